/*
 * Holds the about screen's version text in an observable field that AboutActivity fills and the
 * layout reads.
 */
package com.xs.enjoy.ui.about;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AboutViewModel extends BaseViewModel {

    //版本号
    public ObservableField<String> versionName = new ObservableField<>();

    public AboutViewModel(Application application) {
        super(application);
    }

}
