/*
 * Holds the member shown on the privilege screen and sends single-field privilege changes to the
 * server. A successful response is written to MemberDao. On failure, after a 500 ms delay, the
 * last known member is written back and the error message is logged and shown.
 */
package com.xs.enjoy.ui.privilege;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.VipPrivilegeApi;
import com.xs.enjoy.listener.MemberListener;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PrivilegeViewModel extends BaseViewModel {
    public ObservableField<MemberBean> member = new ObservableField<>();

    public MemberListener memberListener;

    public PrivilegeViewModel(Application application) {
        super(application);
    }

    /**
     * Sends one key/value pair, for example is_stealth set to 1, through VipPrivilegeApi. The
     * request is tied to the view model's lifecycle and runs on the RxUtils schedulers, with
     * errors turned into ResponseThrowable.
     */
    public void vipPrivilegeSet(String key, String value) {
        Map map = new HashMap<>();
        map.put(key, value);
        RetrofitClient.getInstance().create(VipPrivilegeApi.class).vip_privilege_set(map).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).subscribe((Consumer<MemberBean>) memberBean -> {
            MemberDao.getInstance().insertOrReplace(memberBean);
        }, (Consumer<ResponseThrowable>) throwable -> handler.postDelayed(() -> {
            MemberDao.getInstance().insertOrReplace(member.get());
            KLog.e(throwable.message);
            ToastUtils.showShort(throwable.message);
        }, 500));
    }
}
