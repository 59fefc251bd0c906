package com.xs.enjoy.ui.userhome.admirer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.FragmentAdmirerBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Shows the admirer ranking list. It reads the member id from its arguments, creates the adapter,
 * and wires item clicks to the view model's listener. It starts a refresh as soon as its data is
 * set up. Integer codes from the view model's smartRefreshEvent are translated here into
 * SmartRefreshLayout finish calls.
 */
public class AdmirerFragment extends BaseFragment<FragmentAdmirerBinding, AdmirerFragmentViewModel> {
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.smartRefreshEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Codes 1 to 3 end a refresh as success, failure or no more data. Codes 4 to 6 end
                // a load-more the same way. Any other value is ignored.
                switch (integer) {
                    case 1:
                        binding.smartRefresh.finishRefresh(true);
                        break;
                    case 2:
                        binding.smartRefresh.finishRefresh(false);
                        break;
                    case 3:
                        binding.smartRefresh.finishRefreshWithNoMoreData();
                        break;
                    case 4:
                        binding.smartRefresh.finishLoadMore(true);
                        break;
                    case 5:
                        binding.smartRefresh.finishLoadMore(false);
                        break;
                    case 6:
                        binding.smartRefresh.finishLoadMoreWithNoMoreData();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // getArguments() is used directly, so the fragment needs an arguments bundle. A missing
        // "intent_data" key gives 0.
        viewModel.memberId.set(getArguments().getInt("intent_data", 0));
        // The adapter is created here and kept on the view model, so the next line can attach the
        // view model's click listener to it.
        binding.setAdapter(viewModel.adapter = new AdmirerAdapter());
        viewModel.adapter.setListener(viewModel.listener);
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.admirer();
            }
        });
        // autoRefresh triggers the refresh listener above, so the first load also goes through
        // viewModel.admirer().
        binding.smartRefresh.autoRefresh();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_admirer;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
