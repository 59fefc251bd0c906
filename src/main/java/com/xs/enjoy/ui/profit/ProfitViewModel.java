/*
 * Holds the profit screen's amounts and commands. config() fetches server settings, stores the
 * withdrawal minimum and instructions, starts find() for the certification record, and derives a
 * two-decimal money string plus whole-number crown and gold coin amounts from the locally stored
 * member. The withdrawal command compares money with the minimum and routes by certification. The
 * exchange commands raise events that the activity turns into a dialog, and its redeem button then
 * calls exchangeCrown() or exchangeGoldCoin().
 */
package com.xs.enjoy.ui.profit;

import android.app.Application;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.xs.enjoy.R;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.CertificationApi;
import com.xs.enjoy.http.api.ConfigApi;
import com.xs.enjoy.http.api.ProfitApi;
import com.xs.enjoy.model.CertificationModel;
import com.xs.enjoy.model.ConfigModel;
import com.xs.enjoy.ui.mygift.WebviewActivity;
import com.xs.enjoy.ui.signcertification.SignCertificationActivity;
import com.xs.enjoy.ui.withdrawal.WithdrawalActivity;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ProfitViewModel extends BaseViewModel {

    /**
     * config() formats this with a '.' decimal separator, and config() and withdrawalCommand parse
     * it back with Double.valueOf.
     */
    public ObservableField<String> money = new ObservableField<>();
    /**
     * Both fields hold the string of an int cast made in config(), so Integer.valueOf in the
     * exchange commands can parse them.
     */
    public ObservableField<String> moneyCrown = new ObservableField<>();
    public ObservableField<String> moneyGoldCoin = new ObservableField<>();
    public ObservableField<Integer> minMoney = new ObservableField<>();

    /**
     * These events fire only when the matching amount is above zero, and ProfitActivity observes
     * them to open the dialog.
     */
    public SingleLiveEvent moneyCrownEvent = new SingleLiveEvent();
    public SingleLiveEvent moneyGoldCoinEvent = new SingleLiveEvent();

    public ObservableField<Boolean> moneyInsufficient = new ObservableField<>(false);

    public ObservableField<String> withdrawalInstructions = new ObservableField<>();

    /**
     * Null until find() succeeds, then set 500 ms after the response; while it is null, withdrawal
     * opens SignCertificationActivity.
     */
    public CertificationModel certificationModel;

    public ProfitViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Does nothing until config() has filled both money and minMoney, which are parsed and
     * compared here.
     */
    public BindingCommand withdrawalCommand = new BindingCommand(() -> { //提现
        if(money.get() == null || minMoney.get() == null) return;
        // Example: money "12.34" with minimum 10 passes, but with minimum 20 moneyInsufficient is
        // set to true instead. Only state 1 opens WithdrawalActivity; any other state, or no
        // record yet, opens SignCertificationActivity.
        if(Double.valueOf(money.get()) >= minMoney.get()) {
            if(certificationModel != null) {
                if(certificationModel.getState() == 1)
                    startActivity(WithdrawalActivity.class);
                else
                    startActivity(SignCertificationActivity.class);
            } else {
                startActivity(SignCertificationActivity.class);
            }
        } else {
            moneyInsufficient.set(true);
        }
    });

    public BindingCommand billCommand = new BindingCommand(() -> { //明细
        Bundle bundle = new Bundle();
        bundle.putString("title", "明细");
        bundle.putString("intent_data", "/view/earnings");
        startActivity(WebviewActivity.class, bundle);
    });

    public BindingCommand goldCoinCommand = new BindingCommand(() -> { //兑换金币
        // A null amount, or one that truncated to 0 in config(), shows a toast instead of raising
        // the event.
        if(moneyGoldCoin.get() != null && Integer.valueOf(moneyGoldCoin.get()) > 0) {
            moneyGoldCoinEvent.call();
        } else {
            ToastUtils.showShort(R.string.unavailble_exchange_gold_coin);
        }
    });

    public BindingCommand crownCommand = new BindingCommand(() -> { //兑换皇冠
        if(moneyCrown.get() != null && Integer.valueOf(moneyCrown.get()) > 0) {
            moneyCrownEvent.call();
        } else {
            ToastUtils.showShort(R.string.unavailble_exchange_crown);
        }
    });

    /**
     * find() opens no loading dialog of its own; its callbacks dismiss the one that config()
     * opened, because config()'s success path leaves it showing.
     */
    public void find() {
        RetrofitClient
                .getInstance()
                .create(CertificationApi.class)
                .find()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<CertificationModel>) model -> handler.postDelayed(() -> {
                    dismissDialog();
                    certificationModel = model;
                }, 500), (Consumer<ResponseThrowable>) throwable -> handler.postDelayed(() -> {
                    dismissDialog();
                    KLog.e(throwable.message);
                }, 500));
    }

    public void config() {
        RetrofitClient
                .getInstance()
                .create(ConfigApi.class)
                .config()
                .doOnSubscribe(disposable -> showDialog())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<ConfigModel>) model -> {
                    minMoney.set(model.getWithdrawal_min_money());
                    find();
                    withdrawalInstructions.set(Html.fromHtml(model.getWithdrawal_instructions()).toString());
                    MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id"), memberBean -> {
                        // Example: profit_crown 1234 with crown_money_ratio 0.01 gives "12.34".
                        // Locale.US keeps the '.' separator, which the Double.valueOf calls below
                        // need, since a comma decimal would not parse.
                        money.set(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(memberBean.getProfit_crown() * model.getCrown_money_ratio()));

                        // The int cast truncates: money "12.34" with money_crown_ratio 10 gives
                        // 123.4, stored as "123".
                        moneyCrown.set(((int)(Double.valueOf(money.get()) * model.getMoney_crown_ratio())) + "");

                        // Gold coins truncate the same way: with goldcoin_ratio 5, 12.34 becomes
                        // 61.7, stored as "61".
                        moneyGoldCoin.set(((int)(Double.valueOf(money.get()) * model.getGoldcoin_ratio())) + "");
                    });
                }, (Consumer<ResponseThrowable>) throwable -> handler.postDelayed(() -> {
                    dismissDialog();
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                }, 500));

    }

    /**
     * Sends no amount to the server; the member it returns replaces the locally stored copy
     * through insertOrReplace.
     */
    public void exchangeCrown() {
        RetrofitClient
                .getInstance()
                .create(ProfitApi.class)
                .exchangeCrown()
                .doOnSubscribe(disposable -> showDialog(getApplication().getString(R.string.exchange_crowning)))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(memberBean -> handler.postDelayed(() -> {
                    dismissDialog();
                    MemberDao.getInstance().insertOrReplace(memberBean);
                    ToastUtils.showShort(R.string.exchange_crown_success);
                }, 500), (Consumer<ResponseThrowable>) throwable -> handler.postDelayed(() -> {
                    dismissDialog();
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                }, 500));

    }

    /**
     * Mirrors exchangeCrown() for gold coins, with its own progress text and success toast.
     */
    public void exchangeGoldCoin() {
        RetrofitClient
                .getInstance()
                .create(ProfitApi.class)
                .exchangeGoldCoin()
                .doOnSubscribe(disposable -> showDialog(getApplication().getString(R.string.exchange_gold_coining)))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(memberBean -> handler.postDelayed(() -> {
                    dismissDialog();
                    MemberDao.getInstance().insertOrReplace(memberBean);
                    ToastUtils.showShort(R.string.exchange_gold_coin_success);
                }, 500), (Consumer<ResponseThrowable>) throwable -> handler.postDelayed(() -> {
                    dismissDialog();
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                }, 500));
    }
}
