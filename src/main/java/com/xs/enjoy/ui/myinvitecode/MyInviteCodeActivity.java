/*
 * Shows the user's invite code and a paged list of invitation records, and shares an invite link.
 * initData wires pull-to-refresh and load-more to the view model's page loading and stores the new
 * adapter in the view model. It then requests the invite summary and the first page. The view
 * model reports each load outcome as a numeric status, which initViewObservable maps onto the
 * refresh layout. Once share data arrives, the view model raises a share event that opens a bottom
 * dialog, whose buttons pass that data to share for one of three targets.
 */
package com.xs.enjoy.ui.myinvitecode;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityMyInviteCodeBinding;
import com.xs.enjoy.model.InviteShareModel;
import com.xs.enjoy.util.BitmapUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MyInviteCodeActivity extends BaseActivity<ActivityMyInviteCodeBinding, MyInviteCodeViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Status codes: 1 is refresh done, and it re-enables load more because the last page turns
        // it off. 2 is refresh failed, 3 is refresh done with no more data, 4 is load more done, 5
        // is load more failed. 6 is last page reached, which also disables load more until the
        // next successful refresh.
        viewModel.smartRefreshEvent.observe(this, status -> {
            if (status == 1) {
                binding.smartRefresh.setEnableLoadMore(true);
                binding.smartRefresh.finishRefresh();
            } else if (status == 4) {
                binding.smartRefresh.finishLoadMore();
            } else if (status == 3) {
                binding.smartRefresh.finishRefreshWithNoMoreData();
            } else if (status == 6) {
                binding.smartRefresh.finishLoadMoreWithNoMoreData();
                binding.smartRefresh.setEnableLoadMore(false);
            } else if (status == 2) {
                binding.smartRefresh.finishRefresh(false);
            } else if (status == 5) {
                binding.smartRefresh.finishLoadMore(false);
            }
        });

        // The event carries no data; the dialog reads inviteShareModel, which the view model sets
        // just before raising the event.
        viewModel.shareEvent.observe(this, o -> {
            showShareDialog(viewModel.inviteShareModel);
        });
    }


    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this,
                getResources().getColor(R.color.color_activity_bg),
                0);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> viewModel.getInvitationList(false));
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> viewModel.getInvitationList(true));
        // The adapter is created and stored on the view model in one expression, so the view model
        // holds the same instance the RecyclerView uses.
        binding.recyclerView.setAdapter(viewModel.adapter = new MyInviteCodeAdapter());

        viewModel.getInvitation();
        // false starts the list from page 1; the summary request above runs independently of it.
        viewModel.getInvitationList(false);
    }

    public void showShareDialog(InviteShareModel inviteShareModel) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this, R.style.bottom_dialog);
        builder.setCancelable(true);

        View contentView =
                getLayoutInflater().inflate(R.layout.dialog_share, null);
        builder.setView(contentView);
        AlertDialog alertDialog = builder.create();

        // Each button shares to its own target and then closes the dialog.
        contentView.findViewById(R.id.share_qq_tv).setOnClickListener(v -> {
            share(inviteShareModel, SHARE_MEDIA.QQ);
            alertDialog.dismiss();
        });

        contentView.findViewById(R.id.share_wx_tv).setOnClickListener(v -> {
            share(inviteShareModel, SHARE_MEDIA.WEIXIN);
            alertDialog.dismiss();
        });

        contentView.findViewById(R.id.share_wx_c_tv).setOnClickListener(v -> {
            share(inviteShareModel, SHARE_MEDIA.WEIXIN_CIRCLE);
            alertDialog.dismiss();
        });

        alertDialog.show();
        // The window is adjusted after show(): the dialog is anchored to the bottom, and colour 0
        // gives a transparent background so the layout's own background shows. Its width spans the
        // screen.
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, //设置弹窗宽度为全屏
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void share(InviteShareModel data, SHARE_MEDIA shareMedia) {
        // The icon arrives as Base64 text and is turned into image data for the thumbnail; link,
        // title and description come straight from the share model.
        UMImage thumb = new UMImage(this, BitmapUtils.getImageDataWithBase64(data.getIcon()));
        UMWeb web = new UMWeb(data.getLink());
        web.setTitle(data.getTitle());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(data.getDesc());//描述
        new ShareAction(this)
                .setPlatform(shareMedia)
                .withMedia(web)
                .share();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_invite_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
