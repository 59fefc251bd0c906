/*
 * Shows the signed-in member's comment messages as a pull-to-refresh, load-more list, with a
 * no-data label when the list is empty. initData creates the adapter, hands it and the row click
 * listener to the view model, then wires refresh and load-more to set the view model's page
 * counter before calling getCommentList. The view model answers with integer codes on
 * smartRefreshEvent, which initViewObservable turns into the matching finish call on the refresh
 * layout, followed by an empty-view check. The adapter must be stored on the view model before any
 * row is deleted, because a successful delete notifies it.
 */
package com.xs.enjoy.ui.commentlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityCommentListBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.GridItemDecorationUtils;

public class CommentListActivity extends BaseActivity<ActivityCommentListBinding,CommentListViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.smartRefreshEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Codes follow the view model's scheme: 1 to 3 end a refresh, 4 to 6 end a
                // load-more; any other value finishes nothing but still runs the empty check
                // below.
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

                // Every refresh or load-more outcome re-checks emptiness, so the no-data label
                // tracks the list after each page, including a failed first page.
                viewModel.emptyViewEvent.call();
            }
        });

        viewModel.emptyViewEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Reads the list size at the moment the event fires, so a delete that empties the
                // list shows the label without any reload.
                if (viewModel.observableList.size() > 0) {
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // An alpha of 0 paints the status bar in the page background colour with no dark overlay.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_activity_bg), 0);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding  .recyclerView.addItemDecoration(new GridItemDecorationUtils.Builder(this)
                .setHorizontalSpan(R.dimen.dp_1)
                .setColorResource(R.color.color_comment_list_line)
                .setShowLastLine(true)
                .build());

        // The view model keeps this reference because its delete success handler calls
        // notifyItemRangeChanged on it.
        viewModel.adapter = new CommentListAdapter();
        binding.setAdapter(viewModel.adapter);
        // Row taps reach the view model through this listener, which tells a row tap from a delete
        // tap by view id.
        viewModel.adapter.setListener(viewModel.listener);
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 tells getCommentList to replace the list rather than append to it.
                viewModel.currentPage = 1;
                viewModel.getCommentList();
            }
        });
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails the view model
                // steps it back, so from page 2 a failed load asks for page 3 again next time.
                viewModel.currentPage += 1;
                viewModel.getCommentList();
            }
        });

        // Starts the first load through the same onRefresh path, so the initial fetch also uses
        // page 1.
        binding.smartRefresh.autoRefresh();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_comment_list;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 5;
    }
}
