/*
 * Holds the form state for the password and phone-binding screen and runs its network calls.
 * vercodeCommand checks the phone and calls captcha(), whose result reaches the activity's dialog
 * through verImgEvent. A matching entry comes back through toSendVerCode, which picks one of two
 * SMS-send requests by changePassworrdStatus and starts a 120-second countdown in vercodeTip.
 * finishCommand checks the fields, hides the keyboard, and after 500 ms calls changePassword,
 * forgetPassword or bingPhone. Each request is built from RetrofitClient, bound to the lifecycle,
 * moved onto schedulers by RxUtils, and maps errors to ResponseThrowable. The two send methods
 * share code_status, so a second send is refused until the countdown ends or the request fails.
 */
package com.xs.enjoy.ui.password;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.xs.enjoy.R;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.ChangePasswordApi;
import com.xs.enjoy.http.api.LoginApi;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangePasswordViewModel extends BaseViewModel {


    /**
     * Set to true when an SMS send starts. It is cleared either when the countdown completes or
     * when the send request errors, so taps made during the countdown do nothing.
     */
    private boolean code_status = false;
    /**
     * Written by the activity from the intent extra; 201, 202 and other values select the flows
     * that finishCommand, toSendVerCode and the title use.
     */
    public ObservableInt changePassworrdStatus = new ObservableInt();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> vercode = new ObservableField<>();
    /**
     * Starts as the get_vercode label. The countdown later overwrites it with the timer text and
     * then with reset_send.
     */
    public ObservableField<String> vercodeTip = new ObservableField<>(getApplication().getString(R.string.get_vercode));
    public SingleLiveEvent hideKeyBoardEvent = new SingleLiveEvent();
    /**
     * Carries the raw code string from captcha() to the activity, which both draws it and compares
     * the user's entry with it.
     */
    public SingleLiveEvent<String> verImgEvent = new SingleLiveEvent();
    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();

    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Checks run in order: empty phone, then mobile format. The first failure shows its toast and
     * stops. Once the phone passes, captcha() runs for every status; the status matters only
     * later, in toSendVerCode.
     */
    public BindingCommand vercodeCommand = new BindingCommand(() -> {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.phone_is_not_null));
        } else if (!RegexUtils.isMobileExact(phone.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.please_input_phone));
        } else {
            if (changePassworrdStatus.get() == 201) {
                captcha();
            } else {
                captcha();
            }
        }
    });
    public BindingCommand finishCommand = new BindingCommand(() -> {
        // Statuses 201 and 202 need the phone, the SMS code, both password fields and matching
        // passwords. Any other status (binding) needs only the phone and the code. In each case
        // the first failing check toasts and stops.
        if (changePassworrdStatus.get() == 202 || changePassworrdStatus.get() == 201) {
            if (TextUtils.isEmpty(phone.get())) {
                ToastUtils.showShort(getApplication().getString(R.string.phone_is_not_null));
            } else if (!RegexUtils.isMobileExact(phone.get())) {
                ToastUtils.showShort(getApplication().getString(R.string.please_input_phone));
            } else if (TextUtils.isEmpty(vercode.get())) {
                ToastUtils.showShort(getApplication().getString(R.string.please_input_vercode));
            } else if (TextUtils.isEmpty(newPassword.get())) {
                ToastUtils.showShort(getApplication().getString(R.string.input_new_password));
            } else if (TextUtils.isEmpty(confirmPassword.get())) {
                ToastUtils.showShort(getApplication().getString(R.string.again_input_new_password));
            } else if (!newPassword.get().equals(confirmPassword.get())) {
                ToastUtils.showShort(getApplication().getString(R.string.two_passwords_are_inconsistent));
            } else {
                // The keyboard is hidden first, and the request starts 500 ms later on the view
                // model's handler.
                hideKeyBoardEvent.call();
                handler.postDelayed(() -> {
                    if (changePassworrdStatus.get() == 202) {
                        changePassword();
                    } else {
                        forgetPassword();
                    }
                }, 500);
            }
        } else {
            if (TextUtils.isEmpty(phone.get())) {
                ToastUtils.showShort(getApplication().getString(R.string.phone_is_not_null));
            } else if (!RegexUtils.isMobileExact(phone.get())) {
                ToastUtils.showShort(getApplication().getString(R.string.please_input_phone));
            } else if (TextUtils.isEmpty(vercode.get())) {
                ToastUtils.showShort(getApplication().getString(R.string.please_input_vercode));
            } else {
                hideKeyBoardEvent.call();
                handler.postDelayed(() -> {
                    bingPhone();
                }, 500);
            }
        }
    });

    /**
     * Sends only the phone number. The string s from a successful response is the image code shown
     * in the dialog.
     */
    public void captcha() {

        Map<String, String> map = new HashMap();
        map.put("phone", phone.get());
        RetrofitClient.getInstance().create(LoginApi.class).captcha(map)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<String>) s -> {
                    // Both the success and error paths wait 500 ms before closing the loading
                    // dialog and acting on the result.
                    handler.postDelayed(() -> {
                        dismissDialog();
                        verImgEvent.setValue(s);
                    }, 500);
                }, throwable -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        KLog.e(((ResponseThrowable) throwable).message);
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }, 500);
                });
    }

    public void sendVercode(String captcha) {
        // Returns at once while a send or its countdown is still in progress.
        if (code_status) return;
        code_status = true;
        Map<String, String> map = new HashMap();
        map.put("phone", phone.get());
        map.put("captcha", captcha);
        RetrofitClient.getInstance().create(ChangePasswordApi.class).sendVercode(map)
                .doOnSubscribe(disposable -> {
                    showDialog(getApplication().getString(R.string.sending_vercode));
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    dismissDialog();
                    // intervalRange(0, 121, 0, 1 s) emits 0 through 120, the first tick at once
                    // and then one per second, so the label counts from 120 down to 0. For
                    // example, tick 5 shows "115". Completion comes about 120 s after the send
                    // succeeds.
                    Flowable.intervalRange(0, 121, 0, 1, TimeUnit.SECONDS)
                            .onBackpressureDrop().observeOn(AndroidSchedulers.mainThread())
                            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                            .doOnNext(aLong -> {
                                vercodeTip.set(String.format(getApplication().getString(R.string.vercode_timer), String.valueOf(120 - aLong)));
                            })
                            .doOnComplete(() -> {
                                // Re-enables sending only once the countdown has fully finished.
                                code_status = false;
                                vercodeTip.set(getApplication().getString(R.string.reset_send));
                            }).subscribe();
                    ToastUtils.showShort(getApplication().getString(R.string.send_vercode_success));
                }, throwable -> {
                    dismissDialog();
                    // Clearing the flag here lets the user retry straight away after a failed
                    // send.
                    code_status = false;
                    KLog.e(((ResponseThrowable) throwable).message);
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                });
    }

    //发送忘记密码验证码
    public void sendForgetPasswordVercode(String captcha) {
        // Same guard, countdown and error handling as sendVercode, but the request goes to
        // LoginApi.loginOrRegisterCode instead of ChangePasswordApi.sendVercode.
        if (code_status) return;
        code_status = true;
        Map<String, String> map = new HashMap();
        map.put("phone", phone.get());
        map.put("captcha", captcha);
        RetrofitClient.getInstance().create(LoginApi.class).loginOrRegisterCode(map)
                .doOnSubscribe(disposable -> {
                    showDialog(getApplication().getString(R.string.sending_vercode));
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    dismissDialog();
                    Flowable.intervalRange(0, 121, 0, 1, TimeUnit.SECONDS)
                            .onBackpressureDrop().observeOn(AndroidSchedulers.mainThread())
                            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                            .doOnNext(aLong -> {
                                vercodeTip.set(String.format(getApplication().getString(R.string.vercode_timer), String.valueOf(120 - aLong)));
                            })
                            .doOnComplete(() -> {
                                code_status = false;
                                vercodeTip.set(getApplication().getString(R.string.reset_send));
                            }).subscribe();
                    ToastUtils.showShort(getApplication().getString(R.string.send_vercode_success));
                }, throwable -> {
                    dismissDialog();
                    code_status = false;
                    KLog.e(((ResponseThrowable) throwable).message);
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                });
    }

    public void toSendVerCode(String captcha) {
        // Status 201 uses the forget-password send. Status 202 and the binding flow both use
        // ChangePasswordApi.sendVercode.
        if (changePassworrdStatus.get() == 201) {
            sendForgetPasswordVercode(captcha);
        } else {
            sendVercode(captcha);
        }
    }

    //修改密码
    public void changePassword() {
        // Sends the phone, the SMS code as "vcode" and the new password. confirmPassword is only
        // compared in finishCommand and is never sent.
        Map<String, String> map = new HashMap();
        map.put("phone", phone.get());
        map.put("vcode", vercode.get());
        map.put("password", newPassword.get());
        RetrofitClient.getInstance().create(ChangePasswordApi.class).changePassword(map)
                .doOnSubscribe(disposable -> {
                    showDialog(getApplication().getString(R.string.submitting));
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    // On success, the toast and finish() follow after 500 ms. On error the screen
                    // stays open so the fields can be corrected.
                    handler.postDelayed(() -> {
                        dismissDialog();
                        ToastUtils.showShort(R.string.change_password_success);
                        finish();
                    }, 500);
                }, throwable -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        KLog.e(((ResponseThrowable) throwable).message);
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }, 500);
                });
    }

    public void bingPhone() {
        // Binding sends only the phone and "vcode"; the password fields play no part in this flow.
        Map<String, String> map = new HashMap();
        map.put("phone", phone.get());
        map.put("vcode", vercode.get());
        RetrofitClient.getInstance().create(ChangePasswordApi.class).bingPhone(map)
                .doOnSubscribe(disposable -> {
                    showDialog(getApplication().getString(R.string.submitting));
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        ToastUtils.showShort(R.string.bind_success);
                        finish();
                    }, 500);
                }, throwable -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        KLog.e(((ResponseThrowable) throwable).message);
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }, 500);
                });
    }

    public void forgetPassword() {
        // Builds the same three fields as changePassword and shows the same success message, but
        // posts them to the forgetPassword endpoint for status 201.
        Map<String, String> map = new HashMap();
        map.put("phone", phone.get());
        map.put("vcode", vercode.get());
        map.put("password", newPassword.get());
        RetrofitClient.getInstance().create(ChangePasswordApi.class).forgetPassword(map)
                .doOnSubscribe(disposable -> {
                    showDialog(getApplication().getString(R.string.submitting));
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        ToastUtils.showShort(R.string.change_password_success);
                        finish();
                    }, 500);
                }, throwable -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        KLog.e(((ResponseThrowable) throwable).message);
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }, 500);
                });
    }
}
