/*
 * Runs the paged member search. search() sends the keyword, the page and a page size of 20, then
 * on success replaces the list for page 1 or appends for later pages, and reports the outcome
 * through refreshStatusEvent. SearchActivity sets currentPage to 1 or increments it before each
 * call. A generation counter, raised on every page-1 request, makes responses from superseded
 * searches drop out.
 */
package com.xs.enjoy.ui.search;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.SearchApi;
import com.xs.enjoy.listener.SearchItemListener;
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

public class SearchViewModel extends BaseViewModel {
    public SearchAdapter adapter;
    public int currentPage = 1;
    public ObservableField<String> keyword = new ObservableField<>();
    /**
     * Counts page-1 searches. Each request records the value when it is sent, and its callbacks
     * return early if a newer search has started since.
     */
    private int searchGeneration;
    public BindingCommand finishCommand = new BindingCommand(this::finish);
    public SingleLiveEvent<Integer> refreshStatusEvent = new SingleLiveEvent<>();
    public ObservableList<MemberBean> observableList = new ObservableArrayList<>();
    public ItemBinding itemBinding = ItemBinding.of(BR.item, R.layout.item_search);
    public SearchItemListener searchItemListener = item -> {
        Bundle bundle = new Bundle();
        // The member id goes through its string form and is passed to UserHomeActivity as an int
        // under "intent_data", the same key the ranking page uses.
        bundle.putInt("intent_data", Integer.valueOf(item.getId() + ""));
        startActivity(UserHomeActivity.class, bundle);
    };

    public SearchViewModel(Application application) {
        super(application);
    }

    public void search() {
        Map<String, String> map = new HashMap<>();
        map.put("keyword", keyword.get());
        // The page is captured now because currentPage can change before the response arrives, for
        // example when another load-more starts.
        final int page = currentPage;
        // For example, a new search at page 1 raises the generation from 2 to 3; a page-3 response
        // from the old search still carries 2 and is discarded.
        if (page == 1) {
            searchGeneration++;
        }
        final int generation = searchGeneration;
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(20));
        // Status codes: 1 refreshed, 2 refresh failed, 4 loaded more, 5 load more failed, 6 no more data
        RetrofitClient.getInstance().create(SearchApi.class)
                .search(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<PageDataModel<MemberBean>>) data -> {
                    // A stale response leaves both the list and the status untouched.
                    if (generation != searchGeneration) {
                        return;
                    }
                    // The page-1 list is cleared only when its response arrives, so the old
                    // results stay visible while the request is pending.
                    if (page == 1) {
                        observableList.clear();
                        refreshStatusEvent.setValue(1);
                    } else {
                        // A later page with null or empty data reports 6 (no more data); otherwise
                        // it reports 4.
                        if (data.getData() == null || data.getData().size() == 0) {
                            refreshStatusEvent.setValue(6);
                        } else {
                            refreshStatusEvent.setValue(4);
                        }
                    }

                    // Null data appends nothing. Page 1 has already cleared the list by this
                    // point, so an empty first page shows no results.
                    if (data.getData() != null) {
                        observableList.addAll(data.getData());
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    if (generation != searchGeneration) {
                        return;
                    }
                    if (page == 1) {
                        refreshStatusEvent.setValue(2);
                    } else {
                        refreshStatusEvent.setValue(5);
                        // This undoes the load-more listener's increment so the next pull retries
                        // the same page; page 1 has no increment to undo.
                        currentPage--;
                    }
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }
}
