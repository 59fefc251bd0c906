/*
 * Holds the profile form behind the member info screen and submits it. Observable fields carry the
 * values shown and edited in the layout, while avatar is a plain string holding the uploaded image
 * key set by the activity. Layout commands validate input, toggle sex or fire SingleLiveEvents,
 * which the activity answers with pickers and keyboard hiding. Sex and birthday change only while
 * isReg is 0. qiniuToken fills Constants.QINIU_TOKEN, and only while that constant is empty.
 */
package com.xs.enjoy.ui.memberinfo;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.xs.enjoy.R;
import com.xs.enjoy.common.Constants;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.MainApi;
import com.xs.enjoy.http.api.MemberInfoApi;
import com.xs.enjoy.listener.MemberListener;
import com.xs.enjoy.ui.main.MainActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 注册信息 ViewModel
 *
 */
public class MemberInfoViewModel extends BaseViewModel {

    //标题
    public ObservableField<String> title = new ObservableField<>();
    //用户头像
    public String avatar;
    //用户昵称
    public ObservableField<String> nickName = new ObservableField<>();
    //用户注册状态
    public ObservableField<Integer> isReg = new ObservableField<>();
    //用户生日
    public ObservableField<String> birthday = new ObservableField<>(getApplication().getString(R.string.please_check_date));
    //用户邀请码
    public ObservableField<String> inviteCode = new ObservableField<>();
    //用户个性签名
    public ObservableField<String> personalSignature = new ObservableField<>();
    //用户性别
    public ObservableField<Boolean> sex = new ObservableField<>(true);

    //性别切换监听
    public SingleLiveEvent<Boolean> sexEvent = new SingleLiveEvent<>();
    //相册选择图片监听
    public SingleLiveEvent<Boolean> avatarEvent = new SingleLiveEvent<>();
    //出生年月监听
    public SingleLiveEvent<Boolean> birthdayEvent = new SingleLiveEvent<>();
    //隐藏键盘点击监听
    public SingleLiveEvent hideKeyBoardEvent = new SingleLiveEvent<>();

    //用户数据回调监听
    public MemberListener memberListener;

    /**
     * 完成点击事件
     */
    public BindingCommand finishCommand = new BindingCommand<>(() -> {
        // Checks run in order: avatar key, then nickname, then birthday. The first one missing
        // shows its toast and stops the submit.
        if (TextUtils.isEmpty(avatar)) {
            ToastUtils.showShort(getApplication().getString(R.string.please_set_avatar));
            return;
        }
        if (TextUtils.isEmpty(nickName.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.please_set_nickname));
            return;
        }
        // The placeholder text that the field starts with counts as no birthday.
        if (TextUtils.isEmpty(birthday.get()) || getApplication().getString(R.string.please_check_date).equals(birthday.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.please_check_date));
            return;
        }
        hideKeyBoardEvent.call();
        // The keyboard is hidden first, and the request starts 500 ms later on the handler.
        handler.postDelayed(() -> editMemberInfo(), 500L);
    });

    /**
     * 头像点击监听
     */
    public BindingCommand avatarCommand = new BindingCommand<>(() -> avatarEvent.call());

    /**
     * 性别点击监听
     */
    public BindingCommand sexCommand = new BindingCommand<>(() -> {
        // Only an unregistered member can toggle sex. The new value is also pushed through
        // sexEvent so that the activity redraws the icons.
        if (isReg.get() == 0) {
            sex.set(!sex.get());
            sexEvent.setValue(sex.get());
        }
    });

    /**
     * 出生年月点击监听
     */
    public BindingCommand brithdayCommand = new BindingCommand<>(() -> {
        if (isReg.get() == 0) {
            hideKeyBoardEvent.call();
            birthdayEvent.call();
        }
    });

    public MemberInfoViewModel(Application application) {
        super(application);
    }

    /**
     * 提交用户资料
     */
    public void editMemberInfo() {
        // The map becomes the edit request body. Empty optional values are left out rather than
        // sent as empty strings.
        Map<String, String> map = new HashMap<>();
        map.put("image", avatar);
        map.put("nickname", nickName.get());
        // True is sent as "0" and false as "1", the same mapping the activity uses when it loads
        // bean.getSex().
        map.put("sex", sex.get() ? "0" : "1");
        map.put("birthday", birthday.get());
        if (!TextUtils.isEmpty(personalSignature.get())) {
            map.put("sign", personalSignature.get());
        }
        // An invite code is sent only during first registration, and only when it is non-empty.
        if (isReg.get() == 0 && inviteCode.get() != null && !inviteCode.get().isEmpty()) {
            map.put("invite_code", inviteCode.get());
        }
        // The submitting dialog opens on subscribe, and the request is tied to the lifecycle
        // provider. exceptionTransformer delivers errors as ResponseThrowable, which is why the
        // error consumer is cast to that type.
        RetrofitClient.getInstance().create(MemberInfoApi.class)
                .edit(map)
                .doOnSubscribe(disposable -> showDialog(getApplication().getString(R.string.submitting)))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(memberBean -> handler.postDelayed(() -> {
                    dismissDialog();
                    // The returned member replaces the stored one, so MemberDao listeners,
                    // including the activity's, receive the new data.
                    MemberDao.getInstance().insertOrReplace(memberBean);
                    // A first registration opens MainActivity. Either way, this screen then
                    // closes.
                    if (isReg.get() == 0) {
                        startActivity(MainActivity.class);
                    }
                    finish();
                }, 500L), (Consumer<ResponseThrowable>) throwable -> handler.postDelayed(() -> {
                    dismissDialog();
                    ToastUtils.showShort(throwable.message);
                    KLog.e(throwable.message);
                }, 500L));
    }

    /**
     * 获取七牛token
     */
    public void qiniuToken() {
        // Once a token is stored, later screens skip the request.
        if (TextUtils.isEmpty(Constants.QINIU_TOKEN)) {
            RetrofitClient.getInstance().create(MainApi.class)
                    .qiniuToken()
                    .doOnSubscribe(disposable -> showDialog())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(s -> handler.postDelayed(() -> {
                                dismissDialog();
                                // The response is cast to String and kept in the shared constant
                                // that QiniuUtils uploads rely on.
                                Constants.QINIU_TOKEN = (String) s;
                            },
                            500L), (Consumer<ResponseThrowable>) throwable -> handler.postDelayed(() -> {
                                dismissDialog();
                                KLog.e(throwable.message);
                            },
                            500L));
        }
    }
}
