/*
 * ViewModel for a post-detail screen: it loads a post by id, then the first page of its comments,
 * and offers like, collection, follow and block-list toggles, commenting, comment deletion and
 * greeting the poster. findTent stores the fetched post in communityModel and publishes it through
 * loadDataEvent. Every other request and most commands read that field, so they need the post
 * loaded first. commentAdapter is never assigned here and must be set before the comment methods
 * run. Each request is bound to the lifecycle and run through the scheduler and exception
 * transformers; on success it updates communityModel or the adapter and signals the view through a
 * SingleLiveEvent.
 */
package com.xs.enjoy.ui.concentrationcamp;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.CommunityApi;
import com.xs.enjoy.http.api.HomeApi;
import com.xs.enjoy.http.api.TentDetailsApi;
import com.xs.enjoy.listener.OnItemClickListener;
import com.xs.enjoy.model.CommentModel;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.ui.commentlist.CommentListApi;
import com.xs.enjoy.ui.tentcomment.TentCommentActivity;
import com.xs.enjoy.ui.tentdetails.CommentAdapter;
import com.xs.enjoy.ui.userhome.UserHomeActivity;
import com.xs.enjoy.util.MessageUtils;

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
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 帖子详情
 */
public class ConcentrationCampViewModel extends BaseViewModel {
    /**
     * 评论超过两条时显示更多
     */
    public ObservableBoolean showMoreComment = new ObservableBoolean(false);
    /**
     * Read only in getComment: when true, etCommentEvent fires after the comment list is shown,
     * reopening the comment input.
     */
    public ObservableBoolean showKeyBoardStatus = new ObservableBoolean(false);

    /**
     * Text of the comment box; putComment sends it as "content" and clears it to an empty string
     * after the server accepts it.
     */
    public ObservableField<String> comment = new ObservableField<>();

    /**
     * Holds the shown comments: getComment replaces its list, putComment appends to it and delete
     * removes from it.
     */
    public CommentAdapter commentAdapter;
    public SingleLiveEvent moreEvent = new SingleLiveEvent();
    /**
     * Fired after each successful toggle so the view can redraw from the changed communityModel.
     */
    public SingleLiveEvent updateEvent = new SingleLiveEvent();
    /**
     * Carries the post that findTent just loaded.
     */
    public SingleLiveEvent<CommunityModel> loadDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent hideKeyBoardEvent = new SingleLiveEvent();
    public SingleLiveEvent emptyViewEvent = new SingleLiveEvent();
    /**
     * Fired with no model from the comment box for a top-level comment, or with the tapped comment
     * when replying to someone else.
     */
    public SingleLiveEvent<CommentModel> etCommentEvent = new SingleLiveEvent<>();
    /**
     * Carries a comment the current user tapped that is their own.
     */
    public SingleLiveEvent<CommentModel> deleteCommentEvent = new SingleLiveEvent<>();
    /**
     * Receives the error message of a failed greeting; that failure does not show a toast.
     */
    public SingleLiveEvent<String> rechargeEvent = new SingleLiveEvent<>();


    /**
     * Member being replied to, sent as to_member_id by putComment; 0 marks a top-level comment.
     * The item listener sets it and etCommentCommand resets it.
     */
    public int commentMemberId;
    /**
     * Post shown on this screen; null until findTent succeeds.
     */
    public CommunityModel communityModel;

    public ConcentrationCampViewModel(Application application) {
        super(application);
    }

    public BindingCommand finishCommand = new BindingCommand<>(() -> finish());
    public BindingCommand followCommand = new BindingCommand<>(() -> putFollow());
    public BindingCommand moreCommand = new BindingCommand<>(() -> moreEvent.call());
    public BindingCommand likeCommand = new BindingCommand<>(() -> putLike());
    /**
     * Opens the poster's home page, passing their member id under "intent_data".
     */
    public BindingCommand avatarCommand = new BindingCommand<>(() -> {
        //  用户主页
        Bundle bundle = new Bundle();
        bundle.putInt("intent_data", communityModel.getMember_id());
        startActivity(UserHomeActivity.class, bundle);

    });
    public BindingCommand collectionCommand = new BindingCommand<>(() -> putColleciton());
    /**
     * Opens the full comment list with the post id as "intent_data" and the poster's id as
     * "member_id".
     */
    public BindingCommand showMoreCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_data", communityModel.getId());
        bundle.putInt("member_id", communityModel.getMember_id());
        startActivity(TentCommentActivity.class, bundle);

    });

    public BindingCommand sayHelloCommand = new BindingCommand<>(() -> {
        // 已打招呼则直接进入聊天，否则先打招呼
        if (communityModel.getIs_greet() == 1) {
            //IM聊天页面
            Bundle bundle = new Bundle();
            // The chat target is a user name derived from the poster's member id by
            // MessageUtils.toUserName.
            bundle.putString("intent_data", MessageUtils.toUserName(communityModel.getMember_id()));
            startActivity(ChatActivity.class, bundle);
        } else {
            putGreet();
        }
    });

    public BindingCommand emptyViewCommand = new BindingCommand<>(() -> emptyViewEvent.call());
    public BindingCommand etCommentCommand = new BindingCommand<>(() -> {
        // Reset so a reply target picked earlier through the item listener does not carry over
        // into a top-level comment.
        commentMemberId = 0;
        etCommentEvent.call();
    });

    /**
     * Toggles the collection state. The local flag and count change only after the server
     * succeeds, so a failed request leaves the display unchanged.
     */
    public void putColleciton(){
        Map<String, String> map=new HashMap<>();
        map.put("concentration_id",String.valueOf(communityModel.getId()));
        RetrofitClient.getInstance().create(CommunityApi.class)
                .putCollection(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    // Must run before the count update, which reads the already flipped flag:
                    // is_collection 0 with collection_qty 5 becomes 1 and 6, and is_collection 1
                    // with qty 6 becomes 0 and 5.
                    communityModel.setIs_collection(communityModel.getIs_collection()==1?0:1);

                    // 收藏数量
                    communityModel.setCollection_qty(communityModel.getIs_collection()==0?communityModel.getCollection_qty()-1:communityModel.getCollection_qty()+1);
                    updateEvent.call();
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }

    /**
     * Same toggle pattern as putColleciton, for likes.
     */
    public void putLike(){
        Map<String, String> map=new HashMap<>();
        map.put("concentration_id",String.valueOf(communityModel.getId()));
        RetrofitClient.getInstance().create(CommunityApi.class)
                .putLike(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    // Flip first so the count moves toward the new state, e.g. is_like 1 with
                    // like_qty 10 becomes 0 and 9.
                    communityModel.setIs_like(communityModel.getIs_like()==1?0:1);
                    // 点赞数量
                    communityModel.setLike_qty(communityModel.getIs_like()==0?communityModel.getLike_qty()-1:communityModel.getLike_qty()+1);
                    updateEvent.call();
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }

    /**
     * Flips only the follow flag. No follower count is kept on the model here.
     */
    public void putFollow(){
        Map<String, String> map=new HashMap<>();
        map.put("to_member_id",String.valueOf(communityModel.getMember_id()));
        RetrofitClient.getInstance().create(TentDetailsApi.class)
                .putFollow(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    // 是否关注
                    communityModel.setIs_follow(communityModel.getIs_follow()==1?0:1);
                    updateEvent.call();
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }

    /**
     * Toggles the poster's block-list flag after server success. No command in this class calls
     * it.
     */
    public void putBlackList(){
        Map<String, String> map=new HashMap<>();
        map.put("to_member_id",String.valueOf(communityModel.getMember_id()));
        RetrofitClient.getInstance().create(TentDetailsApi.class)
                .putBlackList(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    communityModel.setIs_black_list(communityModel.getIs_black_list()==1?0:1);
                    updateEvent.call();
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }

    /**
     * Always asks for page 1 and replaces the adapter's whole list with the result. Later pages
     * are not loaded here.
     */
    public void getComment(){
        Map<String, String> map=new HashMap<>();
        map.put("concentration_id",String.valueOf(communityModel.getId()));
        map.put("page","1");
        RetrofitClient.getInstance().create(TentDetailsApi.class)
                .getComment(map)
                .doOnSubscribe(disposable -> showDialog())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<PageDataModel<CommentModel>>) model -> {
                    // The result is applied after a 300 ms delay, and the loading dialog stays up
                    // until then.
                    handler.postDelayed(() -> {
                        dismissDialog();
                        commentAdapter.setCommentModels(model.getData());
                        // The "more" entry shows only above two comments: 3 comments gives true, 2
                        // gives false.
                        showMoreComment.set(commentAdapter.getCommentModels().size() > 2);
                        // Reopens the comment input 500 ms after the list is applied, which is
                        // about 800 ms after the response. This happens only when
                        // showKeyBoardStatus is set.
                        handler.postDelayed(() -> {
                            if (showKeyBoardStatus.get()) {
                                etCommentEvent.call();
                            }
                        }, 500);
                    }, 300);

                }, (Consumer<ResponseThrowable>) throwable -> {
                    dismissDialog();
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }

    /**
     * Posts the typed comment. to_member_id is 0 for a top-level comment or the id of the member
     * being replied to.
     */
    public void putComment(){
        Map<String, String> map=new HashMap<>();
        map.put("concentration_id",String.valueOf(communityModel.getId()));
        map.put("content",comment.get());
        map.put("to_member_id",String.valueOf(commentMemberId));
        RetrofitClient.getInstance().create(TentDetailsApi.class)
                .putComment(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<CommentModel>) model -> {
                    comment.set("");
                    // Appends the comment the server returned instead of reloading the list, then
                    // rechecks the more-than-two rule.
                    commentAdapter.addData(model);
                    showMoreComment.set(commentAdapter.getCommentModels().size() > 2);
                    hideKeyBoardEvent.call();
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }

    /**
     * Loads a post by id. It shows a dialog on subscribe, but only the failure branch here
     * dismisses it.
     */
    public void findTent(int id){
        RetrofitClient.getInstance().create(TentDetailsApi.class)
                .find(id)
                .doOnSubscribe(disposable -> showDialog())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<CommunityModel>) communityModel -> {
                    // The lambda parameter shadows the field, so the qualified assignment is
                    // needed to store the post for later commands.
                    this.communityModel=communityModel;
                    loadDataEvent.setValue(communityModel);
                }, (Consumer<ResponseThrowable>) throwable -> {
                    dismissDialog();
                    ToastUtils.showShort(throwable.message);
                    KLog.e(throwable.message);
                });
    }

    /**
     * Deletes a comment on the server. After success, it removes the first adapter entry with the
     * same id and notifies only that row. If no entry matches, the list stays as it is.
     */
    public void delete(CommentModel commentModel){
        RetrofitClient.getInstance().create(CommentListApi.class)
                .delete(commentModel.getId())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    for (int i = 0; i < commentAdapter.getCommentModels().size(); i++) {
                        if (commentModel.getId() == commentAdapter.getCommentModels().get(i).getId()) {
                            commentAdapter.getCommentModels().remove(i);
                            commentAdapter.notifyItemRemoved(i);
                            // Rechecked after removal: going from 3 comments to 2 hides the more
                            // entry.
                            showMoreComment.set(commentAdapter.getCommentModels().size()>2?true:false);
                            break;
                        }
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }

    /**
     * Greets the poster on their behalf. from_member_id is the current user's id read from SPUtils
     * under "member_id".
     */
    public void putGreet(){
        Map<String, String> map = new HashMap<>();
        //请求的数据
        map.put("from_member_id", String.valueOf(SPUtils.getInstance().getInt("member_id")));
        map.put("to_member_id", String.valueOf(communityModel.getMember_id()));
        map.put("style", "1");
        RetrofitClient.getInstance().create(HomeApi.class)
                .putGreet(map)
                .doOnSubscribe(disposable -> showDialog())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    dismissDialog();
                    // Marking the post as greeted makes the next sayHelloCommand open the chat
                    // directly instead of greeting again.
                    communityModel.setIs_greet(1);
                    // Sends the updated model on the "tent_viewmodel_update" token so any
                    // registered receivers can mirror the greet state.
                    Messenger.getDefault().send(communityModel, "tent_viewmodel_update");
                    // The chat page opens 500 ms after the dialog is dismissed.
                    handler.postDelayed(() -> {
                        //IM聊天页面
                        Bundle bundle = new Bundle();
                        bundle.putString("intent_data", MessageUtils.toUserName(communityModel.getMember_id()));
                        startActivity(ChatActivity.class, bundle);
                    }, 500);
                }, (Consumer<ResponseThrowable>) throwable -> {
                    dismissDialog();
                    KLog.e(throwable.message);
                    // Errors go to rechargeEvent for the view to handle, rather than to a toast.
                    rechargeEvent.setValue(throwable.message);
                });
    }

    // 点击自己的评论删除，点击他人的评论进行回复
    public OnItemClickListener<CommentModel> listener = (view, pos, model) -> {
        // The comment's author is compared with the stored current member id, which defaults to 0.
        // The user's own comment triggers deleteCommentEvent; any other comment becomes the reply
        // target and opens the input.
        if (model.getFrom_member_id() == SPUtils.getInstance().getInt("member_id", 0)) {
            deleteCommentEvent.setValue(model);
        } else {
            // Stored so that the next putComment sends this member as to_member_id.
            commentMemberId = model.getFrom_member_id();
            etCommentEvent.setValue(model);
        }
    };
}
