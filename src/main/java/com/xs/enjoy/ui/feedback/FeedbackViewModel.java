/*
 * Keeps the state of the feedback or report form and submits it. observableList holds the selected
 * pictures and, while fewer than nine are chosen, the shared placeholder mLocalMedia at its end,
 * which the grid shows as the add slot. Submitting checks the text and pictures, hides the
 * keyboard, and 500 ms later uploads the pictures. Once the upload succeeds, putFeedback sends the
 * text with the returned photo list as JSON and closes the screen.
 */
package com.xs.enjoy.ui.feedback;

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
import com.xs.enjoy.http.api.FeedbackApi;
import com.xs.enjoy.listener.PictureListener;
import com.xs.enjoy.model.PhotoModel;
import com.xs.enjoy.ui.driftbottle.tent.PictureAdapter;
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

public class FeedbackViewModel extends BaseViewModel {

    public PictureAdapter adapter;

    public ObservableList<LocalMedia> observableList = new ObservableArrayList<>();
    public ObservableField<String> title =
            new ObservableField<>(getApplication().getString(R.string.feedback));

    public ObservableField<String> secondTitle =
            new ObservableField<>(getApplication().getString(R.string.back_content));

    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> member_id = new ObservableField<>();
    public ObservableField<Integer> type = new ObservableField<>(0);

    public SingleLiveEvent hideKeyBoardEvent = new SingleLiveEvent();
    public SingleLiveEvent pictureEvent = new SingleLiveEvent();

    public ItemBinding itemBinding = ItemBinding.of(BR.item, R.layout.item_picture);

    /**
     * Adding a picture and tapping one both raise pictureEvent, which the activity turns into a
     * picker session.
     */
    public PictureListener listener = new PictureListener() {

        @Override
        public void onAdd() {
            pictureEvent.call();
        }

        @Override
        public void onItemClick(LocalMedia localMedia) {
            pictureEvent.call();
        }

        @Override
        public void onItemDelete(LocalMedia localMedia) {
            observableList.remove(localMedia);
            // After a delete the placeholder is re-added only if it is missing, so 9 images minus
            // one become 8 images plus the add slot, and the placeholder is never doubled.
            if (observableList.size() < 9
                    && !observableList.contains(mLocalMedia)) {
                observableList.add(mLocalMedia);
            }
        }
    };

    public BindingCommand submitCommand = new BindingCommand(() -> {
        // Rejects empty text, then a list holding only the placeholder, so at least one picture is
        // required before uploading.
        if (TextUtils.isEmpty(content.get())) {
            ToastUtils.showShort(R.string.please_input_content);
        } else if (observableList.size() == 1
                && observableList.contains(this.mLocalMedia)) {
            ToastUtils.showShort(R.string.please_select_picture);
        } else {
            hideKeyBoardEvent.call();
            handler.postDelayed(this::uploadImage, 500);
        }
    });

    //最后一个图片的占位
    public LocalMedia mLocalMedia;

    public FeedbackViewModel(Application application) {
        super(application);
        // The list starts as just the placeholder, so a new form shows only the add slot.
        observableList.add(mLocalMedia = new LocalMedia());
    }

    private void uploadImage() {
        List<LocalMedia> localMedias = new ArrayList<>();
        // The placeholder is filtered out so only real pictures are uploaded.
        for (LocalMedia localMedia : observableList) {
            if (!mLocalMedia.equals(localMedia)) {
                localMedias.add(localMedia);
            }
        }
        QiniuUtils.getInstance().uploadImage(localMedias, getLifecycleProvider(),
                new QiniuUtils.UploadImageListener() {
                    @Override
                    public void onStart() {
                        // The dialog opened here stays up through putFeedback and is closed on
                        // upload failure or after the feedback response.
                        showDialog();
                    }

                    @Override
                    public void onSuccess(List<PhotoModel> photoModels) {
                        putFeedback(photoModels);
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }

    private void putFeedback(List<PhotoModel> photoModels) {
        Map<String, String> map = new HashMap<>();
        map.put("title", content.get());
        // FeedbackActivity fills member_id from an int extra, so a missing extra reaches here as
        // "0" rather than as an empty value.
        if (!TextUtils.isEmpty(member_id.get())) {
            map.put("report_member_id", member_id.get());
        }
        // The upload results are sent as one JSON array string in the images field.
        map.put("images", new Gson().toJson(photoModels));
        RetrofitClient.getInstance().create(FeedbackApi.class)
                .putFeedback(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(o ->
                        handler.postDelayed(() -> {
                            // Success closes the screen after 500 ms without a toast.
                            dismissDialog();
                            finish();
                        }, 500)
                        , throwable -> handler.postDelayed(() -> {
                            dismissDialog();
                            KLog.e(((ResponseThrowable) throwable).message);
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }, 500));
    }

}
