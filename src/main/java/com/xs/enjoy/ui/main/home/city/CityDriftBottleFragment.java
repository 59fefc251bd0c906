/*
 * Shows a pull-to-refresh list of same-city drift bottles whose data, filters and playback state
 * live in the bound view model. The fragment observes view-model events to end refresh states,
 * open the category filter dialog and offer a recharge prompt. initData builds the adapter before
 * any data arrives, then loads the member from MemberDao; inside that callback it either restores
 * a cached JSON list or starts a refresh. The shared fields viewModel.index, sex, type and
 * memberBean tie scrolling, refreshing and the filter dialog together.
 */
package com.xs.enjoy.ui.main.home.city;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.github.iielse.switchbutton.SwitchView;
import com.google.gson.reflect.TypeToken;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.DriftBottleBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.FragmentCityDriftBottleBinding;
import com.xs.enjoy.ui.goldcoin.GoldCoinActivity;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.main.home.driftbottle.DriftBottleAdapter;
import com.xs.enjoy.ui.vip.VipActivity;
import com.xs.enjoy.util.ConfirmDialogUtils;
import com.xs.enjoy.util.audio.VoiceManager;

import java.lang.reflect.Type;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.GridItemDecorationUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ViewUtils;

public class CityDriftBottleFragment extends BaseFragment<FragmentCityDriftBottleBinding, CityDriftBottleFragmentViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_city_drift_bottle;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Maps view-model status codes to refresh-layout endings: 1, 2 and 3 end a refresh
        // (success, failure, no more data), while 4, 5 and 6 end a load-more the same way; any
        // other code is ignored.
        viewModel.smartRefreshEvent.observe(this, status -> {
            if (status == 1) {
                binding.smartRefresh.finishRefresh();
            } else if (status == 4) {
                binding.smartRefresh.finishLoadMore();
            } else if (status == 3) {
                binding.smartRefresh.finishRefreshWithNoMoreData();
            } else if (status == 6) {
                binding.smartRefresh.finishLoadMoreWithNoMoreData();
            } else if (status == 2) {
                binding.smartRefresh.finishRefresh(false);
            } else if (status == 5) {
                binding.smartRefresh.finishLoadMore(false);
            }
        });
        //类别
        viewModel.cateGoryEvent.observe(this, o -> dialogCategory());
        // The recharge message comes from the view model; confirming opens GoldCoinActivity, and
        // both buttons dismiss the dialog.
        viewModel.rechargeEvent.observe(this, message ->
                ConfirmDialogUtils.dialogConfirm(getContext(),
                        getString(R.string.tip),
                        message,
                        getString(R.string.cancel),
                        getString(R.string.recharge), new ConfirmDialogUtils.ConfirmDialogUtilsListener() {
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
        // Stops audio playback once the tracked item scrolls out of view, so sound never keeps
        // playing for a row the user can no longer see.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast assumes the list uses a LinearLayoutManager (or a subclass); the null
                // check only covers a list with no manager set.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int firstPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    // The check is posted so it runs after the current scroll pass, when the
                    // visible range reflects the completed layout.
                    recyclerView.post(() -> {
                        // For example, with index 2 and visible rows 5 to 9, playback is released,
                        // row 2's play status drops to 0 and is redrawn, and index returns to -1
                        // meaning nothing is tracked.
                        if (viewModel.index != -1 && viewModel.index < firstPosition || viewModel.index > lastPosition) {
                            VoiceManager.getInstance().clearAndRelease();
                            viewModel.observableList.get(viewModel.index).setPlay_status(0);
                            viewModel.adapter.notifyItemChanged(viewModel.index);
                            viewModel.index = -1;
                        }
                    });
                }
            }
        });

        // Only pull-to-refresh is enabled, so this screen uses the load-more codes 4 to 6 only if
        // the view model emits them.
        binding.smartRefresh.setEnableLoadMore(false);
        // Each refresh first releases audio and resets the tracked row, because getDriftBottle
        // replaces the list and the old index would no longer point at the playing item.
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            VoiceManager.getInstance().clearAndRelease();
            if (viewModel.index != -1) {
                viewModel.observableList.get(viewModel.index).setPlay_status(0);
                viewModel.adapter.notifyItemChanged(viewModel.index);
            }
            viewModel.index = -1;
            viewModel.getDriftBottle();
            ((MainActivity) getActivity()).addRefreshForAdTimes();
        });
        binding.recyclerView.addItemDecoration(new GridItemDecorationUtils.Builder(getContext())
                .setColor(getContext().getResources().getColor(android.R.color.transparent))
                .setHorizontalSpan(R.dimen.dp_7)
                .setShowLastLine(true)
                .build());
        // The adapter lives on the view model so its listener and notifyItemChanged calls reach
        // the same instance that the binding displays.
        viewModel.adapter = new DriftBottleAdapter();
        binding.setAdapter(viewModel.adapter);
        viewModel.adapter.setListener(viewModel.listener);

        // The member is loaded first because the filter dialog later reads memberBean's VIP end
        // time. The list is filled only after this callback runs.
        MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id"), false, memberBean -> {
            viewModel.memberBean = memberBean;
            // An empty cached string triggers a network refresh; otherwise the saved list is shown
            // without one.
            if (StringUtils.isEmpty(SPUtils.getInstance().getString("drift_bottle_same_city"))) {
                binding.smartRefresh.autoRefresh();
            } else {
                // A TypeToken keeps the generic List<DriftBottleBean> type, which a plain class
                // literal would lose to erasure, so Gson builds DriftBottleBean objects.
                Type type = new TypeToken<List<DriftBottleBean>>() {
                }.getType();
                List<DriftBottleBean> driftBottleBeanList = viewModel.gson.fromJson(SPUtils.getInstance().getString("drift_bottle_same_city"), type);
                viewModel.observableList.addAll(driftBottleBeanList);
            }
        });
    }

    /**
     * 打开VIP提示
     */
    public void dialogOpenVip() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.dialog_open_vip_tip, null);
        builder.setView(view);

        AlertDialog dialog = builder.create();
        view.findViewById(R.id.tv_give_up_opportunity).setOnClickListener(v -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_upgrade_vip).setOnClickListener(v -> {
            startActivity(VipActivity.class);
            dialog.dismiss();
        });

        // Window settings come after show(), once the dialog has its window set up, so gravity,
        // background and size are applied to the displayed window.
        dialog.show();
        dialog.getWindow().setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL);
        // A transparent background lets the inflated layout's own shape be the visible frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Width is 80% of the screen, e.g. 1080 px gives 864 px, while height wraps the content.
        dialog.getWindow().setLayout((int) (ViewUtils.getScreenWidth(getContext()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 构造分类
     */
    public void dialogCategory() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.bottom_dialog);
        builder.setCancelable(true);
        View view = getLayoutInflater().inflate(R.layout.dialog_drift_bottle_category, null);

        SuperTextView tvBottleAll = view.findViewById(R.id.tv_bottle_all);
        SuperTextView tvBottleWoman = view.findViewById(R.id.tv_bottle_woman);
        SuperTextView tvBottleMan = view.findViewById(R.id.tv_bottle_man);
        SwitchView switchAudio = view.findViewById(R.id.switch_audio);
        builder.setView(view);

        AlertDialog dialog = builder.create();
        // The switch starts on only when type is 1; any other value shows it off.
        switchAudio.setOpened(viewModel.type == 1 ? true : false);
        switchAudio.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                // Each toggle sets both the switch display and viewModel.type, so the two stay in
                // step.
                switchAudio.setOpened(true);
                viewModel.type = 1;
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                switchAudio.setOpened(false);
                viewModel.type = -1;
            }
        });
        // The current selection is highlighted with the yellow shader and the other two get the
        // neutral background; any sex value other than -1 or 0 highlights the men option.
        if (viewModel.sex == -1) {
            tvBottleAll.setShaderStartColor(Color.parseColor("#FFBE00"));
            tvBottleAll.setShaderEndColor(Color.parseColor("#FFBE00"));
            tvBottleWoman.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleWoman.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleMan.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleMan.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
        } else if (viewModel.sex == 0) {
            tvBottleAll.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleAll.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleWoman.setShaderStartColor(Color.parseColor("#FFBE00"));
            tvBottleWoman.setShaderEndColor(Color.parseColor("#FFBE00"));
            tvBottleMan.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleMan.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
        } else {
            tvBottleAll.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleAll.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleWoman.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleWoman.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleMan.setShaderStartColor(Color.parseColor("#FFBE00"));
            tvBottleMan.setShaderEndColor(Color.parseColor("#FFBE00"));
        }
        // Each option click updates viewModel.sex and recolors all three views, so exactly one
        // option stays highlighted.
        tvBottleAll.setOnClickListener(v -> {
            viewModel.sex = -1;
            tvBottleAll.setShaderStartColor(Color.parseColor("#FFBE00"));
            tvBottleAll.setShaderEndColor(Color.parseColor("#FFBE00"));
            tvBottleWoman.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleWoman.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleMan.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleMan.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
        });
        tvBottleWoman.setOnClickListener(v -> {
            viewModel.sex = 0;
            tvBottleAll.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleAll.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleWoman.setShaderStartColor(Color.parseColor("#FFBE00"));
            tvBottleWoman.setShaderEndColor(Color.parseColor("#FFBE00"));
            tvBottleMan.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleMan.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
        });
        tvBottleMan.setOnClickListener(v -> {
            viewModel.sex = 1;
            tvBottleAll.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleAll.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleWoman.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleWoman.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvBottleMan.setShaderStartColor(Color.parseColor("#FFBE00"));
            tvBottleMan.setShaderEndColor(Color.parseColor("#FFBE00"));
        });
        view.findViewById(R.id.tv_finish).setOnClickListener(v -> {
            dialog.dismiss();
            // vip_end_time is compared with the current time in whole seconds. Any filter (sex not
            // -1 or type not -1) needs an unexpired VIP: with sex 0 and an end time already past,
            // the VIP dialog opens and no refresh happens. With both filters at -1, the refresh
            // always runs.
            if ((viewModel.sex != -1 || viewModel.type != -1) && viewModel.memberBean.getVip_end_time() < (System.currentTimeMillis() / 1000)) {
                dialogOpenVip();
                return;
            }
            // autoRefresh fires the refresh listener, which resets playback and fetches with the
            // chosen filters.
            binding.smartRefresh.autoRefresh();
        });

        dialog.show();
        // The bottom gravity and the full width set below make the dialog span the bottom of the
        // screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
