/*
 * Feedback and report form screen. It builds the picture adapter and wires it to the view model's
 * listener, and it picks the title and hint from the launching intent. It answers the view model's
 * picture event by opening a gallery picker limited to nine cropped, compressed images. The view
 * model's list holds the chosen pictures plus one placeholder entry for the add slot, and this
 * class removes and restores that placeholder around each picker session.
 */
package com.xs.enjoy.ui.feedback;

import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityFeedbackBinding;
import com.xs.enjoy.glide.GlideEngine;
import com.xs.enjoy.ui.driftbottle.tent.PictureAdapter;
import com.xs.enjoy.util.KeyBoardUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.hideKeyBoardEvent.observe(this, o -> KeyBoardUtils.hideSoftKeyboard(this));
        viewModel.pictureEvent.observe(this, o -> {
            // The placeholder is taken out first so it is not passed to the picker as an already
            // selected image.
            viewModel.observableList.remove(viewModel.mLocalMedia);
            PictureSelector.create(FeedbackActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .isGif(false)
                    .isCamera(true)
                    .isEnableCrop(true)
                    .maxSelectNum(9)
                    .isCompress(true)
                    .freeStyleCropEnabled(true)
                    .minimumCompressSize(200)
                    .selectionData(viewModel.observableList)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {

                        @Override
                        public void onResult(List<LocalMedia> list) {
                            // The list is rebuilt from the picker result: no picks leave only the
                            // placeholder, 3 picks give 3 images plus the placeholder, and 9 picks
                            // give 9 images with no add slot.
                            viewModel.observableList.clear();
                            if (list.size() == 0) {
                                viewModel.observableList.add(viewModel.mLocalMedia);
                            } else {
                                if (list.size() < 9) {
                                    viewModel.observableList.addAll(list);
                                    viewModel.observableList.add(viewModel.mLocalMedia);
                                } else {
                                    viewModel.observableList.addAll(list);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling leaves the list without the placeholder removed above, so
                            // it is put back unless nine images already fill the grid.
                            if (viewModel.observableList.size() < 9
                                    && !viewModel.observableList.contains(viewModel.mLocalMedia)) {
                                viewModel.observableList.add(viewModel.mLocalMedia);
                            }
                        }
                    });
        });

    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_main_bg), 0);
        // The adapter must exist before its listener is set; it is created here and shared through
        // the view model.
        viewModel.adapter = new PictureAdapter();
        binding.setAdapter(viewModel.adapter);
        viewModel.adapter.setListener(viewModel.listener);
        viewModel.type.set(getIntent().getIntExtra("intent_data", 0));
        viewModel.member_id.set(String.valueOf(getIntent().getIntExtra("member_id", 0)));
        // Type 0, also the default when the extra is missing, shows the feedback texts; any other
        // value shows the report texts.
        viewModel.title.set(getString(viewModel.type.get() == 0 ? R.string.feedback : R.string.report));
        viewModel.secondTitle.set(getString(viewModel.type.get() == 0 ? R.string.back_content : R.string.export_content));
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the image files the picker cached for this screen.
        PictureFileUtils.deleteCacheDirFile(FeedbackActivity.this, PictureMimeType.ofImage());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
