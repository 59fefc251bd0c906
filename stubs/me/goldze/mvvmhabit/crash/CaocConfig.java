/*
 * The Builder fills its own CaocConfig, and apply() swaps it in as the shared one that the crash
 * handler and DefaultErrorActivity read, then installs the handler; each apply() chains a new
 * handler on top of the one installed before.
 */
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Stand-in for MVVMHabit's crash configuration (CustomActivityOnCrash's CaocConfig; the library is
 * not served): apply() installs an uncaught-exception handler that opens the error activity with
 * the stack trace and ends the process. A crash within minTimeBetweenCrashesMs of the last one
 * goes to the previous handler instead.
 */
public class CaocConfig {
    public static final String EXTRA_STACK_TRACE = "caoc_stack_trace";
    public static final String EXTRA_ACTIVITY_LOG = "caoc_activity_log";

    private static CaocConfig config = new CaocConfig();

    private int backgroundMode;
    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities;
    private int minTimeBetweenCrashesMs = 3000;
    private Class<? extends Activity> restartActivityClass;
    private Class<? extends Activity> errorActivityClass = DefaultErrorActivity.class;

    public static CaocConfig getConfig() {
        return config;
    }

    public boolean isShowErrorDetails() {
        return showErrorDetails;
    }

    public boolean isShowRestartButton() {
        return showRestartButton;
    }

    public Class<? extends Activity> getRestartActivityClass() {
        return restartActivityClass;
    }

    private static void install() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            // The time of the last crash is kept in a file, as the process ends after each crash.
            Context context = BaseApplication.getInstance();
            SharedPreferences sp = context.getSharedPreferences("caoc", Context.MODE_PRIVATE);
            long now = System.currentTimeMillis();
            if (!config.enabled || now - sp.getLong("last_crash_time", 0) < config.minTimeBetweenCrashesMs) {
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
                return;
            }
            sp.edit().putLong("last_crash_time", now).commit();
            Log.e("CaocConfig", "App has crashed", throwable);
            StringWriter stackTrace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stackTrace));
            Intent intent = new Intent(context, config.errorActivityClass);
            intent.putExtra(EXTRA_STACK_TRACE, stackTrace.toString());
            if (config.trackActivities) {
                StringBuilder log = new StringBuilder();
                for (Activity activity : AppManager.getAppManager().getActivityStack()) {
                    log.append(activity.getClass().getName()).append('\n');
                }
                intent.putExtra(EXTRA_ACTIVITY_LOG, log.toString());
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            Process.killProcess(Process.myPid());
        });
    }

    public static class Builder {
        private CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        /**
         * What to do when the app crashes while in the background; kept with the configuration.
         */
        public Builder backgroundMode(int backgroundMode) {
            // Only stored in this stub: nothing reads backgroundMode, so a crash in the background
            // opens the error activity like any other, whereas in CustomActivityOnCrash this mode
            // chooses between showing the error activity, staying silent and passing the crash on.
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        /**
         * Adds the live activities to the error details.
         */
        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        public Builder errorActivity(Class<? extends Activity> errorActivityClass) {
            config.errorActivityClass = errorActivityClass;
            return this;
        }

        public void apply() {
            CaocConfig.config = config;
            install();
        }
    }
}
