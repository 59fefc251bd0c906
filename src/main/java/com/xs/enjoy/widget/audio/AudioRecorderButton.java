/*
 * A press-and-hold button that records voice messages. A press starts a recording through
 * RecorderControl and opens an AudioDialog. Moving the finger outside the button's width, or more
 * than 50 px above or below it, marks the take as cancelled, and lifting the finger stops it.
 * onTouchEvent only sets the state field and setUI turns that into button text and dialog updates.
 * On completion setUI clears recordControl, audioDialog and isRecording so the next press starts
 * fresh. Recorder callbacks store the duration and level, end the take at maxDuration seconds, and
 * hand the .amr path to AudioRecordListener unless cancel is set.
 */
package com.xs.enjoy.widget.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.coorchice.library.SuperTextView;
import com.xs.enjoy.R;
import com.xs.enjoy.util.FileUtils;
import com.xs.enjoy.util.RecorderControl;

import java.io.File;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 语音发送按钮
 */
public class AudioRecorderButton extends SuperTextView {

    private State state;

    /**
     * Set when the dialog is shown on RECORD_START, and ACTION_MOVE checks for cancellation only
     * while it is true.
     */
    private boolean isRecording = false;// 代表是否开始录音
    /**
     * Vertical margin in raw event pixels: for a 100 px tall button, y below -50 or above 150
     * cancels.
     */
    private static final int DISTANCE_Y_CANCEL = 50;

    /**
     * The last level reported by the recorder callback, sent to the dialog with each state change.
     */
    private int level;// 分贝
    /**
     * True only while in RECORD_CANCEL, and onComplete skips the listener while it is set.
     */
    private boolean cancel;
    /**
     * Seconds reported by onComplete, compared against 2 when the recording finishes.
     */
    private long duration;// 录制时长
    /**
     * Limit in seconds, checked by onRecord to end the take without a release.
     */
    private long maxDuration = 60;

    private AudioDialog audioDialog;

    private RecorderControl recordControl;// 录音控制器

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioRecordListener(AudioRecordListener audioRecordListener) {
        this.audioRecordListener = audioRecordListener;
    }

    private AudioRecordListener audioRecordListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                state = State.RECORD_START;
                // recordControl is null only before the first press or after RECORD_COMPLETE
                // cleared it, so a repeated ACTION_DOWN does not start a second recording.
                if (recordControl == null) {
                    startRecord();// 长按，开始录音
                }

                setUI(event);
                // Returning true claims the gesture, so the MOVE and UP events that follow reach
                // this view.
                return true;

            case MotionEvent.ACTION_MOVE:// 滑动
                // Each move starts again from RECORDING, so sliding back inside the zone clears an
                // earlier cancel.
                state = State.RECORDING;
                if (isRecording) {
                    if (wantToCancle(event.getX(), event.getY())) {
                        state = State.RECORD_CANCEL;
                    }
                }
                setUI(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A system-cancelled gesture is finished the same way as lifting the finger.
                state = State.RECORD_COMPLETE;
                setUI(event);
                return true;
        }
        return super.onTouchEvent(event);

    }

    /**
     * 状态转换
     */
    private void setUI(MotionEvent event) {
        switch (state) {
            case RECORD_START:
                cancel = false;
                // 展示Dialog，更新UI
                if (audioDialog == null) {
                    audioDialog = new AudioDialog(getContext());
                }
                isRecording = true;
                // 按钮的文字
                setText(getResources().getString(R.string.recorder_recording));
                if (audioDialog != null) {
                    audioDialog.setUI(state, false, level);
                }
                break;
            case RECORDING:
                cancel = false;
                setText(getResources().getString(R.string.recorder_recording));
                if (audioDialog != null) {
                    audioDialog.setUI(state, false, level);
                }
                break;
            case RECORD_CANCEL:
                cancel = true;
                setText(getResources().getString(R.string.recorder_want_cancel));
                if (audioDialog != null)
                    audioDialog.setUI(state, false, level);
                break;

            case RECORD_COMPLETE:
                // 完成
                if (recordControl != null)
                    recordControl.stopRecording();

                // A take of 2 seconds or less becomes RECORD_TOO_SHORT: duration 2 shows the
                // too-short message, while 3 completes and closes the dialog.
                if (duration <= 2) {
                    state = State.RECORD_TOO_SHORT;
                }

                if (audioDialog != null) {
                    // 如果手指录制完成抬起的时候，正好手指也在移动，此时传递event，则会更新Dialog的UI，更新UI在销毁中会发生异常
                    // 解决办法，持有一个audioDialog的成员变量，之后再从新设置为null;
                    if (null == event) {
                        audioDialog.setUI(state, false, level);
                    } else {
                        audioDialog.setUI(state, wantToCancle(event.getX(), event.getY()), level);
                    }
                }
                // 恢复标志位
                recordControl = null;
                audioDialog = null;
                isRecording = false;
                setText(getResources().getString(R.string.recorder_normal));

                break;
        }
    }

    /**
     * 判断是否要取消
     */
    private boolean wantToCancle(float x, float y) {
        // 判断手指的位置
        if (x < 0 || x > getWidth()) {
            return true;
        }
        if (y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL) {
            return true;
        }
        return false;
    }

    /**
     * 开始录音，并监听录制时长、分贝和结果
     */
    private synchronized void startRecord() {
        // A timestamped base name, to which onComplete appends ".amr" when building the reported
        // path.
        String audioFileName = "audio_" + System.currentTimeMillis();
        recordControl = RecorderControl.getInstance();
        recordControl.startRecording(FileUtils.getFileDirPath(), audioFileName, new RecorderControl.RecordControlListener() {
            @Override
            public void onComplete(long second) {
                super.onComplete(second);
                duration = second;

                KLog.e(state.toString());
                if (audioRecordListener != null && !cancel) {
                    audioRecordListener.onComplete(FileUtils.getFileDirPath() + File.separator + audioFileName + ".amr", second);
                }
            }

            @Override
            public void onRecord(long second) {
                super.onRecord(second);
                // At maxDuration (60 s) the take ends as if released, with a null event.
                if (second >= maxDuration) {
                    state = State.RECORD_COMPLETE;
                    setUI(null);
                }
            }

            @Override
            public void onRecord(long second, int level) {
                super.onRecord(second, AudioRecorderButton.this.level);
                // Stores the latest level so the next setUI call shows it.
                AudioRecorderButton.this.level = level;
            }

            @Override
            public void onError() {
                super.onError();
                // Errors are forwarded only; state, dialog and recorder fields are left as they
                // are.
                if (audioRecordListener != null) {
                    audioRecordListener.onError();
                }
            }
        });
    }

    /**
     * 录音状态
     */
    public enum State {
        RECORDING,// 正在录音
        RECORD_START,// 开始录音
        RECORD_COMPLETE,// 录制完成
        RECORD_CANCEL,// 想要取消
        RECORD_TOO_SHORT// 录制时间太短
    }

    /**
     * onComplete receives the full .amr file path and its length in seconds.
     */
    public interface AudioRecordListener {
        void onComplete(String path, long second);

        void onError();
    }
}
