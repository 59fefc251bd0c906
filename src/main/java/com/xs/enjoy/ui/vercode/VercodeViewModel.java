/*
 * Holds the phone number and typed code, validates the code when the login command fires, then
 * sends both to the login-or-register endpoint. On success it stores the member id, night-mode
 * flag and access token in SPUtils, saves the member through MemberDao and opens either the
 * member-info or the main screen. On failure it shows the server message. Both outcomes are posted
 * 500 ms later on handler, and the loading dialog is dismissed there.
 */
package com.xs.enjoy.ui.vercode;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.db.GreenDaoManager;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.VercodeApi;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.memberinfo.MemberInfoActivity;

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

public class VercodeViewModel extends BaseViewModel {

    public String phoneNumber;
    public String vercode;
    public SingleLiveEvent hideKeyBoardEvent = new SingleLiveEvent<>();

    public VercodeViewModel(Application application) {
        super(application);
    }

    public BindingCommand loginCommand = new BindingCommand(() -> {
        // An empty or null code and a code shorter than four characters each get their own toast;
        // only codes of four or more characters emit hideKeyBoardEvent and then call
        // loginOrRegister.
        if (TextUtils.isEmpty(vercode)) {
            ToastUtils.showShort(R.string.please_input_ture_vercode);
        } else if (vercode.length() < 4) {
            ToastUtils.showShort(R.string.please_input_six_vercode);
        } else {
            hideKeyBoardEvent.call();
            loginOrRegister();
        }
    });

    /**
     * Created with the looper of the thread that constructs the view model; the delayed success
     * and error blocks run on it.
     */
    public Handler handler = new Handler();

    public void loginOrRegister(){
        Map<String,String> map=new HashMap<>();
        map.put("phone", phoneNumber);
        map.put("vcode",vercode);
        RetrofitClient.getInstance().create(VercodeApi.class)
                .loginOrRegister(map)
                .doOnSubscribe(disposable -> showDialog(getApplication().getString(R.string.verificationing)))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe((Consumer<MemberBean>) memberBean -> handler.postDelayed(() -> {
                    dismissDialog();
                    SPUtils.getInstance().put("member_id",memberBean.getId());
                    // The stored dark_status is true only when is_night equals 1.
                    SPUtils.getInstance().put("dark_status",memberBean.getIs_night()==1);
                    SPUtils.getInstance().put("access-token",memberBean.getAccess_token());
                    // DB_NAME is assigned from the member id before the DAO insert runs.
                    GreenDaoManager.DB_NAME = String.valueOf(memberBean.getId());
                    MemberDao.getInstance().insertOrReplace(memberBean);
                    // An is_reg of 0 routes to MemberInfoActivity and any other value to
                    // MainActivity; finish then closes this screen either way.
                    if (memberBean.getIs_reg()==0){
                        startActivity(MemberInfoActivity.class);
                    }else {
                        startActivity(MainActivity.class);
                    }
                    finish();
                }, 500), (Consumer<ResponseThrowable>) throwable -> handler.postDelayed(() -> {
                    dismissDialog();
                    ToastUtils.showShort(throwable.message);
                    KLog.e(throwable.message);
                }, 500));
    }
}
