/*
 * Splash view model with no state or commands of its own; the splash logic is in SplashActivity.
 */
package com.xs.enjoy.ui.splash;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel {

    public SplashViewModel(@NonNull final Application application) {
        super(application);
    }
}
