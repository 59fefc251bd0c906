/*
 * Holds the crown list and the purchase flow. crownList fills observableList from the server. An
 * item tap sets payTypeEvent; the activity asks for a pay type and calls recharge, which posts an
 * order request, keeps the reply in payModel and emits the pay info for the activity to launch.
 * Results come back two ways: a Messenger status for the WX path, and a message with code 10294 to
 * handler for the ali-pay path. On success both paths add the order cost to the member's crown
 * count and save the member through MemberDao, so payModel and member must be set before either
 * result arrives.
 */
package com.xs.enjoy.ui.crown;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.entity.PayResult;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.CrownApi;
import com.xs.enjoy.listener.CrownItemListener;
import com.xs.enjoy.listener.MemberListener;
import com.xs.enjoy.model.CrownModel;
import com.xs.enjoy.model.PayModel;
import com.xs.enjoy.ui.mygift.WebviewActivity;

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
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CrownViewModel extends BaseViewModel {
    public CrownAdapter adapter;
    public ObservableField<MemberBean> member = new ObservableField<>();
    public ObservableList<CrownModel> observableList = new ObservableArrayList<>();
    public SingleLiveEvent<CrownModel> payTypeEvent = new SingleLiveEvent<>();//支付方式选择
    public SingleLiveEvent<String> alipayEvent = new SingleLiveEvent<>();//支付宝支付
    public SingleLiveEvent<PayModel.WxPayInfoModel> wxpayTypeEvent = new SingleLiveEvent<>();//微信支付
    /**
     * Each item tap from CrownAdapter publishes the tapped model, and the activity opens the
     * pay-type dialog for it.
     */
    public CrownItemListener listener = (position, item) -> payTypeEvent.setValue(item);
    /**
     * Set by the activity when it subscribes to MemberDao, and used in onDestroy to unregister.
     */
    public MemberListener memberBeanListener;
    public ItemBinding<CrownModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_crown);
    /**
     * Opens the bill page in WebviewActivity, passing a title, a path and unit_mold 1 in the
     * bundle.
     */
    public BindingCommand billCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("title", "账单");
        bundle.putString("intent_data", "/view/account");
        bundle.putInt("unit_mold", 1);
        startActivity(WebviewActivity.class, bundle);
    });
    /**
     * The last recharge reply; its order cost is what both payment-success paths add to the crown
     * count.
     */
    public PayModel payModel;

    public CrownViewModel(Application application) {
        super(application);

        // Status 0 counts as success, -1 as failure and -2 as cancel; any other value is ignored.
        Messenger.getDefault().register(this, "wxpay_viewmodel_status", Integer.class, status -> {
            if (status == 0) {
                // Example: a crown count of 20 and an order cost of "50" leave 70 in member, which
                // is then saved.
                member.get().setCrown(member.get().getCrown() + Integer.valueOf(payModel.getOrder().getCost()));
                MemberDao.getInstance().insertOrReplace(member.get());
                ToastUtils.showShort("用户支付成功");
            } else if (status == -1)
                ToastUtils.showShort("用户支付失败");
            else if (status == -2)
                ToastUtils.showShort("用户取消支付");
        });
    }


    /**
     * Loads the crown packages and replaces the whole list on success, so a repeated call does not
     * append duplicates.
     */
    @SuppressLint("CheckResult")
    public void crownList() {
        RetrofitClient.getInstance().create(CrownApi.class)
                .crownList()
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转换
                .subscribe((Consumer<List<CrownModel>>) result -> {
                    // Both result paths wait 500 ms on handler before they close the loading
                    // dialog and apply the outcome.
                    handler.postDelayed(() -> {
                        dismissDialog();
                        observableList.clear();
                        observableList.addAll(result);
                    }, 500);
                }, (Consumer<ResponseThrowable>) throwable -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        KLog.e(throwable.message);
                        ToastUtils.showShort(throwable.message);
                    }, 500);
                });
    }

    @SuppressLint("CheckResult")
    public void recharge(CrownModel item, String payType) {
        // Sends the item's price as money and its crown count as count, e.g. "12.5" and "100",
        // together with the pay type code.
        Map<String, String> map = new HashMap<>();
        map.put("money", String.valueOf(item.getLow_distance()));
        map.put("count", String.valueOf(item.getCrown()));
        map.put("pay_type", payType);

        RetrofitClient.getInstance().create(CrownApi.class)
                .recharge(map)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转换
                .subscribe((Consumer<PayModel>) result -> {
                    // Stored before the delay so that the later success handlers can read the
                    // order cost.
                    payModel = result;
                    handler.postDelayed(() -> {
                        dismissDialog();
                        // Only "3" and "0" emit a pay event; any other code just closes the
                        // dialog.
                        if (payType.equals("3"))
                            alipayEvent.setValue(result.getAli_pay_info());
                        else if (payType.equals("0"))
                            wxpayTypeEvent.setValue(result.getWx_pay_info());

                    }, 500);
                }, (Consumer<ResponseThrowable>) throwable -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        KLog.e(throwable.message);
                        ToastUtils.showShort(throwable.message);
                    }, 500);
                });
    }

    /**
     * Handles messages with code 10294 from the handler passed to AliPayUtils.pay; it also runs
     * the delayed callbacks posted by crownList and recharge.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10294:
                    //   支付宝SDK返回状态处理
                    //noinspection unchecked
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        member.get().setCrown(member.get().getCrown() + Integer.valueOf(payModel.getOrder().getCost()));
                        MemberDao.getInstance().insertOrReplace(member.get());
                        ToastUtils.showShort("用户支付成功");
                    } else if (TextUtils.equals(resultInfo, "6001"))
                        ToastUtils.showShort("用户取消支付");
                    else
                        ToastUtils.showShort("用户支付失败");
                    break;
            }
        }
    };
}
