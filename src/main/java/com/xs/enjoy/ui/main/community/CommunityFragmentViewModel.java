/*
 * Holds paging, filter and member state for the community card feed and makes its network calls.
 * cardiacGet loads a page of 20 cards with the current filters and page number into the adapter
 * the fragment creates. The card switch listener fires lastEvent on the last card so the fragment
 * asks for the next page, and tipEvent after each successful load re-enables touches. Card buttons
 * go through communityListener to like, collect or open details, and a Messenger subscription
 * copies changes made elsewhere back into matching cards. The adapter must be set before any load
 * or message arrives, since the load, last-card and update callbacks read it.
 */
package com.xs.enjoy.ui.main.community;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.cardslidepanel.CardSlidePanel;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.CommunityApi;
import com.xs.enjoy.listener.CommunityListener;
import com.xs.enjoy.listener.MemberListener;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.ui.concentrationcamp.ConcentrationCampActivity;
import com.xs.enjoy.ui.ranking.RankingActivity;
import com.xs.enjoy.ui.search.SearchActivity;
import com.xs.enjoy.ui.userhome.UserHomeActivity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.PageDataModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CommunityFragmentViewModel extends BaseViewModel {
    //为true时拦截卡片触摸
    public ObservableField<Boolean> isEnable = new ObservableField<>(true);

    //当前页码
    public int currentPage = 1;

    //-1全部，0女，1男
    public int sex = -1;

    //-1是全部，1是同城
    public int type = -1;

    /**
     * Fired by categoryCommand; the fragment opens the filter sheet.
     */
    public SingleLiveEvent categoryEvent = new SingleLiveEvent();
    /**
     * Fired when the last loaded card is shown; the fragment blocks touches and loads the next
     * page.
     */
    public SingleLiveEvent lastEvent = new SingleLiveEvent();
    /**
     * Fired after a successful load, once touches have been re-enabled.
     */
    public SingleLiveEvent tipEvent = new SingleLiveEvent();

    /**
     * Set by the fragment in initData; loads and updates write through it.
     */
    public CommunityAdapter adapter;
    /**
     * Member's city, filled asynchronously from MemberDao; sent as city_id only when type is not
     * -1.
     */
    public String cityId;
    /**
     * Current member, used by the fragment to check VIP status before a filtered reload.
     */
    public MemberBean memberBean;
    public MemberListener memberBeanListener;
    /**
     * Buttons and model of the card last opened through rl_item, kept so an update_community
     * message for that card can refresh its like and collection icons.
     */
    FloatingActionButton fabCollection;
    FloatingActionButton fabLike;
    CommunityModel fabModel;

    //土豪榜
    public BindingCommand localRichCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_data", 0);
        startActivity(RankingActivity.class, bundle);
    });
    //魅力榜
    public BindingCommand charmCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_data", 1);
        startActivity(RankingActivity.class, bundle);
    });
    //人气榜
    public BindingCommand popularityCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_data", 2);
        startActivity(RankingActivity.class, bundle);
    });

    //种类
    public BindingCommand categoryCommand = new BindingCommand<>(() -> categoryEvent.call());

    //查找人员
    public BindingCommand searchCommand = new BindingCommand<>(() -> startActivity(SearchActivity.class));

    //卡片切换监听
    public CardSlidePanel.CardSwitchListener cardSwitchListener = new CardSlidePanel.CardSwitchListener() {
        @Override
        public void onShow(int index) {
            //滑到最后一页
            if (adapter.getCount() - 1 == index) {
                // Blocks card touches until the next page arrives; cardiacGet sets it back to
                // false on success.
                isEnable.set(true);
                lastEvent.call();
            }
        }

        @Override
        public void onCardVanish(int index, int type) {

        }
    };

    //卡片内点击事件
    public CommunityListener communityListener = (view, position, model) -> {
        // Dispatches on the id of the clicked view; ids not listed are ignored.
        switch (view.getId()) {
            //会话
            case R.id.fab_session:
                Bundle bundle = new Bundle();
                bundle.putSerializable("intent_data", model);
                // Only the session button sets show_coment; a tap on the card body opens the same
                // screen without it.
                bundle.putBoolean("show_coment", true);
                startActivity(ConcentrationCampActivity.class, bundle);
                break;
            //收藏
            case R.id.fab_collection:
                putColleciton(view, model);
                break;
            //点赞
            case R.id.fab_like:
                putLike(view, model);
                break;
            case R.id.rl_item:
                // Here view is the whole item, so its own like and collection buttons are looked
                // up and saved before opening the detail screen, where they can be changed.
                fabCollection = view.findViewById(R.id.fab_collection);
                fabLike = view.findViewById(R.id.fab_like);
                fabModel = model;
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("intent_data", model);
                startActivity(ConcentrationCampActivity.class, bundle1);
                break;
            case R.id.iv_avatar:
                Bundle bundle2 = new Bundle();
                // The user page receives the member id, not the card.
                bundle2.putInt("intent_data", model.getMember_id());
                KLog.d(model.getMember_id());
                startActivity(UserHomeActivity.class, bundle2);
                break;
        }
    };


    public CommunityFragmentViewModel(@NonNull Application application) {
        super(application);
        // Applies state changed elsewhere to the loaded copy of the card with the same id; only
        // the first match is updated, and nothing changes if that card is not loaded.
        Messenger.getDefault().register(this, "update_community", CommunityModel.class, params -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (params.getId() == adapter.getData().get(i).getId()) {
                    adapter.getData().get(i).setIs_black_list(params.getIs_black_list());
                    adapter.getData().get(i).setIs_like(params.getIs_like());
                    adapter.getData().get(i).setLike_qty(params.getLike_qty());
                    adapter.getData().get(i).setIs_collection(params.getIs_collection());
                    adapter.getData().get(i).setCollection_qty(params.getCollection_qty());
                    adapter.getData().get(i).setIs_greet(params.getIs_greet());
                    adapter.getData().get(i).setIs_follow(params.getIs_follow());
                    // Refreshes the buttons saved on the last rl_item tap when the update is for
                    // that card. They stay null until a card has been opened.
                    if (fabCollection != null && fabModel != null && params.getId() == fabModel.getId()) {
                        fabCollection.setImageResource(adapter.getData().get(i).getIs_collection() == 1 ? R.mipmap.ic_collection : R.mipmap.ic_uncollection_black);
                    }
                    if (fabLike != null && fabModel != null && params.getId() == fabModel.getId()) {
                        fabLike.setImageResource(adapter.getData().get(i).getIs_like() == 1 ? R.mipmap.ic_like : R.mipmap.ic_unlike_black);
                    }
                    break;
                }
            }
        });
    }

    /**
     * 倾诉查询
     */
    public void cardiacGet(boolean isLoading) {
        // Request params: sex and city_id are sent only when their filter is not -1, so unset
        // filters mean all; each page holds 20 cards.
        Map params = new HashMap<>();
        if (sex != -1) {
            params.put("sex", String.valueOf(sex));
        }
        if (type != -1) {
            params.put("city_id", cityId);
        }
        params.put("page", String.valueOf(currentPage));
        params.put("limit", String.valueOf(20));
        RetrofitClient.getInstance().create(CommunityApi.class)
                .community(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<PageDataModel<CommunityModel>>) model -> {
                    // isLoading true (a filter reload) clears the old cards first so only the new
                    // results show; false appends.
                    if (isLoading) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    adapter.addData(model.getData());
                    adapter.notifyDataSetChanged();
                    // On the final page currentPage becomes 0, so the fragment's next increment
                    // wraps to page 1; for example last_page 3 reached on page 3 gives 0, then 1.
                    if (model.getLast_page() == model.getCurrent_page()) {
                        currentPage = 0;
                    }
                    // Lets touches through again and tells the fragment to reinstall its touch
                    // listener.
                    isEnable.set(false);
                    tipEvent.call();
                }, (Consumer<ResponseThrowable>) throwable -> {
                    // Undoes the fragment's increment so the next lastEvent asks for the same page
                    // again; for example a failed page 3 leaves 2, and the next increment requests
                    // 3.
                    currentPage--;
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }

    /**
     * 收藏
     */
    public void putColleciton(View view, CommunityModel model) {
        // Toggles the card's collected state on the server by its id.
        Map params = new HashMap();
        params.put("concentration_id", String.valueOf(model.getId()));
        // The request is tied to the lifecycle provider, so it is disposed with it.
        RetrofitClient.getInstance().create(CommunityApi.class)
                .putCollection(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<String>) commonModel -> {
                    ((FloatingActionButton) view).setImageResource(model.getIs_collection() == 1 ? R.mipmap.ic_uncollection_black : R.mipmap.ic_collection);
                    // The icon above is chosen from the old state before this flip; for example
                    // is_collection 1 with qty 5 shows the uncollected icon, then becomes 0 with
                    // 4.
                    model.setIs_collection(model.getIs_collection() == 1 ? 0 : 1);
                    // The count follows the new flag: +1 when now collected, -1 when not.
                    model.setCollection_qty(model.getIs_collection() == 1 ? model.getCollection_qty() + 1 : model.getCollection_qty() - 1);
                    ToastUtils.showShort(model.getIs_collection() == 1 ? R.string.collection_success : R.string.cancel_collection_success);
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }

    /**
     * 点赞
     */
    public void putLike(View view, CommunityModel model) {
        // Same flow as putColleciton, but for likes: the server call toggles, then the icon is
        // picked from the old is_like, the flag flips and like_qty moves by one; for example
        // is_like 0 with 7 likes becomes 1 with 8.
        Map params = new HashMap();
        params.put("concentration_id", String.valueOf(model.getId()));
        RetrofitClient.getInstance().create(CommunityApi.class)
                .putLike(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<String>) commonModel -> {
                    ((FloatingActionButton) view).setImageResource(model.getIs_like() == 1 ? R.mipmap.ic_unlike_black : R.mipmap.ic_like);
                    model.setIs_like(model.getIs_like() == 1 ? 0 : 1);
                    model.setLike_qty(model.getIs_like() == 1 ? model.getLike_qty() + 1 : model.getLike_qty() - 1);
                    ToastUtils.showShort(model.getIs_like() == 1 ? R.string.like_success : R.string.cancel_like_success);
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }
}
