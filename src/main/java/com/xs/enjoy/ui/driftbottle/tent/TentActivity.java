/*
 * Screen for writing a tent post with up to nine pictures. initData creates the PictureAdapter,
 * gives it TentViewModel's listener and binds it. Taps come back as pictureEvent, which opens the
 * PictureSelector gallery, while hideKeyBoardEvent closes the keyboard before sending. The grid
 * shows the ViewModel's observableList. This activity rebuilds that list from the gallery result
 * and keeps the add-picture placeholder in it only while fewer than nine pictures are chosen.
 */
package com.xs.enjoy.ui.driftbottle.tent;

import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityTentBinding;
import com.xs.enjoy.glide.GlideEngine;
import com.xs.enjoy.util.KeyBoardUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class TentActivity extends BaseActivity<ActivityTentBinding, TentViewModel> {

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
            // The placeholder is removed first, so selectionData receives only real pictures as
            // the current selection.
            viewModel.observableList.remove(viewModel.mLocalMedia);
            PictureSelector.create(this)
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
                        public void onResult(List<LocalMedia> result) {
                            // The list is rebuilt from the result. With none chosen only the
                            // placeholder is left. Four chosen give five items, the four pictures
                            // plus the placeholder. Nine chosen leave no placeholder, because the
                            // limit is reached.
                            viewModel.observableList.clear();
                            if (result.size() == 0) {
                                viewModel.observableList.add(viewModel.mLocalMedia);
                            } else if (result.size() < 9) {
                                viewModel.observableList.addAll(result);
                                viewModel.observableList.add(viewModel.mLocalMedia);
                            } else {
                                viewModel.observableList.addAll(result);
                            }
                        }

                        @Override
                        public void onCancel() {
                            // The placeholder was removed before the gallery opened, so it is put
                            // back here unless nine pictures are already shown.
                            if (viewModel.observableList.size() < 9 &&
                                    !viewModel.observableList.contains(viewModel.mLocalMedia)) {
                                viewModel.observableList.add(viewModel.mLocalMedia);
                            }
                        }
                    });
        });
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_activity_bg), 0);
        // The adapter is stored on the ViewModel and given its listener, so taps in the grid reach
        // the ViewModel's handlers.
        viewModel.adapter = new PictureAdapter();
        viewModel.adapter.setListener(viewModel.listener);
        binding.setAdapter(viewModel.adapter);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the picture selector's cached image files when the screen is destroyed.
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tent;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 5;
    }
}
