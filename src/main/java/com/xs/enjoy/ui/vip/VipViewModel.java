/*
 * Backs the VIP screen: it keeps the package list and the selected package number, loads the
 * packages and then the package description text from the server, and creates recharge orders. The
 * payment info from each order goes to the activity through an Alipay or a WeChat event. Payment
 * results arrive two ways: Alipay messages on handler and WeChat status integers through
 * Messenger. A success on either path refetches the member and writes it to MemberDao. Most server
 * callbacks are posted 500 ms later on handler, where the loading dialog is dismissed.
 */
package com.xs.enjoy.ui.vip;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.entity.PayResult;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.ConfigApi;
import com.xs.enjoy.http.api.MemberInfoApi;
import com.xs.enjoy.http.api.VipApi;
import com.xs.enjoy.listener.MemberListener;
import com.xs.enjoy.model.ConfigModel;
import com.xs.enjoy.model.PayModel;
import com.xs.enjoy.model.VipPackageModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VipViewModel extends BaseViewModel {

    /**
     * Holds the latest recharge response, assigned as soon as it arrives rather than after the 500
     * ms delay.
     */
    public PayModel payModel;
    /**
     * Assigned by VipActivity when it subscribes to MemberDao, and removed by that activity in
     * onDestroy.
     */
    public MemberListener memberBeanListener;
    public ObservableField<String> vipExample = new ObservableField<>();
    public ObservableField<Boolean> firstOfferStatus = new ObservableField<>();
    /**
     * Selected package number, 1 to 3, starting at the month package; payCommand subtracts one
     * from it to index vipPackageList.
     */
    public ObservableField<Integer> vipPackage = new ObservableField<>(1);
    public ObservableField<String> vipStatusTip = new ObservableField<>();

    public ObservableList<VipPackageModel> vipPackageList = new ObservableArrayList<>();
    public SingleLiveEvent<Integer> vipPackageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<VipPackageModel> payTypeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> alipayEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<PayModel.WxPayInfoModel> wxpayTypeEvent = new SingleLiveEvent<>();

    public VipViewModel(Application application) {
        super(application);
        // These three defaults fill the list until getPackage replaces them with the server's
        // packages.
        vipPackageList.add(new VipPackageModel(1, "36", "VIP月卡"));
        vipPackageList.add(new VipPackageModel(3, "88", "VIP季卡"));
        vipPackageList.add(new VipPackageModel(12, "198", "VIP年卡"));
        // WeChat pay result: 0 success, -1 failure, -2 cancelled
        Messenger.getDefault().register(this, "wxpay_viewmodel_status", Integer.class, integer -> {
            // Only success refetches the member; any value other than 0, -1 or -2 does nothing.
            if (integer == 0) {
                findMember();
            } else if (integer == -1) {
                ToastUtils.showShort("用户支付失败");
            } else if (integer == -2) {
                ToastUtils.showShort("用户取消支付");
            }
        });
    }

    public BindingCommand monthCommand = new BindingCommand(() -> {
        vipPackage.set(1);
        vipPackageEvent.setValue(vipPackage.get());
    });

    public BindingCommand seasonCommand = new BindingCommand(() -> {
        vipPackage.set(2);
        vipPackageEvent.setValue(vipPackage.get());
    });

    public BindingCommand yearCommand = new BindingCommand(() -> {
        vipPackage.set(3);
        vipPackageEvent.setValue(vipPackage.get());
    });

    /**
     * Number 2 picks index 1, the season entry, so the list must keep month, season, year order
     * and hold at least as many entries as the selected number.
     */
    public BindingCommand payCommand = new BindingCommand(() -> payTypeEvent.setValue(vipPackageList.get(vipPackage.get() - 1)));

    // Receives the Alipay result posted by AliPayUtils
    public Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // Only messages whose what is 10294, the code VipActivity passes to AliPayUtils, are
            // handled; msg.obj must be the result map that PayResult reads.
            if (msg.what == 10294) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // Status "9000" refetches the member, "6001" shows the cancel toast, and every
                // other status, including null, shows the failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    findMember();
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.showShort("用户取消支付");
                } else {
                    ToastUtils.showShort("用户支付失败");
                }
            }
        }
    };

    public void getPackage() {
        RetrofitClient.getInstance().create(VipApi.class)
                .getPackage()
                .doOnSubscribe(disposable -> showDialog())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe((Consumer<List<VipPackageModel>>) vipPackageModels -> {
                    dismissDialog();
                    for (VipPackageModel vipPackageModel : vipPackageModels) {
                        // Removes ".00" for display, so "198.00" becomes "198" while "36.50" is
                        // left as is; recharge later sends this trimmed string as money.
                        vipPackageModel.setMoney(vipPackageModel.getMoney().replace(".00", ""));
                    }
                    // Clearing before addAll makes the server list replace the three defaults
                    // instead of being appended to them.
                    vipPackageList.clear();
                    vipPackageList.addAll(vipPackageModels);
                    // config is called only after the packages load, and its callbacks dismiss the
                    // dialog that getPackage opened, since config shows none of its own.
                    config();
                }, (Consumer<ResponseThrowable>) throwable -> handler.postDelayed(() -> {
                    dismissDialog();
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                }, 500));
    }

    public void config() {
        RetrofitClient.getInstance().create(ConfigApi.class)
                .config()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe((Consumer<ConfigModel>) configModel -> handler.postDelayed(() -> {
                    dismissDialog();
                    // Html.fromHtml drops the markup, so vipExample holds plain text.
                    vipExample.set(Html.fromHtml(configModel.getVip_package()).toString());
                }, 500), (Consumer<ResponseThrowable>) throwable -> handler.postDelayed(() -> {
                    dismissDialog();
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                }, 500));
    }

    public void recharge(VipPackageModel vipPackageModel, String payType) {
        Map<String, String> map = new HashMap<>();
        // money and month come from the chosen package; pay_type is the "3" or "0" string passed
        // in from the activity's dialog.
        map.put("money", String.valueOf(vipPackageModel.getMoney()));
        map.put("month", String.valueOf(vipPackageModel.getMonth()));
        map.put("pay_type", payType);
        RetrofitClient.getInstance().create(VipApi.class)
                .recharge(map)
                .doOnSubscribe(disposable -> showDialog())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe((Consumer<PayModel>) payModel -> {
                    this.payModel = payModel;
                    handler.postDelayed(() -> {
                        dismissDialog();
                        // Any pay type other than "3" or "0" only dismisses the dialog and fires
                        // no event.
                        if (payType.equals("3")) {
                            alipayEvent.setValue(payModel.getAli_pay_info());
                        } else if (payType.equals("0")) {
                            wxpayTypeEvent.setValue(payModel.getWx_pay_info());
                        }
                    }, 500);
                }, (Consumer<ResponseThrowable>) throwable -> handler.postDelayed(() -> {
                    dismissDialog();
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                }, 500));
    }

    public void findMember(){
        RetrofitClient.getInstance().create(MemberInfoApi.class)
                .find()
                .doOnSubscribe(disposable -> showDialog())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    //网络错误的异常转换
                .subscribe((Consumer<MemberBean>) memberBean -> handler.postDelayed(() -> {
                    dismissDialog();
                    // The refetched member is written to MemberDao, the DAO whose select
                    // VipActivity uses for the displayed status.
                    MemberDao.getInstance().insertOrReplace(memberBean);
                }, 500), (Consumer<ResponseThrowable>) throwable -> handler.postDelayed(() -> {
                    dismissDialog();
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                }, 500));
    }
}
