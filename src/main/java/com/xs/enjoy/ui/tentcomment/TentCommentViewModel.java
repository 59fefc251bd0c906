/*
 * Holds the comment screen's state: the current page, the item id, the reply target, the input
 * text and the list the RecyclerView shows through itemBinding. getComment fetches a page and
 * either replaces the list (page 1) or appends to it, posting integer codes on smartRefreshEvent
 * for the activity. putComment sends the input with commentMemberId as the target and puts the
 * returned comment on top. delete removes a comment by id once the server accepts it. Row taps on
 * the member's own comments raise deleteCommentEvent; taps on other comments choose a reply target
 * and raise showKeyBoardEvent.
 */
package com.xs.enjoy.ui.tentcomment;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.TentDetailsApi;
import com.xs.enjoy.listener.OnItemClickListener;
import com.xs.enjoy.model.CommentModel;
import com.xs.enjoy.ui.commentlist.CommentListApi;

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
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TentCommentViewModel extends BaseViewModel {

    // 分页
    public int currentPage = 1;
    // 评论会员ID
    public int commentMemberId = 0;
    // 列表ID
    public ObservableInt id = new ObservableInt();
    // 会员ID
    public ObservableInt memberId = new ObservableInt();
    // 评论
    public ObservableField<String> comment = new ObservableField<>();
    // 列表集合
    public ObservableList<CommentModel> observableList = new ObservableArrayList<>();
    // 适配器
    public TentCommentAdapter adapter;
    // 绑定项
    public ItemBinding itemBinding = ItemBinding.of(BR.item, R.layout.item_tent_comment);
    // SmartRefreshLayout相关
    public SingleLiveEvent<Integer> smartRefreshEvent = new SingleLiveEvent<>();
    // 隐藏软键盘
    public SingleLiveEvent hideKeyBoardEvent = new SingleLiveEvent();
    // 显示软键盘
    public SingleLiveEvent<String> showKeyBoardEvent = new SingleLiveEvent();
    // 删除评论
    public SingleLiveEvent<CommentModel> deleteCommentEvent = new SingleLiveEvent();


    // 条目点击监听器
    public OnItemClickListener<CommentModel> listener = (view, position, item) -> {
        // 自己的评论
        if (item.getFrom_member_id() == SPUtils.getInstance().getInt("member_id")) {
            // 删除评论
            deleteCommentEvent.setValue(item);
            // Returning here means tapping your own comment never changes the reply target.
            return;
        }

        // 显示输入评论
        commentMemberId = item.getFrom_member_id();
        // Formatting comment_reply with empty content leaves just the reply prefix, which the
        // activity uses as the input hint. putComment does not reset commentMemberId, so later
        // comments keep this target until another row is tapped.
        showKeyBoardEvent.setValue(String.format(getApplication().getString(R.string.comment_reply), item.getFrom_nickname(), ""));
    };

    // 发送命令
    public BindingCommand sendCommand = new BindingCommand(() -> {
        // 评论
        if (!TextUtils.isEmpty(comment.get())) {
            // Same empty-text guard as the activity's send key, so both paths skip blank comments.
            putComment();
        }
    });

    public TentCommentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取列表
     */
    public void getComment() {
        Map<String, String> params = new HashMap<>();
        params.put("concentration_id", String.valueOf(id.get()));
        params.put("page", String.valueOf(currentPage));

        // The calls here share the same chain: tied to the lifecycle provider, run on the
        // schedulers from RxUtils, with errors passed to the second consumer as ResponseThrowable.
        RetrofitClient.getInstance().create(TentDetailsApi.class).getComment(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<PageDataModel<CommentModel>>() {
                    @Override
                    public void accept(PageDataModel<CommentModel> response) throws Exception {
                        // Page 1 always replaces the list, so a refresh never leaves old rows
                        // mixed with new ones.
                        if (currentPage == 1) {
                            // An empty first page still clears the list, then signals code 3 so
                            // the layout shows no more data.
                            if (response.getData() == null || response.getData().size() == 0) {
                                observableList.clear();
                                //数据全部加载完毕
                                smartRefreshEvent.setValue(3);
                            } else {
                                observableList.clear();
                                observableList.addAll(response.getData());
                                //结束下拉刷新
                                smartRefreshEvent.setValue(1);
                            }
                        } else {
                            // An empty later page keeps the existing rows and signals code 6 to
                            // stop further load-more.
                            if (response.getData() == null || response.getData().size() == 0) {
                                //数据全部加载完毕
                                smartRefreshEvent.setValue(6);
                            } else {
                                observableList.addAll(response.getData());
                                //完成加载更多
                                smartRefreshEvent.setValue(4);
                            }
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        KLog.e(throwable.message);
                        // A failed page 1 signals code 2; a failed later page signals code 5 and
                        // steps the page back.
                        if (currentPage == 1) {
                            //结束下拉刷新
                            smartRefreshEvent.setValue(2);
                        } else {
                            //完成加载更多
                            smartRefreshEvent.setValue(5);
                            // Rolling back makes the next load-more retry the failed page: if page
                            // 3 fails, currentPage returns to 2 and the next load-more raises it
                            // to 3 again.
                            currentPage--;
                        }
                    }
                });
    }

    /**
     * 评论
     */
    public void putComment() {
        Map<String, String> params = new HashMap<>();
        params.put("concentration_id", String.valueOf(id.get()));
        params.put("content", comment.get());
        // commentMemberId starts at 0 and changes only when another member's row is tapped.
        params.put("to_member_id", String.valueOf(commentMemberId));

        RetrofitClient.getInstance().create(TentDetailsApi.class).putComment(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<CommentModel>() {
                    @Override
                    public void accept(CommentModel item) throws Exception {
                        // Clearing the input and inserting the server's returned comment at index
                        // 0 shows it first without reloading the page.
                        comment.set("");
                        observableList.add(0, item);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        KLog.e(throwable.message);
                        // Errors are shown as a toast as well as logged, so a failed post is
                        // visible to the user.
                        ToastUtils.showShort(throwable.message);
                    }
                });
    }

    /**
     * 删除我的评论
     */
    public void delete(CommentModel item) {
        RetrofitClient.getInstance().create(CommentListApi.class).delete(item.getId())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        // Matches by id and removes only the first match; if the comment is no
                        // longer in the list, nothing changes.
                        for (int i = 0; i < observableList.size(); i++) {
                            if (item.getId() == observableList.get(i).getId()) {
                                observableList.remove(i);
                                break;
                            }
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        KLog.e(throwable.message);
                        // Delete failures leave the list unchanged and show the server message as
                        // a toast.
                        ToastUtils.showShort(throwable.message);
                    }
                });
    }
}
