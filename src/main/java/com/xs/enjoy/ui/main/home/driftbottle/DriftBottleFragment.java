/*
 * Shows the normal-mode drift bottle list, and ties a pull-to-refresh layout and a RecyclerView
 * adapter to DriftBottleFragmentViewModel. initData builds the adapter and loads the current
 * member. It then either triggers a refresh or restores the list from JSON cached in SPUtils under
 * "drift_bottle_normal". initViewObservable turns view-model events into refresh-finish calls, the
 * filter dialog and a recharge prompt. viewModel.index holds the position of the row whose audio
 * is playing, with -1 meaning none; scrolling and refreshing both release VoiceManager and reset
 * that row. The filter dialog writes sex and type straight into the view model and shows the VIP
 * prompt to a non-member who chose a filter.
 */
package com.xs.enjoy.ui.main.home.driftbottle;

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
import com.xs.enjoy.databinding.FragmentDriftBottleBinding;
import com.xs.enjoy.ui.goldcoin.GoldCoinActivity;
import com.xs.enjoy.ui.main.MainActivity;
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

/**
 * 漂流瓶，普通模式
 */
public class DriftBottleFragment extends BaseFragment<FragmentDriftBottleBinding, DriftBottleFragmentViewModel> {

    /**
     * Subscribes to the view model's events for this fragment's lifecycle, so each event is
     * handled on the fragment side.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Maps integer status codes to finish calls on the refresh layout: 1 is refresh success, 2
        // refresh failure, 3 refresh with no more data, and 4 to 6 are the same three outcomes for
        // load-more. Any other value is ignored.
        viewModel.smartRefreshEvent.observe(this, status -> {
            if (status == 1) {
                binding.smartRefresh.finishRefresh();
            } else if (status == 2) {
                binding.smartRefresh.finishRefresh(false);
            } else if (status == 3) {
                binding.smartRefresh.finishRefreshWithNoMoreData();
            } else if (status == 4) {
                binding.smartRefresh.finishLoadMore();
            } else if (status == 5) {
                binding.smartRefresh.finishLoadMore(false);
            } else if (status == 6) {
                binding.smartRefresh.finishLoadMoreWithNoMoreData();
            }
        });
        // Each category event builds and shows a new filter dialog.
        viewModel.cateGoryEvent.observe(this, aVoid -> dialogCategory());
        // The tip text comes from the view model. Both buttons dismiss the dialog, and only the
        // recharge button also opens GoldCoinActivity.
        viewModel.rechargeEvent.observe(this, tip -> {
            ConfirmDialogUtils.dialogConfirm(getContext(), getString(R.string.tip), tip, getString(R.string.cancel), getString(R.string.recharge), new ConfirmDialogUtils.ConfirmDialogUtilsListener() {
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

    /**
     * Order matters here: the listeners and adapter are set up before the member lookup, whose
     * callback may start a refresh or fill the list.
     */
    @Override
    public void initData() {
        super.initData();
        //正在播放的条目滑出可见范围时停止播放
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires the list to use a LinearLayoutManager or a subclass. The null
                // check only covers a list with no manager yet.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (null != linearLayoutManager) {
                    //当前第一个可见的ItemPosition
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    //当前最后一个可见的ItemPosition
                    int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    //在recyclerView渲染完成之后检查
                    recyclerView.post(() -> {
                        //判断正在播放的item是否已滑出可见范围
                        if (-1 != viewModel.index && (viewModel.index < firstItemPosition || viewModel.index > lastItemPosition)) {
                            // Reached when a row is playing and lies outside the visible range.
                            // For example, index 2 with visible rows 5 to 12 fails 2 >= 5, so
                            // audio is released, that item's play_status goes back to 0, the row
                            // is redrawn and index becomes -1.
                            VoiceManager.getInstance().clearAndRelease();
                            viewModel.observableList.get(viewModel.index).setPlay_status(0);
                            viewModel.adapter.notifyItemChanged(viewModel.index);
                            viewModel.index = -1;
                        }
                    });
                }
            }
        });
        // Load-more is switched off, so only the refresh path requests data here, though statuses
        // 4 to 6 are still handled.
        binding.smartRefresh.setEnableLoadMore(false);
        // Playback is stopped before reloading so that no row keeps a playing status. The reset of
        // index runs even when nothing was playing.
        binding.smartRefresh.setOnRefreshListener(refreshlayout -> {
            VoiceManager.getInstance().clearAndRelease();
            if (-1 != viewModel.index) {
                viewModel.observableList.get(viewModel.index).setPlay_status(0);
                viewModel.adapter.notifyItemChanged(viewModel.index);
            }
            viewModel.index = -1;
            // The null argument is passed through to getDriftBottle. The next line casts the host
            // to MainActivity, so this fragment must be hosted by MainActivity.
            viewModel.getDriftBottle(null);
            ((MainActivity) getActivity()).addRefreshForAdTimes();
        });
        // Adds a transparent decoration with a dp_7 horizontal span, and also draws it under the
        // last row.
        binding.recyclerView.addItemDecoration(new GridItemDecorationUtils.Builder(getContext())
                .setColor(getContext().getResources().getColor(android.R.color.transparent))
                .setHorizontalSpan(R.dimen.dp_7)
                .setShowLastLine(true)
                .build());
        // The adapter is stored on the view model so that its list, index handling and
        // notifyItemChanged calls all reach the same adapter used by the layout binding. The view
        // model's listener is attached for item callbacks.
        viewModel.adapter = new DriftBottleAdapter();
        binding.setAdapter(viewModel.adapter);
        viewModel.adapter.setListener(viewModel.listener);
        // Looks up the member whose id is saved under "member_id". The callback stores it in the
        // view model, and the finish button of dialogCategory reads its VIP end time, so that
        // check relies on this callback having run.
        MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id"), false, memberBean -> {
            viewModel.memberBean = memberBean;
            // With no cached text, autoRefresh fires the refresh listener above, which requests
            // fresh data. Otherwise the cached JSON is parsed through a TypeToken into a List of
            // DriftBottleBean without any request.
            if (StringUtils.isEmpty(SPUtils.getInstance().getString("drift_bottle_normal"))) {
                //自动刷新数据
                binding.smartRefresh.autoRefresh();
            } else {
                //用上次缓存的数据恢复列表展示
                Type type = new TypeToken<List<DriftBottleBean>>() {
                }.getType();
                List<DriftBottleBean> list = viewModel.gson.fromJson(SPUtils.getInstance().getString("drift_bottle_normal"), type);
                // addAll appends the cached items to whatever the observable list already holds.
                viewModel.observableList.addAll(list);
            }
        });
    }

    /**
     * 提示开通会员dialog
     */
    public void dialogOpenVip() {
        // The dialog is not cancelable, so only its two buttons close it; the upgrade button also
        // opens VipActivity.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        builder.setCancelable(false);
        View v = getLayoutInflater().inflate(R.layout.dialog_open_vip_tip, null);
        builder.setView(v);
        AlertDialog dialog = builder.create();
        v.findViewById(R.id.tv_give_up_opportunity).setOnClickListener(v1 -> dialog.dismiss());
        v.findViewById(R.id.tv_upgrade_vip).setOnClickListener(v12 -> {
            startActivity(VipActivity.class);
            dialog.dismiss();
        });
        // The window is adjusted after show(). Width is 80 percent of the screen, truncated to
        // int: a 1080 px wide screen gives 864 px.
        dialog.show();
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout((int) ((double) ViewUtils.getScreenWidth(getContext()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 漂流瓶筛选dialog
     */
    public void dialogCategory() {
        // Builds a cancelable bottom-styled dialog for the gender filter and the audio switch.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext(), R.style.bottom_dialog);
        builder.setCancelable(true);
        View v = getLayoutInflater().inflate(R.layout.dialog_drift_bottle_category, null);
        SuperTextView tv_bottle_all = v.findViewById(R.id.tv_bottle_all);
        SuperTextView tv_bottle_woman = v.findViewById(R.id.tv_bottle_woman);
        SuperTextView tv_bottle_man = v.findViewById(R.id.tv_bottle_man);
        SwitchView switch_audio = v.findViewById(R.id.switch_audio);
        builder.setView(v);
        AlertDialog dialog = builder.create();
        // The switch starts on only when type is 1. Toggling sets type to 1 or -1, so this dialog
        // only ever writes those two values.
        switch_audio.setOpened(1 == viewModel.type);
        switch_audio.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                switch_audio.setOpened(true);
                viewModel.type = 1;
            }

            @Override
            public void toggleToOff(SwitchView view) {
                switch_audio.setOpened(false);
                viewModel.type = -1;
            }
        });
        //-1全：黄 女：灰 男：灰
        //0全：灰 女：黄 男：灰
        //1全：灰 女：灰 男：黄
        if (-1 == viewModel.sex) {
            // The selected option gets #FFBE00 at both shader ends and the others get the category
            // background colour. The else branch covers every sex value other than -1 and 0, so
            // any such value highlights the man option.
            tv_bottle_all.setShaderStartColor(Color.parseColor("#FFBE00"));
            tv_bottle_all.setShaderEndColor(Color.parseColor("#FFBE00"));
            tv_bottle_woman.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_woman.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_man.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_man.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
        } else if (0 == viewModel.sex) {
            tv_bottle_all.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_all.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_woman.setShaderStartColor(Color.parseColor("#FFBE00"));
            tv_bottle_woman.setShaderEndColor(Color.parseColor("#FFBE00"));
            tv_bottle_man.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_man.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
        } else {
            tv_bottle_all.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_all.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_woman.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_woman.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_man.setShaderStartColor(Color.parseColor("#FFBE00"));
            tv_bottle_man.setShaderEndColor(Color.parseColor("#FFBE00"));
        }

        // Each option writes viewModel.sex at once and recolours all three. Because the dialog is
        // cancelable, a choice made and then dismissed with back still stays in the view model,
        // though no refresh runs.
        tv_bottle_all.setOnClickListener(v2 -> {
            viewModel.sex = -1;
            tv_bottle_all.setShaderStartColor(Color.parseColor("#FFBE00"));
            tv_bottle_all.setShaderEndColor(Color.parseColor("#FFBE00"));
            tv_bottle_woman.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_woman.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_man.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_man.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
        });
        tv_bottle_woman.setOnClickListener(v3 -> {
            viewModel.sex = 0;
            tv_bottle_all.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_all.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_woman.setShaderStartColor(Color.parseColor("#FFBE00"));
            tv_bottle_woman.setShaderEndColor(Color.parseColor("#FFBE00"));
            tv_bottle_man.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_man.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
        });
        tv_bottle_man.setOnClickListener(v4 -> {
            viewModel.sex = 1;
            tv_bottle_all.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_all.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_woman.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_woman.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_man.setShaderStartColor(Color.parseColor("#FFBE00"));
            tv_bottle_man.setShaderEndColor(Color.parseColor("#FFBE00"));
        });

        // The dialog is dismissed first, then one of three paths runs. With no filter (sex and
        // type both -1), anyone refreshes. With a filter, vip_end_time in seconds is compared with
        // the current time in milliseconds divided by 1000; for example an end of 1700 and a clock
        // of 1,699,500 ms gives 1699, so the refresh runs. Otherwise the VIP prompt appears and
        // the list is not refreshed.
        v.findViewById(R.id.tv_finish).setOnClickListener(v4 -> {
            dialog.dismiss();
            if (-1 == viewModel.sex && -1 == viewModel.type) {
                //未筛选 直接刷新
                binding.smartRefresh.autoRefresh();
            } else if (viewModel.memberBean.getVip_end_time() >= System.currentTimeMillis() / 1000) {
                //会员可以按筛选条件刷新
                binding.smartRefresh.autoRefresh();
            } else {
                //非会员提示开通会员
                dialogOpenVip();
            }
        });
        // The window is laid out after show(): placed at the bottom, with a transparent
        // background, full width and wrapping its content height.
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Supplies the layout id that BaseFragment inflates into FragmentDriftBottleBinding.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_drift_bottle;
    }

    /**
     * Supplies the data-binding variable id under which the view model is bound into the layout.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
