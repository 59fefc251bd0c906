/*
 * Holds the page path and title that WebviewActivity writes; as observable fields, their changes
 * reach the layout bound to this view model.
 */
package com.xs.enjoy.ui.mygift;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WebviewViewModel extends BaseViewModel {
    public ObservableField<String> url = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();

    public WebviewViewModel(Application application) {
        super(application);
    }
}
