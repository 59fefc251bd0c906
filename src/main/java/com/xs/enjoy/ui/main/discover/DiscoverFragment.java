/*
 * Shows a refreshable list of community members and a bottom dialog for filtering it. initData
 * wires pull-to-refresh and load-more to DiscoverViewModel.cardiacGet, installs the adapter, loads
 * the signed-in member through MemberDao and starts the first page load. initViewObservable turns
 * the view model's numeric smartRefreshEvent codes into the matching finish calls on the refresh
 * layout. The filter dialog writes sex and type straight into the view model, and its finish
 * button either reloads or, for a member without a current VIP, shows an upgrade prompt instead.
 * onDestroyView unregisters the member listener that initData registered.
 */
package com.xs.enjoy.ui.main.discover;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.github.iielse.switchbutton.SwitchView;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.FragmentDiscoverBinding;
import com.xs.enjoy.ui.vip.VipActivity;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ViewUtils;

public class DiscoverFragment extends BaseFragment<FragmentDiscoverBinding, DiscoverViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_discover;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // categoryEvent is fired by the view model's categoryCommand, and each firing builds a
        // fresh filter dialog.
        viewModel.categoryEvent.observe(this, v -> dialogCategory());
        // Maps the codes cardiacGet posts: 1 and 4 end a successful refresh or load-more, 2 and 5
        // end a failed one, and 3 and 6 mark that the last page was reached. Any other value is
        // ignored.
        viewModel.smartRefreshEvent.observe(this, integer -> {
            if (integer == 1) {
                binding.smartRefresh.finishRefresh();
            } else if (integer == 4) {
                binding.smartRefresh.finishLoadMore();
            } else if (integer == 3) {
                binding.smartRefresh.finishRefreshWithNoMoreData();
            } else if (integer == 6) {
                binding.smartRefresh.finishLoadMoreWithNoMoreData();
            } else if (integer == 2) {
                binding.smartRefresh.finishRefresh(false);
            } else if (integer == 5) {
                binding.smartRefresh.finishLoadMore(false);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        binding.smartRefresh.setEnableLoadMore(true);
        // Pull-down starts again from page 1 and replaces the list; pull-up asks for the next page
        // and appends to it.
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> viewModel.cardiacGet(false));
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> viewModel.cardiacGet(true));
        // The adapter gets the view model's item click listener, so tapping a row opens that
        // member's home page.
        viewModel.adapter = new DiscoverFragmentAdapter(viewModel.listener);
        binding.recyclerView.setAdapter(viewModel.adapter);
        // cityId comes from the member record, and cardiacGet sends it only while the city switch
        // (type 1) is on. The listener is kept on the view model so onDestroyView can unregister
        // it.
        viewModel.memberBeanListener = memberBean -> viewModel.cityId = memberBean.getCity_id();
        MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id"), viewModel.memberBeanListener);
        // A second lookup stores the whole member record, and the filter dialog's finish button
        // reads its VIP flag and end time.
        MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id"), false, data -> viewModel.memberBean = data);
        // First load on entry: page 1 with the current filters, which start at -1 (none).
        viewModel.cardiacGet(false);
    }


    /**
     * A prompt shown when a filter needs VIP. One button only closes it; the other opens
     * VipActivity and then closes it. Neither button reloads the list.
     */
    public void dialogOpenVip() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Back presses and outside taps do not close the prompt, so only its two buttons can
        // dismiss it.
        builder.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.dialog_open_vip_tip, null);
        builder.setView(view);
        TextView tv_message = view.findViewById(R.id.tv_message);
        tv_message.setText("升级VIP发现更多优质集中营");
        AlertDialog dialog = builder.create();
        view.findViewById(R.id.tv_give_up_opportunity).setOnClickListener(v -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_upgrade_vip).setOnClickListener(v -> {
            startActivity(VipActivity.class);
            dialog.dismiss();
        });
        dialog.show();
        // Window settings are applied after show(), once the dialog has its window. The width is
        // 80% of the screen, cast down to int; for example, a screen 1080 px wide gives 864 px.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout((int) (ViewUtils.getScreenWidth(getContext()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /*类别筛选*/
    public void dialogCategory() {
        // Built from the view model's current sex and type, so reopening the dialog shows the last
        // choices.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.bottom_dialog);
        builder.setCancelable(true);
        View view = getLayoutInflater().inflate(R.layout.dialog_community_category, null);
        SuperTextView tv_bottle_all = view.findViewById(R.id.tv_bottle_all);
        SuperTextView tv_bottle_woman = view.findViewById(R.id.tv_bottle_woman);
        SuperTextView tv_bottle_man = view.findViewById(R.id.tv_bottle_man);
        SwitchView switch_audio = view.findViewById(R.id.switch_audio);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // The switch maps onto type: on is 1 and off is -1. cardiacGet adds city_id only when type
        // is not -1.
        switch_audio.setOpened(viewModel.type == 1);
        // Toggling only stores type; nothing reloads until the finish button is tapped.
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
        // Paints the current sex choice in the highlight colour and greys the other two. -1
        // selects the all button, 0 the woman button, and every other value, 1 included, the man
        // button.
        if (viewModel.sex == -1) {
            tv_bottle_all.setShaderStartColor(Color.parseColor("#FFBE00"));
            tv_bottle_all.setShaderEndColor(Color.parseColor("#FFBE00"));
            tv_bottle_woman.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_woman.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_man.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_man.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
        } else if (viewModel.sex == 0) {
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
        // Each tap stores its sex value (-1, 0 or 1) and repaints the three buttons the same way
        // as the block above. Like the switch, nothing loads until finish.
        tv_bottle_all.setOnClickListener(v -> {
            viewModel.sex = -1;
            tv_bottle_all.setShaderStartColor(Color.parseColor("#FFBE00"));
            tv_bottle_all.setShaderEndColor(Color.parseColor("#FFBE00"));
            tv_bottle_woman.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_woman.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_man.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_man.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
        });
        tv_bottle_woman.setOnClickListener(v -> {
            viewModel.sex = 0;
            tv_bottle_all.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_all.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_woman.setShaderStartColor(Color.parseColor("#FFBE00"));
            tv_bottle_woman.setShaderEndColor(Color.parseColor("#FFBE00"));
            tv_bottle_man.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_man.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
        });
        tv_bottle_man.setOnClickListener(v -> {
            viewModel.sex = 1;
            tv_bottle_all.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_all.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_woman.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_woman.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_man.setShaderStartColor(Color.parseColor("#FFBE00"));
            tv_bottle_man.setShaderEndColor(Color.parseColor("#FFBE00"));
        });
        // Closes the filter dialog first, then decides whether to reload or show the VIP prompt.
        view.findViewById(R.id.tv_finish).setOnClickListener(v -> {
            dialog.dismiss();
            // With no filter set, the list reloads without any VIP check.
            if (viewModel.sex == -1 && viewModel.type == -1) {
                viewModel.cardiacGet(false);
            } else {
                // Any active filter needs a live VIP. If is_vip is 0, or vip_end_time (in seconds)
                // is before now, the prompt appears and the reload is skipped; for example, an end
                // time of 1,700,000,000 against a current time of 1,700,000,500 counts as expired.
                // The chosen sex and type stay stored in the view model either way.
                if (viewModel.memberBean.getIs_vip() == 0 || viewModel.memberBean.getVip_end_time() < System.currentTimeMillis() / 1000) {/*提示开通vip*/
                    dialogOpenVip();
                } else {
                    viewModel.cardiacGet(false);
                }
            }
        });
        dialog.show();
        // Bottom gravity plus full width makes the dialog a bottom sheet, and the transparent
        // background lets the layout's own shape show.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the listener added in initData, so MemberDao stops writing cityId into this
        // view model once the view is gone.
        if (viewModel.memberBeanListener != null) {
            MemberDao.getInstance().remove(viewModel.memberBeanListener);
        }
    }
}
