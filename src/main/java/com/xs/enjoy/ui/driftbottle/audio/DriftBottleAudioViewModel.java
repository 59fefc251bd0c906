/*
 * Holds the state of the voice-message screen and runs its play, discard and send commands. The
 * activity fills audioFilePath and duration while recording and sets recordStatus once a recording
 * is long enough. Sending takes two steps: sendCommand uploads the file through QiniuUtils, then
 * send posts the returned key and the duration to DriftBottleApi. Each change to playStatus is
 * followed by playAudioEvent, so the activity can refresh its icon.
 */
package com.xs.enjoy.ui.driftbottle.audio;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.xs.enjoy.R;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.DriftBottleApi;
import com.xs.enjoy.util.FileUtils;
import com.xs.enjoy.util.QiniuUtils;
import com.xs.enjoy.util.audio.VoiceError;
import com.xs.enjoy.util.audio.VoiceListener;
import com.xs.enjoy.util.audio.VoiceManager;
import com.xs.enjoy.util.audio.VoiceTask;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DriftBottleAudioViewModel extends BaseViewModel {

    /**
     * Updated on every onRecord tick; it is sent with the message and used as the playback length.
     */
    public ObservableField<Long> duration = new ObservableField<>(0L);

    public ObservableField<String> durationInfo = new ObservableField<>();

    public ObservableBoolean playStatus = new ObservableBoolean(false);

    /**
     * Null until the first recording starts; resetRecordCommand and send check it with isEmpty
     * before deleting.
     */
    public String audioFilePath;

    public ObservableField<Boolean> recordStatus = new ObservableField<>(false);

    public SingleLiveEvent playAudioEvent = new SingleLiveEvent<>();

    /**
     * Discards the recording: deletes the file, clears both flags, stops playback and fires the
     * event so the icon goes back to the start image.
     */
    public BindingCommand resetRecordCommand = new BindingCommand<>(() -> {
        if (!TextUtils.isEmpty(audioFilePath)) {
            FileUtils.deleteFile(audioFilePath);
        }
        recordStatus.set(false);
        playStatus.set(false);
        VoiceManager.getInstance().clearAndRelease();
        playAudioEvent.call();
    });

    public BindingCommand sendCommand = new BindingCommand<>(() -> {
        File file = new File(audioFilePath);
        showDialog(getApplication().getString(R.string.sending));
        KLog.e(file.getAbsolutePath());
        // The upload key becomes the voice value in send. The dialog stays open until send
        // finishes, or closes here if the upload fails.
        QiniuUtils.getInstance().uploadAudio(file, file.getName(), (key, info, response) -> {
            KLog.e(info.error);
            if (info.isOK()) {
                send(key);
            } else {
                dismissDialog();
                ToastUtils.showShort(info.error);
            }
        });
    });

    /**
     * When playing, this stops playback and clears playStatus at once. Otherwise it submits a
     * task, and playStatus only turns true when onStart reports that playback has begun.
     */
    public BindingCommand playAudioCommand = new BindingCommand<>(() -> {
        if (playStatus.get()) {
            playStatus.set(false);
            VoiceManager.getInstance().clearAndRelease();
            playAudioEvent.call();
        } else {
            // The Long is turned into text and parsed as an int, so 12L gives "12" and then 12.
            VoiceManager.getInstance().submit(new VoiceTask().setId(1).setDuration(Integer.valueOf(duration.get() + "")).setCurrentPosition(0)
                    .setUrl(audioFilePath).setListener(new VoiceListener() {
                        @Override
                        public void onCompleted(VoiceTask task) {
                            playStatus.set(false);
                            playAudioEvent.call();
                        }

                        @Override
                        public void onStart(VoiceTask task) {
                            super.onStart(task);
                            playStatus.set(true);
                            playAudioEvent.call();
                        }

                        @Override
                        public void onError(VoiceTask task, VoiceError voiceError) {
                            super.onError(task, voiceError);
                            playStatus.set(false);
                            playAudioEvent.call();
                        }
                    }));
        }
    });

    public DriftBottleAudioViewModel(Application application) {
        super(application);
    }

    /**
     * Both outcomes run 500 ms later on the handler. On success the local file is deleted and the
     * screen closes; on failure the file is kept.
     */
    public void send(String audio) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("voice", audio);
        params.put("duration", String.valueOf(duration.get()));
        RetrofitClient.getInstance().create(DriftBottleApi.class).send(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(aBoolean -> handler.postDelayed(() -> {
                    if (!TextUtils.isEmpty(audioFilePath)) {
                        FileUtils.deleteFile(audioFilePath);
                    }
                    dismissDialog();
                    ToastUtils.showShort(getApplication().getString(R.string.success_send));
                    finish();
                }, 500), throwable -> handler.postDelayed(() -> {
                    dismissDialog();
                    KLog.e(((ResponseThrowable) throwable).message);
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                }, 500));
    }
}
