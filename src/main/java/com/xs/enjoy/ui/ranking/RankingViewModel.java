/*
 * Holds the ranking screen's selected tab index and the event that tells the activity to apply it;
 * each command sets index 0, 1 or 2 and fires switchEvent.
 */
package com.xs.enjoy.ui.ranking;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class RankingViewModel extends BaseViewModel {
    /**
     * Starts at 0, and RankingActivity overwrites it from the intent.
     */
    public ObservableField<Integer> type = new ObservableField<>(0);
    public SingleLiveEvent switchEvent = new SingleLiveEvent();
    /**
     * RankingActivity assigns this when it builds the pager; it is null before that.
     */
    public RankingAdapter adapter;

    public RankingViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand localRickCommand = new BindingCommand(() -> {
        type.set(0);
        switchEvent.call();
    });

    public BindingCommand charmCommand = new BindingCommand(() -> {
        type.set(1);
        switchEvent.call();
    });

    public BindingCommand popularityCommand = new BindingCommand(() -> {
        type.set(2);
        switchEvent.call();
    });
}
