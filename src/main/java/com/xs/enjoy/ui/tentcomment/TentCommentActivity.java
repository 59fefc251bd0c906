/*
 * Shows the paged comment list for one item, a comment input box and a delete dialog, all driven
 * by TentCommentViewModel. initData creates the adapter and gives it the view model's row-click
 * listener. It copies the "intent_data" and "member_id" extras into the view model, then registers
 * refresh and load-more handlers that set currentPage before calling getComment. Finally it calls
 * autoRefresh to load page 1. initViewObservable turns the view model's events into refresh-layout
 * finish calls, keyboard changes and the delete dialog. The intent is expected to carry both
 * extras, since getExtras() is used directly.
 */
package com.xs.enjoy.ui.tentcomment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityTentCommentBinding;
import com.xs.enjoy.model.CommentModel;
import com.xs.enjoy.util.KeyBoardUtils;
import com.xs.enjoy.util.MemberDialogUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.GridItemDecorationUtils;

public class TentCommentActivity extends BaseActivity<ActivityTentCommentBinding, TentCommentViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tent_comment;
    }

    /**
     * @return 变量id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 刷新、加载更多状态
        viewModel.smartRefreshEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Codes posted by the view model: 1 and 2 end a refresh with success or failure, 3
                // ends it with no more data, 4 and 5 end a load-more, 6 ends load-more with no
                // more data; any other value is ignored.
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
        // 隐藏软键盘
        viewModel.hideKeyBoardEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                KeyBoardUtils.hideKeyBoardState(TentCommentActivity.this, binding.etCommunt);
            }
        });
        // 显示软键盘
        viewModel.showKeyBoardEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The hint is the "reply to" text built by the view model, so the user sees whom
                // the next comment targets before typing.
                binding.etCommunt.setHint(s);
                KeyBoardUtils.showKeyBoardState(TentCommentActivity.this, binding.etCommunt);
            }
        });
        // 删除评论
        viewModel.deleteCommentEvent.observe(this, new Observer<CommentModel>() {
            @Override
            public void onChanged(@Nullable CommentModel model) {
                MemberDialogUtils.myComment(TentCommentActivity.this, model, new MemberDialogUtils.MemberDialogListener() {
                    @Override
                    public void onItemClick(View v, CommentModel item) {
                        // Only the dialog's delete view triggers removal; other clicks reaching
                        // this listener do nothing here.
                        switch (v.getId()) {
                            case R.id.tv_delete:
                                viewModel.delete(item);
                                break;
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // 修改状态栏颜色
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_activity_bg), 0);

        binding.toolbar.setNavigationOnClickListener(view -> {
            KeyBoardUtils.hideSoftKeyboard(this);
            finish();
        });
        // 设置间距（RecycleView：分隔线）
        binding.recyclerView.addItemDecoration(new GridItemDecorationUtils.Builder(this)
                // 横向间距
                .setHorizontalSpan(R.dimen.dp_16)
                // 分隔线颜色透明
                .setColorResource(android.R.color.transparent)
                // 最后一行显示分隔线
                .setShowLastLine(true)
                .build());

        // The adapter must exist before setListener, and it is given viewModel.listener so row
        // taps reach the view model's reply/delete logic.
        viewModel.adapter = new TentCommentAdapter();
        binding.setAdapter(viewModel.adapter);
        viewModel.adapter.setListener(viewModel.listener);

        // The item id has to be set before autoRefresh below, because getComment sends it as
        // concentration_id.
        viewModel.id.set(getIntent().getExtras().getInt("intent_data"));

        viewModel.memberId.set(getIntent().getExtras().getInt("member_id"));

        // SmartRefreshLayout下拉刷新、加载更多
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh resets to page 1 so the response handler replaces the list; load-more
            // increments the page, and the view model steps it back if that request fails.
            viewModel.currentPage = 1;
            viewModel.getComment();
        });
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            viewModel.currentPage++;
            viewModel.getComment();
        });

        // 评论
        binding.etCommunt.setOnEditorActionListener((TextView.OnEditorActionListener) (v, actionId, event) -> {
            // 判断是否为发送键
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Empty input is ignored, but true is still returned so the send action counts as
                // handled; other IME actions return false for default handling.
                if (!TextUtils.isEmpty(viewModel.comment.get())) {
                    viewModel.putComment();
                }
                return true;
            }
            return false;
        });

        // Triggers the refresh listener registered above, so this must come after the listeners
        // and the id are set; it performs the first page-1 load.
        binding.smartRefresh.autoRefresh();
    }
}
