/*
 * Holds the comment list, the page counter and the adapter, and performs the list, delete-all and
 * delete-one requests. Each request is bound to the lifecycle, moved across schedulers and
 * unwrapped from BaseResponse by RxUtils before its handlers run. List results are reported to the
 * activity as integer codes on smartRefreshEvent, and list changes from deletes are reported by
 * emptyViewEvent. Row taps arrive through listener: the row opens ConcentrationCampActivity, the
 * delete button removes that single comment.
 */
package com.xs.enjoy.ui.commentlist;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.listener.OnItemClickListener;
import com.xs.enjoy.model.CommentModel;
import com.xs.enjoy.ui.concentrationcamp.ConcentrationCampActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.PageDataModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommentListViewModel extends BaseViewModel {

    // 1/2/3: refresh success/failure/no data, 4/5/6: load more success/failure/no more data
    public SingleLiveEvent<Integer> smartRefreshEvent = new SingleLiveEvent<>();
    /**
     * Set by the activity before each getCommentList; this class changes it only by stepping back
     * after a failed load-more.
     */
    public int currentPage;
    /**
     * Assigned by the activity; used only to renumber rows after a single delete.
     */
    public CommentListAdapter adapter;
    /**
     * Backs itemBinding; its size decides the no-data label and whether delete-all sends a
     * request.
     */
    public ObservableList<CommentModel> observableList = new ObservableArrayList<>();
    /**
     * Carries no value; observers read observableList directly.
     */
    public SingleLiveEvent emptyViewEvent = new SingleLiveEvent();

    public BindingCommand deleteAllCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // On an empty list the command does nothing, so no request or dialog appears.
            if (observableList.size() > 0) {
                deleteAll();
            }
        }
    });

    /**
     * Every row uses item_comment_list with the comment bound to the item variable.
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.item, R.layout.item_comment_list);

    public CommentListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 评论列表
     */
    public void getCommentList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(currentPage));
        // The type changing from BaseResponse to PageDataModel shows that exceptionTransformer
        // unwraps the payload; failures reach the second consumer as ResponseThrowable.
        RetrofitClient.getInstance().create(CommentListApi.class).get(map)
                .compose(RxUtils.<BaseResponse<PageDataModel<CommentModel>>>bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.<BaseResponse<PageDataModel<CommentModel>>>schedulersTransformer())
                .compose(RxUtils.<PageDataModel<CommentModel>>exceptionTransformer())
                .subscribe(new Consumer<PageDataModel<CommentModel>>() {
                    @Override
                    public void accept(PageDataModel<CommentModel> model) throws Exception {

                        // A null or empty data list counts as empty. Page 1 replaces the list: ten
                        // results give those ten rows and code 1, none clears it and gives code 3.
                        // Later pages append and give code 4, or give code 6 when empty.
                        if (currentPage == 1) {
                            if (null != model.getData() && model.getData().size() != 0) {
                                observableList.clear();
                                observableList.addAll(model.getData());
                                smartRefreshEvent.setValue(1);
                            } else {
                                observableList.clear();
                                smartRefreshEvent.setValue(3);
                            }
                        } else {
                            if (null != model.getData() && model.getData().size() != 0) {
                                observableList.addAll(model.getData());
                                smartRefreshEvent.setValue(4);
                            } else {
                                smartRefreshEvent.setValue(6);
                            }
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        KLog.e(throwable.message);
                        // A failed first page keeps the old rows. A failed later page moves
                        // currentPage back, so a failure at page 3 leaves 2 and the next load-more
                        // requests 3 again.
                        if (currentPage == 1) {
                            smartRefreshEvent.setValue(2);
                        } else {
                            smartRefreshEvent.setValue(5);
                            currentPage -= 1;
                        }
                    }
                });
    }

    public void deleteAll() {
        // doOnSubscribe shows the dialog as the request starts; both handlers dismiss it.
        RetrofitClient.getInstance().create(CommentListApi.class).deleteAll()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .compose(RxUtils.<BaseResponse<String>>bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.<BaseResponse<String>>schedulersTransformer())
                .compose(RxUtils.<String>exceptionTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        dismissDialog();
                        // Clears locally instead of reloading, then fires emptyViewEvent so the
                        // no-data label appears.
                        observableList.clear();
                        emptyViewEvent.call();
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

    /**
     * index is the position captured when the row was bound. It is not used: the comment's row
     * is found in the list by equality.
     */
    public void delete(final int index, CommentModel commentModel) {
        RetrofitClient.getInstance().create(CommentListApi.class).delete(commentModel.getId())
                .compose(RxUtils.<BaseResponse<String>>bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.<BaseResponse<String>>schedulersTransformer())
                .compose(RxUtils.<String>exceptionTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The row is found again when the reply arrives, since a refresh or
                        // another delete may have moved or removed it; if it is gone nothing is
                        // removed but the empty check still runs.
                        int position = observableList.indexOf(commentModel);
                        if (position >= 0) {
                            observableList.remove(position);
                            // Rows after the removed one are rebound so their click handlers
                            // capture new positions: removing index 2 of 5 leaves 4 rows and
                            // renotifies positions 2 and 3.
                            adapter.notifyItemRangeChanged(position, observableList.size() - position);
                        }
                        emptyViewEvent.call();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        KLog.e(throwable.message);
                        ToastUtils.showShort(throwable.message);
                    }
                });
    }

    public OnItemClickListener<CommentModel> listener = new OnItemClickListener<CommentModel>() {
        @Override
        public void onItemClick(View v, int position, CommentModel item) {
            // Dispatches on the id of the view the adapter passed; taps on any other view are
            // ignored.
            switch (v.getId()) {
                case R.id.rl_item:
                    Bundle bundle = new Bundle();
                    // The target activity receives the comment's concentration_id under the key
                    // "id".
                    bundle.putInt("id", item.getConcentration_id());
                    startActivity(ConcentrationCampActivity.class, bundle);
                    break;
                case R.id.tv_delete:
                    delete(position, item);
                    break;
            }
        }
    };
}
