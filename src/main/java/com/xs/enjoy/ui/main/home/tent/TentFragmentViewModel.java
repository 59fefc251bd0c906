/*
 * Keeps a paged list of CommunityModel items for the tent screen and keeps it in step with other
 * screens. get() builds a query from the current filters, currentPage, a limit of 20 and memberId,
 * calls TentApi, then replaces the list for page 1 or appends to it for later pages, and reports
 * the outcome through smartRefreshEvent codes. The constructor registers Messenger handlers so
 * other screens can push whole pages as JSON, a scroll position, the current page, or changes to
 * single items and deletions. A memberId of 0 means no member filter, and the "my_tent" handlers
 * act only when it is non-zero. Clicking an item opens TentDetailsActivity with a copy of the
 * list.
 */
package com.xs.enjoy.ui.main.home.tent;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.common.Constants;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.TentApi;
import com.xs.enjoy.listener.MemberListener;
import com.xs.enjoy.listener.OnItemClickListener;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.ui.tentdetails.TentDetailsActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TentFragmentViewModel extends BaseViewModel {
    public TentFragmentAdapter adapter;
    /**
     * One-based page index. get() reads it, a failed later page lowers it by one, and the
     * "tent_viewmodel_current_page" message overwrites it.
     */
    public int currentPage = 1;
    public ObservableInt memberId = new ObservableInt(0);
    public String cityId;
    public MemberListener memberBeanListener;
    public MemberBean memberBean;
    public ObservableBoolean showCategory = new ObservableBoolean(true);
    /**
     * A value of -1 leaves the sex filter out of the query, and the same holds for type below.
     */
    public int sex = -1;
    public int type = -1;

    private Gson gson = new Gson();


    public ObservableList<CommunityModel> observableList = new ObservableArrayList<>();
    public SingleLiveEvent<Integer> scrollPostionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> cateGoryEvent = new SingleLiveEvent<Integer>();
    public BindingCommand cateGoryCommand = new BindingCommand(() -> {
        cateGoryEvent.call();
    });

    /**
     * Copies the list into a plain ArrayList so it can go into the Bundle as a Serializable,
     * together with the page, the clicked position and the member id for the details screen.
     */
    public OnItemClickListener listener = (OnItemClickListener<CommunityModel>) (view, curent, item) -> {
        Bundle bundle = new Bundle();
        ArrayList<CommunityModel> items = new ArrayList<>();
        for (CommunityModel communityModel : observableList) {
            items.add(communityModel);
        }
        bundle.putSerializable("intent_data", items);
        bundle.putInt("current_page", currentPage);
        bundle.putInt("position", curent);
        bundle.putInt("member_id", memberId.get());
        startActivity(TentDetailsActivity.class, bundle);
    };
    public ItemBinding itemBinding = ItemBinding.of(BR.item, R.layout.item_home_tent);

    public TentFragmentViewModel(Application application) {
        super(application);
        // Gson cannot read a generic element type from a raw List class, so the TypeToken records
        // List<CommunityModel> for every JSON handler below.
        Type type = new TypeToken<List<CommunityModel>>() {
        }.getType();
        Messenger.getDefault().<String>register(this, "tent_viewmodel_refresh", String.class, (data) -> {
            // A refresh message swaps the whole list, while the loadmore handler below only
            // appends.
            observableList.clear();
            observableList.addAll(gson.fromJson(data, type));
        });
        Messenger.getDefault().<String>register(this, "tent_viewmodel_loadmore", String.class, (data) -> {
            observableList.addAll(gson.fromJson(data, type));
        });
        Messenger.getDefault().<Integer>register(this, "tent_viewmodel_position", Integer.class, (data) -> {
            scrollPostionEvent.setValue(data);
        });
        // These three handlers mirror the ones above but do nothing unless a member is set, so
        // only a member-filtered instance takes them.
        Messenger.getDefault().<String>register(this, "my_tent_viewmodel_refresh", String.class, (data) -> {
            if (memberId.get() != 0) {
                observableList.clear();
                observableList.addAll(gson.fromJson(data, type));
            }
        });
        Messenger.getDefault().<String>register(this, "my_tent_viewmodel_loadmore", String.class, (data) -> {
            if (memberId.get() != 0) {
                observableList.addAll(gson.fromJson(data, type));
            }
        });
        Messenger.getDefault().<Integer>register(this, "my_tent_viewmodel_position", Integer.class, (data) -> {
            if (memberId.get() != 0) {
                scrollPostionEvent.setValue(data);
            }
        });
        Messenger.getDefault().<CommunityModel>register(this, "tent_viewmodel_update", CommunityModel.class, (data) -> {
            // Copies the follow, like, collection and greet fields onto every item whose id
            // matches, in place. Only a member-filtered instance also asks the adapter to redraw
            // that row, passing the id as the payload.
            for (int index = 0; index < observableList.size(); index++) {
                CommunityModel temp = observableList.get(index);
                if (temp.getId() == data.getId()) {
                    temp.setIs_follow(data.getIs_follow());
                    temp.setCollection_qty(data.getCollection_qty());
                    temp.setLike_qty(data.getLike_qty());
                    temp.setIs_like(data.getIs_like());
                    temp.setIs_collection(data.getIs_collection());
                    temp.setIs_greet(data.getIs_greet());
                    if (memberId.get() != 0) {
                        adapter.notifyItemChanged(index,temp.getId());
                    }
                }
            }
        });
        Messenger.getDefault().<CommunityModel>register(this, Constants.TENT_VIEWMODEL_DEL, CommunityModel.class, (data) -> {
            // Removes only the first item with a matching id, then redraws the whole adapter even
            // when nothing matched.
            for (int index = 0; index < observableList.size(); index++) {
                CommunityModel temp = observableList.get(index);
                if (temp.getId() == data.getId()) {
                    observableList.remove(index);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        });
        Messenger.getDefault().<Integer>register(this, "tent_viewmodel_current_page", Integer.class, (data) -> {
            currentPage = data;
        });
    }


    /**
     * 按当前筛选条件分页获取列表
     */
    public void get() {
        Map<String, String> params = new HashMap<>();
        if (sex != -1) {
            params.put("sex", String.valueOf(sex));
        }
        // When a type is set, the value sent is cityId under "city_id".
        if (type != -1) {
            params.put("city_id", cityId);
        }
        params.put("page", String.valueOf(currentPage));
        params.put("limit", String.valueOf(20));
        if (memberId.get() != 0) {
            params.put("member_id", String.valueOf(memberId.get()));
        }
        RetrofitClient.getInstance().create(TentApi.class).get(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<PageDataModel<CommunityModel>>) (apiPagerResponse) -> {
                    // Page 1 clears the list before the new data is appended. Code 3 means an
                    // empty first page and 1 means a first page with data; on later pages, 6 means
                    // no more data and 4 means more was loaded.
                    if (currentPage == 1) {
                        observableList.clear();
                        if (apiPagerResponse.getData() == null || apiPagerResponse.getData().size() == 0) {
                            smartRefreshEvent.setValue(3);
                        } else {
                            smartRefreshEvent.setValue(1);
                        }
                    } else {
                        if (apiPagerResponse.getData() == null || apiPagerResponse.getData().size() == 0) {
                            smartRefreshEvent.setValue(6);
                        } else {
                            smartRefreshEvent.setValue(4);
                        }
                    }
                    // A null data list adds nothing but still produces the empty-result code
                    // above.
                    if (apiPagerResponse.getData() != null) {
                        observableList.addAll(apiPagerResponse.getData());
                    }
                }, (Consumer<ResponseThrowable>) (throwable) -> {
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                    // Code 2 marks a failed first page. A failed later page sends code 5 and steps
                    // currentPage back, for example from 3 to 2.
                    if (currentPage == 1) {
                        smartRefreshEvent.setValue(2);
                    } else {
                        currentPage--;
                        smartRefreshEvent.setValue(5);
                    }
                });
    }

    public SingleLiveEvent<Integer> smartRefreshEvent = new SingleLiveEvent<Integer>();


}
