/*
 * Holds the profile tab's display state and actions: string counters and a withdrawal amount that
 * the fragment fills, two badges for new fans and likes, and commands that open the related
 * screens. editNight sends the night flag to the server, stores the member it returns, saves the
 * dark flag locally and broadcasts a request to restart the main activity. config loads the
 * crown-to-money ratio and fires an event the fragment observes to recompute the amount. The
 * constructor subscribes to "fans" and "fabulous" messages, which light the badges until the
 * matching list is opened.
 */
package com.xs.enjoy.ui.main.mine;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.ConfigApi;
import com.xs.enjoy.http.api.MineApi;
import com.xs.enjoy.listener.MemberListener;
import com.xs.enjoy.model.ConfigModel;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.ui.crown.CrownActivity;
import com.xs.enjoy.ui.goldcoin.GoldCoinActivity;
import com.xs.enjoy.ui.interested.InterestedActivity;
import com.xs.enjoy.ui.memberlist.MemberListActivity;
import com.xs.enjoy.ui.mygift.WebviewActivity;
import com.xs.enjoy.ui.myinvitecode.MyInviteCodeActivity;
import com.xs.enjoy.ui.privilege.PrivilegeActivity;
import com.xs.enjoy.ui.profit.ProfitActivity;
import com.xs.enjoy.ui.setting.SettingActivity;
import com.xs.enjoy.ui.signcertification.SignCertificationActivity;
import com.xs.enjoy.ui.userhome.UserHomeActivity;
import com.xs.enjoy.ui.vip.VipActivity;
import com.xs.enjoy.util.MessageUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import q.rorbin.badgeview.QBadgeView;

public class MineFragmentViewModel extends BaseViewModel {
    /**
     * Stays 0 until config succeeds, so any amount computed before then is zero.
     */
    public double crownMoneyRatio;//皇冠兑换比例
    public QBadgeView fabulousQBadgeView,fansQBadgeView;//点赞和粉丝的新提醒Tag
    /**
     * Set by the fragment when it queries MemberDao and removed there on destroy.
     */
    public MemberListener memberListener;//会员监听事件
    public ObservableField<String> likeCount = new ObservableField<>();//获赞数
    public ObservableField<String> followCount = new ObservableField<>();//关注数
    public ObservableField<String> fansCount = new ObservableField<>();//粉丝数
    public ObservableField<String> withdrawMoney = new ObservableField<>();//提现金额
    public ObservableField<String> blackListCount = new ObservableField<>();//黑名单数量
    /**
     * Called once per successful config response so the observer recalculates the withdrawal
     * amount.
     */
    public SingleLiveEvent crownMoneyRatioEvent = new SingleLiveEvent<>();//皇冠兑换比例事件

    public BindingCommand settingCommand = new BindingCommand<>(() ->
            startActivity(SettingActivity.class)
    );
    /**
     * Opens the member's own home page with the id saved in SPUtils, 0 if none is stored.
     */
    public BindingCommand memberInfoCommand = new BindingCommand<>(() ->{
                Bundle bundle = new Bundle();
                bundle.putInt("intent_data", SPUtils.getInstance().getInt("member_id", 0));
                startActivity(UserHomeActivity.class, bundle);
            }
    );
    public BindingCommand vipCommand = new BindingCommand<>(() ->
            startActivity(VipActivity.class)
    );
    /**
     * Each list command opens the same list screen, told which list by the code in intent_data and
     * showing the given title.
     */
    public BindingCommand likeCommand = new BindingCommand<>(() ->
    {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_data",100);
        bundle.putString("title", getApplication().getString(R.string.likes_received));
        startActivity(MemberListActivity.class,bundle);
        //点赞已读
        fabulousQBadgeView.setBadgeNumber(0);
    }
    );
    public BindingCommand concernsCommand = new BindingCommand<>(() ->

{
    Bundle bundle = new Bundle();
    bundle.putInt("intent_data",101);
    bundle.putString("title", getApplication().getString(R.string.my_concerns));
    startActivity(MemberListActivity.class,bundle);
}
    );
    public BindingCommand fansCommand = new BindingCommand<>(() ->

{
    Bundle bundle = new Bundle();
    bundle.putInt("intent_data",102);
    bundle.putString("title", getApplication().getString(R.string.my_fans));
    startActivity(MemberListActivity.class,bundle);
    //粉丝已读
    fansQBadgeView.setBadgeNumber(0);
}
    );

    public BindingCommand blackListCommand = new BindingCommand<>(() ->

{
    Bundle bundle = new Bundle();
    bundle.putInt("intent_data",103);
    bundle.putString("title", getApplication().getString(R.string.blacklist));
    startActivity(MemberListActivity.class,bundle);
}
);

    public BindingCommand crownCommand = new BindingCommand<>(() ->
            startActivity(CrownActivity.class)
    );
    public BindingCommand goldCoinCommand = new BindingCommand<>(() ->
            startActivity(GoldCoinActivity.class)
    );

    public BindingCommand earningsCommand = new BindingCommand<>(() ->
            startActivity(ProfitActivity.class)
    );

    public BindingCommand signingCertificationCommand = new BindingCommand<>(() ->
            startActivity(SignCertificationActivity.class)
    );

    /**
     * The gift and drift-bottle pages are web pages, opened by passing their path to the web view
     * screen.
     */
    public BindingCommand myGiftCommand = new BindingCommand<>(() ->
    {
        Bundle bundle = new Bundle();
        bundle.putString("intent_data", "/view/myGift");
        startActivity(WebviewActivity.class,bundle);
    }
    );
    public BindingCommand myInterestedCommand = new BindingCommand<>(() ->
            startActivity(InterestedActivity.class)
    );

    public BindingCommand vipPrivilegeCommand = new BindingCommand<>(() ->
            startActivity(PrivilegeActivity.class)
    );

    public BindingCommand myDriftBottleCommand = new BindingCommand<>(() ->
    {
        Bundle bundle = new Bundle();
        bundle.putString("intent_data", "/view/driftBottle");
        startActivity(WebviewActivity.class,bundle);
    }
    );

    /**
     * The service chat may not have a local conversation yet, so marking read is skipped when none
     * exists; the chat screen then opens for the same user name.
     */
    public BindingCommand onlineServiceCommand = new BindingCommand<>(() -> {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(MessageUtils.toUserName(5));
        if (conversation != null){
            conversation.markAllMessagesAsRead();
        }
        Bundle bundle = new Bundle();
        bundle.putString("intent_data", MessageUtils.toUserName(5));
        startActivity(ChatActivity.class, bundle);
    }
    );

    public BindingCommand myInviteCode = new BindingCommand<>(() ->
            startActivity(MyInviteCodeActivity.class)
    );


    /**
     * Badges are built by the fragment's initData, so these handlers depend on that having run
     * before a message arrives.
     */
    public MineFragmentViewModel(Application application) {
        super(application);

        //新粉丝
        Messenger.getDefault().register(this, "fans", () -> {
            KLog.e("新粉丝");
            // A negative number makes the badge library draw a dot with no count, showing new fans
            // without a total.
            fansQBadgeView.setBadgeNumber(-1);
        });

        //新的点赞
        Messenger.getDefault().register(this, "fabulous", () -> {
            KLog.e("新的点赞");
            fabulousQBadgeView.setBadgeNumber(-1);
        });
    }

    //修改夜间模式
    public void editNight(String is_night){
        Map<String, String> map = new HashMap<>();
        map.put("is_night", is_night);
        RetrofitClient.getInstance().create(MineApi.class)
                .night(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(memberBean -> {

                    // Saving the returned member makes MemberDao notify listeners, so the
                    // fragment's switch and counters refresh from the server's copy.
                    MemberDao.getInstance().insertOrReplace((MemberBean) memberBean);

                    // Only the exact string "1" stores dark mode as on; everything else stores
                    // off.
                    if (is_night.equals("1"))
                        SPUtils.getInstance().put("dark_status", true);
                    else
                        SPUtils.getInstance().put("dark_status", false);

                    //通知重启MainActivity
                    Messenger.getDefault().sendNoMsg("restart_mainactivity");

                }, throwable -> {
                    // The cast relies on exceptionTransformer having turned any error into a
                    // ResponseThrowable.
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    KLog.d(((ResponseThrowable) throwable).message);
                });
    }

    //获取配置信息
    public void config() {
        RetrofitClient.getInstance().create(ConfigApi.class)
                .config()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(
                        response -> {
                            crownMoneyRatio = ((ConfigModel) response).getCrown_money_ratio();
                            crownMoneyRatioEvent.call();
                        }, throwable -> handler.postDelayed(() -> {
                            dismissDialog();
                            KLog.e(((ResponseThrowable) throwable).message);
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        },500));
    }
}
