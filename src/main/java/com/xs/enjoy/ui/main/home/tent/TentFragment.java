/*
 * Shows one member's posts (or a general feed) as a two-column staggered list that loads page by
 * page, and offers a filter sheet for sex and audio type. Pull-to-refresh sets
 * viewModel.currentPage to 1 and load-more increments it; both then call viewModel.get(). The view
 * model reports each outcome as an integer on smartRefreshEvent, which this fragment maps onto the
 * refresh layout's finish calls. The filter sheet writes viewModel.sex and viewModel.type
 * directly. Its Finish button reloads page 1, but filters other than the defaults need an active
 * VIP membership, and without one a VIP prompt is shown instead.
 */
package com.xs.enjoy.ui.main.home.tent;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.coorchice.library.SuperTextView;
import com.github.iielse.switchbutton.SwitchView;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.FragmentTentBinding;
import com.xs.enjoy.ui.vip.VipActivity;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.StaggeredDividerItemDecoration;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ViewUtils;

public class TentFragment extends BaseFragment<FragmentTentBinding, TentFragmentViewModel> {
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Codes 1 to 3 end a pull-to-refresh (success, failure, no more data) and codes 4 to 6 end
        // a load-more the same way. Any other value is ignored, so the spinner keeps running.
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
                default:
                    break;
            }
        });

        // The cast relies on initData having installed a StaggeredGridLayoutManager. An offset of
        // 0 puts the requested item flush with the top of the list.
        viewModel.scrollPostionEvent.observe(this, integer -> {
            ((StaggeredGridLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(integer, 0);
        });

        // The emitted value is not used; any emission opens the filter sheet.
        viewModel.cateGoryEvent.observe(this, integer -> {
            dialogCategory();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // getArguments() must be non-null, so the fragment has to be created with a bundle. A
        // missing member id becomes 0, which later hides the counters in the adapter.
        viewModel.memberId.set(getArguments().getInt("intent_data", 0));
        viewModel.showCategory.set(getArguments().getBoolean("show_cateGory", false));

        // Both lookups use the logged-in member id stored under "member_id". This callback is also
        // stored in viewModel.memberBeanListener while it is passed in, and it copies only the
        // city id.
        MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id"), viewModel.memberBeanListener = memberBean -> {
            viewModel.cityId = memberBean.getCity_id();
        });
        MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id"), false, memberBean -> {
            viewModel.memberBean = memberBean;
            // When the logged-in member is viewing their own posts, the category filter is hidden
            // even if the argument asked for it. If the lookup returns null, the argument value
            // stands.
            if (viewModel.memberBean != null && viewModel.memberBean.getId() == viewModel.memberId.get()) {
                viewModel.showCategory.set(false);
            }
        });

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With a staggered grid, item heights vary (see the adapter's cover sizing). This strategy
        // lets items move between the two columns to close gaps left after height changes.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.recyclerView.setLayoutManager(manager);
        int spacingInPixels = 10;
        binding.recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(getContext(), spacingInPixels));

        // The adapter is kept on the view model as well, so the view model can feed it data. The
        // view model's listener receives item clicks.
        binding.setAdapter(viewModel.adapter = new TentFragmentAdapter(viewModel.listener));
        // Counters show only when a member id was passed; for example, 0 (no argument) shows the
        // sex icon instead.
        viewModel.adapter.setShow(viewModel.memberId.get() != 0);
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            viewModel.currentPage = 1;
            viewModel.get();
        });
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, so the view model fetches the next page.
            viewModel.currentPage++;
            viewModel.get();
        });
        // Must run after both listeners are set: autoRefresh fires the refresh listener, which
        // loads page 1 when the fragment opens.
        binding.smartRefresh.autoRefresh();
    }

    /**
     * 开通vip提示开弹窗
     */
    public void dialogOpenVip() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Not cancelable, so only the two buttons can close the prompt.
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
            // Opens the VIP screen first, then closes the prompt.
            startActivity(VipActivity.class);
            dialog.dismiss();
        });
        dialog.show();
        // The window is adjusted after show(). Its width is 80% of the screen, so a 1080 px screen
        // gives 864 px, and its height wraps the content.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout((int) (ViewUtils.getScreenWidth(getContext()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    public void dialogCategory() {
        // The bottom_dialog style together with the gravity set after show() makes this a
        // full-width sheet at the screen bottom. It can be cancelled by back or by tapping
        // outside.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.bottom_dialog);
        builder.setCancelable(true);
        final View view = getLayoutInflater().inflate(R.layout.dialog_community_category, null);
        SuperTextView tv_bottle_all, tv_bottle_woman, tv_bottle_man;
        SwitchView switch_audio;
        tv_bottle_all = view.findViewById(R.id.tv_bottle_all);
        tv_bottle_woman = view.findViewById(R.id.tv_bottle_woman);
        tv_bottle_man = view.findViewById(R.id.tv_bottle_man);
        switch_audio = view.findViewById(R.id.switch_audio);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // viewModel.type uses 1 for on and -1 for off, and the switch starts in the state matching
        // the current value.
        switch_audio.setOpened(viewModel.type == 1);
        switch_audio.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                // The listener sets the switch state itself and records the new type at once,
                // before Finish is pressed.
                switch_audio.setOpened(true);
                viewModel.type = 1;
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                switch_audio.setOpened(false);
                viewModel.type = -1;
            }
        });

        // The starting highlight mirrors viewModel.sex: -1 highlights "all", 0 highlights the
        // woman option, and any other value highlights the man option.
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

        // Each option writes viewModel.sex immediately and repaints all three so exactly one is
        // highlighted. Closing the sheet without Finish keeps the new sex and type but does not
        // reload.
        tv_bottle_all.setOnClickListener(v -> {
            viewModel.sex = -1;
            tv_bottle_all.setShaderStartColor(Color.parseColor("#FFBE00"));
            tv_bottle_all.setShaderEndColor(Color.parseColor("#FFBE00"));
            tv_bottle_woman.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_woman.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_man.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_man.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
        });

        tv_bottle_woman.setOnClickListener(view1 -> {
            viewModel.sex = 0;
            tv_bottle_all.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_all.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_woman.setShaderStartColor(Color.parseColor("#FFBE00"));
            tv_bottle_woman.setShaderEndColor(Color.parseColor("#FFBE00"));
            tv_bottle_man.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_man.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
        });
        tv_bottle_man.setOnClickListener(view1 -> {
            viewModel.sex = 1;
            tv_bottle_all.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_all.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_woman.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_woman.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tv_bottle_man.setShaderStartColor(Color.parseColor("#FFBE00"));
            tv_bottle_man.setShaderEndColor(Color.parseColor("#FFBE00"));
        });
        view.findViewById(R.id.tv_finish).setOnClickListener(view1 -> {
            dialog.dismiss();
            // Default filters (sex -1 and type -1) reload page 1 with no membership check.
            if (viewModel.sex == -1 && viewModel.type == -1) {
                viewModel.currentPage = 1;
                viewModel.get();
            } else {
                // Any other filter needs is_vip non-zero and vip_end_time (in seconds) not earlier
                // than now. For example, an end time of 1000 with the clock at 1500 s shows the
                // VIP prompt, and the chosen filters stay set without a reload.
                if (viewModel.memberBean.getIs_vip() == 0 || viewModel.memberBean.getVip_end_time() < System.currentTimeMillis() / 1000) {
                    dialogOpenVip();
                } else {
                    viewModel.currentPage = 1;
                    viewModel.get();
                }
            }
        });
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must define smartRefresh and recyclerView and expose an adapter variable,
        // since initData uses all three.
        return R.layout.fragment_tent;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout's viewModel variable.
        return BR.viewModel;
    }
}
