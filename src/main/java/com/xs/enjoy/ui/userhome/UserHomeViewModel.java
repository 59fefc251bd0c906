/*
 * Backs a member's profile screen with bindable fields, one-shot events for the view, and commands
 * for its buttons. findMember loads the member for memberId and shows a loading dialog. After a
 * 500 ms delay it publishes the member, sets isGreet and chains into guard(), whose callbacks
 * close that dialog. The chat command either opens chat directly or greets first through putGreet
 * and then opens chat. Follow and blacklist calls flip local flags on success instead of
 * reloading. memberId and communityModel are read when each request starts, so the view must fill
 * them before any request runs.
 */
package com.xs.enjoy.ui.userhome;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.HomeApi;
import com.xs.enjoy.http.api.MemberInfoApi;
import com.xs.enjoy.http.api.TentDetailsApi;
import com.xs.enjoy.listener.MemberListener;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.model.GuardModel;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.ui.memberinfo.MemberInfoActivity;
import com.xs.enjoy.util.MessageUtils;

import io.reactivex.functions.Consumer;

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

public class UserHomeViewModel extends BaseViewModel {
    /**
     * Supplies the member id for greeting and chat, and the follow flag that putFollow flips. It
     * starts as a freshly constructed model until the view replaces or fills it.
     */
    public CommunityModel communityModel = new CommunityModel();
    /** 对方资料 */
    public MemberBean memberBean;
    /** 是否是0他人1自己 */
    public ObservableBoolean isMine = new ObservableBoolean(false);
    public ObservableBoolean type = new ObservableBoolean(true);
    /** 是否是0不在线1在线 */
    public ObservableBoolean isOnline = new ObservableBoolean(false);
    /** 0未打招呼1已打招呼 */
    public ObservableInt isGreet = new ObservableInt(0);
    /** 昵称 */
    public ObservableField<String> nickName = new ObservableField<>();
    /** 城市名称 */
    public ObservableField<String> cityName = new ObservableField<>();
    /** 魅力值 */
    public ObservableField<String> charmValue = new ObservableField<>();
    /** 关注 */
    public ObservableField<String> followCount = new ObservableField<>();
    /** 粉丝 */
    public ObservableField<String> fansCount = new ObservableField<>();
    /** 被查看id */
    public ObservableInt memberId = new ObservableInt();
    /** 签名 */
    public ObservableField<String> personalignature = new ObservableField<>();
    /** 守护 */
    public GuardModel guardModel;
    public SingleLiveEvent coverEvent = new SingleLiveEvent();
    public SingleLiveEvent tentEvent = new SingleLiveEvent();
    public SingleLiveEvent admirerEvent = new SingleLiveEvent();
    public SingleLiveEvent moreEvent = new SingleLiveEvent();
    public SingleLiveEvent followEvent = new SingleLiveEvent();
    public SingleLiveEvent guardBubbleLayoutEvent = new SingleLiveEvent();
    /**
     * Carries the guard data that guard() stores in guardModel.
     */
    public SingleLiveEvent<GuardModel> guardEvent = new SingleLiveEvent<>();
    /**
     * Carries the member returned by findMember or by a successful cover edit, so the view can
     * redraw the profile.
     */
    public SingleLiveEvent<MemberBean> notifyMemberEvent = new SingleLiveEvent<>();
    /**
     * Receives the error message of a failed greet, which putGreet sends here instead of showing a
     * toast.
     */
    public SingleLiveEvent<String> rechargeEvent = new SingleLiveEvent<>();
    public MemberListener memberListener;

    public UserHomeViewModel(Application application) {
        super(application);
    }

    public BindingCommand backCommand = new BindingCommand(() -> finish());

    public BindingCommand followCommand = new BindingCommand(() -> putFollow());

    /**
     * A value of 1 means this member was already greeted, so chat opens at once with the user name
     * derived from communityModel's member id. Any other value runs putGreet, which opens the same
     * chat only after the greet succeeds.
     */
    public BindingCommand chatCommand = new BindingCommand(() -> {
        if (isGreet.get() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("intent_data", MessageUtils.toUserName(communityModel.getMember_id()));
            startActivity(ChatActivity.class, bundle);
        } else {
            putGreet();
        }
    });

    public BindingCommand coverCommand = new BindingCommand(() -> coverEvent.call());

    public BindingCommand editCommand = new BindingCommand(() -> startActivity(MemberInfoActivity.class));

    public BindingCommand moreCommand = new BindingCommand(() -> moreEvent.call());

    public BindingCommand tentCommand = new BindingCommand(() -> tentEvent.call());

    public BindingCommand admirerCommand = new BindingCommand(() -> admirerEvent.call());

    public BindingCommand guardCommand = new BindingCommand(() -> guardBubbleLayoutEvent.call());

    /** 编辑 */
    public void edit(String args) {
        Map<String, String> map = new HashMap<>();
        map.put("cover_image", args);
        RetrofitClient.getInstance().create(MemberInfoApi.class).coverImage(map).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.<MemberBean>schedulersTransformer()).compose(RxUtils.<MemberBean>exceptionTransformer()).subscribe(new Consumer<MemberBean>() {
            @Override
            public void accept(MemberBean bean) throws Exception {
                dismissDialog();
                MemberDao.getInstance().insertOrReplace(bean);
                notifyMemberEvent.setValue(bean);
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                KLog.e(throwable.message);
                ToastUtils.showShort(throwable.message);
            }
        });
    }

    /** 他人资料 */
    public void findMember() {
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(memberId.get()));
        // The dialog opens on subscribe and is dismissed by the error branch or, on success, by
        // guard().
        RetrofitClient.getInstance().create(MemberInfoApi.class).other(map).doOnSubscribe(disposable -> showDialog()).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.<MemberBean>schedulersTransformer()).compose(RxUtils.<MemberBean>exceptionTransformer()).subscribe(new Consumer<MemberBean>() {
            @Override
            public void accept(MemberBean bean) throws Exception {
                // memberBean is assigned at once, but the event, isGreet and the guard request run
                // 500 ms later on the handler. During that gap memberBean is already set while the
                // view has not yet been notified.
                memberBean = bean;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        notifyMemberEvent.setValue(bean);
                        isGreet.set(bean.getIs_greet());
                        // guard() is the step that closes the dialog opened above, so removing
                        // this call would leave the dialog showing after a successful load.
                        guard();
                    }
                }, 500);
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        KLog.e(throwable.message);
                        ToastUtils.showShort(throwable.message);
                    }
                }, 500);
            }
        });
    }

    /** 关注 */
    public void putFollow() {
        Map<String, String> map = new HashMap<>();
        // The target comes from memberId, while greeting and chat take it from communityModel, so
        // both must refer to the same member.
        map.put("to_member_id", String.valueOf(memberId.get()));
        RetrofitClient.getInstance().create(TentDetailsApi.class).putFollow(map).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.<String>schedulersTransformer()).compose(RxUtils.<String>exceptionTransformer()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String bean) throws Exception {
                //0取消关注1关注
                communityModel.setIs_follow(communityModel.getIs_follow() == 1 ? 0 : 1);
                // fansCount is adjusted locally by one instead of being fetched again, e.g. "12"
                // becomes "13" on follow and "11" on unfollow. A hidden count ("***") stays hidden.
                if (!TextUtils.isDigitsOnly(fansCount.get())) {/*粉丝数已隐藏*/
                } else if (communityModel.getIs_follow() == 1) {
                    fansCount.set(String.valueOf(Integer.valueOf(fansCount.get()) + 1));
                } else {
                    fansCount.set(String.valueOf(Integer.valueOf(fansCount.get()) - 1));
                }
                // Signals the view to redraw its follow state after both the flag and the count
                // have changed.
                followEvent.call();
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                KLog.e(throwable.message);
                ToastUtils.showShort(throwable.message);
            }
        });
    }

    /** 与现在状态相反 */
    public void putBlackList(CommunityModel model) {
        Map<String, String> map = new HashMap<>();
        map.put("to_member_id", String.valueOf(model.getMember_id()));
        RetrofitClient.getInstance().create(TentDetailsApi.class).putBlackList(map).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.<String>schedulersTransformer()).compose(RxUtils.<String>exceptionTransformer()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String bean) throws Exception {
                //0取消1拉黑
                model.setIs_black_list(model.getIs_black_list() == 1 ? 0 : 1);
                Messenger.getDefault().send(model, "tent_viewmodel_update");
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                KLog.e(throwable.message);
                ToastUtils.showShort(throwable.message);
            }
        });
    }

    /** 守护 */
    public void guard() {
        RetrofitClient.getInstance().create(MemberInfoApi.class).guard(memberId.get()).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.<GuardModel>schedulersTransformer()).compose(RxUtils.<GuardModel>exceptionTransformer()).subscribe(new Consumer<GuardModel>() {
            @Override
            public void accept(GuardModel bean) throws Exception {
                dismissDialog();
                guardModel = bean;
                guardEvent.setValue(bean);
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                KLog.e(throwable);
                dismissDialog();
            }
        });
    }

    /** 打招呼 */
    public void putGreet() {
        Map<String, String> map = new HashMap<>();
        // The sender is the member id stored in SPUtils under "member_id". The receiver is
        // communityModel's member id, and style is always "1".
        map.put("from_member_id", String.valueOf(SPUtils.getInstance().getInt("member_id")));
        map.put("to_member_id", String.valueOf(communityModel.getMember_id()));
        map.put("style", "1");
        RetrofitClient.getInstance().create(HomeApi.class).putGreet(map).doOnSubscribe(disposable -> showDialog()).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.<String>schedulersTransformer()).compose(RxUtils.<String>exceptionTransformer()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Broadcasts communityModel on "update_community" so other screens can reflect the
                // greeting.
                Messenger.getDefault().send(communityModel, "update_community");
                // Setting this to 1 makes later chat taps skip the greet request.
                isGreet.set(1);
                // Posted to the handler, so the dialog closes and chat opens after this callback
                // returns.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("intent_data", MessageUtils.toUserName(communityModel.getMember_id()));
                        startActivity(ChatActivity.class, bundle);
                    }
                });
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                KLog.e(throwable.message);
                rechargeEvent.setValue(throwable.message);
            }
        });
    }
}
