/*
 * Shows the verification-code screen for the phone number passed in the launching intent, formats
 * that number for the prompt text, and copies every edit of the code field into the view model.
 * The view model's hide-keyboard event is observed here so the soft keyboard closes before the
 * login request starts.
 */
package com.xs.enjoy.ui.vercode;

import android.os.Bundle;
import android.os.Handler;

import com.obnoro.code.CodeEditText;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityVercodeBinding;
import com.xs.enjoy.observer.SmsObserver;
import com.xs.enjoy.util.KeyBoardUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

public class VercodeActivity extends BaseActivity<ActivityVercodeBinding, VercodeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vercode;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.hideKeyBoardEvent.observe(this, o -> KeyBoardUtils.hideSoftKeyboard(this));
    }

    @Override
    public void initData() {
        super.initData();
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // Requires an extras bundle holding the number under "intent_data"; the view model later
        // sends this value as the phone parameter.
        viewModel.phoneNumber = getIntent().getExtras().getString("intent_data");
        String phoneNumber = viewModel.phoneNumber;
        // Group the digits for display: 3 + 4 + rest
        String phone = "";
        // Two spaces follow indexes 2 and 6, so "12345678901" becomes "123  4567  8901".
        for (int i = 0;i < phoneNumber.toCharArray().length; i++) {
            if (i == 2 || i == 6){
                phone = phone + phoneNumber.toCharArray()[i]+"  ";
            }else {
                phone = phone + phoneNumber.toCharArray()[i];
            }
        }
        binding.tvVercodeInfo.setText(String.format(getString(R.string.vercode_info),phone));

        binding.codeEdit.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {
            @Override
            public void onInputCompleted(CharSequence charSequence) {
                // The code is stored once every cell is filled, and again on every later edit.
                viewModel.vercode = charSequence.toString();
            }

            @Override
            public void onCodeChanged(CharSequence charSequence) {
                // Each partial edit also overwrites vercode, so loginCommand validates whatever is
                // currently typed, not only a completed entry.
                viewModel.vercode = charSequence.toString();
            }
        });

        // The observer's callback only logs the string it receives.
        new SmsObserver(this, new Handler(), s -> KLog.d(s));
    }
}
