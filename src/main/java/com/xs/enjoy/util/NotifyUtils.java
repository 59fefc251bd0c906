/*
 * Checks whether the app may post notifications, and opens the system settings page where the user
 * can turn them on.
 */
package com.xs.enjoy.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * @desc 通知权限
 */
public class NotifyUtils {

    public static boolean isNotifyPermissionOpen(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the app's notification settings.
     */
    public static void openNotifyPermissionSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The settings screen reads EXTRA_APP_PACKAGE to choose which app's page to show.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // The intent has no FLAG_ACTIVITY_NEW_TASK, so the context should be an Activity.
        context.startActivity(intent);
    }
}
