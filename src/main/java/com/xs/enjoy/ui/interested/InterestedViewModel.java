/*
 * Holds paging state and the result list for the collected-posts screen, and loads pages from
 * InterestedApi. The activity sets currentPage and calls get(). Each response either replaces or
 * extends observableList, then posts a code on smartRefreshEvent so the activity can close its
 * refresh or load-more. Tapping an item opens ConcentrationCampActivity with that item.
 */
package com.xs.enjoy.ui.interested;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.listener.OnItemClickListener;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.ui.concentrationcamp.ConcentrationCampActivity;
import com.xs.enjoy.ui.main.home.tent.TentFragmentAdapter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.PageDataModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class InterestedViewModel extends BaseViewModel {
    /**
     * The 1-based page to request; the activity resets it or increments it before each get().
     */
    public int currentPage = 1;
    //recycler
    public ObservableList<CommunityModel> observableList = new ObservableArrayList<>();

    public ItemBinding itemBinding = ItemBinding.of(BR.item, R.layout.item_home_tent);

    public TentFragmentAdapter adapter;
    //刷新事件
    public SingleLiveEvent<Integer> smartRefreshEvent = new SingleLiveEvent<>();

    public OnItemClickListener listener = (OnItemClickListener<CommunityModel>) (view, position, data) -> {
        Bundle bundle = new Bundle();
        // The tapped item travels as a Serializable under "intent_data".
        bundle.putSerializable("intent_data", data);
        startActivity(ConcentrationCampActivity.class, bundle);
    };

    public InterestedViewModel(Application application) {
        super(application);

    }

    public void get() {
        Map<String, String> hashMap = new HashMap<>();
        // Only the page number is sent. The request is tied to the lifecycle provider, scheduled
        // by the library's transformer, and its errors are converted to ResponseThrowable.
        hashMap.put("page", String.valueOf(currentPage));
        RetrofitClient.getInstance().create(InterestedApi.class)
                .get(hashMap)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .subscribe((Consumer<PageDataModel<CommunityModel>>) pageDataModel -> {
                    // Page 1 replaces the list, and it is cleared first so a refresh keeps no old
                    // rows. A null or empty first page ends the refresh with no-more-data (3).
                    if (currentPage == 1) {
                        observableList.clear();
                        if (pageDataModel.getData() == null || pageDataModel.getData().size() == 0) {
                            smartRefreshEvent.setValue(3);
                        } else {
                            smartRefreshEvent.setValue(1);
                        }
                    } else {
                        // On later pages, an empty result posts 6; for example, page 3 returning
                        // no rows.
                        if (pageDataModel.getData() == null || pageDataModel.getData().size() == 0) {
                            smartRefreshEvent.setValue(6);
                        } else {
                            smartRefreshEvent.setValue(4);
                        }
                    }
                    // Rows are appended after the event is posted; a null data list adds nothing.
                    if (pageDataModel.getData() != null) {
                        observableList.addAll(pageDataModel.getData());
                    }
                }, throwable -> {
                    KLog.e(((ResponseThrowable) throwable).message);
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);

                    if (currentPage == 1) {
                        smartRefreshEvent.setValue(2);
                    } else {
                        // Steps back the page that the load-more listener advanced, so a retry
                        // asks for the same page; for example, a failed page 3 leaves currentPage
                        // at 2.
                        currentPage--;
                        smartRefreshEvent.setValue(5);
                    }
                });
    }

}
