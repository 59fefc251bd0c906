/*
 * Holds the state of the gift panel: the selected category, the chosen quantity, the balance text
 * and its unit, plus the commands bound in the layout. Each tab command sets select and then fires
 * selectEvent so GiftFragment redraws. giveCommand makes no network call itself; it broadcasts the
 * quantity through Messenger under a token per category, and whichever page view model registered
 * for that token sends the gift.
 */
package com.xs.enjoy.ui.chat.gift;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.listener.MemberListener;
import com.xs.enjoy.ui.crown.CrownActivity;
import com.xs.enjoy.ui.goldcoin.GoldCoinActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class GiftFragmentViewModel extends BaseViewModel {
    public ObservableInt select = new ObservableInt(0);
    /**
     * Quantity starts at 1; reduceCommand never takes it below 1, and increaseCommand has no upper
     * bound.
     */
    public ObservableInt number = new ObservableInt(1);
    public ObservableBoolean showGiftNumber = new ObservableBoolean(true);
    public ObservableField<String> value = new ObservableField<>("0");
    /**
     * Initial unit matches the initial select of 0.
     */
    public ObservableField<String> valueUnit = new ObservableField<>(getApplication().getString(R.string.gold_coin));
    public MemberBean memberBean;
    public MemberListener memberListener;

    /**
     * Carries no data; observers read select, so select must be set before call().
     */
    public SingleLiveEvent selectEvent = new SingleLiveEvent<>();

    public BindingCommand necessaryCommand = new BindingCommand<>(() -> {
        select.set(0);
        selectEvent.call();
    });

    public BindingCommand crownKingCommand = new BindingCommand<>(() -> {
        select.set(1);
        selectEvent.call();
    });

    public BindingCommand guardCommand = new BindingCommand<>(() -> {
        select.set(2);
        selectEvent.call();
    });

    public BindingCommand increaseCommand = new BindingCommand<>(() -> {
        number.set(number.get() + 1);
    });

    public BindingCommand reduceCommand = new BindingCommand<>(() -> {
        if (number.get() == 1) {
            return;
        }
        number.set(number.get() - 1);
    });

    /**
     * Page 0 opens gold coin recharge; pages 1 and 2 both open crown recharge.
     */
    public BindingCommand rechargeCommand = new BindingCommand<>(() -> {
        if (select.get() == 0) {
            startActivity(GoldCoinActivity.class);
        } else {
            startActivity(CrownActivity.class);
        }
    });

    public BindingCommand giveCommand = new BindingCommand<>(() -> {
        switch (select.get()) {
            case 0:
                // Each token reaches the page view model registered for it; for example on page 1
                // with quantity 3, CrownKingFragmentViewModel receives 3 and sends gift_qty "3".
                Messenger.getDefault().send(number.get(), "message_gold_coin_gift_send");
                break;
            case 1:
                Messenger.getDefault().send(number.get(), "message_crown_gift_send");
                break;
            case 2:
                Messenger.getDefault().send(number.get(), "message_guard_gift_send");
                break;
        }
    });

    public BindingCommand guardTipCommand = new BindingCommand<>(() -> {
        // Fixed guard-gift rules shown as a short toast.
        ToastUtils.showShort("（1）守护礼物有时间限制，到期则不显示\n" +
                "（2）守护礼物不可选数量\n" +
                "（3）专属守护规则：" +
                "1.守护道具赠送后，在守护期内，他人无法赠送同等级或低等级守护礼物；" +
                "2.相同守护期内高等级挂件会取代低等级挂件进行展示");
    });

    public GiftFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
