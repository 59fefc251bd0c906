/*
 * Loads a paged feed of community posts and applies per-post actions to it. get() requests 20
 * posts per page from the tent endpoint, filtered by member when memberId is non-zero, fills or
 * extends the shared adapter, and reports the outcome to the view as a numeric code on
 * smartRefreshEvent. Each page is also broadcast as JSON over the Messenger bus, under keys that
 * differ between the general feed and a member's own feed. The put* methods call the server first
 * and change the local post only on success, then push it into the adapter and broadcast it under
 * "tent_viewmodel_update". del() broadcasts the deleted post under TENT_VIEWMODEL_DEL, which the
 * constructor also listens for and turns into scrollNextEvent.
 */
package com.xs.enjoy.ui.tentdetails;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.xs.enjoy.common.Constants;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.CommunityApi;
import com.xs.enjoy.http.api.HomeApi;
import com.xs.enjoy.http.api.TentApi;
import com.xs.enjoy.http.api.TentDetailsApi;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.util.MessageUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.PageDataModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TentDetailsViewModel extends BaseViewModel {
    /**
     * Assigned from outside; every success handler dereferences it, so it must be set before any
     * response can arrive.
     */
    public TentDetailsAdapter adapter;
    /**
     * Page sent to the server; 1 means replace the list, anything else means append. get() never
     * increments it, so the caller advances it before a load-more call.
     */
    public int currentPage;
    private Gson gson = new Gson();
    /**
     * 0 means no member filter and selects the "tent_viewmodel_*" broadcast keys; any other value
     * adds member_id to the query and selects "my_tent_viewmodel_*".
     */
    public ObservableInt memberId = new ObservableInt(0);

    public TentDetailsViewModel(Application application) {
        super(application);
        // A deletion broadcast by del(), from this or any other registered instance, arrives here
        // and is re-emitted as scrollNextEvent for the view.
        Messenger.getDefault().register(this, Constants.TENT_VIEWMODEL_DEL, CommunityModel.class, communityModel -> {
            scrollNextEvent.setValue(communityModel);
        });
    }

    /**
     * Codes set by get(): 1 refresh with data, 2 refresh failed, 3 refresh empty, 4 load-more with
     * data, 5 load-more failed, 6 load-more empty.
     */
    public SingleLiveEvent<Integer> smartRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CommunityModel> scrollNextEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> scrollPositionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> rechargeEvent = new SingleLiveEvent<>();

    /**
     * Builds the page/limit query from currentPage and memberId; the response branch is chosen by
     * whether currentPage is 1 and whether the page has any posts.
     */
    public void get() {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("page", String.valueOf(currentPage));
        queryMap.put("limit", String.valueOf(20));
        if (memberId.get() != 0) {
            queryMap.put("member_id", String.valueOf(memberId.get()));
        }
        RetrofitClient.getInstance().create(TentApi.class)
                .get(queryMap)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<PageDataModel<CommunityModel>>) communityModels -> {
                    // First page: an empty or null list yields code 3 and leaves the adapter
                    // untouched, so the previous contents stay visible.
                    if (currentPage == 1) {
                        if ((communityModels.getData() == null) || (communityModels.getData().size() == 0)) {
                            smartRefreshEvent.setValue(3);
                        } else {
                            if (memberId.get() == 0) {
                                // The post list is serialized to JSON before sending; the page
                                // number follows as a separate message so listeners can track
                                // paging.
                                Messenger.getDefault().send(gson.toJson(communityModels.getData()), "tent_viewmodel_refresh");
                                Messenger.getDefault().send(currentPage, "tent_viewmodel_current_page");
                            } else {
                                Messenger.getDefault().send(gson.toJson(communityModels.getData()), "my_tent_viewmodel_refresh");
                                Messenger.getDefault().send(currentPage, "my_tent_viewmodel_current_page");
                            }
                            smartRefreshEvent.setValue(1);
                            // Replaces the adapter's list rather than appending, since page 1 is a
                            // full refresh.
                            adapter.setCommunityModels(communityModels.getData());
                        }
                    } else {
                        // Later page with no posts signals code 6; currentPage is not rolled back
                        // here, only on a request failure.
                        if ((communityModels.getData() == null) || (communityModels.getData().size() == 0)) {
                            smartRefreshEvent.setValue(6);
                        } else {
                            if (memberId.get() == 0) {
                                Messenger.getDefault().send(gson.toJson(communityModels.getData()), "tent_viewmodel_loadmore");
                                Messenger.getDefault().send(currentPage, "tent_viewmodel_current_page");
                            } else {
                                Messenger.getDefault().send(gson.toJson(communityModels.getData()), "my_tent_viewmodel_loadmore");
                                Messenger.getDefault().send(currentPage, "my_tent_viewmodel_current_page");
                            }
                            smartRefreshEvent.setValue(4);
                            // Appends after the existing items; the scroll target below depends on
                            // this having already changed the item count.
                            adapter.addData(communityModels.getData());
                            // After 500 ms the view is asked to scroll to the first newly added
                            // item: with 20 items shown and 20 received, the count becomes 40 and
                            // the position sent is 40 - 20 = 20.
                            handler.postDelayed(() -> {
                                if ((communityModels.getData() != null) && (communityModels.getData().size() > 0)) {
                                    scrollPositionEvent.setValue(adapter.getItemCount() - communityModels.getData().size());
                                }
                            }, 500);
                        }
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    if (currentPage == 1) {
                        smartRefreshEvent.setValue(2);
                    } else {
                        smartRefreshEvent.setValue(5);
                        // Rolls back the page the caller advanced, so the next load-more asks for
                        // the same page again: a failed request for page 3 leaves currentPage at
                        // 2.
                        currentPage--;
                    }
                });
    }

    /**
     * Toggles the collected state of one post on the server; the local flag and count change only
     * after the call succeeds.
     */
    public void putColleciton(CommunityModel communityModel){
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("concentration_id", String.valueOf(communityModel.getId()));
        RetrofitClient.getInstance().create(CommunityApi.class)
                .putCollection(queryMap)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    communityModel.setIs_collection(communityModel.getIs_collection() == 1 ? 0 : 1);
                    // The count follows the already-flipped flag: is_collection 1 with qty 5
                    // becomes 0 with qty 4, while 0 with qty 5 becomes 1 with qty 6.
                    communityModel.setCollection_qty(communityModel.getIs_collection() == 0 ? communityModel.getCollection_qty() - 1 : communityModel.getCollection_qty() + 1);
                    adapter.update(communityModel);
                    // Other screens holding the same post receive the updated object through this
                    // key.
                    Messenger.getDefault().send(communityModel, "tent_viewmodel_update");
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }

    /**
     * Same flow as putColleciton, applied to the like flag and like count.
     */
    public void putLike(CommunityModel communityModel){
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("concentration_id", String.valueOf(communityModel.getId()));
        RetrofitClient.getInstance().create(CommunityApi.class)
                .putLike(queryMap)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    communityModel.setIs_like(communityModel.getIs_like() == 1 ? 0 : 1);
                    // Reads the flag flipped on the line above: is_like 0 with like_qty 2 becomes
                    // 1 with 3.
                    communityModel.setLike_qty(communityModel.getIs_like() == 0 ? communityModel.getLike_qty() - 1 : communityModel.getLike_qty() + 1);
                    adapter.update(communityModel);
                    Messenger.getDefault().send(communityModel, "tent_viewmodel_update");
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }

    /**
     * Keyed on the post author's member id, not the post id; only the follow flag flips and no
     * count is kept.
     */
    public void putFollow(CommunityModel communityModel){
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("to_member_id", String.valueOf(communityModel.getMember_id()));
        RetrofitClient.getInstance().create(TentDetailsApi.class)
                .putFollow(queryMap)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    communityModel.setIs_follow(communityModel.getIs_follow() == 1 ? 0 : 1);
                    adapter.update(communityModel);
                    Messenger.getDefault().send(communityModel, "tent_viewmodel_update");

                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }

    /**
     * Also keyed on the author's member id; flips the blacklist flag on this post only, other
     * posts by the same author are not touched here.
     */
    public void putBlackList(CommunityModel communityModel){
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("to_member_id", String.valueOf(communityModel.getMember_id()));
        RetrofitClient.getInstance().create(TentDetailsApi.class)
                .putBlackList(queryMap)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    communityModel.setIs_black_list(communityModel.getIs_black_list() == 1 ? 0 : 1);
                    adapter.update(communityModel);
                    Messenger.getDefault().send(communityModel, "tent_viewmodel_update");
                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }

    /**
     * Shows a progress dialog as soon as the request is subscribed; the post is not removed from
     * the adapter here, removal is left to listeners of TENT_VIEWMODEL_DEL.
     */
    public void del(CommunityModel communityModel){
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("id", String.valueOf(communityModel.getId()));
        RetrofitClient.getInstance().create(TentDetailsApi.class)
                .del(queryMap)
                .doOnSubscribe(disposable -> showDialog("正在删除"))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    // Both outcomes wait 500 ms before dismissing the dialog, so it stays up at
                    // least that long after the response.
                    handler.postDelayed(() -> {
                        dismissDialog();
                        Messenger.getDefault().send(communityModel, Constants.TENT_VIEWMODEL_DEL);
                    }, 500);
                }, (Consumer<ResponseThrowable>) throwable -> {
                    handler.postDelayed(() -> {
                        dismissDialog();
                        KLog.e(throwable.message);
                        ToastUtils.showShort(throwable.message);
                    }, 500);
                });
    }

    /**
     * Sends a greeting from the stored member_id to the post's author with style fixed at "1",
     * then opens a chat with that author.
     */
    public void putGreet(CommunityModel communityModel){
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("from_member_id", String.valueOf(SPUtils.getInstance().getInt("member_id")));
        queryMap.put("to_member_id", String.valueOf(communityModel.getMember_id()));
        queryMap.put("style", "1");
        RetrofitClient.getInstance().create(HomeApi.class)
                .putGreet(queryMap)
                .doOnSubscribe(disposable -> showDialog())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    communityModel.setIs_greet(1);
                    // Matches by post id in the adapter's own list and flags that entry too, then
                    // refreshes only its row; the loop stops at the first match.
                    for (int i = 0; i < adapter.getCommunityModels().size(); i++) {
                        if (communityModel.getId() == adapter.getCommunityModels().get(i).getId()) {
                            adapter.getCommunityModels().get(i).setIs_greet(1);
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                    Messenger.getDefault().send(communityModel, "tent_viewmodel_update");
                    // The chat screen opens 500 ms after success, addressed by the user name
                    // MessageUtils derives from the author's member id.
                    handler.postDelayed(() -> {
                        dismissDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("intent_data", MessageUtils.toUserName(communityModel.getMember_id()));
                        startActivity(ChatActivity.class, bundle);
                    }, 500);
                }, (Consumer<ResponseThrowable>) throwable -> {
                    dismissDialog();
                    KLog.e(throwable.message);
                    // The failure message goes to rechargeEvent instead of a toast, leaving the
                    // view to decide how to present it.
                    rechargeEvent.setValue(throwable.message);
                });
    }
}
