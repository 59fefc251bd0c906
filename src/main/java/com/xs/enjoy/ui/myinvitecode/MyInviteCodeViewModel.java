/*
 * Loads the invite summary, the paged invitation history and the share data, and reports outcomes
 * to MyInviteCodeActivity through events. The list starts with topModel, a type-1 header item
 * whose summary getInvitation fills in, followed by type-0 history rows. getInvitationList moves
 * currentPage forward or resets it to 1, then appends the fetched page. It signals success,
 * failure or the last page through smartRefreshEvent and restores the page number when a request
 * fails. shareCommand fetches share data, keeps it in inviteShareModel and raises shareEvent so
 * the activity opens its dialog.
 */
package com.xs.enjoy.ui.myinvitecode;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.InvitationApi;
import com.xs.enjoy.model.InviteHistoryModel;
import com.xs.enjoy.model.InviteShareModel;
import com.xs.enjoy.model.InviteValueModel;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.PageDataModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyInviteCodeViewModel extends BaseViewModel {
    /**
     * Set by the activity when it creates the RecyclerView adapter.
     */
    public MyInviteCodeAdapter adapter;
    /**
     * 页码
     */
    public int currentPage = 1;

    //列表集合数据
    public ObservableList<InviteHistoryModel> observableList = new ObservableArrayList<>();
    //列表条目布局：type 0 为邀请记录，type 1 为顶部邀请码
    public ItemBinding<InviteHistoryModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item.getType() == 0) {
            itemBinding.set(BR.item, R.layout.item_invite_history);
        } else if (item.getType() == 1) {
            itemBinding.set(BR.item, R.layout.layout_invite_top);
        }
    });
    /**
     * Numeric load outcomes for the activity; getInvitationList shows which value is sent when.
     */
    public SingleLiveEvent<Integer> smartRefreshEvent = new SingleLiveEvent<>();
    /**
     * One header instance is reused across refreshes, so re-adding it after a clear keeps the
     * summary getInvitation set on it.
     */
    InviteHistoryModel topModel = new InviteHistoryModel(1);
    public SingleLiveEvent shareEvent = new SingleLiveEvent();
    public InviteShareModel inviteShareModel;

    public MyInviteCodeViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!observableList.contains(topModel)) {
            // Index 0 keeps the header ahead of any history rows; the contains check avoids a
            // second copy.
            observableList.add(0, topModel);
        }
    }

    public void getInvitation() {
        RetrofitClient.getInstance().create(InvitationApi.class)
                .getInvitation()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe((Consumer<InviteValueModel>) inviteValueModel -> {
                    // Only the header's summary fields change; errors are swallowed, so the header
                    // keeps its earlier values.
                    topModel.setCount(inviteValueModel.getCount());
                    topModel.setVip(inviteValueModel.getVip());
                    topModel.setMoney(inviteValueModel.getMoney());
                }, throwable -> {
                });
    }

    public void getInvitationList(boolean isMore) {
        // Saved so a failed request can roll the page back. For example, on page 2, load more
        // requests page 3; if that fails, currentPage returns to 2 and the next load more asks for
        // page 3 again.
        final int previousPage = currentPage;
        if (isMore) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        Map map = new HashMap();
        map.put("page", String.valueOf(currentPage));
        RetrofitClient.getInstance().create(InvitationApi.class)
                .getInvitationList(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe((Consumer<PageDataModel<InviteHistoryModel>>) pageDataModel -> {

                    //加载成功加入到列表
                    if (!isMore) {
                        // A refresh replaces the list, so the header goes back in first, before
                        // the new rows.
                        observableList.clear();
                        observableList.add(topModel);
                        smartRefreshEvent.setValue(1);
                    } else {
                        smartRefreshEvent.setValue(4);
                    }

                    observableList.addAll(pageDataModel.getData());
                    //最后一页
                    if (pageDataModel.getLast_page() == pageDataModel.getCurrent_page()) {
                        // On the last page, currentPage becomes -1 and status 6 follows the 1 or 4
                        // already sent, so the activity disables load more. A later refresh resets
                        // the page to 1.
                        currentPage = -1;
                        smartRefreshEvent.setValue(6);
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    if (!isMore) {
                        smartRefreshEvent.setValue(2);
                    } else {
                        smartRefreshEvent.setValue(5);
                    }
                    currentPage = previousPage;
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }

    /**
     * A progress dialog shows when the request is subscribed and is dismissed on both success and
     * failure.
     */
    public BindingCommand shareCommand = new BindingCommand(() -> {
        RetrofitClient.getInstance().create(InvitationApi.class)
                .inviteShare()
                .doOnSubscribe(disposable -> showDialog())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe((Consumer<InviteShareModel>) inviteShareModel -> {
                    dismissDialog();
                    // The model is stored before shareEvent fires because the activity reads this
                    // field, not the event, to build the dialog; a null response raises no event.
                    this.inviteShareModel = inviteShareModel;
                    if (this.inviteShareModel != null) {
                        shareEvent.call();
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    dismissDialog();
                    ToastUtils.showShort(throwable.message);
                    KLog.e(throwable.message);
                });
    });

}
