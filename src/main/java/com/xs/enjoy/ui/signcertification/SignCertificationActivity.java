/*
 * Lets a member submit identity certification. Two image pickers upload the two sides of an ID
 * card through QiniuUtils, a date picker fills the birthday, and the certification state redraws a
 * status panel. The view model raises events, and this activity answers each by opening a picker
 * or updating views, writing results back into viewModel.idcardAvatar, idcardCountry and birthday.
 * The nested callbacks are static and hold the activity explicitly. initData sets up the status
 * bar and toolbar and then calls viewModel.find().
 */
package com.xs.enjoy.ui.signcertification;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivitySignCertificationBinding;
import com.xs.enjoy.glide.GlideEngine;
import com.xs.enjoy.util.DateUtils;
import com.xs.enjoy.util.GlideUtils;
import com.xs.enjoy.util.KeyBoardUtils;
import com.xs.enjoy.util.QiniuUtils;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

//签到身份认证
public class SignCertificationActivity extends BaseActivity<ActivitySignCertificationBinding, SignCertificationViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Reloads both ID card previews from the keys currently stored in the view model.
        viewModel.idCardImageEvent.observe(this, o -> {
            GlideUtils.loadSignCertification(viewModel.idcardAvatar, binding.ivIdcardAvatar);
            GlideUtils.loadSignCertification(viewModel.idcardCountry, binding.ivIdcardCountry);
        });

        viewModel.hideKeyBoardEvent.observe(this, o -> KeyBoardUtils.hideSoftKeyboard(SignCertificationActivity.this));
        // Both pickers allow one still image (no GIF), camera capture, no cropping, and
        // compression with a minimum size of 200; the callbacks read only the first result.
        viewModel.idcardAvatarEvent.observe(this, o -> PictureSelector.create(SignCertificationActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .isGif(false)
                .isCamera(true)
                .isEnableCrop(false)
                .maxSelectNum(1)
                .isCompress(true)
                .minimumCompressSize(200)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new AvatarSelectCallback(SignCertificationActivity.this)));

        viewModel.idcardCountryEvent.observe(this, o -> {
            PictureSelector.create(SignCertificationActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .isGif(false)
                    .isCamera(true)
                    .isEnableCrop(false)
                    .maxSelectNum(1)
                    .isCompress(true)
                    .minimumCompressSize(200)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(new CountrySelectCallback(SignCertificationActivity.this));
        });

        viewModel.birthdayEvent.observe(this, o -> {
            Calendar selectedDate = Calendar.getInstance();
            // The picker opens at the stored birthday, parsed with FORMAT_YMD, unless the field is
            // empty or still shows the please_check_date placeholder, in which case it opens at
            // today.
            Calendar birthdayCalendar = !TextUtils.isEmpty(viewModel.birthday.get()) && !viewModel.birthday.get().equals(getString(R.string.please_check_date)) ?
                    DateUtils.str2Calendar(viewModel.birthday.get(), DateUtils.FORMAT_YMD) : selectedDate;

            //起始时间
            Calendar startDate = Calendar.getInstance();
            // The selectable range runs from 118 years back to 10 years back. In year Y the first
            // choice falls in Y-118, and the last falls in Y-10 on the month and day DateUtils
            // reports for today.
            startDate.set(DateUtils.getYear(new Date()) - 118, 1, 1);
            //结束时间
            Calendar endDate = Calendar.getInstance();
            endDate.set(DateUtils.getYear(new Date()) - 10,
                    DateUtils.getMonth(new Date()),
                    DateUtils.getDay(new Date()));
            //时间选择器
            TimePickerView pvTime = new TimePickerBuilder(SignCertificationActivity.this, new BirthdaySelectListener(SignCertificationActivity.this))
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setCancelText(getString(R.string.cancel))//取消按钮文字
                    .setSubmitText(getString(R.string.sure))//确认按钮文字
                    .setContentTextSize(18)
                    .setTitleSize(18)//标题文字大小
                    .setTitleText("")//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setTitleColor(getResources().getColor(R.color.black))//标题文字颜色
                    .setSubmitColor(getResources().getColor(R.color.black))//确定按钮文字颜色
                    .setCancelColor(getResources().getColor(R.color.black))//取消按钮文字颜色
                    .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                    .setTextColorCenter(getResources().getColor(R.color.black))
                    .setBgColor(getResources().getColor(R.color.white))
                    .setDate(birthdayCalendar)
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setItemVisibleCount(7)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLineSpacingMultiplier(3)
                    .setLabel("年", "月", "日", "", "", "")
                    .isDialog(false)//是否显示为对话框样式
                    .build();
            pvTime.show();
        });

        viewModel.certificationStateEvent.observe(this, o -> {
            // State 3 hides the panel. Otherwise 0 shows the in-progress icon, a grey gradient,
            // grey text and the submitted tip, and 1 shows the success icon and tip with a yellow
            // gradient. Any other value, for example 2, falls through to the fail icon and
            // audit_failed tip, also with the yellow gradient.
            binding.clState.setVisibility(viewModel.certificationState.get() != 3 ? View.VISIBLE :
                    View.GONE);
            binding.ivCertification.setImageResource(viewModel.certificationState.get() == 0 ?
                    R.mipmap.ic_certification_progress :
                    viewModel.certificationState.get() == 1 ? R.mipmap.ic_certification_success :
                            R.mipmap.ic_certification_fail);
            binding.tvCertificatonStatus.setShaderEndColor(viewModel.certificationState.get() == 0 ?
                    Color.parseColor("#F2F1F7") : Color.parseColor("#FFCE00"));
            binding.tvCertificatonStatus.setShaderStartColor(viewModel.certificationState.get() == 0 ?
                    Color.parseColor("#F2F1F7") : Color.parseColor("#FFCE00"));
            binding.tvCertificatonStatus.setTextColor(Color.parseColor(viewModel.certificationState.get() == 0 ?
                    "#999999" : "#000000"));
            binding.tvCertificatonTip.setText(viewModel.certificationState.get() == 0 ?
                    R.string.sign_certification_sumbit :
                    viewModel.certificationState.get() == 1 ?
                            R.string.submit_certification_success :
                            R.string.audit_failed);
        });
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(SignCertificationActivity.this,
                getResources().getColor(R.color.color_activity_bg), 0);
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        viewModel.find();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sign_certification;
    }

    //身份证人像面选择后上传
    static class AvatarSelectCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Static class with an explicit activity reference, through which it reaches viewModel and
         * binding.
         */
        private final SignCertificationActivity activity;

        AvatarSelectCallback(SignCertificationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // The dialog shown here is dismissed in the upload callback whether or not the upload
            // succeeds.
            activity.viewModel.showDialog();
            boolean isCompressed = result.get(0).isCompressed();
            LocalMedia localMedia = result.get(0);
            // The compressed file is uploaded when the picker compressed the image; otherwise the
            // original path is used.
            String path = isCompressed ? localMedia.getCompressPath() : localMedia.getPath();
            File imgFile = new File(path);
            // The key is built from the upload time plus the extension after the last dot in the file
            // name, e.g. photo.jpg becomes img_<millis>.jpg.
            String key = "img_" + System.currentTimeMillis() +
                    QiniuUtils.extensionOf(imgFile.getName());
            QiniuUtils.getInstance().uploadImage(imgFile, key, (key1, info, response) -> {
                if (info.isOK()) {
                    // On success the key returned by the upload, not the local path, is stored and
                    // used to load the preview; on failure the previous key and preview stay as
                    // they were.
                    activity.viewModel.idcardAvatar = key1;
                    GlideUtils.loadSignCertification(activity.viewModel.idcardAvatar, activity.binding.ivIdcardAvatar);
                }
                activity.viewModel.dismissDialog();
            });
        }

        @Override
        public void onCancel() {

        }
    }

    //身份证国徽面选择后上传
    static class CountrySelectCallback implements OnResultCallbackListener<LocalMedia> {
        private final SignCertificationActivity activity;

        CountrySelectCallback(SignCertificationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            activity.viewModel.showDialog();
            // Same flow as the portrait side: first result only, compressed path when available,
            // the same key scheme, and the dialog closes once the upload reports back.
            boolean isCompressed = result.get(0).isCompressed();
            LocalMedia localMedia = result.get(0);
            String path = isCompressed ? localMedia.getCompressPath() : localMedia.getPath();
            File imgFile = new File(path);
            String key = "img_" + System.currentTimeMillis() +
                    QiniuUtils.extensionOf(imgFile.getName());
            QiniuUtils.getInstance().uploadImage(imgFile, key, (key1, info, response) -> {
                if (info.isOK()) {
                    // Only a successful upload replaces idcardCountry.
                    activity.viewModel.idcardCountry = key1;
                    GlideUtils.loadSignCertification(activity.viewModel.idcardCountry, activity.binding.ivIdcardCountry);
                }
                activity.viewModel.dismissDialog();
            });
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Receives the date chosen in the birthday picker built in initViewObservable.
     */
    static class BirthdaySelectListener implements OnTimeSelectListener {
        private final SignCertificationActivity activity;

        BirthdaySelectListener(SignCertificationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTimeSelect(Date date, View v) {
            // The date is stored in FORMAT_YMD, the format birthdayEvent parses, so a reopened
            // picker starts at this date.
            activity.viewModel.birthday.set(DateUtils.date2Str(date,
                    DateUtils.FORMAT_YMD));
        }
    }

}
