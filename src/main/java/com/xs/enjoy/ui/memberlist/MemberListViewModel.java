/*
 * Holds the member list screen's state and runs its network calls. One of four paged endpoints
 * (likes, follows, fans, blacklist) fills observableList for the page in currentPage, and each
 * outcome reaches the screen as a numeric code through smartRefreshEvent. Row taps come back
 * through memberListItemListener, which either opens a profile or calls the follow or blacklist
 * endpoint and then edits the list in place. The type is read both when choosing the row layout
 * and when handling taps, so the screen sets it before any row is bound.
 */
package com.xs.enjoy.ui.memberlist;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.MemberListApi;
import com.xs.enjoy.http.api.TentDetailsApi;
import com.xs.enjoy.model.MemberModel;
import com.xs.enjoy.ui.userhome.UserHomeActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.PageDataModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MemberListViewModel extends BaseViewModel {
    /**
     * Created and assigned by the activity, not here.
     */
    public MemberListAdapter adapter;
    /**
     * 1-based page of the next fetch; the activity sets or raises it before calling a fetch, and a
     * failed load-more lowers it again.
     */
    public int currentPage = 1;//分页
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Codes: 1 refresh ok, 2 refresh failed, 3 refresh with no data, 4 more rows loaded, 5
     * load-more failed, 6 no more rows.
     */
    public SingleLiveEvent<Integer> smartRefreshEvent = new SingleLiveEvent<>();
    /**
     * Carries no value; firing it makes the screen re-check whether observableList is empty.
     */
    public SingleLiveEvent emptyViewEvent = new SingleLiveEvent<>();
    public ObservableInt type = new ObservableInt(100);//100.我的点赞，101.我的关注，102.我的粉丝,103.黑名单
    public ObservableList<MemberModel> observableList = new ObservableArrayList<>();
    /**
     * Dispatches on the tapped view's id. The avatar opens the member's home page and passes the
     * member id as "intent_data". The follow button goes to the blacklist call on type 103 and to
     * the follow toggle otherwise.
     */
    public MemberListItemListener memberListItemListener = (view, position, item) -> {
        switch (view.getId()) {
            case R.id.iv_avatar:
                Bundle bundle = new Bundle();
                bundle.putInt("intent_data", item.getMember_id());
                startActivity(UserHomeActivity.class, bundle);
                break;
            case R.id.tv_follow_status:
                if (103 == type.get()) {
                    canBlackList(position, item);
                } else {
                    canFollow(position, item);
                }
                break;
        }
    };
    /**
     * The layout is picked per item from the current type: likes use item_fabulous and the other
     * three share item_follow; a type outside 100 to 103 sets no layout.
     */
    public ItemBinding itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        switch (type.get()) {
            case 100://我的点赞
                itemBinding.set(BR.item, R.layout.item_fabulous);
                break;
            case 101://我的关注
                itemBinding.set(BR.item, R.layout.item_follow);
                break;
            case 102://我的粉丝
                itemBinding.set(BR.item, R.layout.item_follow);
                break;
            case 103://黑名单
                itemBinding.set(BR.item, R.layout.item_follow);
                break;
        }
    });

    public MemberListViewModel(Application application) {
        super(application);
    }

    /**
     * 我的点赞列表
     */
    public void getFabulous() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(currentPage));
        // The exception transformer comes last, so failures arrive as ResponseThrowable, the type
        // the error consumer below is cast to.
        RetrofitClient.getInstance().create(MemberListApi.class)
                .getFaulous(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .subscribe((Consumer<PageDataModel<MemberModel>>) model -> {
                    // A non-empty first page replaces all rows. A null or empty first page clears
                    // the current rows and reports no more data (3).
                    if (currentPage == 1) {
                        if (model.getData() != null && model.getData().size() != 0) {
                            // Clearing before adding means a refresh never keeps rows from the
                            // previous result.
                            observableList.clear();
                            observableList.addAll(model.getData());
                            smartRefreshEvent.setValue(1);
                        } else {
                            observableList.clear();
                            smartRefreshEvent.setValue(3);
                        }
                    } else {
                        // Later pages append; a null or empty later page leaves the rows as they
                        // are and reports no more data (6).
                        if (model.getData() != null && model.getData().size() != 0) {
                            observableList.addAll(model.getData());
                            smartRefreshEvent.setValue(4);
                        } else {
                            smartRefreshEvent.setValue(6);
                        }
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    // A failed first page keeps the old rows and reports 2. A failed later page
                    // reports 5 and steps currentPage back; for example, if page 3 fails,
                    // currentPage becomes 2, so the next load-more asks for page 3 again.
                    if (currentPage == 1) {
                        smartRefreshEvent.setValue(2);
                    } else {
                        smartRefreshEvent.setValue(5);
                        currentPage = currentPage - 1;
                    }
                });
    }

    /**
     * 我关注列表
     */
    public void getFollow() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(currentPage));
        // Same flow and codes as getFabulous, against the follow list endpoint.
        RetrofitClient.getInstance().create(MemberListApi.class)
                .getFollow(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .subscribe((Consumer<PageDataModel<MemberModel>>) model -> {
                    if (currentPage == 1) {
                        if (model.getData() != null && model.getData().size() != 0) {
                            observableList.clear();
                            observableList.addAll(model.getData());
                            smartRefreshEvent.setValue(1);
                        } else {
                            observableList.clear();
                            smartRefreshEvent.setValue(3);
                        }
                    } else {
                        if (model.getData() != null && model.getData().size() != 0) {
                            observableList.addAll(model.getData());
                            smartRefreshEvent.setValue(4);
                        } else {
                            smartRefreshEvent.setValue(6);
                        }
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    if (currentPage == 1) {
                        smartRefreshEvent.setValue(2);
                    } else {
                        smartRefreshEvent.setValue(5);
                        currentPage = currentPage - 1;
                    }
                });
    }

    /**
     * 我的粉丝列表
     */
    public void getFans() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(currentPage));
        // Same flow and codes as getFabulous, against the fans endpoint.
        RetrofitClient.getInstance().create(MemberListApi.class)
                .getFans(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .subscribe((Consumer<PageDataModel<MemberModel>>) model -> {
                    if (currentPage == 1) {
                        if (model.getData() != null && model.getData().size() != 0) {
                            observableList.clear();
                            observableList.addAll(model.getData());
                            smartRefreshEvent.setValue(1);
                        } else {
                            observableList.clear();
                            smartRefreshEvent.setValue(3);
                        }
                    } else {
                        if (model.getData() != null && model.getData().size() != 0) {
                            observableList.addAll(model.getData());
                            smartRefreshEvent.setValue(4);
                        } else {
                            smartRefreshEvent.setValue(6);
                        }
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    if (currentPage == 1) {
                        smartRefreshEvent.setValue(2);
                    } else {
                        smartRefreshEvent.setValue(5);
                        currentPage = currentPage - 1;
                    }
                });
    }

    /**
     * 我的黑名单列表
     */
    public void getBlackList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(currentPage));
        // Same flow and codes as getFabulous, against the blacklist endpoint.
        RetrofitClient.getInstance().create(MemberListApi.class)
                .getBlackList(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .subscribe((Consumer<PageDataModel<MemberModel>>) model -> {
                    if (currentPage == 1) {
                        if (model.getData() != null && model.getData().size() != 0) {
                            observableList.clear();
                            observableList.addAll(model.getData());
                            smartRefreshEvent.setValue(1);
                        } else {
                            observableList.clear();
                            smartRefreshEvent.setValue(3);
                        }
                    } else {
                        if (model.getData() != null && model.getData().size() != 0) {
                            observableList.addAll(model.getData());
                            smartRefreshEvent.setValue(4);
                        } else {
                            smartRefreshEvent.setValue(6);
                        }
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    if (currentPage == 1) {
                        smartRefreshEvent.setValue(2);
                    } else {
                        smartRefreshEvent.setValue(5);
                        currentPage = currentPage - 1;
                    }
                });
    }

    /**
     * 关注取消关注操作
     */
    private void canFollow(int position, MemberModel item) {
        Map<String, String> map = new HashMap<>();
        // The same request is sent whether or not the row is currently followed; the local update
        // below treats a success as a flip of that state.
        map.put("to_member_id", String.valueOf(item.getMember_id()));
        RetrofitClient.getInstance().create(TentDetailsApi.class)
                .putFollow(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .subscribe(s -> {
                    // On the follows list a success removes the row. On the fans list the row
                    // stays and its is_follow flips between 0 and 1; for example, 0 becomes 1 and
                    // the adapter then shows followed.
                    if (type.get() == 101) {
                        observableList.remove(item);
                    } else if (type.get() == 102) {
                        item.setIs_follow(item.getIs_follow() == 0 ? 1 : 0);
                        // Putting the item back at its position makes the observable list report a
                        // change, so the adapter rebinds that row with the new flag.
                        observableList.set(position, item);
                    }
                    // Keeps the no-data label in step after a row is removed.
                    emptyViewEvent.call();
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    // A failure changes nothing locally; the message is logged and shown as a
                    // short toast.
                    ToastUtils.showShort(throwable.message);
                });
    }

    /**
     * 加入黑名单移除黑名单操作
     */
    private void canBlackList(int position, MemberModel item) {
        Map<String, String> map = new HashMap<>();
        // Sends the same id key as the follow call.
        map.put("to_member_id", String.valueOf(item.getMember_id()));
        RetrofitClient.getInstance().create(TentDetailsApi.class)
                .putBlackList(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .subscribe(s -> {
                    // 绑定时的索引在前面的项被移除后会失效，按对象移除
                    observableList.remove(item);
                    // Shows the no-data label if that was the last row.
                    emptyViewEvent.call();
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }
}
