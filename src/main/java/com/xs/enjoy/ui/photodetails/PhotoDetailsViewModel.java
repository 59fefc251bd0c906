/*
 * Holds the photo list and the starting index for the photo viewer. The activity fills both from
 * the intent, and the banner adapter is built from this list.
 */
package com.xs.enjoy.ui.photodetails;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.xs.enjoy.model.PhotoModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PhotoDetailsViewModel extends BaseViewModel {
    public ObservableList<PhotoModel> imageModels = new ObservableArrayList<>();
    public int position;

    public PhotoDetailsViewModel(Application application) {
        super(application);
    }
}
