/*
 * Drives the drift bottle menu through four binding commands: one closes the screen, and the
 * others open the text bottle, audio bottle and tent screens. It holds no state, so each command
 * only calls the base view model's finish or startActivity.
 */
package com.xs.enjoy.ui.driftbottle;

import android.app.Application;

import com.xs.enjoy.ui.driftbottle.audio.DriftBottleAudioActivity;
import com.xs.enjoy.ui.driftbottle.tent.TentActivity;
import com.xs.enjoy.ui.driftbottle.text.DriftBottleTextActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * <b>描述：漂流瓶界面</b><br>
 */

public class DriftBottleViewModel extends BaseViewModel {
    public DriftBottleViewModel(Application application) {
        super(application);
    }

    public BindingCommand closeCommand = new BindingCommand(() -> {
        finish();
    });
    public BindingCommand driftBottleTextCommand = new BindingCommand(() -> {
        startActivity(DriftBottleTextActivity.class);
    });
    public BindingCommand driftBottleAudioCommand = new BindingCommand(() -> {
        startActivity(DriftBottleAudioActivity.class);
    });

    public BindingCommand driftBottleTentCommand = new BindingCommand(() -> {
        startActivity(TentActivity.class);
    });
}
