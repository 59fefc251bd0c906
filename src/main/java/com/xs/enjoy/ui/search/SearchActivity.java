/*
 * Hosts member search. Pressing the keyboard's search action resets to page 1 and then either
 * searches or, when the keyword is empty, clears the results and disables load-more. Pulling up
 * loads the next page. The view model reports load-more outcomes through refreshStatusEvent, and
 * this activity maps them onto the refresh layout's finish calls.
 */
package com.xs.enjoy.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivitySearchBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {
    @Override
    public void initParam() {
        super.initParam();
        //默认状态栏字体颜色为黑色
        setLight(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听加载状态
        viewModel.refreshStatusEvent.observe(this, integer -> {
            // Codes 5, 6 and 4 end a load-more as failed, out of data or successful; other codes
            // leave the refresh layout unchanged here.
            if (integer == 5) {
                binding.smartRefresh.finishLoadMore(false);
            } else if (integer == 6) {
                binding.smartRefresh.finishLoadMoreWithNoMoreData();
            } else if (integer == 4) {
                binding.smartRefresh.finishLoadMore();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_activity_bg), 0);
        binding.setAdapter(viewModel.adapter = new SearchAdapter());
        viewModel.adapter.setListener(viewModel.searchItemListener);
        //搜索按钮
        binding.etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search action; other editor actions return false so the
            // default handling continues.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.currentPage = 1;
                if (!TextUtils.isEmpty(viewModel.keyword.get())) {
                    // A new search clears any earlier no-more-data state so that load-more can run
                    // again.
                    binding.smartRefresh.resetNoMoreData();
                    binding.smartRefresh.setEnableLoadMore(true);
                    viewModel.search();
                } else {
                    viewModel.observableList.clear();
                    binding.smartRefresh.setEnableLoadMore(false);
                }
                return true;
            }

            return false;
        });

        //上拉加载监听
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            if (!TextUtils.isEmpty(viewModel.keyword.get())) {
                // currentPage is raised before the request, and SearchViewModel lowers it again if
                // that page fails.
                viewModel.currentPage++;
                viewModel.search();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
