/*
 * Sets up the crown gift page: creates the adapter, stores it on the view model and binds it,
 * routes item clicks to selection, loads the gift list, then posts a no-payload
 * message_get_memberbean message.
 */
package com.xs.enjoy.ui.chat.gift.crownking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.FragmentCrownKingBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

public class CrownKingFragment extends BaseFragment<FragmentCrownKingBinding, CrownKingFragmentViewModel> {
    @Override
    public void initData() {
        super.initData();
        // The adapter must be on the view model before any click or send, because
        // onItemClickListener and put both read viewModel.adapter.
        binding.setAdapter(viewModel.adapter = new CrownKingAdapter());
        viewModel.adapter.setListener(viewModel.onItemClickListener);
        viewModel.get();
        Messenger.getDefault().sendNoMsg("message_get_memberbean");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_crown_king;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
