/*
 * Drives the phone login screen: data-bound fields hold the phone number, password and toggle
 * flags, and BindingCommands check the input before starting network calls. Password, captcha,
 * code and third-party requests go through LoginApi via RetrofitClient and are tied to the view's
 * lifecycle. A loading dialog is shown when each request is subscribed, and every outcome closes
 * it after a 500 ms delay on handler. A successful login saves the member id, night flag and token
 * in SPUtils, writes the member through MemberDao, opens the next screen and finishes this one.
 * One-shot SingleLiveEvents tell the view to toggle the password, hide the keyboard, show a
 * captcha image or start QQ/WeChat sign-in.
 */
package com.xs.enjoy.ui.login;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.data.MemberRepository;
import com.xs.enjoy.db.GreenDaoManager;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.LoginApi;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.memberinfo.MemberInfoActivity;
import com.xs.enjoy.ui.password.ChangePasswordActivity;
import com.xs.enjoy.ui.personagreement.PersonAgreementActivity;
import com.xs.enjoy.ui.privacyagreement.PrivacyAgreementActivity;
import com.xs.enjoy.ui.vercode.VercodeActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends BaseViewModel<MemberRepository> {

    // true != 密码登录 false == 密码登录
    public ObservableField<Boolean> loginType = new ObservableField<>(true);
    // true == 同意协议 false == 取消协议
    public ObservableBoolean agree = new ObservableBoolean(false);
    // true == 可以看到密码 false == 不能看到密码
    public ObservableBoolean passwordStatus = new ObservableBoolean(false);
    public ObservableField<String> phoneNumber = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Starts with login_register_phone, which matches loginType's initial true; loginTypeCommand
     * keeps the two in step.
     */
    public ObservableField<String> loginTip = new ObservableField<>(getApplication().getString(R.string.login_register_phone));
    /**
     * Carries SHARE_MEDIA.WEIXIN or SHARE_MEDIA.QQ to the view, and is only set once the agreement
     * box is ticked.
     */
    public SingleLiveEvent<SHARE_MEDIA> shareEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> passwordStatusEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> agreeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> verImgEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> passwordLoginEvent = new SingleLiveEvent<>();
    /**
     * Raw-typed event, fired with call() and no value, before the delayed agreement check in
     * loginCommand and vercodeCommand.
     */
    public SingleLiveEvent hideKeyBoardEvent = new SingleLiveEvent();

    public LoginViewModel(Application application, MemberRepository repository) {
        super(application, repository);
        // Registering under the "login_viewmodel_finish" token lets any sender of that token close
        // this screen through finish().
        Messenger.getDefault().register(this, "login_viewmodel_finish", () -> finish());
    }

    /**
     * Flips passwordStatus and then pushes the new value, so the view always receives the state
     * after the toggle.
     */
    public BindingCommand passwordStatusCommand = new BindingCommand(() -> {
        passwordStatus.set(!passwordStatus.get());
        passwordStatusEvent.setValue(passwordStatus.get());
    });

    public BindingCommand personAgreementCommand = new BindingCommand(() -> {
        startActivity(PersonAgreementActivity.class);
    });

    public BindingCommand privacyAgreementCommand = new BindingCommand(() -> {
        startActivity(PrivacyAgreementActivity.class);
    });

    /**
     * 忘记密码
     */
    public BindingCommand forgetPasswordCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // Passes the fixed value 201 under "intent_data" to ChangePasswordActivity.
        bundle.putInt("intent_data", 201);
        startActivity(ChangePasswordActivity.class, bundle);
    });

    /**
     * 登录事件
     */
    public BindingCommand loginCommand = new BindingCommand(() -> {
        // The checks run in order and stop at the first failure, each with its own toast: empty
        // phone, phone failing isMobileExact, empty password, password failing isPasswordExact.
        if (TextUtils.isEmpty(phoneNumber.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.phone_is_not_null));
            return;
        }
        if (!RegexUtils.isMobileExact(phoneNumber.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.please_input_phone));
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.password_is_not_null));
            return;
        }
        if (!RegexUtils.isPasswordExact(password.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.password_regex));
            return;
        }
        // The keyboard is hidden first. The agreement check and loginPassword() run 500 ms later,
        // so an unticked box shows its toast only after that delay and no request is sent.
        hideKeyBoardEvent.call();
        handler.postDelayed(() -> {
            if (!agree.get()) {
                ToastUtils.showShort(R.string.agree_use_private);
                return;
            }
            loginPassword();
        }, 500);

    });

    /**
     * 注册事件
     */
    public BindingCommand vercodeCommand = new BindingCommand(() -> {
        // Same as loginCommand but only the phone is checked, and captcha() is called instead of
        // loginPassword().
        if (TextUtils.isEmpty(phoneNumber.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.phone_is_not_null));
            return;
        }
        if (!RegexUtils.isMobileExact(phoneNumber.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.please_input_phone));
            return;
        }
        hideKeyBoardEvent.call();
        handler.postDelayed(() -> {
            if (!agree.get()) {
                ToastUtils.showShort(R.string.agree_use_private);
                return;
            }
            captcha();
        }, 500);
    });

    /**
     * 同意登录协议
     */
    public BindingCommand agreeCommand = new BindingCommand(() -> {
        // Flips agree and pushes the new value to agreeEvent. The login commands read agree only
        // when they run, so ticking the box later takes effect on the next tap.
        agree.set(!agree.get());
        agreeEvent.setValue(agree.get());
    });

    /**
     * 微信登录
     */
    public BindingCommand loginWXCommand = new BindingCommand(() -> {
        if (!agree.get()) {
            ToastUtils.showShort(R.string.agree_use_private);
            return;
        }
        shareEvent.setValue(SHARE_MEDIA.WEIXIN);
    });

    /**
     * QQ登录
     */
    public BindingCommand loginQQCommand = new BindingCommand(() -> {
        if (!agree.get()) {
            ToastUtils.showShort(R.string.agree_use_private);
            return;
        }
        shareEvent.setValue(SHARE_MEDIA.QQ);
    });

    /**
     * 获取密码登录/验证码登录
     */
    public BindingCommand loginTypeCommand = new BindingCommand(() -> {
        // Flips the mode and sends the new value to the view. loginTip becomes
        // login_register_phone when loginType is true and login_password when it is false.
        loginType.set(!loginType.get());
        passwordLoginEvent.setValue(loginType.get());
        loginTip.set(loginType.get() ? getApplication().getString(R.string.login_register_phone) : getApplication().getString(R.string.login_password));
    });

    /**
     * 密码登录
     */
    public void loginPassword() {
        // The body holds only "phone" and "password", taken from the bound fields when this method
        // runs.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phoneNumber.get());
        map.put("password", password.get());
        RetrofitClient.getInstance()
                .create(LoginApi.class)
                .loginPassword(map)
                .doOnSubscribe(disposable -> showDialog(getApplication().getString(R.string.logining)))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<MemberBean>) bean -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        SPUtils.getInstance().put("member_id", bean.getId());
                        SPUtils.getInstance().put("dark_status", bean.getIs_night() == 1);
                        SPUtils.getInstance().put("access-token", bean.getAccess_token());
                        // The static DB_NAME becomes the member id as text (id 42 gives "42")
                        // before the bean is written through MemberDao, and it stays set for the
                        // rest of the process.
                        GreenDaoManager.DB_NAME = String.valueOf(bean.getId());
                        MemberDao.getInstance().insertOrReplace(bean);
                        // is_reg == 0 opens MemberInfoActivity and any other value opens
                        // MainActivity. In both cases this screen then finishes.
                        if (bean.getIs_reg() == 0) {
                            startActivity(MemberInfoActivity.class);
                        } else {
                            startActivity(MainActivity.class);
                        }
                        finish();
                    }, 500);

                }, (Consumer<ResponseThrowable>) throwable -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        KLog.e(throwable.message);
                    }, 500);

                });
    }

    /**
     * 验证码登录
     *
     * @param vercode 验证码
     */
    public void loginOrRegisterCode(String vercode) {
        // Sends the phone from the bound field together with the given code under "captcha".
        Map<String, String> map = new HashMap<>();
        map.put("phone", phoneNumber.get());
        map.put("captcha", vercode);
        RetrofitClient.getInstance()
                .create(LoginApi.class)
                .loginOrRegisterCode(map)
                .doOnSubscribe(disposable -> showDialog(getApplication().getString(R.string.sending_vercode)))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("intent_data", phoneNumber.get());
                        startActivity(VercodeActivity.class, bundle);
                    }, 500);
                }, (Consumer<ResponseThrowable>) throwable -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        KLog.e(throwable.message);
                    }, 500);
                });
    }

    /**
     * 获取验证码
     */
    public void captcha() {
        Map<String, String> map = new HashMap<>();
        // Only "phone" is sent. showDialog is called with no text, unlike the login calls.
        map.put("phone", phoneNumber.get());
        RetrofitClient.getInstance()
                .create(LoginApi.class)
                .captcha(map)
                .doOnSubscribe(disposable -> showDialog())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<String>) verImg -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        verImgEvent.setValue(verImg);
                    }, 500);
                }, (Consumer<ResponseThrowable>) throwable -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        KLog.e(throwable.message);
                    }, 500);
                });
    }

    /**
     * Calls LoginApi.tttt with a fixed URL and ignores both result and error. It shows no dialog,
     * and the map built here is not passed to the call.
     */
    public void testSignCHeck() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phoneNumber.get());
        RetrofitClient.getInstance()
                .create(LoginApi.class)
                .tttt("http://api.app.example/api/index/test_sign")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                }, throwable -> {
                });
    }

    /**
     * 第三方登录
     *
     * @param uid  第三方Id
     * @param type 登录类型
     */
    public void otherLogin(String uid, int type) {
        // The body holds "union_id" and "type", with type sent as decimal text (2 becomes "2").
        // The same LoginApi.weixin endpoint is called whatever the type.
        Map<String, String> map = new HashMap<>();
        map.put("union_id", uid);
        map.put("type", String.valueOf(type));
        RetrofitClient.getInstance()
                .create(LoginApi.class)
                .weixin(map)
                .doOnSubscribe(disposable -> showDialog(getApplication().getString(R.string.logining)))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<MemberBean>) bean -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        SPUtils.getInstance().put("member_id", bean.getId());
                        SPUtils.getInstance().put("dark_status", bean.getIs_night() == 1);
                        SPUtils.getInstance().put("access-token", bean.getAccess_token());
                        GreenDaoManager.DB_NAME = String.valueOf(bean.getId());
                        MemberDao.getInstance().insertOrReplace(bean);
                        if (bean.getIs_reg() == 0) {
                            startActivity(MemberInfoActivity.class);
                        } else {
                            startActivity(MainActivity.class);
                        }
                        finish();
                    }, 500);
                }, (Consumer<ResponseThrowable>) throwable -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        KLog.e(throwable.message);
                    }, 500);
                });
    }
}
