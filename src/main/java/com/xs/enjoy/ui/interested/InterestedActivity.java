/*
 * Shows the user's collected posts in a two-column staggered grid with pull-to-refresh and
 * load-more. Gestures on the refresh layout set the view model's page number and call its get().
 * get() answers through smartRefreshEvent with a code from 1 to 6, which this activity turns into
 * the matching finish call on the layout. Item taps go through the adapter to the view model's
 * listener.
 */
package com.xs.enjoy.ui.interested;

import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityInterestedBinding;
import com.xs.enjoy.ui.main.home.tent.TentFragmentAdapter;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.StaggeredDividerItemDecoration;

public class InterestedActivity extends BaseActivity<ActivityInterestedBinding, InterestedViewModel> {
    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //刷新/加载结果
        viewModel.smartRefreshEvent.observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Codes 1 to 3 end a pull-to-refresh and codes 4 to 6 end a load-more; within each
                // group they mean success, failure, and success with nothing more to load.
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
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(InterestedActivity.this, getResources().getColor(R.color.color_activity_bg), 0);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        //设置RecyclerView
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Lets the layout move items between the two columns to close gaps left by differing item
        // heights.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(this, 10));

        // The adapter is stored on the view model and also bound to the layout, so both refer to
        // the same instance.
        viewModel.adapter = new TentFragmentAdapter(viewModel.listener);
        binding.setAdapter(viewModel.adapter);
        viewModel.adapter.setShow(true);

        //刷新
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts at page 1, which makes get() clear the list before adding
            // results.
            viewModel.currentPage = 1;
            viewModel.get();
        });
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; if the request fails, the view model steps
            // it back.
            viewModel.currentPage++;
            viewModel.get();
        });
        // Runs after both listeners are set, because it triggers the refresh listener above, which
        // fetches page 1.
        binding.smartRefresh.autoRefresh();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_interested;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
