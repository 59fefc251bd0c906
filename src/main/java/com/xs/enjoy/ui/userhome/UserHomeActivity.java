/*
 * Runs a member's profile screen: it observes events from UserHomeViewModel to fill the header,
 * handle the cover or avatar tap, the "more" menu, the guard badge and bubble, and recharge
 * prompts, and hosts two fragments in a ViewPager2. initData compares the id from the intent with
 * the stored member_id. For the member's own profile it subscribes to MemberDao updates, which are
 * registered again in onResume and removed in onDestroy. For anyone else it asks the view model to
 * fetch the member. Tab taps and page swipes both go through tentEvent and admirerEvent, so tab
 * colours, the type flag and the pager stay in step.
 */
package com.xs.enjoy.ui.userhome;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.ActivityUserHomeBinding;
import com.xs.enjoy.glide.GlideEngine;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.model.PhotoModel;
import com.xs.enjoy.ui.feedback.FeedbackActivity;
import com.xs.enjoy.ui.goldcoin.GoldCoinActivity;
import com.xs.enjoy.ui.main.home.tent.TentFragment;
import com.xs.enjoy.ui.photodetails.PhotoDetailsActivity;
import com.xs.enjoy.ui.userhome.admirer.AdmirerFragment;
import com.xs.enjoy.util.ConfirmDialogUtils;
import com.xs.enjoy.util.DateUtils;
import com.xs.enjoy.util.GlideUtils;
import com.xs.enjoy.util.MemberDialogUtils;
import com.xs.enjoy.util.QiniuUtils;
import com.xs.enjoy.util.VipUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.NavigationBarInfoUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UserHomeActivity extends BaseActivity<ActivityUserHomeBinding, UserHomeViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //选择封面
        viewModel.coverEvent.observe(this, o -> {
            // On your own profile the tap picks one image cropped to a square, uploads it and
            // saves the returned key through edit. On another member's profile it opens their
            // avatar in the photo viewer.
            if (viewModel.isMine.get()){
                PictureSelector.create(UserHomeActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .isGif(false)
                        .isCamera(false)
                        .isEnableCrop(true)
                        .maxSelectNum(1)
                        .isCompress(true)
                        .minimumCompressSize(1024*2)//大于2M压缩
                        .circleDimmedLayer(false)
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
                                // The progress dialog opens before the upload starts; this
                                // callback dismisses it only in the failure branch.
                                viewModel.showDialog();
                                String path;
                                // Only the first result is read because maxSelectNum is 1. A crop
                                // output wins, then a compressed copy, then the original path.
                                if (result.get(0).isCut()){
                                    path = result.get(0).getCutPath();
                                }else {
                                    path = (result.get(0).isCompressed())? result.get(0).getCompressPath(): result.get(0).getPath();
                                }
                                File file = new File(path);
                                String fileName = file.getName();
                                // For "IMG_1.jpg" the suffix is "jpg". With no dot, lastIndexOf
                                // gives -1, so substring(0) returns the whole file name as the
                                // suffix.
                                String suffix = fileName.substring(fileName.lastIndexOf('.') + 1);
                                // The upload key is "img_" plus the current epoch milliseconds
                                // plus the original extension, so two picks in the same
                                // millisecond would share a key.
                                QiniuUtils.getInstance().uploadImage(file, "img_"+System.currentTimeMillis()+"."+suffix, (key, info, response) -> {
                                    if (info.isOK()){
                                        viewModel.edit(key);
                                    }else {
                                        viewModel.dismissDialog();
                                        ToastUtils.showShort("上传失败");
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }else if (viewModel.memberBean != null) {
                // A single-item PhotoModel list holding the avatar is passed under "intent_data".
                // The same bundle goes both as extras and as the startActivity options argument.
                ArrayList<PhotoModel> photoModels = new ArrayList<>();
                photoModels.add(new PhotoModel(0, 0, viewModel.memberBean.getAvatar()));
                Bundle bundle = new Bundle();
                bundle.putSerializable("intent_data",photoModels);
                Intent intent = new Intent(this, PhotoDetailsActivity.class);
                intent.putExtras(bundle);
                startActivity(intent,bundle);
            }
        });

        //更多
        viewModel.moreEvent.observe(this, o -> MemberDialogUtils.other(UserHomeActivity.this, viewModel.communityModel, new MemberDialogUtils.MemberDialogListener() {
            @Override
            public void onItemClick(View v, CommunityModel model) {
                // Menu actions are chosen by the clicked view's id, and ids not listed do nothing.
                // Report opens FeedbackActivity with the member id and intent_data 1.
                switch (v.getId()){
                    case R.id.tv_follow: //关注
                        viewModel.putFollow();
                        break;
                    case R.id.tv_report: //举报
                        Bundle bundle = new Bundle();
                        bundle.putInt("member_id", model.getMember_id());
                        bundle.putInt("intent_data", 1);
                        startActivity(FeedbackActivity.class, bundle);
                        break;
                    case R.id.tv_black_list: //拉黑
                        viewModel.putBlackList(model);
                        break;
                }
            }
        }));

        // Copies the member into the observable header fields. It also writes the blacklist,
        // follow and id values into communityModel, which the "more" menu and follow label read
        // later.
        viewModel.notifyMemberEvent.observe(this, bean -> {
            GlideUtils.loadUserCover(bean.getAvatar(), binding.ivCover);
            viewModel.nickName.set(bean.getNickname());
            viewModel.cityName.set(bean.getCity_name());
            viewModel.isOnline.set(VipUtils.onlineStatus(bean.getIs_vip(), bean.getVip_end_time(), bean.getIs_online(), bean.getIs_stealth()));
            viewModel.personalignature.set(bean.getSign());
            binding.ivSex.setImageResource(VipUtils.sexStatus(bean.getSex()));

            viewModel.communityModel.setIs_black_list(bean.getIs_blacklist());
            viewModel.communityModel.setIs_follow(bean.getIs_follow());
            viewModel.communityModel.setMember_id(bean.getId());
            viewModel.charmValue.set(String.valueOf(bean.getTotal_profit_crown()));
            viewModel.followCount.set(VipUtils.focusStatus(bean.getId(), bean.getVip_end_time(), bean.getIs_focus_show(), bean.getFollow_qty()));
            viewModel.fansCount.set(VipUtils.fanStatus(bean.getId(), bean.getVip_end_time(), bean.getIs_fan_show(), bean.getFans_qty()));

            // Fired after setIs_follow so the follow-label observer reads the value just stored,
            // for example 0 giving the "follow" text.
            viewModel.followEvent.call();

        });

        // tentEvent and admirerEvent mirror each other: tent is page 0 with type true, admirer is
        // page 1 with type false. The active tab is drawn black and the other in the normal tab
        // colour.
        viewModel.tentEvent.observe(this, o -> {
            viewModel.type.set(true);
            binding.tvTent.setTextColor(getResources().getColor(R.color.black));
            binding.tvAdmirer.setTextColor(getResources().getColor(R.color.color_user_home_tab_normal));
            binding.viewPager.setCurrentItem(0, true);
        });

        viewModel.admirerEvent.observe(this, o -> {
            viewModel.type.set(false);
            binding.tvTent.setTextColor(getResources().getColor(R.color.color_user_home_tab_normal));
            binding.tvAdmirer.setTextColor(getResources().getColor(R.color.black));
            binding.viewPager.setCurrentItem(1, true);
        });

        //关注
        viewModel.followEvent.observe(this, o -> binding.tvFollow.setText(viewModel.communityModel.getIs_follow() == 0? R.string.follow : R.string.followed));

        //自己 守护关系
        viewModel.guardEvent.observe(this, model -> {
            // The guard badge becomes visible only when this event arrives, showing the gift plus
            // the receiving and giving members' avatars.
            binding.rlGuard.setVisibility(View.VISIBLE);
            GlideUtils.loadGift(model.getGift_image(), binding.ivGiftGuard);
            GlideUtils.loadAvatar(model.getTo_member_avatar(), binding.ivGiftToAvatar);
            GlideUtils.loadAvatar(model.getFrom_member_avatar(), binding.ivGiftFromAvatar);
        });

        //守护气泡页
        viewModel.guardBubbleLayoutEvent.observe(this, o -> {
            // The bubble is built from the application context and describes who guards this
            // member and when it ends, using the guardModel last stored in the view model.
            BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(this.getApplication()).inflate(R.layout.layout_guard_tip, null);
            TextView tvGuard = bubbleLayout.findViewById(R.id.tv_guard_desc);
            KLog.d(viewModel.guardModel.getEnd_time());
            // end_time is in seconds. Multiplying by the long literal 1000L makes the product a
            // long in milliseconds, so 1,000 seconds becomes 1,000,000 ms without int overflow.
            Date date = new Date(viewModel.guardModel.getEnd_time()*1000L);
            tvGuard.setText("已被 "+viewModel.guardModel.getFrom_member_name()+ " 守护"+
                    DateUtils.date2Str(date)+"到期");
            PopupWindow popupWindow = BubblePopupHelper.create(this.getApplication(), bubbleLayout);
            int[] location = new int[2];
            binding.rlGuard.getLocationInWindow(location);
            // The popup's top-left is placed at the badge's left edge, just below it. A badge at
            // window (40, 300) with height 60 shows the bubble at (40, 360).
            popupWindow.showAtLocation(binding.rlGuard, Gravity.NO_GRAVITY, location[0] , location[1] + binding.rlGuard.getHeight());
            // After 3000 ms the view model's handler closes the popup, but only if it is still
            // showing.
            viewModel.handler.postDelayed(()->{
                if (popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            },3000);
        });

        // The message text comes from the event. Cancel only closes the dialog, while OK opens
        // GoldCoinActivity and then closes it.
        viewModel.rechargeEvent.observe(this, s -> ConfirmDialogUtils.dialogConfirm(this, getString(R.string.tip), s, getString(R.string.cancel), getString(R.string.recharge), new ConfirmDialogUtils.ConfirmDialogUtilsListener() {
            @Override
            public void onCancel(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }

            @Override
            public void onOK(AlertDialog alertDialog) {
                startActivity(GoldCoinActivity.class);
                alertDialog.dismiss();
            }
        }));
    }



    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0);
        // Bottom padding equals the height NavigationBarInfoUtils reports, which keeps content out
        // from under the navigation bar.
        binding.getRoot().setPadding(0, 0, 0, NavigationBarInfoUtils.getNavigationBarHeightIfRoom(this));

        // The viewed member id comes from the "intent_data" extra, defaulting to 0.
        viewModel.memberId.set(getIntent().getExtras().getInt("intent_data", 0));
        // The chat button is hidden when the viewed id equals the stored member_id, which defaults
        // to 0 here.
        binding.tvChat.setVisibility(viewModel.memberId.get() == SPUtils.getInstance().getInt("member_id", 0)? View.GONE: View.VISIBLE);
        viewModel.isMine.set(SPUtils.getInstance().getInt("member_id") == viewModel.memberId.get());
        if (viewModel.isMine.get()){
            //监听成员信息变动
            MemberDao.getInstance().select(viewModel.memberId.get(), false, viewModel.memberListener = memberBean -> {
                viewModel.notifyMemberEvent.setValue(memberBean);
                viewModel.showDialog();
                viewModel.guard();
            });
        }else {
            // Another member's profile is loaded once through findMember, with no MemberDao
            // listener, so memberListener stays unset.
            viewModel.findMember();
        }

        //监听AppBar下拉程度
        binding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            // Alpha is the collapsed fraction: offset 0 gives 0, offset -150 with a range of 300
            // gives 0.5, and fully collapsed (-300) gives 1.
            float alpha = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
            binding.tvNickname.setAlpha(alpha);
            binding.ivToolbar.setAlpha(alpha);
        });

        // List order is what ties page 0 to TentFragment and page 1 to AdmirerFragment, matching
        // the indices used by tentEvent and admirerEvent. Both fragments read the same bundle
        // holding the viewed member id.
        List<BaseFragment> fragments = new ArrayList<>();
        TentFragment tentFragment = new TentFragment();
        AdmirerFragment admirerFragment = new AdmirerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("intent_data", viewModel.memberId.get());
        tentFragment.setArguments(bundle);
        admirerFragment.setArguments(bundle);
        fragments.add(tentFragment);
        fragments.add(admirerFragment);
        binding.viewPager.setAdapter(new UserHomeAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        // Any page other than 0 counts as the admirer tab.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    viewModel.tentEvent.call();
                } else {
                    viewModel.admirerEvent.call();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after initData on first start. It registers a listener that only
        // updates the header and overwrites memberListener, so onDestroy removes the most recently
        // registered one.
        if (viewModel.isMine.get()) {
            //监听成员信息变动
            MemberDao.getInstance().select(viewModel.memberId.get(), false, viewModel.memberListener = memberBean -> viewModel.notifyMemberEvent.setValue(memberBean));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // memberListener is only assigned on your own profile, so other profiles skip the removal.
        if (viewModel.memberListener != null) {
            MemberDao.getInstance().remove(viewModel.memberListener);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
