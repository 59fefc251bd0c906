/*
 * Holds the state of one ranking page: the category, the list rows from rank 4 down, the podium
 * member ids, and a one-shot event that carries the full response. get() posts the category, then,
 * 500 ms after the response arrives, publishes the full list to the fragment and appends the
 * entries from index 3 onward to observableList. Podium taps go through the three commands and
 * list taps through onItemClickListener; each opens UserHomeActivity with the member id under
 * "intent_data".
 */
package com.xs.enjoy.ui.ranking.fragment;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.listener.OnItemClickListener;
import com.xs.enjoy.model.RankingModel;
import com.xs.enjoy.ui.userhome.UserHomeActivity;

import java.util.List;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RankingFragmentViewModel extends BaseViewModel {
    /**
     * Assigned by RankingFragment.initData and null until then.
     */
    public RankingAdapter adapter;
    public ObservableField<String> type = new ObservableField<>();
    public ObservableList<RankingModel> observableList = new ObservableArrayList<>();
    /**
     * Each row inflates item_ranking with its model bound to the layout's item variable.
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.item, R.layout.item_ranking);
    /**
     * SingleLiveEvent delivers the list once to the observing fragment, which draws the podium
     * from entries 0 to 2.
     */
    public SingleLiveEvent<List<RankingModel>> rankingEvent = new SingleLiveEvent<>();

    /**
     * Member ids for podium places one to three; each stays 0 until a response fills it.
     */
    public ObservableInt firstId = new ObservableInt();
    public ObservableInt secondId = new ObservableInt();
    public ObservableInt thirdId = new ObservableInt();

    public BindingCommand firstCommand = new BindingCommand(() -> {
        // A non-positive id means the slot was never filled, so the tap does nothing.
        if (firstId.get() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("intent_data", firstId.get());
            startActivity(UserHomeActivity.class, bundle);
        }
    });


    public BindingCommand secondCommand = new BindingCommand(() -> {
        if (secondId.get() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("intent_data", secondId.get());
            startActivity(UserHomeActivity.class, bundle);
        }
    });

    public BindingCommand thirdCommand = new BindingCommand(() -> {
        if (thirdId.get() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("intent_data", thirdId.get());
            startActivity(UserHomeActivity.class, bundle);
        }
    });

    public RankingFragmentViewModel(Application application) {
        super(application);
    }

    public void get() {
        RetrofitClient.getInstance().create(RankingApi.class)
                .get(type.get())
                .doOnSubscribe(disposable -> {
                    // Only the "money" ranking shows a loading dialog, but dismissDialog runs for
                    // every type on both success and failure.
                    if ("money".equals(type.get())) {
                        showDialog();
                    }
                })
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<List<RankingModel>>) data -> handler.postDelayed(() -> {
                    // Results are applied 500 ms after arrival through handler.postDelayed, so the
                    // dialog closes and the podium and list update only after that pause.
                    dismissDialog();
                    rankingEvent.setValue(data);
                    // Entries after the top three go into the list
                    if (data.size() > 2) {
                        for (int i = 3; i < data.size(); i++) {
                            observableList.add(data.get(i));
                        }
                    }
                }, 500), (Consumer<ResponseThrowable>) throwable -> {
                    // After exceptionTransformer, errors arrive here as ResponseThrowable; the
                    // message is logged and shown as a toast.
                    dismissDialog();
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }

    /**
     * Handles avatar taps in the list. The position argument is ignored, and the member id comes
     * from the item.
     */
    public OnItemClickListener<RankingModel> onItemClickListener = (view, position, item) -> {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_data", item.getMember_id());
        startActivity(UserHomeActivity.class, bundle);
    };
}
