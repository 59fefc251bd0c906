/*
 * Sets up the coin gift page by creating the adapter, giving it to the view model and the layout
 * binding, wiring the view model's click listener, starting the gift load and posting the member
 * request token. The adapter has to be stored in the view model before setListener, because the
 * view model's listener calls adapter.setIndex when an item is tapped.
 */
package com.xs.enjoy.ui.chat.gift.necessary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.FragmentNecessaryGiftBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

public class NecessaryGiftFragment extends BaseFragment<FragmentNecessaryGiftBinding, NecessaryFragmentViewModel> {

    @Override
    public void initData() {
        super.initData();
        NecessaryAdapter necessaryAdapter = new NecessaryAdapter();
        viewModel.adapter = necessaryAdapter;
        binding.setAdapter(necessaryAdapter);
        viewModel.adapter.setListener(viewModel.onItemClickListener);
        viewModel.get();
        Messenger.getDefault().sendNoMsg("message_get_memberbean");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_necessary_gift;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
