/*
 * Binds the invite list rows, handling the header row differently from history rows by their
 * resolved layout. For the header it looks up the current member by the member_id saved in
 * preferences. In the lookup's callback it shows that member's invite code and makes the copy
 * button put the code on the clipboard with a toast. Every other row only loads the item's avatar
 * into its image view.
 */
package com.xs.enjoy.ui.myinvitecode;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxbinding2.view.RxView;
import com.xs.enjoy.R;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.model.InviteHistoryModel;
import com.xs.enjoy.util.GlideUtils;
import com.xs.enjoy.util.KeyBoardUtils;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MyInviteCodeAdapter extends BindingRecyclerViewAdapter<InviteHistoryModel> {


    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, InviteHistoryModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // The layout here was chosen by the view model's itemBinding from the item type, with type
        // 1 giving this header layout.
        if (layoutRes == R.layout.layout_invite_top) {
            MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id"), bean -> {
                TextView textView = binding.getRoot().findViewById(R.id.my_invite_code_tv);
                textView.setText(bean.getInvite_code());
                // throttleFirst keeps only the first click in each one-second window, so rapid
                // taps copy and toast once.
                RxView.clicks(binding.getRoot().findViewById(R.id.invite_code_copy_btn))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> {
                            KeyBoardUtils.copyText(binding.getRoot().getContext(), bean.getInvite_code());
                            ToastUtils.showShort(R.string.copied);
                        });
            });
        } else {
            ImageView imageView = binding.getRoot().findViewById(R.id.iv_avatar);
            GlideUtils.loadAvatar(item.getAvatar(), imageView);
        }
    }
}
