/*
 * Hosts a ViewPager2 of community posts from the launch intent, wrapped in a pull-to-refresh
 * layout. initData seeds the view model with the member id and page number, builds the
 * TentDetailsAdapter and stores it on the view model. It then routes each tapped view inside a
 * page to a view-model call or another screen. initViewObservable turns view-model events into
 * refresh-layout updates, page jumps, page removal and a recharge prompt. On destroy, the index of
 * the last viewed page is reported back through Messenger.
 */
package com.xs.enjoy.ui.tentdetails;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityTentDetailsBinding;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.ui.feedback.FeedbackActivity;
import com.xs.enjoy.ui.goldcoin.GoldCoinActivity;
import com.xs.enjoy.ui.tentcomment.TentCommentActivity;
import com.xs.enjoy.ui.userhome.UserHomeActivity;
import com.xs.enjoy.util.ConfirmDialogUtils;
import com.xs.enjoy.util.KeyBoardUtils;
import com.xs.enjoy.util.MemberDialogUtils;
import com.xs.enjoy.util.MessageUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.NavigationBarInfoUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ViewUtils;

public class TentDetailsActivity extends BaseActivity<ActivityTentDetailsBinding, TentDetailsViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tent_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Codes 1 to 3 close a refresh (success, failure, no more data), and 4 to 6 close a
        // load-more the same way. Any other value is ignored.
        viewModel.smartRefreshEvent.observe(this, integer -> {
            switch (integer) {
                case 1: //刷新成功
                    binding.smartRefresh.finishRefresh(true);
                    break;
                case 2: //刷新失败
                    binding.smartRefresh.finishRefresh(false);
                    break;
                case 3: //没有更多
                    binding.smartRefresh.finishRefreshWithNoMoreData();
                    break;
                case 4: //加载更多成功
                    binding.smartRefresh.finishLoadMore(true);
                    break;
                case 5: //加载更多失败
                    binding.smartRefresh.finishLoadMore(false);
                    break;
                case 6: //没有更多数据
                    binding.smartRefresh.finishLoadMoreWithNoMoreData();
                    break;
            }
        });


        viewModel.scrollPositionEvent.observe(this, data -> {
            binding.viewPager.setCurrentItem(data, true);
        });


        // With one post left, removing it would leave an empty pager, so the screen closes
        // instead. Otherwise only the given post is removed from the adapter.
        viewModel.scrollNextEvent.observe(this, model -> {
            if (viewModel.adapter.getItemCount() == 1) {
                finish();
            } else {
                viewModel.adapter.remove(model);
            }
        });


        // The event value is the dialog message. Confirming opens GoldCoinActivity, and both
        // buttons dismiss the dialog.
        viewModel.rechargeEvent.observe(this, data -> {
            ConfirmDialogUtils.dialogConfirm(this, getString(R.string.tip), data, getString(R.string.cancel), getString(R.string.recharge), new ConfirmDialogUtils.ConfirmDialogUtilsListener() {
                @Override
                public void onCancel(AlertDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onOK(AlertDialog dialog) {
                    startActivity(GoldCoinActivity.class);
                    dialog.dismiss();
                }
            });
        });
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0);
        // Pads the root's bottom by the navigation bar height so the content ends above the
        // navigation bar.
        binding.getRoot().setPadding(0, 0, 0, NavigationBarInfoUtils.getNavigationBarHeightIfRoom(this));
        // The member id defaults to 0 when absent, and onDestroy uses zero versus non-zero to pick
        // which message token to send.
        viewModel.memberId.set(getIntent().getExtras().getInt("member_id", 0));
        viewModel.currentPage = getIntent().getExtras().getInt("current_page", 0);

        // The adapter is stored on the view model in the same expression, so view-model events can
        // act on the pages, as the adapter.remove and getItemCount calls above do.
        binding.viewPager.setAdapter(viewModel.adapter = new TentDetailsAdapter(this, viewModel.getLifecycleProvider(), this));
        // The posts arrive as a serializable list of CommunityModel under "intent_data", and the
        // cast to that list is unchecked.
        viewModel.adapter.setCommunityModels((List<CommunityModel>) getIntent().getExtras().getSerializable("intent_data"));
        viewModel.adapter.setListener((view, position, model) -> {
            // A single listener serves every clickable view in a page: the view id picks the
            // action, and model is that page's post.
            switch (view.getId()) {
                case R.id.iv_avatar: {
                    Bundle bundle = new Bundle();
                    bundle.putInt("intent_data", model.getMember_id());
                    startActivity(UserHomeActivity.class, bundle);
                    break;
                }
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.iv_like:
                    viewModel.putLike(model);
                    break;
                case R.id.iv_collection:
                    viewModel.putColleciton(model);
                    break;
                case R.id.iv_more:
                    // The post's author is compared with the member id saved in SPUtils. Own posts
                    // get the dialog offering delete, and other posts get the one offering follow,
                    // blacklist and report.
                    if (model.getMember_id() == SPUtils.getInstance().getInt("member_id")) {
                        MemberDialogUtils.my(this, model, new MemberDialogUtils.MemberDialogListener() {
                            @Override
                            public void onItemClick(View view, CommunityModel communityModel) {
                                switch (view.getId()) {
                                    case R.id.tv_delete:
                                        viewModel.del(model);
                                        break;
                                }
                            }
                        });
                    } else {
                        MemberDialogUtils.other(this, model, new MemberDialogUtils.MemberDialogListener() {
                            @Override
                            public void onItemClick(View view, CommunityModel communityModel) {
                                switch (view.getId()) {
                                    case R.id.tv_follow:
                                        viewModel.putFollow(communityModel);
                                        break;
                                    case R.id.tv_black_list:
                                        viewModel.putBlackList(communityModel);
                                        break;
                                    case R.id.tv_report:
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("member_id", communityModel.getMember_id());
                                        bundle.putInt("intent_data", 1);
                                        startActivity(FeedbackActivity.class, bundle);
                                        break;
                                }
                            }
                        });
                    }
                    break;
                case R.id.tv_follow:
                    viewModel.putFollow(model);
                    break;
                case R.id.tv_more_comment: {
                    Bundle bundle = new Bundle();
                    bundle.putInt("intent_data", model.getId());
                    bundle.putInt("member_id", model.getMember_id());
                    startActivity(TentCommentActivity.class, bundle);
                    break;
                }
                case R.id.tv_say_hello:
                    // An is_greet of 1 opens the chat with the author, whose chat user name comes
                    // from MessageUtils.toUserName. Any other value sends a greeting through the
                    // view model instead.
                    if (model.getIs_greet() == 1) {
                        //跳转聊天界面
                        Bundle bundle = new Bundle();
                        bundle.putString("intent_data", MessageUtils.toUserName(model.getMember_id()));
                        startActivity(ChatActivity.class, bundle);
                    } else {
                        viewModel.putGreet(model);
                    }
                    break;
            }
        });


        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Pull-to-refresh is offered only on the first page and load-more only on the
                // last. The single-post case is checked first because there position 0 is both
                // first and last, and refresh wins. With five posts, position 0 enables refresh, 4
                // enables load-more, and 1 to 3 disable both.
                if (viewModel.adapter.getCommunityModels().size() == 1) {
                    binding.smartRefresh.setEnableRefresh(true);
                    binding.smartRefresh.setEnableLoadMore(false);
                } else if (viewModel.adapter.getCommunityModels().size() - 1 == position) {
                    binding.smartRefresh.setEnableRefresh(false);
                    binding.smartRefresh.setEnableLoadMore(true);
                } else if (position == 0) {
                    binding.smartRefresh.setEnableRefresh(true);
                    binding.smartRefresh.setEnableLoadMore(false);
                } else {
                    binding.smartRefresh.setEnableRefresh(false);
                    binding.smartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Hides an open keyboard once the page has moved more than a tenth of the screen
                // height, for example beyond 192 pixels on a 1920-pixel screen.
                if (positionOffsetPixels > ViewUtils.getScreenHeight(TentDetailsActivity.this) / 10 && KeyBoardUtils.getKeyBoardState(TentDetailsActivity.this)) {
                    KeyBoardUtils.hideKeyBoardState(TentDetailsActivity.this, binding.getRoot());
                }
            }


        });

        //刷新
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            if (KeyBoardUtils.getKeyBoardState(this)) {
                KeyBoardUtils.hideKeyBoardState(this, binding.getRoot());
            }
            // A refresh restarts paging at page 1 before fetching again.
            viewModel.currentPage = 1;
            viewModel.get();
        });

        //加载更多
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            if (KeyBoardUtils.getKeyBoardState(this)) {
                KeyBoardUtils.hideKeyBoardState(this, binding.getRoot());
            }
            // Load-more advances the page number by one, and get fetches that page.
            viewModel.currentPage += 1;
            viewModel.get();
        });

        // Jumps without animation to the page the caller asked for. It runs after the adapter is
        // set and after the page callback is registered.
        binding.viewPager.setCurrentItem(getIntent().getExtras().getInt("position"), false);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The current page index is sent under "tent_viewmodel_position" when the member id is 0,
        // and under "my_tent_viewmodel_position" otherwise.
        if (viewModel.memberId.get() == 0) {
            Messenger.getDefault().send(binding.viewPager.getCurrentItem(), "tent_viewmodel_position");
        } else {
            Messenger.getDefault().send(binding.viewPager.getCurrentItem(), "my_tent_viewmodel_position");
        }

    }
}
