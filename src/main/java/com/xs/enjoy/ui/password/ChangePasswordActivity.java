/*
 * Runs one screen for three flows, picked by the integer extra "intent_data": 201 gives the
 * forget-password title, 202 (also the default when the key is absent) gives change-password, and
 * any other value gives bind-phone. The layout binds to ChangePasswordViewModel through
 * BR.viewModel. The activity reacts to two of its events: it hides the soft keyboard, and it shows
 * an image-code dialog. Only when the typed code matches does the dialog hand control back to the
 * view model's toSendVerCode.
 */
package com.xs.enjoy.ui.password;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityChangePasswordBinding;
import com.xs.enjoy.util.CodeUtil;
import com.xs.enjoy.util.KeyBoardUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.ViewUtils;

public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding, ChangePasswordViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // hideKeyBoardEvent fires just before finishCommand's delayed request, and verImgEvent
        // carries the code string that captcha() got from the server.
        viewModel.hideKeyBoardEvent.observe(this, o -> KeyBoardUtils.hideSoftKeyboard(this));
        viewModel.verImgEvent.observe(this, s -> showVerImgDialog(s));
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_activity_bg), 0);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // This must run before the title is chosen below. The activity must be started with an
        // extras bundle; the 202 fallback covers only a missing key, not missing extras.
        viewModel.changePassworrdStatus.set(getIntent().getExtras().getInt("intent_data", 202));
        // Example: status 201 gives forget_password, 202 gives change_password, and 203 (or any
        // other value) gives bind_phone_number.
        viewModel.title.set(viewModel.changePassworrdStatus.get() == 201 ? getString(R.string.forget_password) : getString(viewModel.changePassworrdStatus.get() == 202 ? R.string.change_password : R.string.bind_phone_number));

    }

    /**
     * Draws the server's code string as a bitmap and checks the user's entry against that same
     * string with case-sensitive equals. For example, "aB3d" typed as "ab3d" shows the error toast
     * and leaves the dialog open.
     */
    public void showVerImgDialog(String vercode) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.alert_dialog); //先得到构造器
        dialog.setCancelable(true);
        View view = getLayoutInflater().inflate(R.layout.dialog_ver_img_confirm, null); //获取布局
        dialog.setView(view);//将自定义布局设置到dialog
        AlertDialog alertDialog = dialog.create();
        EditText et_ver_code = view.findViewById(R.id.et_ver_code);
        ImageView iv_ver_code = view.findViewById(R.id.iv_ver_code);
        view.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> alertDialog.dismiss());
        view.findViewById(R.id.tv_ok).setOnClickListener(view1 -> {
            if (et_ver_code.getText().toString().equals(vercode)) {
                // Only a match continues to the SMS send, passing the typed text as the captcha
                // parameter.
                viewModel.toSendVerCode(et_ver_code.getText().toString());
                alertDialog.dismiss();
            } else {
                ToastUtils.showShort("图形验证码错误");
            }
        });
        iv_ver_code.setImageBitmap(CodeUtil.getInstence().createBitmap(vercode));
        alertDialog.show();
        alertDialog.getWindow().setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置
        alertDialog.getWindow().setWindowAnimations(R.style.alert_dialog_animation); //添加动画
        // Width is 65% of the screen width, truncated to an int; on a 1080 px screen that is 702
        // px. Height wraps the content.
        alertDialog.getWindow().setLayout((int) (ViewUtils.getScreenWidth(this) * 0.65), WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
