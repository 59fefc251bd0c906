/*
 * Full-screen photo viewer. A looping banner pages through the photos passed in the intent,
 * starting at the one that was tapped, and a download icon on each page saves that photo under the
 * device's DCIM folder. The view model holds the list and the start index. The adapter reports
 * download taps back here through PhotoItemListener, and downImage runs the download and hands the
 * saved file to ImageUtils.scanPhoto on success.
 */
package com.xs.enjoy.ui.photodetails;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityPhotoDetailsBinding;
import com.xs.enjoy.listener.PhotoItemListener;
import com.xs.enjoy.model.PhotoModel;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PhotoDetailsActivity extends BaseActivity<ActivityPhotoDetailsBinding, PhotoDetailsViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Called before the layout is returned, so any postponed shared-element enter transition
        // starts at once instead of waiting.
        supportStartPostponedEnterTransition();
        return R.layout.activity_photo_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, Color.parseColor("#000000"), 255);
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        // Needs extras that hold a serializable List<PhotoModel> under intent_data; missing extras
        // or another type throws here. position defaults to 0, the first photo.
        viewModel.imageModels.addAll((List<PhotoModel>) getIntent().getExtras().getSerializable("intent_data"));
        viewModel.position = getIntent().getExtras().getInt("position", 0);
        binding.banner.addBannerLifecycleObserver(this).setAdapter(new PhotoDetailsAdapter(viewModel.imageModels).setListener(new PhotoItemListener() {
            @Override
            public void onItemClick(int position, PhotoModel model) {
                downImage(model);
            }

            @Override
            public void onItemLongClick(int position, PhotoModel bean) {

            }
        })).setIndicator(new CircleIndicator(this));
        // Opens on the tapped photo without a scroll animation (the looping banner's item 0 is a
        // copy of the last photo, so photo N is item N + 1).
        binding.banner.setCurrentItem(viewModel.position + 1, false);
        // The indicator counts real photos only, so it takes the unshifted index. For example,
        // opening photo 2 puts the banner on item 3 and the indicator on dot 2.
        binding.banner.getIndicator().getIndicatorConfig().setCurrentPosition(viewModel.position);
    }

    private void downImage(PhotoModel model) {
        // The current time in milliseconds makes each name unique, so saving the same photo twice
        // gives two files unless both saves fall in the same millisecond.
        String fileName = "enjoy_" + System.currentTimeMillis() + ".png";
        String package_name = Build.BRAND;
        String path;
        // Build.BRAND is matched case-insensitively against two brand strings that save to
        // DCIM/Camera/; every other brand saves directly under DCIM/. Each path ends with a slash
        // so the file name can be appended.
        if (package_name.equalsIgnoreCase("xiaomi")) {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        } else if (package_name.equalsIgnoreCase("Huawei")) {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        } else {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
        }
        String file = path + fileName;
        // Full URLs (http or https) are used as they are. A relative path such as photos/a.png is
        // appended to the fixed image host.
        String url = model.getImage().startsWith("http") ? model.getImage() : "http://image.sample-host.example/" + model.getImage();
        DownLoadManager.getInstance().load(url, new ProgressCallBack(path, fileName) {
            @Override
            public void onSuccess(Object o) {
                // file is the same directory and name that were given to ProgressCallBack, so the
                // scan targets the file just written.
                ImageUtils.scanPhoto(PhotoDetailsActivity.this, file);
                ToastUtils.showShort("保存成功");
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("保存失败");
            }

            @Override
            public void progress(long progress, long total) {
            }
        });
    }
}
