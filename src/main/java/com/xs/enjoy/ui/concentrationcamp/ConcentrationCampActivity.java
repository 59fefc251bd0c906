/*
 * Shows one community post with its author header, image carousel and comment list, and turns
 * view-model events into dialogs, keyboard and input-bar changes, and launches of other
 * activities. The post comes either directly from the intent or from `findTent`, whose result
 * arrives through `loadDataEvent`. In both paths the post is stored in `viewModel.communityModel`
 * before `setUI` runs, and comments are requested only after the carousel is built. `setUI` is the
 * single place that reapplies the post's fields to the views and notifies other screens through
 * `Messenger`. The view model and activity share the post and the comment adapter, which this
 * activity creates and hands to the view model.
 */
package com.xs.enjoy.ui.concentrationcamp;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityConcentrationCampBinding;
import com.xs.enjoy.listener.PhotoItemListener;
import com.xs.enjoy.model.CommentModel;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.model.PhotoModel;
import com.xs.enjoy.ui.feedback.FeedbackActivity;
import com.xs.enjoy.ui.goldcoin.GoldCoinActivity;
import com.xs.enjoy.ui.photodetails.PhotoDetailsActivity;
import com.xs.enjoy.ui.tentdetails.CommentAdapter;
import com.xs.enjoy.ui.tentdetails.PhotoBannerAdapter;
import com.xs.enjoy.util.ConfirmDialogUtils;
import com.xs.enjoy.util.DateUtils;
import com.xs.enjoy.util.GlideUtils;
import com.xs.enjoy.util.KeyBoardUtils;
import com.xs.enjoy.util.MemberDialogUtils;
import com.xs.enjoy.util.SoftKeyBoardUtils;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.NavigationBarInfoUtils;
import me.goldze.mvvmhabit.utils.ViewUtils;

/**
 * Binds the post layout to the view model and reacts to the events the view model posts.
 */
public class ConcentrationCampActivity extends BaseActivity<ActivityConcentrationCampBinding, ConcentrationCampViewModel> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Opens the author menu for the post. Follow and blacklist go back to the view model, and
        // report opens the feedback screen with the author's member id and an `intent_data` value
        // of 1.
        viewModel.moreEvent.observe(this, o -> {
            MemberDialogUtils.other(this, binding.getCommunityModel(), new MemberDialogUtils.MemberDialogListener() {
                @Override
                public void onItemClick(View v, CommunityModel communityModel) {
                    super.onItemClick(v, communityModel);
                    switch (v.getId()) {
                        case R.id.tv_follow:
                            viewModel.putFollow();
                            break;
                        case R.id.tv_black_list:
                            viewModel.putBlackList();
                            break;
                        case R.id.tv_report:
                            Bundle bundle = new Bundle();
                            bundle.putInt("member_id", viewModel.communityModel.getMember_id());
                            bundle.putInt("intent_data", 1);
                            startActivity(FeedbackActivity.class, bundle);
                            break;
                    }
                }
            });
        });

        viewModel.hideKeyBoardEvent.observe(this, o -> KeyBoardUtils.hideKeyBoardState(this, binding.etCommunt));

        // Re-running `setUI` reapplies the follow, like and collection states after the view model
        // changes them, and sends the `update_community` message again.
        viewModel.updateEvent.observe(this, o -> {
            setUI();
        });

        // The result of `findTent` arrives here. The model must be stored and bound before
        // `setUI`, which reads `viewModel.communityModel`. Comments are fetched only after the
        // post and carousel are in place.
        viewModel.loadDataEvent.observe(this, communityModel -> {
            viewModel.communityModel = communityModel;
            binding.setCommunityModel(viewModel.communityModel);
            GlideUtils.loadAvatar(viewModel.communityModel.getAvatar(), binding.ivAvatar);
            setUI();

            // 图片轮播
            binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(new PhotoBannerAdapter(viewModel.communityModel.getImages()).setListener(new PhotoItemListener() {
                        @Override
                        public void onItemClick(int position, PhotoModel photoModel) {
                            // The scale-up starts at the banner's top-left corner and covers the
                            // full screen size.
                            ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(
                                    binding.banner,
                                    0,
                                    0,
                                    ViewUtils.getScreenWidth(ConcentrationCampActivity.this),
                                    ViewUtils.getScreenHeight(ConcentrationCampActivity.this));
                            Bundle bundle = new Bundle();
                            // The image list must be `Serializable` at runtime, or this cast
                            // throws `ClassCastException`.
                            bundle.putSerializable("intent_data", (Serializable) viewModel.communityModel.getImages());
                            bundle.putInt("position", position);
                            Intent intent = new Intent(ConcentrationCampActivity.this, PhotoDetailsActivity.class);
                            intent.putExtras(bundle); //附带上额外的数据
                            startActivity(intent, options.toBundle());
                            // Passing zero for both animations turns off the default window
                            // transition.
                            overridePendingTransition(0, 0);
                        }

                        @Override
                        public void onItemLongClick(int position, PhotoModel photoModel) {

                        }
                    }))
                    .setIndicator(new CircleIndicator(this))
                    .start();

            viewModel.getComment();
        });

        // Slides the input bar out and hides the keyboard. The keyboard listener in `initData`
        // then sets the bar to `GONE`.
        viewModel.emptyViewEvent.observe(this, model -> {
            binding.llInput.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_bottom_exit));
            KeyBoardUtils.hideKeyBoardState(this, binding.etCommunt);
        });

        // A non-null comment means a reply, so the hint is filled with that comment's sender
        // nickname and an empty second argument. A null comment means a new top-level comment.
        viewModel.etCommentEvent.observe(this, model -> {
            binding.llInput.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_bottom_enter));
            KeyBoardUtils.showKeyBoardState(this, binding.etCommunt);
            if (model != null) {
                binding.etCommunt.setHint(String.format(getString(R.string.comment_reply), model.getFrom_nickname(), ""));
            } else {
                binding.etCommunt.setHint(R.string.comment);
            }
        });

        // Offers actions on the user's own comment. Only the delete item is handled, and any other
        // clicked id does nothing.
        viewModel.deleteCommentEvent.observe(this, model -> MemberDialogUtils.myComment(this, model, new MemberDialogUtils.MemberDialogListener() {
            @Override
            public void onItemClick(View v, CommentModel commentModel) {
                switch (v.getId()) {
                    case R.id.tv_delete:
                        viewModel.delete(commentModel);
                        break;
                }
            }
        }));

        // Shows the view model's message with cancel and recharge buttons. Recharge opens the gold
        // coin screen and then closes the dialog.
        viewModel.rechargeEvent.observe(this, s -> ConfirmDialogUtils.dialogConfirm(this, getString(R.string.tip), s, getString(R.string.cancel), getString(R.string.recharge), new ConfirmDialogUtils.ConfirmDialogUtilsListener() {
            @Override
            public void onCancel(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOK(AlertDialog dialog) {
                startActivity(GoldCoinActivity.class);
                dialog.dismiss();
            }
        }));
    }

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0);

        // Bottom padding equal to the navigation bar height keeps the content above the navigation
        // bar.
        binding.getRoot().setPadding(0, 0, 0, NavigationBarInfoUtils.getNavigationBarHeightIfRoom(this));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created here but stored on the view model, which fills it. It must exist
        // before `getComment` runs in the intent branch below.
        viewModel.commentAdapter = new CommentAdapter(this);
        binding.recyclerView.setAdapter(viewModel.commentAdapter);
        viewModel.commentAdapter.setListener(viewModel.listener);

        // Places the input bar above the soft keyboard. Each call replaces the layout params with
        // fresh `MATCH_PARENT` params, so only the bottom margin carries state. For example, a
        // keyboard height of 800 gives a bottom margin of 800, and hiding the keyboard resets it
        // to 0.
        SoftKeyBoardUtils.setListener(this, new SoftKeyBoardUtils.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.llInput.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                layoutParams.bottomMargin = height;
                binding.llInput.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.llInput.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                layoutParams.bottomMargin = 0;
                binding.llInput.setLayoutParams(layoutParams);
            }
        });

        // Only the send action is handled. Blank or whitespace-only text is not posted, but the
        // action is still consumed by returning true. Other actions return false so they get their
        // default handling.
        binding.etCommunt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (!TextUtils.isEmpty(binding.etCommunt.getText().toString().trim())) {
                    viewModel.putComment();
                }
                return true;
            }
            return false;
        });

        // With an id the post is loaded from the server, otherwise it is passed in the intent
        if (getIntent().getExtras().getInt("id", 0) != 0) {
            // In this branch the screen stays empty until `loadDataEvent` delivers the post, and
            // the keyboard is not opened automatically.
            viewModel.findTent(getIntent().getExtras().getInt("id", 0));
            viewModel.showKeyBoardStatus.set(false);
        } else {
            // The `show_coment` flag defaults to false when it is absent.
            viewModel.showKeyBoardStatus.set(getIntent().getExtras().getBoolean("show_coment", false));
            // The intent must carry a `CommunityModel` under `intent_data`. `setUI` and the banner
            // dereference it right away.
            viewModel.communityModel = (CommunityModel) getIntent().getExtras().getSerializable("intent_data");
            GlideUtils.loadAvatar(viewModel.communityModel.getAvatar(), binding.ivAvatar);
            setUI();

            // 图片轮播
            binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(new PhotoBannerAdapter(viewModel.communityModel.getImages()).setListener(new PhotoItemListener() {
                        @Override
                        public void onItemClick(int position, PhotoModel photoModel) {
                            ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(
                                    binding.banner,
                                    0,
                                    0,
                                    ViewUtils.getScreenWidth(ConcentrationCampActivity.this),
                                    ViewUtils.getScreenHeight(ConcentrationCampActivity.this));
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("intent_data", (Serializable) viewModel.communityModel.getImages());
                            bundle.putInt("position", position);
                            Intent intent = new Intent(ConcentrationCampActivity.this, PhotoDetailsActivity.class);
                            intent.putExtras(bundle); //附带上额外的数据
                            startActivity(intent, options.toBundle());
                            overridePendingTransition(0, 0);
                        }

                        @Override
                        public void onItemLongClick(int position, PhotoModel photoModel) {

                        }
                    }))
                    .setIndicator(new CircleIndicator(this))
                    .start();

            viewModel.getComment();
        }
    }

    /**
     * Requires `viewModel.communityModel` to be non-null. It rebinds the model and derives each
     * view state from the model's 0/1 flags.
     */
    private void setUI() {
        binding.setCommunityModel(viewModel.communityModel);
        // The creation time string is parsed to a date, and its milliseconds are divided by 1000
        // and narrowed to int seconds. For example, 90,000 ms becomes 90.
        binding.tvTime.setText(DateUtils.tranHourOrMinute((int) (DateUtils.str2Date(viewModel.communityModel.getCreate_time()).getTime() / 1000)));
        // The VIP badge needs all three conditions: `is_vip` equals 1, `is_vip_show` equals 1, and
        // `vip_end_time` is later than `DateUtils.serverTimestamp`. An expired end time hides it
        // even for a VIP.
        binding.ivVip.setVisibility(viewModel.communityModel.getIs_vip() == 1 && viewModel.communityModel.getVip_end_time() > DateUtils.serverTimestamp && viewModel.communityModel.getIs_vip_show() == 1 ? View.VISIBLE : View.GONE);
        binding.tvFollow.setText(getString(viewModel.communityModel.getIs_follow() == 1 ? R.string.followed : R.string.follow));
        binding.tvFollow.setTextColor(Color.parseColor(viewModel.communityModel.getIs_follow() == 1 ? "#999999" : "#000000"));
        // Start and end shader colors are always equal, so the follow button gets a flat fill. One
        // color is used when followed and another when not.
        binding.tvFollow.setShaderStartColor(viewModel.communityModel.getIs_follow() == 1 ? Color.parseColor("#C9C9C9") : Color.parseColor("#FFBE00"));
        binding.tvFollow.setShaderEndColor(viewModel.communityModel.getIs_follow() == 1 ? Color.parseColor("#C9C9C9") : Color.parseColor("#FFBE00"));
        // Only a sex value of 1 selects the man icon. Any other value selects the women icon.
        binding.ivSex.setImageResource(viewModel.communityModel.getSex() == 1 ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_women);
        binding.ivContentSex.setImageResource(viewModel.communityModel.getSex() == 1 ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_women);
        binding.ivLike.setImageResource(viewModel.communityModel.getIs_like() == 1 ? R.mipmap.ic_like : R.mipmap.ic_unlike);
        binding.ivCollection.setImageResource(viewModel.communityModel.getIs_collection() == 1 ? R.mipmap.ic_collection : R.mipmap.ic_uncollection);

        // 给其他地方响应社群界面
        Messenger.getDefault().send(viewModel.communityModel, "update_community");
    }

    /**
     * Supplies the layout that `BaseActivity` inflates into `binding`.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_concentration_camp;
    }

    @Override
    public int initVariableId() {
        // Data binding variable id of the view model
        return 5;
    }
}
