/*
 * Holds the tent post's text and picture list and performs the send. observableList holds the
 * chosen pictures and, while fewer than nine are chosen, one shared placeholder, mLocalMedia, that
 * the adapter draws as the add tile. sendCommand checks the input first. uploadImage then uploads
 * every picture other than the placeholder through QiniuUtils, and sendTent posts the title and
 * the uploaded photos as JSON to DriftBottleApi. The dialog opened in the upload's onStart is
 * closed in sendTent or in onFail.
 */
package com.xs.enjoy.ui.driftbottle.tent;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.DriftBottleApi;
import com.xs.enjoy.listener.PictureListener;
import com.xs.enjoy.model.PhotoModel;
import com.xs.enjoy.util.QiniuUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TentViewModel extends BaseViewModel {

    public ObservableField<String> content = new ObservableField<>();

    public PictureAdapter adapter;

    public SingleLiveEvent hideKeyBoardEvent = new SingleLiveEvent<>();

    public SingleLiveEvent pictureEvent = new SingleLiveEvent<>();

    // placeholder item shown as the "add picture" button
    public LocalMedia mLocalMedia;

    /**
     * Receives taps from PictureAdapter. Adding a picture and tapping an existing one both open
     * the picker, where the selection can be changed.
     */
    public PictureListener listener = new PictureListener() {
        @Override
        public void onAdd() {
            pictureEvent.call();
        }

        @Override
        public void onItemClick(LocalMedia media) {
            pictureEvent.call();
        }

        @Override
        public void onItemDelete(LocalMedia media) {
            observableList.remove(media);
            // Restores the add tile after a delete: from nine pictures with no placeholder,
            // deleting one leaves eight plus the placeholder.
            if (observableList.size() < 9 && !observableList.contains(mLocalMedia)) {
                observableList.add(mLocalMedia);
            }
        }
    };

    public ObservableList<LocalMedia> observableList = new ObservableArrayList<>();


    /**
     * The text must not be empty, and a list holding only the placeholder counts as having no
     * picture. The upload starts 500 ms after the keyboard is asked to hide.
     */
    public BindingCommand sendCommand = new BindingCommand<>(() -> {
        if (TextUtils.isEmpty(content.get())) {
            ToastUtils.showShort(getApplication().getString(R.string.life_record));
        } else if (observableList.size() == 1 && observableList.contains(mLocalMedia)) {
            ToastUtils.showShort(getApplication().getString(R.string.please_choose_picture));
        } else {
            hideKeyBoardEvent.call();
            handler.postDelayed(() -> uploadImage(), 500);
        }
    });

    // binding variable id for the item layout
    public ItemBinding itemBinding = ItemBinding.of(BR.item, R.layout.item_picture);


    public TentViewModel(Application application) {
        super(application);
        // The list starts with just the placeholder, so the grid first shows only the add tile.
        mLocalMedia = new LocalMedia();
        observableList.add(mLocalMedia);
    }

    private void uploadImage() {
        List<LocalMedia> list = new ArrayList<>();
        for (LocalMedia localMedia : observableList) {
            // Skips the placeholder by equals, so only chosen pictures are uploaded.
            if (!mLocalMedia.equals(localMedia)) {
                list.add(localMedia);
            }
        }
        QiniuUtils.getInstance().uploadImage(list, getLifecycleProvider(), new QiniuUtils.UploadImageListener() {
            @Override
            public void onStart() {
                showDialog(getApplication().getString(R.string.sending));
            }

            @Override
            public void onSuccess(List<PhotoModel> photoModels) {
                sendTent(photoModels);
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    public void sendTent(List<PhotoModel> photoModels) {
        Map<String, String> params = new HashMap<>();
        params.put("title", content.get());
        // The photos go as one JSON string made from the PhotoModel list that the upload returned.
        params.put("images", new Gson().toJson(photoModels));

        RetrofitClient.getInstance().create(DriftBottleApi.class).sendTent(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(aBoolean -> {
                    dismissDialog();
                    ToastUtils.showShort(getApplication().getString(R.string.success_send));
                    finish();
                }, throwable -> {
                    // On failure the dialog closes and the message is shown; the text and pictures
                    // stay in place.
                    dismissDialog();
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    KLog.e(((ResponseThrowable) throwable).message);
                });
    }

}
