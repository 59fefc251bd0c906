/*
 * Holds the home screen's page state. switchEvent carries the page index (0 to 2) and is set by
 * the three tab commands, by the "select_drift_bottle" message and by the fragment's pager
 * callback. The fragment observes it and applies the change.
 */
package com.xs.enjoy.ui.main.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.xs.enjoy.ui.sign.SignActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 首页
 */
public class HomeFragmentViewModel extends BaseViewModel {
    /**
     * 页面切换事件
     * 0-漂流瓶
     * 1-同城漂流瓶
     * 2-帐篷
     */
    public SingleLiveEvent<Integer> switchEvent = new SingleLiveEvent<>();

    /**
     * HomeFragment.initData fills this list; an entry's index equals the switchEvent value for its
     * page.
     */
    public List<BaseFragment> fragments;
    //签到
    public BindingCommand signCommand = new BindingCommand(() -> startActivity(SignActivity.class));

    //切换页面
    public BindingCommand bottleCommand = new BindingCommand(() -> switchEvent.setValue(0));
    public BindingCommand cityCommand = new BindingCommand(() -> switchEvent.setValue(1));
    public BindingCommand tentCommand = new BindingCommand(() -> switchEvent.setValue(2));

    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);

        // Registered with this view model as the receiver. Another screen can send this message to
        // bring the home screen back to the drift bottle page.
        Messenger.getDefault().register(this, "select_drift_bottle", () -> switchEvent.setValue(0));
    }

}
