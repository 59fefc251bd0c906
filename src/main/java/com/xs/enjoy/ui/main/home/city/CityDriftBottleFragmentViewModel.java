/*
 * Backs a same-city drift bottle list. It loads bottles from the server, filtered by optional sex
 * and type, caches a non-empty result in shared preferences, and swaps the result into an
 * observable list that the item binding maps to text or audio layouts. The item listener handles
 * two kinds of click: a row click opens a chat, sending a greeting first if needed, and an audio
 * click drives the shared voice player. The field index tracks the row whose clip is playing, and
 * list changes made from player callbacks are posted to the handler before they touch the list or
 * the adapter.
 */
package com.xs.enjoy.ui.main.home.city;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.DriftBottleBean;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.HomeApi;
import com.xs.enjoy.listener.DriftBottleItemListener;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.ui.main.home.driftbottle.DriftBottleAdapter;
import com.xs.enjoy.util.MessageUtils;
import com.xs.enjoy.util.audio.VoiceError;
import com.xs.enjoy.util.audio.VoiceListener;
import com.xs.enjoy.util.audio.VoiceManager;
import com.xs.enjoy.util.audio.VoiceTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CityDriftBottleFragmentViewModel extends BaseViewModel {

    /**
     * The current user. It is compared with each bottle's member id and sent as from_member_id, so
     * it must be set before clicks or requests happen.
     */
    public MemberBean memberBean;
    /**
     * Both filters use -1 to mean unset, and an unset filter is left out of the request.
     */
    public int sex = -1;
    public int type = -1;
    /**
     * Position of the row whose clip is playing, or -1 when none is. Player callbacks check it
     * before changing a row, so a stopped or replaced clip cannot update the wrong row.
     */
    public int index = -1;
    public Gson gson = new Gson();
    /**
     * Must be assigned by the view before any audio click, because playback updates call
     * notifyItemChanged on it.
     */
    public DriftBottleAdapter adapter;
    public ObservableList<DriftBottleBean> observableList = new ObservableArrayList<>();
    /**
     * Set to 1 after a successful load and to 2 after a failed one.
     */
    public SingleLiveEvent<Integer> smartRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> cateGoryEvent = new SingleLiveEvent<>();
    /**
     * Carries the error message of a failed greeting to the view.
     */
    public SingleLiveEvent<String> rechargeEvent = new SingleLiveEvent<>();

    public BindingCommand cateGoryCommand = new BindingCommand(() -> cateGoryEvent.call());

    /**
     * A type of 0 selects the text layout and a type of 1 the audio layout; any other type sets no
     * layout.
     */
    public ItemBinding<DriftBottleBean> itemBinding = ItemBinding.of((binding, position, bean) -> {
        if (bean.getType() == 0) {
            binding.set(BR.item, R.layout.item_drift_bottle_text);
        } else if (bean.getType() == 1) {
            binding.set(BR.item, R.layout.item_drift_bottle_audio);
        }
    });

    public DriftBottleItemListener listener = new DriftBottleItemListener() {
        @Override
        public void onItemClick(DriftBottleBean bean) {
            // Clicks on the user's own bottle do nothing.
            if (memberBean.getId() != bean.getMember_id()) {
                // An is_greet value of 1 means this member was already greeted, so the chat opens
                // at once; otherwise a greeting is sent first.
                if (bean.getIs_greet() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_data", MessageUtils.toUserName(bean.getMember_id()));
                    startActivity(ChatActivity.class, bundle);
                } else {
                    putGreet(bean);
                }
            }
        }

        @Override
        public void onAudioClick(int position, DriftBottleBean bean) {
            // A second click on the row that is playing stops it. The clip's voice value is passed
            // as the change payload so only that row redraws.
            if (index == position && observableList.get(index).getPlay_status() == 1) {
                observableList.get(index).setPlay_status(0);
                adapter.notifyItemChanged(index, observableList.get(index).getVoice());
                VoiceManager.getInstance().cancelCurrentTask();
                index = -1;
            } else {
                // Any other click makes this row the current one and clears every row still marked
                // as playing.
                index = position;
                for (int i = 0; i < observableList.size(); i++) {
                    if (observableList.get(i).getPlay_status() == 1) {
                        observableList.get(i).setPlay_status(0);
                        adapter.notifyItemChanged(i, observableList.get(i).getVoice());
                    }
                }
                // Releasing the player before submitting keeps a single clip playing. The task id
                // is the row position, which the completion and error callbacks compare against
                // index.
                VoiceManager.getInstance().clearAndRelease();
                // Resume from the saved progress unless the clip was already played to the end
                VoiceManager.getInstance().submit(new VoiceTask().setId(index)
                        .setDuration(observableList.get(index).getDuration())
                        .setCurrentPosition(observableList.get(index).getDuration() != observableList.get(index).getProgress() ? observableList.get(index).getProgress() : 0)
                        .setUrl("http://image.example/" + observableList.get(index).getVoice())
                        .setListener(new VoiceListener() {
                            @Override
                            public void onStart(VoiceTask task) {
                                super.onStart(task);
                                handler.post(() -> {
                                    if (index != -1) {
                                        observableList.get(index).setPlay_status(1);
                                        // A progress equal to the duration means the last play ran
                                        // to the end, so the bar restarts at 0. For example, with
                                        // duration 15 and progress 15, progress becomes 0.
                                        if (observableList.get(index).getDuration() == observableList.get(index).getProgress()) {
                                            observableList.get(index).setProgress(0);
                                        }
                                        adapter.notifyItemChanged(index, observableList.get(index).getVoice());
                                    }
                                });
                            }

                            @Override
                            public void onProgress(VoiceTask task) {
                                super.onProgress(task);
                                handler.post(() -> {
                                    if (index != -1) {
                                        // Storing progress in the bean lets a later click resume
                                        // from it through setCurrentPosition.
                                        observableList.get(index).setProgress(task.getCurrentPosition());
                                        adapter.notifyItemChanged(index, observableList.get(index).getVoice());
                                    }
                                });
                            }

                            @Override
                            public void onCompleted(VoiceTask task) {
                                handler.post(() -> {
                                    // Comparing against the task id stops a late completion of an
                                    // earlier clip from resetting the row that is playing now.
                                    // Progress is left at the duration, so the next play of this
                                    // row starts from 0.
                                    if (index == (int) task.getId()) {
                                        observableList.get((int) task.getId()).setPlay_status(0);
                                        adapter.notifyItemChanged(index, observableList.get(index).getVoice());
                                        index = -1;
                                    }
                                });
                            }

                            @Override
                            public void onError(VoiceTask task, VoiceError error) {
                                super.onError(task, error);
                                KLog.e(error.getMsg());
                                ToastUtils.showShort(error.getMsg());
                                handler.post(() -> {
                                    // Handled like completion, after the message is logged and
                                    // shown.
                                    if (index == (int) task.getId()) {
                                        observableList.get((int) task.getId()).setPlay_status(0);
                                        adapter.notifyItemChanged(index, observableList.get(index).getVoice());
                                        index = -1;
                                    }
                                });
                            }
                        }));
            }
        }
    };

    public CityDriftBottleFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * Builds the query only from filters that are set. For example, sex 1 with type -1 sends only
     * sex=1. The result is applied after 500 ms.
     */
    public void getDriftBottle() {
        Map<String, String> map = new HashMap<>();
        if (sex != -1) {
            map.put("sex", String.valueOf(sex));
        }
        if (type != -1) {
            map.put("type", String.valueOf(type));
        }
        RetrofitClient.getInstance().create(HomeApi.class)
                .sameDriftBottle(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<List<DriftBottleBean>>) driftBottleList -> {
                    MemberDao.getInstance().insertOrReplace(memberBean);
                    // A null or empty result does not overwrite the cached list.
                    if (driftBottleList != null && driftBottleList.size() > 0) {
                        SPUtils.getInstance().put("drift_bottle_same_city", gson.toJson(driftBottleList));
                    }
                    handler.postDelayed(() -> {
                        smartRefreshEvent.setValue(1);
                        // Only this list's clip is stopped: the player is shared with the other list.
                        if (index != -1) {
                            VoiceManager.getInstance().clearAndRelease();
                            index = -1;
                        }
                        observableList.clear();
                        observableList.addAll(driftBottleList);
                    }, 500);
                }, (Consumer<ResponseThrowable>) throwable -> {
                    // On failure the current list stays as it was; only the refresh event and the
                    // message are raised.
                    handler.postDelayed(() -> {
                        smartRefreshEvent.setValue(2);
                        KLog.e(throwable.message);
                        ToastUtils.showShort(throwable.message);
                    }, 500);
                });
    }

    /**
     * Sends a greeting with style 0, using the bottle id as aims_id. On success it marks every
     * bottle of that member as greeted, so later clicks on any of them go straight to chat. It
     * then rewrites the cache from the updated list and opens the chat after 500 ms.
     */
    public void putGreet(DriftBottleBean driftBottleBean) {
        Map<String, String> map = new HashMap<>();
        map.put("from_member_id", String.valueOf(memberBean.getId()));
        map.put("to_member_id", String.valueOf(driftBottleBean.getMember_id()));
        map.put("style", "0");
        map.put("aims_id", String.valueOf(driftBottleBean.getId()));
        RetrofitClient.getInstance().create(HomeApi.class)
                .putGreet(map)
                .doOnSubscribe(disposable -> showDialog())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(s -> {
                    for (int i = 0; i < observableList.size(); i++) {
                        if (driftBottleBean.getMember_id() == observableList.get(i).getMember_id()) {
                            observableList.get(i).setIs_greet(1);
                        }
                    }
                    handler.postDelayed(() -> {
                        dismissDialog();
                        SPUtils.getInstance().put("drift_bottle_same_city", gson.toJson(observableList));
                        Bundle bundle = new Bundle();
                        bundle.putString("intent_data", MessageUtils.toUserName(driftBottleBean.getMember_id()));
                        startActivity(ChatActivity.class, bundle);
                    }, 500);
                }, (Consumer<ResponseThrowable>) throwable -> {
                    // The failure message is handed to the view through rechargeEvent rather than
                    // shown as a toast here.
                    dismissDialog();
                    rechargeEvent.setValue(throwable.message);
                    KLog.e(throwable.message);
                });
    }
}
