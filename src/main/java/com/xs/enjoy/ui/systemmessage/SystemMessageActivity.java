/*
 * Shows the paged system message list with pull-to-refresh and load-more. It creates the adapter
 * and gives it to both the view model and the binding. Refresh reloads page 1, and load-more asks
 * for the next page. The view model reports each outcome as a number on smartRefreshEvent, which
 * is mapped here to the matching finish call on the refresh layout. autoRefresh starts the first
 * load.
 */
package com.xs.enjoy.ui.systemmessage;

import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivitySystemMessageBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.GridItemDecorationUtils;

public class SystemMessageActivity extends BaseActivity<ActivitySystemMessageBinding, SystemMessageViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_system_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Codes: 1 and 2 are refresh success and failure, 3 is a refresh with no data, 4 and 5 are
        // load-more success and failure, and 6 is a load-more with no data. Any other value is
        // ignored.
        viewModel.smartRefreshEvent.observe(this, integer -> {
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
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_activity_bg), 0);
        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        binding.recyclerView.addItemDecoration(new GridItemDecorationUtils.Builder(this)
                .setColorResource(android.R.color.transparent)
                .setHorizontalSpan(R.dimen.dp_10)
                .setShowLastLine(false)
                .build());
        // Assigned to the view model before it is bound, so the view model and the binding hold
        // the same adapter instance.
        viewModel.adapter = new SystemMessageAdapter();
        binding.setAdapter(viewModel.adapter);

        //刷新
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            viewModel.currentPage = 1;
            viewModel.getSystemMessage();
        });

        //加载
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; the view model decrements it again if this page
            // fails.
            viewModel.currentPage++;
            viewModel.getSystemMessage();
        });

        binding.smartRefresh.autoRefresh();
    }

}
