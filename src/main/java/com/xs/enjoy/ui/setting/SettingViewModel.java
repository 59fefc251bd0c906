/*
 * Holds the state and commands behind the settings screen. Its navigation commands open other
 * screens, and ChangePasswordActivity is reused with an "intent_data" code that differs per
 * command. The logout command signs out of the Hyphenate chat client and then, on the handler,
 * wipes local member data, the database, preferences and gift state before it fires logoutEvent
 * for the activity. The comment_show method sends the visibility flag and stores the member the
 * server returns. The unRegister method deletes the account on the server and then runs the same
 * logout command.
 */
package com.xs.enjoy.ui.setting;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.db.GreenDaoManager;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.SettingApi;
import com.xs.enjoy.listener.MemberListener;
import com.xs.enjoy.ui.about.AboutActivity;
import com.xs.enjoy.ui.feedback.FeedbackActivity;
import com.xs.enjoy.ui.password.ChangePasswordActivity;
import com.xs.enjoy.ui.personagreement.PersonAgreementActivity;
import com.xs.enjoy.ui.privacyagreement.PrivacyAgreementActivity;
import com.xs.enjoy.util.PublicScreenGiftUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 设置
 */
public class SettingViewModel extends BaseViewModel {

    /**
     * Text for the phone row; the activity fills it from the loaded member, or with the unbind
     * string when the phone is empty.
     */
    public ObservableField<String> phoneNumber = new ObservableField<>();
    
    /**
     * Set by the activity when it subscribes to MemberDao and removed in its onDestroy; it stays
     * null until then.
     */
    public MemberListener memberListener;
    /**
     * The member most recently delivered to the activity's listener.
     */
    public MemberBean memberBean;
    
    /**
     * Fired only after a successful chat logout and the local cleanup that follows it.
     */
    public SingleLiveEvent logoutEvent = new SingleLiveEvent<>();
    /**
     * Only asks the activity to show a confirmation; the deletion itself happens in unRegister.
     */
    public SingleLiveEvent unRegisterEvent = new SingleLiveEvent<>();
    public SettingViewModel(Application application) {
        super(application);
    }

    //修改密码
    public BindingCommand changePasswordCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // The password command passes 202 and the bind-phone command passes 203 to the same
        // ChangePasswordActivity.
        bundle.putInt("intent_data",202);
        startActivity(ChangePasswordActivity.class,bundle);
    });
    
    //意见反馈
    public BindingCommand feedBackCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_data",0);
        startActivity(FeedbackActivity.class,bundle);
    });
    
    //绑定手机号码
    public BindingCommand bindPhoneCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_data",203);
        startActivity(ChangePasswordActivity.class,bundle);
    });
    
    //个人信息协议
    public BindingCommand personalCommand = new BindingCommand(() -> {
        startActivity(PersonAgreementActivity.class);
    });
    
    //隐私政策
    public BindingCommand privacyCommand = new BindingCommand(() -> {
        startActivity(PrivacyAgreementActivity.class);
    });
    public BindingCommand aboutCommand = new BindingCommand(() -> {
        startActivity(AboutActivity.class);
    });

    //退出登录
    public BindingCommand logoutCommand = new BindingCommand(()->{
        showDialog();
        // Passing true to the Hyphenate logout also asks it to unbind the device push token; the
        // dialog stays up until one of the callbacks dismisses it.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                // The SDK callback may arrive off the main thread, so the cleanup, the dialog
                // dismissal and the event are posted to the handler and run there in this order.
                handler.post(()-> {
                    MemberDao.getInstance().delete();
                    GreenDaoManager.getInstance().reset();
                    // Clearing preferences also drops the stored "member_id", so later lookups no
                    // longer find the logged-out member.
                    SPUtils.getInstance().clear();
                    PublicScreenGiftUtils.getInstance().clear();
                    dismissDialog();
                    // The event goes out last, after all local state is gone, so the activity
                    // navigates only once the cleanup has finished.
                    logoutEvent.call();
                });
            }

            @Override
            public void onError(int i, String s) {
                // On failure only the progress dialog is closed, and the local session data is
                // left untouched.
                handler.post(()-> {
                    dismissDialog();
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    });
    //注销账号
    public BindingCommand unRegisterCommand = new BindingCommand(()->{
        unRegisterEvent.call();
    });

    /**
     * 设置评论是否展示
     */
    public void comment_show(String is_comment_show) {
        // The body has a single entry whose value is "1" or "0", as the activity's switch listener
        // passes it.
        Map<String, String> map = new HashMap<>();
        map.put("is_comment_show", is_comment_show);
        RetrofitClient.getInstance().create(SettingApi.class)
                .comment_show(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<MemberBean>) response ->
                        {
                            // The server replies with the updated member, and the reply replaces
                            // the local copy through MemberDao.
                            MemberDao.getInstance().insertOrReplace(response);

                        },
                        (Consumer<ResponseThrowable>) throwable -> {
                            // Errors from exceptionTransformer arrive as ResponseThrowable; the
                            // message is both shown as a toast and logged.
                            ToastUtils.showShort(throwable.message);
                            KLog.d(throwable.message);
                        }
                );
    }

    //注销账号，然后退出登录
    public void unRegister(){
        // member_del takes no arguments, so which account is removed is not decided by anything in
        // this code.
        RetrofitClient.getInstance().create(SettingApi.class)
                .member_del()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response-> {
                            // Reusing logoutCommand gives account deletion the same chat logout
                            // and local cleanup path as a normal logout.
                            logoutCommand.execute();
                        },
                        (Consumer<ResponseThrowable>) throwable -> {
                            ToastUtils.showShort(throwable.message);
                            KLog.d(throwable.message);
                        }
                );
        // Logout starts only after member_del succeeds.
    }
}
