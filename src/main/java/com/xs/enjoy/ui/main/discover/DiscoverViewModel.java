/*
 * Holds the state and paging logic behind the discover list. cardiacGet builds the query from sex,
 * type, cityId and currentPage and fetches one page through CommunityApi.member. It fills
 * observableList and reports the outcome as a numeric smartRefreshEvent, which the fragment turns
 * into refresh-layout calls. The fragment sets cityId, memberBean and the filters, while the
 * binding commands open the ranking and search screens or fire categoryEvent to show the filter
 * dialog.
 */
package com.xs.enjoy.ui.main.discover;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.CommunityApi;
import com.xs.enjoy.listener.MemberListener;
import com.xs.enjoy.listener.OnItemClickListener;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.ui.ranking.RankingActivity;
import com.xs.enjoy.ui.search.SearchActivity;
import com.xs.enjoy.ui.userhome.UserHomeActivity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.PageDataModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DiscoverViewModel extends BaseViewModel {
    /**
     * Set by the fragment's member listener, and sent as city_id only while type is not -1.
     */
    public String cityId;
    public MemberBean memberBean;
    public MemberListener memberBeanListener;
    /**
     * The 1-based page of the latest request; on failure it is put back to the value it had before
     * that request.
     */
    public int currentPage = 1;
    /**
     * -1 means no sex filter; any other value is sent as the sex parameter.
     */
    public int sex = -1;
    public int type = -1;
    public SingleLiveEvent categoryEvent = new SingleLiveEvent();
    public DiscoverFragmentAdapter adapter;
    //列表数据
    public ObservableList<CommunityModel> observableList = new ObservableArrayList();
    //Item点击事件
    public OnItemClickListener listener = (OnItemClickListener<CommunityModel>) (view, position, item) -> {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_data", item.getMember_id());
        KLog.d(item.getMember_id());
        startActivity(UserHomeActivity.class, bundle);
    };
    public ItemBinding itemBinding = ItemBinding.of(BR.item, R.layout.item_discover);
    public SingleLiveEvent<Integer> smartRefreshEvent = new SingleLiveEvent();

    public DiscoverViewModel(Application application) {
        super(application);
    }

    /**
     * With loadMore false, loading restarts at page 1 and the list is replaced; with true, it
     * requests currentPage + 1 and appends. For example, after pages 1 and 2, a load-more asks for
     * page 3 with limit 20.
     */
    public void cardiacGet(boolean loadMore) {
        final int previousPage = currentPage;
        if (loadMore) {
            currentPage += 1;
        } else {
            currentPage = 1;
        }
        Map maps = new HashMap();
        if (sex != -1) {
            maps.put("sex", String.valueOf(sex));
        }
        // type only switches the city filter on; the value actually sent is cityId.
        if (type != -1) {
            maps.put("city_id", cityId);
        }
        maps.put("page", String.valueOf(currentPage));
        maps.put("limit", String.valueOf(20));
        RetrofitClient.getInstance().create(CommunityApi.class)
                .member(maps)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<PageDataModel<CommunityModel>>) model -> {
                    // The list is cleared only when the refresh reply arrives, so the old rows
                    // stay visible while it loads.
                    if (!loadMore) {
                        observableList.clear();
                        smartRefreshEvent.setValue(1);/*结束下拉刷新*/
                    } else {
                        smartRefreshEvent.setValue(4);/*结束上拉加载*/
                    }
                    observableList.addAll(model.getData());
                    // On the last page, the ordinary finish code is followed by 3 or 6 to tell the
                    // layout there is no more data. For example, a load-more that returns
                    // last_page 2 and current_page 2 sends 4 and then 6.
                    if (model.getLast_page() == model.getCurrent_page()) {
                        smartRefreshEvent.setValue(loadMore ? 6 : 3);
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    // A failed refresh reports 2 and a failed load-more reports 5; in both cases
                    // the list is left as it was.
                    if (!loadMore) {
                        smartRefreshEvent.setValue(2);
                    } else {
                        smartRefreshEvent.setValue(5);
                    }
                    // Restores the page counter, so the next load-more asks for the page after the
                    // rows on screen.
                    currentPage = previousPage;
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }

    /*------------------------------------------------------事件处理-------------------------------------------------------*/
    //本地征集
    public BindingCommand localRichCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_data", 0);
        this.startActivity(RankingActivity.class, bundle);
    });
    //魅力征集
    public BindingCommand charmCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_data", 1);
        this.startActivity(RankingActivity.class, bundle);
    });
    //人气征集
    public BindingCommand popularityCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_data", 2);
        this.startActivity(RankingActivity.class, bundle);
    });
    /**
     * categoryEvent is observed by the fragment, which shows the filter dialog when it fires.
     */
    public BindingCommand categoryCommand = new BindingCommand(() -> categoryEvent.call());
    public BindingCommand searchCommand = new BindingCommand(() -> this.startActivity(SearchActivity.class));
}
