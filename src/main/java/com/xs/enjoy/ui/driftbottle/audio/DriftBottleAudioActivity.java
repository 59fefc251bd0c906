/*
 * Lets the user record a voice message by pressing and holding a button, then hands the recording
 * to DriftBottleAudioViewModel to play or send. The touch listener checks the microphone
 * permission and calls startRecord. startRecord stores the file path on the ViewModel and starts
 * the shared RecorderControl, whose callbacks run the button animation and update the duration
 * fields. This activity observes playAudioEvent only to swap the play/stop icon. On destroy it
 * deletes any recording still on disk.
 */
package com.xs.enjoy.ui.driftbottle.audio;

import android.Manifest;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityDriftBottleAudioBinding;
import com.xs.enjoy.util.FileUtils;
import com.xs.enjoy.util.RecorderControl;
import com.xs.enjoy.util.audio.VoiceManager;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DriftBottleAudioActivity extends BaseActivity<ActivityDriftBottleAudioBinding, DriftBottleAudioViewModel> {

    private RecorderControl recorderControl;

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The event carries no data, so the icon is chosen from playStatus at dispatch time: the
        // stop image while playing, the start image otherwise.
        viewModel.playAudioEvent.observe(this, o ->
                binding.ivPlayAudio.setImageResource(viewModel.playStatus.get() ? R.mipmap.ic_play_audio_stop_theme : R.mipmap.ic_play_audio_start_theme));
    }

    @Override
    public void initData() {
        super.initData();
        RxPermissions rxPermissions = new RxPermissions(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_activity_bg), 0);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        recorderControl = RecorderControl.getInstance();
        // The cast requires an AnimationDrawable background, which the recording callbacks start
        // and reset.
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivRecordAudioAction.getBackground();
        // Press and hold: recording starts on ACTION_DOWN and stops on ACTION_UP or ACTION_CANCEL.
        // Returning true claims the whole gesture so that ACTION_UP reaches this listener.
        binding.tvRecordAudio.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                        startRecord(animationDrawable);
                    } else {
                        // Without the permission this press only asks for it, so recording starts
                        // on a later press after the permission is granted.
                        rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {

                        });
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    recorderControl.stopRecording();
                    break;
            }

            return true;
        });
    }

    private void startRecord(AnimationDrawable animationDrawable) {
        // The current time in milliseconds is used as the file name, so each recording gets a
        // distinct file.
        String fileName = String.valueOf(System.currentTimeMillis());
        // Built from the same directory and name passed to startRecording below, plus an .amr
        // suffix; the ViewModel uses this path to play, upload and delete the file.
        viewModel.audioFilePath = FileUtils.getFileDirPath() + File.separator + "audio" + File.separator + fileName + ".amr";

        recorderControl.startRecording(FileUtils.getFileDirPath() + File.separator + "audio",
                fileName, new RecorderControl.RecordControlListener() {
                    @Override
                    public void onStart() {
                        animationDrawable.start();
                    }

                    @Override
                    public void onRecord(long time) {
                        viewModel.duration.set(time);
                        // Values below 10 get a leading zero before they go into the duration
                        // text: 7 becomes "07" and 12 stays "12".
                        viewModel.durationInfo.set(String.format(getString(R.string.record_audio_duration), time < 10 ? "0" + time :
                                String.valueOf(time)));
                    }

                    @Override
                    public void onComplete(long time) {
                        // Going back to frame 0 before stopping leaves the button idle. The length
                        // check below reads duration, the last onRecord value, not the time
                        // argument: a last tick of 2 deletes the file and shows the too-short
                        // toast.
                        animationDrawable.selectDrawable(0);
                        animationDrawable.stop();
                        // recordings shorter than 3 seconds are discarded
                        if (viewModel.duration.get() < 3) {
                            if (!TextUtils.isEmpty(viewModel.audioFilePath)) {
                                FileUtils.deleteFile(viewModel.audioFilePath);
                            }
                            ToastUtils.showShort(getString(R.string.record_audio_short));
                        } else {
                            recorderControl.stopRecording();
                            // resetRecordCommand in the ViewModel sets this flag back to false.
                            viewModel.recordStatus.set(true);
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback of the recording whenever the screen leaves the foreground.
        VoiceManager.getInstance().clearAndRelease();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a recording that was never sent, since a successful send has already deleted its
        // file.
        if (!TextUtils.isEmpty(viewModel.audioFilePath)) {
            FileUtils.deleteFile(viewModel.audioFilePath);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_drift_bottle_audio;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 5;
    }
}
