/*
 * Login screen that binds LoginViewModel and renders what its events ask for: the login-mode
 * label, keyboard hiding, password visibility, the agreement tick and a picture-code dialog. For
 * third-party login, the view model names a platform on shareEvent. The activity then fetches that
 * platform's user info through UMShareAPI and passes the returned id to otherLogin. Activity
 * results and destruction are forwarded to UMShareAPI so its callbacks and resources are handled.
 */
package com.xs.enjoy.ui.login;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.data.MemberRepository;
import com.xs.enjoy.databinding.ActivityLoginBinding;
import com.xs.enjoy.util.CodeUtil;
import com.xs.enjoy.util.KeyBoardUtils;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.ViewUtils;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        //创建Model,用来传递给ViewModel
        return new LoginViewModel(getApplication(), new MemberRepository());
    }

    @Override
    public void initParam() {
        super.initParam();
        //权限
        RxPermissions permissions = new RxPermissions(this);
        // Requests storage, phone-state and SMS permissions when the screen starts.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS)
                .subscribe(aBoolean -> {

                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //验证码/密码登录
        viewModel.passwordLoginEvent.observe(this, aBoolean -> {
            binding.tvLoginType.setText(getString(aBoolean ? R.string.login_password : R.string.login_vercode));
        });
        //隐藏软键盘
        viewModel.hideKeyBoardEvent.observe(this, o -> {
            KeyBoardUtils.hideSoftKeyboard(LoginActivity.this);
        });
        //获取微信或QQ数据
        viewModel.shareEvent.observe(this, share_media -> {
            UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, share_media, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    // Platforms are matched by name. SHARE_MEDIA.WEIXIN sends its unionid with
                    // type 0, SHARE_MEDIA.QQ sends its openid with type 1, and any other platform
                    // is ignored.
                    if (platform.getName().equals(SHARE_MEDIA.WEIXIN.getName())) {
                        viewModel.otherLogin(data.get("unionid"), 0);
                    } else if (platform.getName().equals(SHARE_MEDIA.QQ.getName())) {
                        viewModel.otherLogin(data.get("openid"), 1);
                    }
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    // Failure and cancel are only logged, so the third-party login attempt just
                    // ends.
                    KLog.e(t.getMessage());
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                    KLog.e(platform.getName());
                }
            });
        });
        //密码可见性改变
        viewModel.passwordStatusEvent.observe(this, aBoolean -> {
            // true means hidden: the hide icon appears and the field masks its text. false reveals
            // the text and shows the show icon.
            binding.ivPasswordStatus.setImageResource(aBoolean ? R.mipmap.ic_hide_password : R.mipmap.ic_show_password);
            binding.etPassword.setTransformationMethod(aBoolean ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        });
        //是否同意协议
        viewModel.agreeEvent.observe(this, aBoolean -> {
            binding.ivAgree.setImageResource(aBoolean ? R.mipmap.ic_login_selected : R.mipmap.ic_login_unselect);
        });
        //显示图形验证码
        viewModel.verImgEvent.observe(this, code -> showVerImgDialog(code));

    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setTranslucentForCoordinatorLayout(LoginActivity.this, 255);
        UMShareConfig config = new UMShareConfig();
        // Tells the share SDK to authorize before returning user info, which the getPlatformInfo
        // call in shareEvent relies on.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);

        binding.tvPersonAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tvPersonAgreement.getPaint().setAntiAlias(true);//抗锯齿
        binding.tvPrivacyAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tvPrivacyAgreement.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the platform's authorization result on to the SDK so that it can reach the
        // UMAuthListener registered in shareEvent.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's resources held for this activity.
        UMShareAPI.get(this).release();
    }

    //验证码对话框
    public void showVerImgDialog(String code) {
        // The dialog can be cancelled. The typed text must equal code exactly before
        // loginOrRegisterCode is called with it and the dialog closes.
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(this, R.style.alert_dialog);
        builder.setCancelable(true);
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_ver_img_confirm, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        EditText etVerCode = dialogView.findViewById(R.id.et_ver_code);
        ImageView ivVerCode = dialogView.findViewById(R.id.iv_ver_code);
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialogView.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // A mismatch keeps the dialog open and shows a toast so the user can try again.
            if (etVerCode.getText().toString().equals(code)) {
                viewModel.loginOrRegisterCode(etVerCode.getText().toString());
                dialog.dismiss();
            } else {
                ToastUtils.showShort("图形验证码错误");
            }
        });
        // CodeUtil draws the same code string as the image the user must copy.
        ivVerCode.setImageBitmap(CodeUtil.getInstence().createBitmap(code));

        dialog.show();
        // Window gravity, animation and size are set after show(), once the dialog's window is
        // laid out. Width is 65% of the screen (for example, 1080 px gives 702 px), and height
        // wraps the content.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.alert_dialog_animation);
        dialog.getWindow().setLayout((int) (ViewUtils.getScreenWidth(this) * 0.65),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
