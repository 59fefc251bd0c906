/*
 * Shows the signed-in member's profile tab, filling the layout and the view model's counters from
 * a member record that MemberDao delivers to a listener, keyed by the member id saved in SPUtils.
 * The withdrawable amount is the member's crowns times a ratio that the view model loads from the
 * server, so it is computed in two places: when the member arrives and again when the ratio's
 * event fires, whichever comes last. initData also wires the night-mode switch to the view model,
 * creates the fans and likes badges the view model updates, and starts the config request;
 * onDestroy unregisters the member listener.
 */
package com.xs.enjoy.ui.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.iielse.switchbutton.SwitchView;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.FragmentMineBinding;
import com.xs.enjoy.util.DateUtils;
import com.xs.enjoy.util.GlideUtils;

import java.text.DecimalFormat;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;

import q.rorbin.badgeview.QBadgeView;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineFragmentViewModel> {

    /**
     * Recomputes the withdrawal amount with the member currently bound once the config request has
     * set the ratio, e.g. 150 crowns at a ratio of 0.02 shows "3.00".
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听crownMoneyRatioEvent
        viewModel.crownMoneyRatioEvent.observe(this, v -> {
            viewModel.withdrawMoney.set(new DecimalFormat("0.00").format(
                    binding.getMember().getProfit_crown() * viewModel.crownMoneyRatio));
        });
    }

    @Override
    public void initData() {
        super.initData();

        // The listener is stored on the view model as it is passed in, so onDestroy can remove
        // this exact instance from MemberDao; it runs again whenever the stored member changes.
        MemberDao.getInstance()
                .select(SPUtils.getInstance().getInt("member_id", 0),
                        viewModel.memberListener = memberBean -> {
                            binding.setMember(memberBean);
                            // Night mode and VIP are flags where 1 means on; sex 0 picks the
                            // women's icon and any other value the men's.
                            binding.switchDark.setOpened(memberBean.getIs_night()==1);
                            binding.ivSex.setImageResource(memberBean.getSex()==0?R.mipmap.ic_sex_women:R.mipmap.ic_sex_man);
                            GlideUtils.loadAvatar(memberBean.getAvatar(),binding.ivAvatar);
                            viewModel.followCount.set(String.valueOf(memberBean.getFollow_qty()));
                            viewModel.likeCount.set(String.valueOf(memberBean.getFabulous_qty()));
                            viewModel.fansCount.set(String.valueOf(memberBean.getFans_qty()));
                            viewModel.blackListCount.set(String.valueOf(memberBean.getBlack_list_qty()));
                            // The VIP mark shows only while the VIP end time is still after the
                            // server time held in DateUtils.
                            binding.ivVip.setVisibility(memberBean.getIs_vip() == 1 && memberBean.getVip_end_time() > DateUtils.serverTimestamp ?View.VISIBLE:View.GONE);
                            // Until the config request succeeds the ratio is 0, so this first
                            // shows "0.00" and is corrected by the ratio event.
                            viewModel.withdrawMoney.set(new DecimalFormat("0.00").format(binding.getMember().getProfit_crown() * viewModel.crownMoneyRatio));
                        });


        //初始化，夜间模式开关
        binding.switchDark.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                binding.switchDark.setOpened(true);
                viewModel.editNight("1");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                binding.switchDark.setOpened(false);
                viewModel.editNight("0");
            }
        });

        // The view model's message handlers and the fans and likes commands draw on these badges,
        // so they are built here against the fragment's layouts.
        viewModel.fansQBadgeView = new QBadgeView(getContext());
        viewModel.fansQBadgeView.bindTarget(binding.llFans);

        viewModel.fabulousQBadgeView = new QBadgeView(getContext());
        viewModel.fabulousQBadgeView.bindTarget(binding.llFabulous);

        // Started last, after the badges and member listener exist; its success fires the ratio
        // event observed above.
        viewModel.config();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //删除会员监听事件
        if (viewModel.memberListener != null){
            MemberDao.getInstance().remove(viewModel.memberListener);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
