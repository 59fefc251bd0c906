/*
 * Sends the typed withdrawal amount to the server and, on success, stores the returned member and
 * closes the screen. withdrawalCommand checks the input, asks the activity to hide the keyboard
 * and starts putWithdrawal 500 ms later. Both outcomes of the request also wait 500 ms before
 * dismissing the progress dialog.
 */
package com.xs.enjoy.ui.withdrawal;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.xs.enjoy.R;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.WithdrawalApi;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 提现: money is the amount typed by the member; the member returned by the server replaces the
 * stored one.
 */
public class WithdrawalViewModel extends BaseViewModel {

    /**
     * Two-way bound to the amount field; only emptiness is checked here, so any other text, such
     * as "10", is sent as typed.
     */
    public ObservableField<String> money = new ObservableField<>();
    public SingleLiveEvent hideKeyBoardEvent = new SingleLiveEvent();

    public WithdrawalViewModel(Application application) {
        super(application);
    }

    public BindingCommand withdrawalCommand = new BindingCommand(() -> {
        if (TextUtils.isEmpty(money.get())) {
            ToastUtils.showShort(R.string.please_input_withdrawal_money);
            return;
        }
        hideKeyBoardEvent.call();
        // The 500 ms wait lets the keyboard close before the progress dialog shows.
        handler.postDelayed(() -> putWithdrawal(), 500);
    });

    /**
     * 提现
     */
    public void putWithdrawal() {
        RetrofitClient.getInstance().create(WithdrawalApi.class)
                .putWithdrawal(money.get())
                .doOnSubscribe(disposable -> showDialog(getApplication().getString(R.string.withdrawaling)))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(memberBean -> handler.postDelayed(() -> {
                    dismissDialog();
                    // The server's member replaces the stored one, so later reads from MemberDao
                    // see the server's copy.
                    MemberDao.getInstance().insertOrReplace(memberBean);
                    ToastUtils.showShort(R.string.withdrawal_success);
                    finish();
                }, 500), (Consumer<ResponseThrowable>) throwable -> handler.postDelayed(() -> {
                    dismissDialog();
                    KLog.e(throwable.message);
                    // The server's error text goes to the user as-is.
                    ToastUtils.showShort(throwable.message);
                }, 500));
    }
}
