/*
 * Runs the account settings screen on top of SettingViewModel. It reads the current member from
 * MemberDao using the id stored under "member_id", then shows the bound phone and the
 * comment-visibility switch. It reacts to two view-model events. The logout event clears the
 * WeChat and QQ authorizations, opens LoginActivity and closes this screen and MainActivity. The
 * unregister event asks the user to confirm before it calls the view model. The member listener is
 * stored on the view model so that onDestroy can detach it from MemberDao.
 */
package com.xs.enjoy.ui.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.github.iielse.switchbutton.SwitchView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.ActivitySettingBinding;
import com.xs.enjoy.ui.login.LoginActivity;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.util.ConfirmDialogUtils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_setting;
    }
    
    //ViewModel的ID
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model fires this only after the local member data, database and preferences
        // have been cleared, so the only work left here is third-party authorization and
        // navigation.
        viewModel.logoutEvent.observe(this, v->{
            UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN,null);
            UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ,null);

            Intent intent  = new Intent();
            intent.setClass(SettingActivity.this,LoginActivity.class);
            // CLEAR_TOP removes any activities above an existing LoginActivity instance in the
            // task instead of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            // finish() only closes this screen, so MainActivity, which sits lower in the stack, is
            // closed through AppManager.
            AppManager.getAppManager().finishActivity(MainActivity.class);
        });
        viewModel.unRegisterEvent.observe(this,v->{
            // Only the confirm button calls unRegister; cancel just dismisses the dialog, and no
            // request is sent.
            ConfirmDialogUtils.dialogConfirm(SettingActivity.this, null, getString(R.string.unregister_tip),
                    getString(R.string.cancel), getString(R.string.sure),
                    new ConfirmDialogUtils.ConfirmDialogUtilsListener() {
                        @Override
                        public void onOK(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                            viewModel.unRegister();
                        }

                        @Override
                        public void onCancel(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                        }
                    });
        });
    }


    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_setting_bg),0);
        binding.toolbar.setNavigationOnClickListener(v->{
            finish();
        });
        // The assignment inside the argument stores the same lambda on the view model, which is
        // the reference onDestroy later passes to remove().
        MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id"), viewModel.memberListener = memberBean -> {
            viewModel.memberBean = memberBean;
            // Only the value 1 shows the switch as on; 0 or any other value shows it off.
            binding.switchVisible.setOpened(memberBean.getIs_comment_show()==1);
            // An empty or missing phone shows the unbind text instead of a blank field.
            viewModel.phoneNumber.set(StringUtils.isEmpty(memberBean.getPhone())?getString(R.string.unbind):memberBean.getPhone());
        });
        binding.switchVisible.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The listener sets the switch state itself and then sends "1" or "0" to the
                // server; the toggle callbacks carry no other state.
                binding.switchVisible.setOpened(true);
                viewModel.comment_show("1");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                binding.switchVisible.setOpened(false);
                viewModel.comment_show("0");
            }
        });
    }
    //注意监听的解除绑定
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is assigned only when initData runs, so it is checked for null before
        // removal.
        if (viewModel.memberListener!=null){
            MemberDao.getInstance().remove(viewModel.memberListener);
        }
    }
}
