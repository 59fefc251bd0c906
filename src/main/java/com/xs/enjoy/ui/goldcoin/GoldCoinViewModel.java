/*
 * Holds the state and network calls of the gold coin screen. It loads the package list, sends a
 * recharge order for a chosen package and pay type, and credits the member's coins when a payment
 * reports success. recharge stores the returned PayModel and emits an Alipay or a WeChat event for
 * the activity. The WeChat result comes back through the Messenger subscription and the Alipay
 * result through handler. Both success paths read payModel and member, so they rely on recharge
 * having succeeded and on the activity having set member first.
 */
package com.xs.enjoy.ui.goldcoin;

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
import com.xs.enjoy.http.api.GoldCoinApi;
import com.xs.enjoy.listener.GoldCoinItemListener;
import com.xs.enjoy.listener.MemberListener;
import com.xs.enjoy.model.GoldCoinModel;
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

public class GoldCoinViewModel extends BaseViewModel {
    /**
     * Filled by goldCoin and shown through itemBinding, which binds each entry to item_gold_coin
     * as the item variable.
     */
    public ObservableList<GoldCoinModel> observableList = new ObservableArrayList<>();
    public SingleLiveEvent<GoldCoinModel> payTypeEvent = new SingleLiveEvent<>();

    /**
     * Rows call this after a throttled tap; the position is ignored and only the package goes to
     * payTypeEvent.
     */
    public GoldCoinItemListener listener = (position, model) -> payTypeEvent.setValue(model);

    public ItemBinding itemBinding = ItemBinding.of(BR.item, R.layout.item_gold_coin);
    public GoldCoinAdapter adapter;
    // 购买明细
    public BindingCommand billCommand = new BindingCommand(() -> {
        // Opens the bill page in WebviewActivity, passing the title, the page path and unit_mold 0
        // as extras.
        Bundle bundle = new Bundle();
        bundle.putString("title", "账单");
        bundle.putString("intent_data", "/view/account");
        bundle.putInt("unit_mold", 0);
        startActivity(WebviewActivity.class, bundle);
    });
    //用户信息变化观察者
    public MemberListener memberBeanListener;

    public ObservableField<MemberBean> member = new ObservableField<>();

    public GoldCoinViewModel(Application application) {
        super(application);

        //wxpay 注册一个监听
        Messenger.getDefault().register(this, "wxpay_viewmodel_status", Integer.class, integer -> {
            if (integer == 0) {
                member.get().setGold_coin(member.get().getGold_coin() + Integer.valueOf(payModel.getOrder().getCost()));
                MemberDao.getInstance().insertOrReplace(member.get());
                ToastUtils.showShort("用户支付成功");
            } else if (integer == -1) {
                ToastUtils.showShort("用户支付失败");

            } else if (integer == -2) {
                ToastUtils.showShort("用户取消支付");
            }
        });
    }

    /**
     * 获取金币列表
     */
    public void goldCoin() {

        // The loading dialog opens on subscribe, and the exception transformer lets the error
        // consumer take a ResponseThrowable. Both outcomes are posted through handler and run 500
        // ms later, when the dialog is dismissed.
        RetrofitClient.getInstance().create(GoldCoinApi.class).goldCoinList()
                .doOnSubscribe(disposable -> showDialog())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<List<GoldCoinModel>>) list -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        // Clearing first makes a reload replace the list rather than append to it.
                        observableList.clear();
                        observableList.addAll(list);
                    }, 500);
                }, (Consumer<ResponseThrowable>) throwable -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        KLog.e(throwable.message);
                        ToastUtils.showShort(throwable.message);
                    }, 500);
                });
    }

    public PayModel payModel;
    public SingleLiveEvent<String> alipayEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<PayModel.WxPayInfoModel> wxpayTypeEvent = new SingleLiveEvent<>();

    public void recharge(GoldCoinModel model, String pay_type) {
        // For a package of 600 coins, count is sent as "600". pay_type is "3" for Alipay or "0"
        // for WeChat, as chosen in the activity's dialog.
        Map<String, String> map = new HashMap<>();
        map.put("money", String.valueOf(model.getMoney()));
        map.put("count", String.valueOf(model.getGold_coin()));
        map.put("pay_type", pay_type);

        RetrofitClient.getInstance().create(GoldCoinApi.class).recharge(map)
                .doOnSubscribe(disposable -> showDialog())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<PayModel>) payModel -> {
                    // Saved at once, before the delayed post, because both success paths read the
                    // order cost from it. A pay type other than "3" or "0" emits no event.
                    this.payModel = payModel;
                    handler.postDelayed(() -> {
                        dismissDialog();
                        if (pay_type.equals("3")) {
                            alipayEvent.setValue(payModel.getAli_pay_info());
                        } else if (pay_type.equals("0")){
                            wxpayTypeEvent.setValue(payModel.getWx_pay_info());
                        }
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
     * Created without a looper argument, so it is tied to the looper of the thread that builds the
     * view model. goldCoin and recharge also use it to post their delayed results.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10294: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // Only "9000" credits the order cost to the member and saves it, as the WeChat
                    // path does. "6001" shows a cancel toast, and every other status shows a
                    // failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        member.get().setGold_coin(member.get().getGold_coin() + Integer.valueOf(payModel.getOrder().getCost()));
                        MemberDao.getInstance().insertOrReplace(member.get());
                        ToastUtils.showShort("用户支付成功");
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.showShort("用户取消支付");
                        } else {
                            ToastUtils.showShort("用户支付失败");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
