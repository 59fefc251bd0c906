/*
 * Shows community cards in a swipeable card panel and lets the user filter them by sex and by same
 * city through a bottom sheet. initData builds the adapter over an empty list, loads the current
 * member twice (once for the city id, once for VIP data) and asks the view model for the first
 * page. After that the view model's events drive it: reaching the last card blocks touches and
 * fetches the next page, a successful load re-enables touches, and the category event opens the
 * filter sheet. Filter choices go straight into the view model, and the sheet's finish button
 * either reloads from page 1 or shows a VIP prompt.
 */
package com.xs.enjoy.ui.main.community;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.github.iielse.switchbutton.SwitchView;
import com.xs.enjoy.R;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.FragmentCommunityBinding;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.ui.vip.VipActivity;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ViewUtils;

/**
 * Binds FragmentCommunityBinding to CommunityFragmentViewModel; the view model holds all paging
 * and filter state, and the fragment only wires views and dialogs to it.
 */
public class CommunityFragment extends BaseFragment<FragmentCommunityBinding, CommunityFragmentViewModel> {
    /**
     * Backing list handed to the adapter; the view model reaches it afterwards through
     * adapter.getData(), so this field is not used again after initData.
     */
    private ArrayList<CommunityModel> data;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Opens the filter sheet when categoryCommand fires.
        viewModel.categoryEvent.observe(this, o -> dialogCategory());
        viewModel.lastEvent.observe(this, o -> {
            //滑动到最后一页
            binding.cardSlidePanel.setOnTouchListener((v, event) -> viewModel.isEnable.get());
            // After the final page the view model sets currentPage to 0, so this increment wraps
            // to 1 and the feed starts again from the first page; otherwise, for example, 2
            // becomes 3. A failed request decrements it back.
            viewModel.currentPage++;
            // false keeps the cards already loaded and appends the new page after them.
            viewModel.cardiacGet(false);
        });
        viewModel.tipEvent.observe(this, o -> {
            // Fired after each successful load, just after isEnable was set to false, so touches
            // reach the panel again.
            binding.cardSlidePanel.setOnTouchListener((v, event) -> viewModel.isEnable.get());
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The switch listener must be set before cards are shown so that onShow can detect the
        // last card.
        binding.cardSlidePanel.setCardSwitchListener(viewModel.cardSwitchListener);
        data = new ArrayList<>();
        // The adapter is stored on the view model because its load and update callbacks read and
        // write the list through it; it must exist before cardiacGet below.
        viewModel.adapter = new CommunityAdapter(getContext(), data, viewModel.communityListener);
        binding.cardSlidePanel.setAdapter(viewModel.adapter);
        // This listener is kept on the view model so onDestroyView can unregister it; it fills
        // cityId, which cardiacGet sends as city_id when the same-city switch is on.
        MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id"), viewModel.memberBeanListener = memberBean -> viewModel.cityId = memberBean.getCity_id());
        // Fills memberBean, which the finish button reads to decide whether a filtered reload
        // needs VIP.
        MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id"), false, memberBean -> viewModel.memberBean = memberBean);
        // First load: currentPage starts at 1, and there is nothing to clear in the empty list.
        viewModel.cardiacGet(false);
    }

    /**
     * Prompts the user to buy VIP when a filter is chosen but the member is not an active VIP;
     * back and outside taps cannot close it, only its two buttons.
     */
    public void dialogOpenVip() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.dialog_open_vip_tip, null);
        builder.setView(view);
        TextView message = view.findViewById(R.id.tv_message);
        message.setText("升级VIP发现更多优质集中营");
        AlertDialog dialog = builder.create();
        //放弃机会
        view.findViewById(R.id.tv_give_up_opportunity).setOnClickListener(v -> dialog.dismiss());

        //升级VIP
        view.findViewById(R.id.tv_upgrade_vip).setOnClickListener(v -> {
            startActivity(VipActivity.class);
            dialog.dismiss();
        });
        // Gravity, background and size are set after show(), once the window is created; the width
        // is 80% of the screen, for example 1080 px gives 864.
        dialog.show();
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout((int) (ViewUtils.getScreenWidth(getContext()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void dialogCategory() {
        // Builds the bottom filter sheet; each change on it is written into the view model at
        // once, so the choices stay even if the sheet is cancelled without pressing finish.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.bottom_dialog);
        builder.setCancelable(true);
        View view = getLayoutInflater().inflate(R.layout.dialog_community_category, null);
        SuperTextView tvAll = view.findViewById(R.id.tv_bottle_all);
        SuperTextView tvWoman = view.findViewById(R.id.tv_bottle_woman);
        SuperTextView tvMan = view.findViewById(R.id.tv_bottle_man);
        SwitchView switchAudio = view.findViewById(R.id.switch_audio);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // The switch starts on only when the same-city filter (type 1) is already active.
        switchAudio.setOpened(viewModel.type == 1);
        switchAudio.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                // Sets the switch and the filter together; type 1 limits results to the member's
                // city.
                switchAudio.setOpened(true);
                viewModel.type = 1;
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                switchAudio.setOpened(false);
                viewModel.type = -1;
            }
        });
        //这里是为了初始化选中类型
        if (viewModel.sex == -1) {
            // The chosen option gets the #FFBE00 highlight on both shader ends and the other two
            // get the plain category background, so exactly one option looks selected.
            tvAll.setShaderStartColor(Color.parseColor("#FFBE00"));
            tvAll.setShaderEndColor(Color.parseColor("#FFBE00"));

            tvWoman.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvWoman.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvMan.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvMan.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
        } else if (viewModel.sex == 0) {
            tvAll.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvAll.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));

            tvWoman.setShaderStartColor(Color.parseColor("#FFBE00"));
            tvWoman.setShaderEndColor(Color.parseColor("#FFBE00"));
            tvMan.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvMan.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
        } else {

            tvAll.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvAll.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvWoman.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvWoman.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));

            tvMan.setShaderStartColor(Color.parseColor("#FFBE00"));
            tvMan.setShaderEndColor(Color.parseColor("#FFBE00"));
        }

        //所有
        tvAll.setOnClickListener(v -> {
            // Each click listener repeats the same highlighting as the initial state above, so the
            // colours keep matching sex.
            viewModel.sex = -1;
            tvAll.setShaderStartColor(Color.parseColor("#FFBE00"));
            tvAll.setShaderEndColor(Color.parseColor("#FFBE00"));

            tvWoman.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvWoman.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvMan.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvMan.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
        });

        //只看女生
        tvWoman.setOnClickListener(v -> {
            viewModel.sex = 0;
            tvAll.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvAll.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));

            tvWoman.setShaderStartColor(Color.parseColor("#FFBE00"));
            tvWoman.setShaderEndColor(Color.parseColor("#FFBE00"));
            tvMan.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvMan.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
        });

        //只看男生
        tvMan.setOnClickListener(v -> {
            viewModel.sex = 1;
            tvAll.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvAll.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvWoman.setShaderStartColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));
            tvWoman.setShaderEndColor(getContext().getResources().getColor(R.color.color_home_drift_bottle_dialog_category_text_bg));

            tvMan.setShaderStartColor(Color.parseColor("#FFBE00"));
            tvMan.setShaderEndColor(Color.parseColor("#FFBE00"));
        });

        // Finish resets paging to page 1 only when it reloads.
        view.findViewById(R.id.tv_finish).setOnClickListener(v -> {
            // The sheet closes first, whichever path is taken below.
            dialog.dismiss();

            // With no filter set, anyone may reload, with no VIP check.
            if (viewModel.sex == -1 && viewModel.type == -1) {
                viewModel.currentPage = 1;
                viewModel.cardiacGet(true);
            } else if ((viewModel.memberBean.getIs_vip() == 0 ||
                    viewModel.memberBean.getVip_end_time() < (System.currentTimeMillis() / 1000)
            )) {
                // A non-VIP or expired member (vip_end_time is compared in seconds, hence
                // currentTimeMillis / 1000) gets the prompt and no reload, while sex and type stay
                // as chosen in the view model.
                dialogOpenVip();
            } else {
                // Active VIP: clear the cards and reload from page 1 with the filters.
                viewModel.currentPage = 1;
                viewModel.cardiacGet(true);
            }
        });
        // As in dialogOpenVip, the window layout follows show(); the sheet spans the full width at
        // the bottom.
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the city listener stored in initData so MemberDao stops calling back into
        // the view model after the view is gone; the second select call keeps no listener
        // reference here.
        if (viewModel.memberBeanListener != null) {
            MemberDao.getInstance().remove(viewModel.memberBeanListener);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout the base fragment inflates into binding.
        return R.layout.fragment_community;
    }

    @Override
    public int initVariableId() {
        return 5;
    }
}
