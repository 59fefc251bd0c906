/*
 * Holds the typed drift-bottle text and posts it as a text bottle. The bound send command checks
 * the text, asks the activity to hide the keyboard, and 500 ms later calls send. send shows a
 * sending dialog and submits the form fields. After another 500 ms it closes the screen on success
 * or shows the server message on failure.
 */
package com.xs.enjoy.ui.driftbottle.text;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.xs.enjoy.R;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.DriftBottleApi;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DriftBottleTextViewModel extends BaseViewModel {

    public ObservableField<String> content = new ObservableField<>();
    public SingleLiveEvent hideKeyBoardEvent = new SingleLiveEvent();

    public BindingCommand sendCommand = new BindingCommand(() -> {
        // Empty or null text only shows a prompt toast; nothing is sent.
        if (TextUtils.isEmpty(content.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.say_your_story));
        } else {
            hideKeyBoardEvent.call();
            // The 500 ms delay runs send on the handler after the keyboard-hide event has been
            // raised.
            handler.postDelayed(this::send, 500);
        }
    });

    public DriftBottleTextViewModel(Application application) {
        super(application);
    }

    public void send() {

        Map<String, String> map = new HashMap<>();
        map.put("type", "0");
        map.put("content", content.get());

        // The request is tied to the view model's lifecycle and run through the shared scheduler
        // and error transformers; the sending dialog appears as soon as it is subscribed.
        RetrofitClient.getInstance().create(DriftBottleApi.class)
                .send(map)
                .doOnSubscribe(disposable ->
                        showDialog(getApplication().getString(R.string.sending)))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(o ->
                        handler.postDelayed(() -> {
                            dismissDialog();
                            ToastUtils.showShort(getApplication().getString(R.string.success_send));
                            finish();
                        }, 500)
                        , throwable -> handler.postDelayed(() -> {
                            dismissDialog();
                            KLog.e(((ResponseThrowable) throwable).message);
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }, 500));
    }

}
