/*
 * Holds the system message list and its paging state. getSystemMessage() requests currentPage,
 * which the activity sets before each call. Page 1 replaces the list and later pages are appended,
 * and the outcome goes to the activity through smartRefreshEvent as a code for the matching
 * refresh-layout finish call. deleteAll() clears the list once the server accepts the delete.
 */
package com.xs.enjoy.ui.systemmessage;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.model.SystemMessageModel;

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

public class SystemMessageViewModel extends BaseViewModel {

    /**
     * 1-based page number shared with the activity: refresh sets it to 1, load-more increments it,
     * and a failed load-more decrements it.
     */
    public int currentPage = 1;

    public SystemMessageAdapter adapter;

    public ObservableList<SystemMessageModel> observableList = new ObservableArrayList<>();

    /**
     * Each row binds its SystemMessageModel to the item variable of item_system_message.
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.item, R.layout.item_system_message);

    public SingleLiveEvent<Integer> smartRefreshEvent = new SingleLiveEvent<>();

    public SystemMessageViewModel(@NonNull final Application application) {
        super(application);
    }

    /**
     * Does nothing when the list is already empty, so no request is sent.
     */
    public BindingCommand deleteAllCommand = new BindingCommand(() -> {
        if (observableList.size() > 0) {
            deleteAll();
        }
    });

    /**
     * 获取系统消息列表
     */
    public void getSystemMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(currentPage));
        RetrofitClient.getInstance().create(SystemMessageApi.class).get(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<PageDataModel<SystemMessageModel>>) model -> {
                    if (currentPage == 1) {
                        //下拉刷新
                        if (model.getData() == null || model.getData().size() == 0) {
                            // An empty first page clears the current list and reports code 3.
                            observableList.clear();
                            smartRefreshEvent.setValue(3);
                        } else {
                            // Cleared before adding so a refresh keeps no old rows: 30 rows on
                            // screen and a first page of 10 items leave 10.
                            observableList.clear();
                            observableList.addAll(model.getData());
                            smartRefreshEvent.setValue(1);
                        }
                    } else {
                        //上拉加载
                        if (model.getData() == null || model.getData().size() == 0) {
                            // An empty later page leaves the list unchanged and signals no more
                            // data, and currentPage stays at that empty page's number.
                            smartRefreshEvent.setValue(6);
                        } else {
                            observableList.addAll(model.getData());
                            smartRefreshEvent.setValue(4);
                        }
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    // A failed refresh leaves the list exactly as it was.
                    if (currentPage == 1) {
                        smartRefreshEvent.setValue(2);
                    } else {
                        smartRefreshEvent.setValue(5);
                        // Undoing the activity's increment makes the next load-more ask for the
                        // same page again. If page 2 fails, currentPage drops back to 1, and the
                        // next load-more requests 2 again.
                        currentPage--;
                    }
                });
    }

    /**
     * 全部删除
     */
    public void deleteAll() {
        RetrofitClient.getInstance().create(SystemMessageApi.class).deleteAll()
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    dismissDialog();
                    // Runs only after the server reports success; on failure the rows stay and the
                    // error message is toasted.
                    observableList.clear();
                }, (Consumer<ResponseThrowable>) throwable -> {
                    dismissDialog();
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }
}
