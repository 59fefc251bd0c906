/*
 * Shows a non-cancelable recording dialog as soon as it is built, then lets the recorder button
 * drive it through setUI. Each call updates the level image, and the AudioRecorderButton.State
 * passed in picks the state icon, label and level visibility. The dialog closes itself on
 * RECORD_COMPLETE, and on RECORD_TOO_SHORT it closes either at once or two seconds later. Callers
 * never call show() again, so one instance serves one recording only.
 */
package com.xs.enjoy.widget.audio;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xs.enjoy.R;

import me.goldze.mvvmhabit.utils.ViewUtils;

public class AudioDialog {

    private Context context;
    private final AlertDialog alertDialog;

    /**
     * Level images used by setUI, where index 0 to 3 picks one and any level above 3 is clamped to
     * the last entry.
     */
    private int[] resLevel = new int[]{
            R.mipmap.ic_record_level_1,
            R.mipmap.ic_record_level_2,
            R.mipmap.ic_record_level_3,
            R.mipmap.ic_record_level_4
    };

    private ImageView ivRecordstate;
    private ImageView ivRecordLevel;
    private TextView tvRecordLabel;

    public AudioDialog(Context context) {

        this.context = context;

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.audio_dialog);
        // The layout is inflated with no parent, so the dialog window decides its size.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_recorder, null);

        ivRecordstate = (ImageView) view.findViewById(R.id.iv_record_state);
        ivRecordLevel = (ImageView) view.findViewById(R.id.iv_record_level);
        tvRecordLabel = (TextView) view.findViewById(R.id.tv_record_label);

        builder.setCancelable(false);
        builder.setView(view);

        alertDialog = builder.create();

        // The window is sized only after show(), to 150 by 170 dp, with each value converted to
        // pixels by ViewUtils.dip2px.
        alertDialog.show();
        alertDialog.getWindow().setLayout(ViewUtils.dip2px(context, 150), ViewUtils.dip2px(context, 170));
    }

    public void setUI(AudioRecorderButton.State state, boolean cancle, int level) {
        // Clamps the level before it is used as an array index, so a level of 5 becomes 3 and
        // shows ic_record_level_4.
        level = level > 3 ? 3 : level;
        ivRecordLevel.setImageResource(resLevel[level]);

        switch (state) {
            // RECORD_START only refreshes the level image above and leaves the icon, label and
            // visibility from the layout as they are.
            case RECORD_START:
                break;
            case RECORDING:
                ivRecordstate.setImageResource(R.mipmap.ic_recorder);
                ivRecordLevel.setVisibility(View.VISIBLE);
                tvRecordLabel.setText(context.getString(R.string.recorder_now_send));
                break;
            case RECORD_CANCEL:
                ivRecordstate.setImageResource(R.mipmap.ic_recorder_cancel);
                ivRecordLevel.setVisibility(View.GONE);
                tvRecordLabel.setText(context.getString(R.string.recorder_cancel_send));
                break;
            case RECORD_TOO_SHORT:
                // cancle is true when the finger was outside the cancel zone on release, which
                // closes the dialog at once; otherwise the too-short message stays for 2000 ms,
                // posted through a Handler on the calling thread's looper.
                if (cancle) {
                    alertDialog.dismiss();
                } else {
                    ivRecordLevel.setVisibility(View.GONE);
                    tvRecordLabel.setText(context.getString(R.string.recorder_too_short));
                    ivRecordstate.setImageResource(R.mipmap.ic_voice_to_short);
                    new Handler().postDelayed(() -> {
                        alertDialog.dismiss();
                    }, 2000);
                }
                break;
            case RECORD_COMPLETE:
                alertDialog.dismiss();
                break;
        }

    }
}
