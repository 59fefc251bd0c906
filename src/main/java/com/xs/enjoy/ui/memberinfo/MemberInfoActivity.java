/*
 * Lets the member fill in or edit their profile, with MemberInfoViewModel holding the form state
 * through data binding. initData loads the member whose id is saved in SPUtils from MemberDao,
 * copies its fields into the view model and starts the Qiniu token fetch. initViewObservable turns
 * the view model's one-shot events into UI work: hiding the keyboard, redrawing the sex icons,
 * opening the image picker and showing the birthday picker. A picked avatar is previewed at once
 * and uploaded, and viewModel.avatar takes the returned key only after a successful upload.
 */
package com.xs.enjoy.ui.memberinfo;

import android.Manifest;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.ActivityMemberInfoBinding;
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
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 用户注册及修改信息Activity
 *
 */
public class MemberInfoActivity extends BaseActivity<ActivityMemberInfoBinding, MemberInfoViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_member_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
        // The image picker opened below offers a camera entry (isCamera(true)). The answer to this
        // request is not used here.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //隐藏键盘监听
        viewModel.hideKeyBoardEvent.observe(this, o -> KeyBoardUtils.hideSoftKeyboard(MemberInfoActivity.this));
        //性别点击监听
        viewModel.sexEvent.observe(this, aBoolean -> {
            // True checks the woman icon and unchecks the man icon. The view model maps true to
            // sex code 0 both when loading a member and when submitting.
            binding.ivSexWoman.setImageResource(aBoolean ? R.mipmap.ic_sex_check : R.mipmap.ic_sex_uncheck);
            binding.ivSexMan.setImageResource(aBoolean ? R.mipmap.ic_sex_uncheck : R.mipmap.ic_sex_check);
        });
        //相册选择监听
        viewModel.avatarEvent.observe(this, o -> PictureSelector.create(MemberInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .isGif(false)
                .isCamera(true)
                .isEnableCrop(true)
                .maxSelectNum(1)
                .isCompress(true)
                .minimumCompressSize(100)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .isDragFrame(true)
                .withAspectRatio(1, 1)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        String avatarPath;
                        // Only index 0 is read because maxSelectNum(1) allows one image. The
                        // cropped file comes first, then the compressed copy, then the original
                        // path.
                        if (result.get(0).isCut()) {
                            avatarPath = result.get(0).getCutPath();
                        } else {
                            avatarPath = result.get(0).isCompressed() ? result.get(0).getCompressPath() : result.get(0).getPath();
                        }
                        //头像
                        GlideUtils.loadAvatar(avatarPath, binding.ivAvatar);
                        //上传七牛
                        File pushImg = new File(avatarPath);
                        // The extension is the part after the last dot of the file name, so
                        // "a.jpg" gives "img_<millis>.jpg". A name without a dot gets no
                        // extension.
                        QiniuUtils.getInstance().uploadImage(pushImg, "img_" + System.currentTimeMillis() + QiniuUtils.extensionOf(pushImg.getName()), (key, info, res) -> {
                            // On failure viewModel.avatar keeps its earlier key even though the
                            // new picture is already shown.
                            if (info.isOK()) {
                                viewModel.avatar = key;
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
        //生日选择监听
        viewModel.birthdayEvent.observe(this, o -> {
            Calendar calendar = Calendar.getInstance();
            // While birthday still holds the placeholder text, the picker opens on the current
            // date. Otherwise it opens on the stored birthday, parsed with the same FORMAT_YMD
            // that onTimeSelect writes, so values round-trip.
            if (!viewModel.birthday.get().equals(getString(R.string.please_check_date))) {
                calendar = DateUtils.str2Calendar(viewModel.birthday.get(), DateUtils.FORMAT_YMD);
            }
            Calendar beginCal = Calendar.getInstance();
            // The fields passed to java.util.Calendar.set are year, zero-based month and day. With
            // current year Y, the earliest selectable date is month index 1, day 1, of Y−118.
            beginCal.set(DateUtils.getYear(new Date()) - 118, 1, 1);
            Calendar endCal = Calendar.getInstance();
            // The latest selectable date is today's month and day ten years back, as DateUtils
            // reports them. For Y = 2000 it would fall in 1990.
            endCal.set(DateUtils.getYear(new Date()) - 10, DateUtils.getMonth(new Date()), DateUtils.getDay(new Date()));
            // The chosen date is written back as text, which updates the bound birthday field. The
            // later setType in the chain keeps only the year, month and day wheels, which match
            // the labels.
            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(MemberInfoActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    viewModel.birthday.set(DateUtils.date2Str(date, DateUtils.FORMAT_YMD));
                }
            })
                    .setType(new boolean[]{
                            true, true, true,
                            true, true, true
                    })
                    .setCancelText(getString(R.string.cancel))//取消按钮文字
                    .setSubmitText(getString(R.string.sure))//确认按钮文字
                    .setContentTextSize(18)
                    .setTitleSize(18)
                    .setTitleText("")
                    .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)// 是否循环滚动
                    .setTitleColor(getResources().getColor(R.color.black))//标题文字颜色
                    .setSubmitColor(getResources().getColor(R.color.black))//确定按钮文字颜色
                    .setCancelColor(getResources().getColor(R.color.black))//取消按钮文字颜色
                    .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                    .setTextColorCenter(getResources().getColor(R.color.black))
                    .setBgColor(getResources().getColor(R.color.white))
                    .setDate(calendar)
                    .setRangDate(beginCal, endCal)
                    .setItemVisibleCount(7)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLineSpacingMultiplier(3)
                    .setLabel("年", "月", "日", "", "", "");
            timePickerBuilder.isDialog(false);
            TimePickerView timePickerView = timePickerBuilder.build();
            // A new picker is built on every birthdayEvent, so it always starts from the current
            // birthday value.
            timePickerView.show();
        });
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_activity_bg), 0);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The listener is stored on the view model in the same expression so that onDestroy can
        // unregister it from MemberDao.
        MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id"), false, viewModel.memberListener = bean -> {
            viewModel.isReg.set(bean.getIs_reg());
            viewModel.nickName.set(bean.getNickname());
            viewModel.personalSignature.set(bean.getSign());
            // An empty birthday becomes the placeholder string. Both the picker and finishCommand
            // treat that string as "not chosen".
            viewModel.birthday.set(TextUtils.isEmpty(bean.getBirthday()) ? getString(R.string.please_check_date) : bean.getBirthday());
            // An is_reg value of 0 means the member is not registered yet, and the screen shows
            // the input title. Any other value shows the edit title.
            viewModel.title.set(getString(bean.getIs_reg() == 0 ? R.string.input_information : R.string.edit_information));
            viewModel.avatar = bean.getAvatar();
            viewModel.sex.set(bean.getSex() == 0);
            GlideUtils.loadAvatar(viewModel.avatar, binding.ivAvatar);
        });
        // The token is needed before QiniuUtils uploads an avatar. It is requested here so it is
        // usually ready by the time the member picks an image.
        viewModel.qiniuToken();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initData never assigned the listener.
        if (viewModel.memberListener != null) {
            MemberDao.getInstance().remove(viewModel.memberListener);
        }
    }

}
