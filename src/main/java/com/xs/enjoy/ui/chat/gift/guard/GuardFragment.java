/*
 * Sets up the guard gift page by creating the adapter, giving it to the view model and the layout
 * binding, wiring the view model's click listener, starting the gift load and posting the member
 * request token. The adapter must be stored before setListener is called, because the view model's
 * listener calls adapter.setIndex.
 */
package com.xs.enjoy.ui.chat.gift.guard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.FragmentGuardBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

public class GuardFragment extends BaseFragment<FragmentGuardBinding, GuardFragmentViewModel> {

    @Override
    public void initData() {
        super.initData();
        GuardAdapter guardAdapter = new GuardAdapter();
        viewModel.adapter = guardAdapter;
        binding.setAdapter(guardAdapter);
        viewModel.adapter.setListener(viewModel.onItemClickListener);
        viewModel.get();
        Messenger.getDefault().sendNoMsg("message_get_memberbean");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_guard;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
