/*
 * Backs the drift bottle list. It loads bottles from one of three endpoints (filtered, online, or
 * by sex), caches each non-empty result as JSON, and after a 500 ms delay swaps the rows into
 * observableList while signalling the refresh view through smartRefreshEvent. Other components
 * start the online and sex loads by sending the Messenger tokens registered in the constructor.
 * Tapping a row either opens a chat or first sends a greeting. Tapping an audio row drives the
 * VoiceManager singleton, with index naming the row whose clip is active and every row change from
 * a player callback posted through handler.
 */
package com.xs.enjoy.ui.main.home.driftbottle;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.DriftBottleBean;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.HomeApi;
import com.xs.enjoy.listener.DriftBottleItemListener;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.util.MessageUtils;
import com.xs.enjoy.util.audio.VoiceError;
import com.xs.enjoy.util.audio.VoiceListener;
import com.xs.enjoy.util.audio.VoiceManager;
import com.xs.enjoy.util.audio.VoiceTask;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DriftBottleFragmentViewModel extends BaseViewModel {
    /**
     * The member acting on this screen. It is the greeting sender and is compared with each
     * bottle's author, so it must be non-null before any row is tapped.
     */
    public MemberBean memberBean;
    /**
     * sex and type are filters for getDriftBottle, and -1 means the parameter is not sent. index
     * is the position of the row whose clip is active in the player, or -1 when none is.
     */
    public int sex = -1, type = -1, index = -1;
    public Gson gson = new Gson();
    /**
     * Rows bound to the list. Each load replaces them wholesale, while greetings and playback edit
     * single rows in place.
     */
    public ObservableList<DriftBottleBean> observableList = new ObservableArrayList<>();
    /**
     * Assigned from outside. Audio handling calls notifyItemChanged on it, so it must be set
     * before an audio row is tapped.
     */
    public DriftBottleAdapter adapter;
    /**
     * Set to 1 after a load succeeds and 2 after it fails, in each case 500 ms after the response.
     */
    public SingleLiveEvent<Integer> smartRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> cateGoryEvent = new SingleLiveEvent<>();
    /**
     * Carries the server's error message when a greeting fails.
     */
    public SingleLiveEvent<String> rechargeEvent = new SingleLiveEvent<>();
    /**
     * Fires cateGoryEvent without a value, so the observing view decides what to show.
     */
    public BindingCommand cateGoryCommand = new BindingCommand(() -> cateGoryEvent.call());

    public DriftBottleFragmentViewModel(Application application) {
        super(application);
        // Each message waits 500 ms and then reloads the list from the matching endpoint. The
        // registrations are keyed to this instance.
        Messenger.getDefault().register(this, "drift_bottle_viewmodel_diff_sex", () -> {
            handler.postDelayed(() -> sex(), 500);
        });
        Messenger.getDefault().register(this, "drift_bottle_viewmodel_online", () -> {
            handler.postDelayed(() -> online(), 500);
        });
    }

    /**
     * Chooses a row layout by bottle type: 0 gets the text layout and 1 the audio layout.
     */
    public ItemBinding<DriftBottleBean> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item.getType() == 0) {
            itemBinding.set(BR.item, R.layout.item_drift_bottle_text);
        } else if (item.getType() == 1) {
            itemBinding.set(BR.item, R.layout.item_drift_bottle_audio);
        }
    });

    /**
     * Stops this list's clip, if one plays, before its rows are replaced. The player is shared
     * with the city list, whose clip is left playing.
     */
    private void stopPlaying() {
        if (index != -1) {
            VoiceManager.getInstance().clearAndRelease();
            index = -1;
        }
    }

    /**
     * Loads bottles with the given query map. When map is null, it builds one from the filters:
     * sex 1 with type -1 sends only sex=1, and both -1 send an empty map. A map that is passed in
     * is sent unchanged, and the fields are ignored.
     */
    public void getDriftBottle(Map<String, String> map) {
        if (map == null) {
            map = new HashMap<>();
            if (sex != -1)
                map.put("sex", String.valueOf(sex));
            if (type != -1)
                map.put("type", String.valueOf(type));
        }
        RetrofitClient.getInstance().create(HomeApi.class)
                .normalDriftBottle(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<List<DriftBottleBean>>() {
                    @Override
                    public void accept(List<DriftBottleBean> list) {
                        // Only a non-empty result replaces the cached JSON, so an empty response
                        // keeps the previous cache while the list below is still emptied.
                        if (list != null && list.size() > 0)
                            SPUtils.getInstance().put("drift_bottle_normal", gson.toJson(list));
                        // Rows are swapped on the handler after 500 ms. Playback stops before the
                        // clear so that index never refers to a position in the new rows.
                        handler.postDelayed(() -> {
                            smartRefreshEvent.setValue(1);
                            stopPlaying();
                            observableList.clear();
                            observableList.addAll(list);
                        }, 500);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // A failed load leaves the current rows and the cache as they were and
                        // only reports the message.
                        handler.postDelayed(() -> {
                            smartRefreshEvent.setValue(2);
                            KLog.e(throwable.message);
                            ToastUtils.showShort(throwable.message);
                        }, 500);
                    }
                });
    }

    /**
     * Follows the same flow as getDriftBottle, but uses the online endpoint with no parameters. It
     * writes the same cache key, so the cache holds whichever load last returned rows.
     */
    public void online() {
        RetrofitClient.getInstance().create(HomeApi.class)
                .onlineDriftBottle()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<List<DriftBottleBean>>() {
                    @Override
                    public void accept(List<DriftBottleBean> list) {
                        if (list != null && list.size() > 0)
                            SPUtils.getInstance().put("drift_bottle_normal", gson.toJson(list));
                        handler.postDelayed(() -> {
                            smartRefreshEvent.setValue(1);
                            stopPlaying();
                            observableList.clear();
                            observableList.addAll(list);
                        }, 500);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        handler.postDelayed(() -> {
                            smartRefreshEvent.setValue(2);
                            KLog.e(throwable.message);
                            ToastUtils.showShort(throwable.message);
                        }, 500);
                    }
                });
    }

    /**
     * Follows the same flow again with the sex endpoint. The drift_bottle_viewmodel_diff_sex
     * message triggers it after a delay.
     */
    public void sex() {
        RetrofitClient.getInstance().create(HomeApi.class)
                .sexDriftBottle()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<List<DriftBottleBean>>() {
                    @Override
                    public void accept(List<DriftBottleBean> list) {
                        if (list != null && list.size() > 0)
                            SPUtils.getInstance().put("drift_bottle_normal", gson.toJson(list));
                        handler.postDelayed(() -> {
                            smartRefreshEvent.setValue(1);
                            stopPlaying();
                            observableList.clear();
                            observableList.addAll(list);
                        }, 500);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        handler.postDelayed(() -> {
                            smartRefreshEvent.setValue(2);
                            KLog.e(throwable.message);
                            ToastUtils.showShort(throwable.message);
                        }, 500);
                    }
                });
    }

    /**
     * Sends a greeting from memberBean to the bottle's author, with style 0 and the bottle id as
     * aims_id. A progress dialog shows from subscription until the reply arrives.
     */
    public void putGreet(DriftBottleBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("from_member_id", String.valueOf(memberBean.getId()));
        map.put("to_member_id", String.valueOf(bean.getMember_id()));
        map.put("style", "0");
        map.put("aims_id", String.valueOf(bean.getId()));
        RetrofitClient.getInstance().create(HomeApi.class)
                .putGreet(map)
                .doOnSubscribe(disposable -> showDialog())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object s) {
                        // Marks every row by the same author as greeted, not just the tapped one,
                        // so a later tap on any of them opens the chat directly.
                        for (int i = 0; i < observableList.size(); i++) {
                            if (bean.getMember_id() == observableList.get(i).getMember_id())
                                observableList.get(i).setIs_greet(1);
                        }
                        // The cache is rewritten from the edited rows so the greeted flags survive
                        // when the list is restored from it.
                        SPUtils.getInstance().put("drift_bottle_normal", gson.toJson(observableList));
                        // The dialog closes and the chat opens 500 ms after success. The chat is
                        // addressed by the username that MessageUtils.toUserName builds from the
                        // author's id.
                        handler.postDelayed(() -> {
                            dismissDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("intent_data", MessageUtils.toUserName(bean.getMember_id()));
                            startActivity(ChatActivity.class, bundle);
                        }, 500);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        dismissDialog();
                        KLog.e(throwable.message);
                        // On failure no chat opens. The message goes to rechargeEvent for the view
                        // to act on.
                        rechargeEvent.setValue(throwable.message);
                    }
                });
    }

    public DriftBottleItemListener listener = new DriftBottleItemListener() {
        @Override
        public void onItemClick(DriftBottleBean bean) {
            // A tap on one's own bottle does nothing.
            if (memberBean.getId() != bean.getMember_id()) {
                // An author who was already greeted opens the chat at once. Otherwise the greeting
                // is sent first, and it opens the chat on success.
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
        public void onAudioClick(int index, DriftBottleBean bean) {
            // A tap on the row that is currently playing acts as stop: the row is marked idle, the
            // player task is cancelled and index is cleared.
            if (DriftBottleFragmentViewModel.this.index == index && observableList.get(DriftBottleFragmentViewModel.this.index).getPlay_status() == 1) {
                observableList.get(DriftBottleFragmentViewModel.this.index).setPlay_status(0);
                // The voice path is passed as the change payload, so the adapter can update just
                // that row.
                adapter.notifyItemChanged(DriftBottleFragmentViewModel.this.index, observableList.get(DriftBottleFragmentViewModel.this.index).getVoice());
                VoiceManager.getInstance().cancelCurrentTask();
                DriftBottleFragmentViewModel.this.index = -1;
            } else {
                // A tap on any other row makes it the active one and marks every row still flagged
                // as playing idle.
                DriftBottleFragmentViewModel.this.index = index;
                for (int i = 0; i < observableList.size(); i++) {
                    if (observableList.get(i).getPlay_status() == 1) {
                        observableList.get(i).setPlay_status(0);
                        adapter.notifyItemChanged(i, observableList.get(i).getVoice());
                    }
                }
                // Releasing before the submit drops the previous task. The new task's id is the
                // row position, which the callbacks compare with index. For example, duration 30
                // with progress 30 starts at 0, and progress 12 resumes at 12.
                VoiceManager.getInstance().clearAndRelease();
                // Resume from the saved progress unless the clip was already played to the end
                VoiceManager.getInstance().submit(new VoiceTask()
                        .setId(DriftBottleFragmentViewModel.this.index)
                        .setDuration(observableList.get(DriftBottleFragmentViewModel.this.index).getDuration())
                        .setCurrentPosition(observableList.get(DriftBottleFragmentViewModel.this.index).getDuration() == observableList.get(DriftBottleFragmentViewModel.this.index).getProgress() ? 0 : observableList.get(DriftBottleFragmentViewModel.this.index).getProgress())
                        .setUrl("http://image.voice-host.example/" + observableList.get(DriftBottleFragmentViewModel.this.index).getVoice())
                        .setListener(new VoiceListener() {
                            @Override
                            public void onCompleted(VoiceTask task) {
                                // Callbacks post to the handler before touching the list and
                                // adapter. The index check drops callbacks that arrive after
                                // index was reset or moved to another row.
                                handler.post(() -> {
                                    if (DriftBottleFragmentViewModel.this.index == (int) task.getId()) {
                                        observableList.get((int) task.getId()).setPlay_status(0);
                                        adapter.notifyItemChanged(DriftBottleFragmentViewModel.this.index, observableList.get(DriftBottleFragmentViewModel.this.index).getVoice());
                                        DriftBottleFragmentViewModel.this.index = -1;
                                    }
                                });
                            }

                            @Override
                            public void onStart(VoiceTask task) {
                                super.onStart(task);
                                // Marks the active row as playing. A row whose progress equals its
                                // duration also has its shown progress rewound to 0, matching the
                                // start point chosen above.
                                handler.post(() -> {
                                    if (DriftBottleFragmentViewModel.this.index != -1) {
                                        observableList.get(DriftBottleFragmentViewModel.this.index).setPlay_status(1);
                                        if (observableList.get(DriftBottleFragmentViewModel.this.index).getDuration() == observableList.get(DriftBottleFragmentViewModel.this.index).getProgress()) {
                                            observableList.get(DriftBottleFragmentViewModel.this.index).setProgress(0);
                                        }
                                        adapter.notifyItemChanged(DriftBottleFragmentViewModel.this.index, observableList.get(DriftBottleFragmentViewModel.this.index).getVoice());
                                    }
                                });
                            }

                            @Override
                            public void onProgress(VoiceTask task) {
                                super.onProgress(task);
                                // Copies the player's position into the active row, so a later tap
                                // on it resumes from there.
                                handler.post(() -> {
                                    if (DriftBottleFragmentViewModel.this.index != -1) {
                                        observableList.get(DriftBottleFragmentViewModel.this.index).setProgress(task.getCurrentPosition());
                                        adapter.notifyItemChanged(DriftBottleFragmentViewModel.this.index, observableList.get(DriftBottleFragmentViewModel.this.index).getVoice());
                                    }
                                });
                            }

                            @Override
                            public void onError(VoiceTask task, VoiceError err) {
                                super.onError(task, err);
                                // The error is logged and shown right away. Only the row reset
                                // goes through the handler, under the same id check as completion.
                                KLog.e(err.getMsg());
                                ToastUtils.showShort(err.getMsg());
                                handler.post(() -> {
                                    if (DriftBottleFragmentViewModel.this.index == (int) task.getId()) {
                                        observableList.get((int) task.getId()).setPlay_status(0);
                                        adapter.notifyItemChanged(DriftBottleFragmentViewModel.this.index, observableList.get(DriftBottleFragmentViewModel.this.index).getVoice());
                                        DriftBottleFragmentViewModel.this.index = -1;
                                    }
                                });
                            }
                        }));
            }
        }
    };
}
