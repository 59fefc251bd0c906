/*
 * Reads the shared CaocConfig when created and the crash extras from the intent that launched it;
 * with no restart activity set, the first button only closes the screen.
 */
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for MVVMHabit's DefaultErrorActivity (the library is not served): the screen shown
 * after a crash, built in code; restarts the app at the configured restart activity (or closes)
 * and shows the error details when configured.
 */
public class DefaultErrorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CaocConfig config = CaocConfig.getConfig();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView message = new TextView(this);
        message.setText("应用出现错误");
        layout.addView(message);

        Button restart = new Button(this);
        if (config.isShowRestartButton() && config.getRestartActivityClass() != null) {
            restart.setText("重新启动");
            restart.setOnClickListener(v -> {
                Intent intent = new Intent(this, config.getRestartActivityClass());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });
        } else {
            restart.setText("关闭");
            restart.setOnClickListener(v -> finish());
        }
        layout.addView(restart);

        if (config.isShowErrorDetails()) {
            Button details = new Button(this);
            details.setText("错误详情");
            details.setOnClickListener(v -> {
                String log = getIntent().getStringExtra(CaocConfig.EXTRA_ACTIVITY_LOG);
                new AlertDialog.Builder(this)
                        .setTitle("错误详情")
                        .setMessage(getIntent().getStringExtra(CaocConfig.EXTRA_STACK_TRACE)
                                + (log == null ? "" : "\n" + log))
                        .setPositiveButton("关闭", null)
                        .show();
            });
            layout.addView(details);
        }
        setContentView(layout);
    }
}
