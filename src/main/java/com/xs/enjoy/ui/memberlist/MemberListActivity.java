/*
 * Hosts one of four member lists, chosen by the int extra "intent_data" (100 to 103, default 100),
 * and drives its paging. Pull-to-refresh resets the page to 1 and load-more raises it, and both
 * then call the view model fetch that matches the type. The view model answers through
 * smartRefreshEvent with a code from 1 to 6, which this screen maps onto the refresh layout before
 * re-checking the empty view.
 */
package com.xs.enjoy.ui.memberlist;

import android.os.Bundle;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityMemberListBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Describe:用户列表：我的点赞，我的关注，我的粉丝，我的黑名单
 */
public class MemberListActivity extends BaseActivity<ActivityMemberListBinding, MemberListViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_member_list;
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
        // Codes 1 to 3 close a refresh (success, failure, no data) and 4 to 6 close a load-more
        // the same way; any other value closes nothing but still runs the empty check.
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
            viewModel.emptyViewEvent.call();
        });
        viewModel.emptyViewEvent.observe(this, o -> {
            // The no-data label shows only while the list is empty; the view model also fires this
            // event after a follow or blacklist change removes a row.
            binding.tvNoData.setVisibility(viewModel.observableList.size() > 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_activity_bg), 0);
        // The type is set before the adapter and the first refresh below because both read it.
        viewModel.type.set(getIntent().getExtras().getInt("intent_data", 100));
        viewModel.title.set(getIntent().getExtras().getString("title"));
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts from page 1, so the fetch replaces the rows instead of
            // appending.
            viewModel.currentPage = 1;
            switch (viewModel.type.get()) {
                case 100:
                    viewModel.getFabulous();
                    break;
                case 101:
                    viewModel.getFollow();
                    break;
                case 102:
                    viewModel.getFans();
                    break;
                case 103:
                    viewModel.getBlackList();
                    break;
            }
        });
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the fetch; if that fetch fails the view model lowers it
            // back, so the next load-more asks for the same page again.
            viewModel.currentPage = viewModel.currentPage + 1;
            switch (viewModel.type.get()) {
                case 100:
                    viewModel.getFabulous();
                    break;
                case 101:
                    viewModel.getFollow();
                    break;
                case 102:
                    viewModel.getFans();
                    break;
                case 103:
                    viewModel.getBlackList();
                    break;
            }
        });
        // The adapter gets its type and click listener before autoRefresh starts the first fetch.
        binding.setAdapter(viewModel.adapter = new MemberListAdapter());
        viewModel.adapter.setType(viewModel.type.get());
        viewModel.adapter.setMemberListItemListener(viewModel.memberListItemListener);
        // Fires the refresh listener above, so the first page loads without a user gesture.
        binding.smartRefresh.autoRefresh();
    }
}
