/*
 * Records microphone audio to an AMR narrowband file through a singleton MediaRecorder, and
 * reports elapsed seconds and a volume level each second. startRecording prepares and starts the
 * recorder, then runs a 60-tick one-second ticker whose completion calls stopRecording.
 * stopRecording stops the recorder, ends the ticker and reports the duration. It then releases and
 * drops the recorder, so the next start builds a new one, and the listener is cleared after
 * completion or error.
 */
package com.xs.enjoy.util;

import android.media.MediaRecorder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.KLog;

public class RecorderControl {
    private static RecorderControl recorderControl;
    private MediaRecorder mRecorder = null;
    private String mFilePath;
    /**
     * 8000 Hz is the rate AMR narrowband encodes at.
     */
    private static int SAMPLE_RATE_IN_HZ = 8000;
    /**
     * Seconds counted by ticker ticks, not read from the recorder.
     */
    private long duration = 0;
    private Disposable disposable;
    private RecordControlListener listener;

    private RecorderControl() {
    }

    public static RecorderControl getInstance() {
        if (recorderControl == null) {
            synchronized (RecorderControl.class) {
                if (recorderControl == null) {
                    recorderControl = new RecorderControl();
                }
            }
        }
        return recorderControl;
    }

    public void startRecording(String mFolderPath, String mFileName, RecordControlListener listener) {
        duration = 0;

        if (!FileUtils.isFileExist(mFolderPath)) {
            FileUtils.createFolder(mFolderPath);
        }
        // Folder "/a" and name "v1" give "/a/v1.amr".
        mFilePath = mFolderPath + File.separator + mFileName + ".amr";

        this.listener = listener;

        // After stopRecording this is null, so each take gets a new recorder.
        if (mRecorder == null) {
            mRecorder = new MediaRecorder();
        }

        try {
            /* 准备 */
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setOutputFile(mFilePath);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setAudioSamplingRate(SAMPLE_RATE_IN_HZ);
            mRecorder.prepare();

        } catch (IllegalStateException | IOException e) {
        }

        try {
            /* 开始 */
            mRecorder.start();
            // Emits 0 to 59 one second apart, starting at once, then completes, which triggers
            // stopRecording after the 60th tick.
            disposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> {
                        // Incremented before reporting, so the first tick reports 1.
                        duration++;
                        if (this.listener != null) {
                            this.listener.onRecord(duration);
                            if (mRecorder != null) {
                                // An amplitude of 1000 gives 60 dB and level 2. The maximum of
                                // 32767 gives about 90 dB and level 3. Levels therefore run 0 to
                                // 3, and amplitudes of 1 or less give 0.
                                double ratio = (double) mRecorder.getMaxAmplitude() / 1;
                                double db = 0;// 分贝
                                if (ratio > 1)
                                    db = 20 * Math.log10(ratio);
                                db = db / 30;// 按30分贝换算成音量等级
                                this.listener.onRecord(duration, (int) db);
                            }
                        }
                    })
                    .doOnComplete(()->{
                        KLog.d("语音超过"+duration+"秒后停止录制");
                        stopRecording();
                    })
                    .doOnError(throwable -> {

                    })
                    .subscribe();
            if (this.listener != null) {
                this.listener.onStart();
            }
        } catch (Exception e) {
            // A failed start leaves a fresh unprepared recorder and no ticker before onError.
            if (mRecorder != null) {
                mRecorder.release();
            }
            mRecorder = null;
            mRecorder = new MediaRecorder();
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            if (listener != null) {
                listener.onError();
            }
        }
    }


    /**
     * If stop throws, as MediaRecorder does when no valid audio was captured, the catch disposes
     * the ticker and reports onError instead of onComplete.
     */
    public void stopRecording() {
        try {
            mRecorder.stop();
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            if (listener != null) {
                listener.onComplete(duration);
                listener = null;
            }
        } catch (Exception e) {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            if (mRecorder != null) {
                mRecorder.release();
            }
            mRecorder = null;
            mRecorder = new MediaRecorder();
            if (listener != null) {
                listener.onError();
                listener = null;
            }
        }
        // Both paths end here, which leaves mRecorder null so the next startRecording creates a
        // new recorder.
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    /**
     * All callbacks default to no-ops. Each tick calls onRecord twice: first with seconds only,
     * then with the level while a recorder exists.
     */
    public abstract static class RecordControlListener {

        public void onStart() {
        }

        public void onError() {
        }

        public void onRecord(long duration) {
        }

        public void onRecord(long duration, int sound) {
        }

        public void onComplete(long duration) {
        }

    }

}
