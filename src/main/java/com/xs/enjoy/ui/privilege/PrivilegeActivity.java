/*
 * Settings screen for seven member privacy switches, each tied to one member field. It subscribes
 * to MemberDao for the stored member, and each time a member arrives the listener redraws all
 * seven switches, showing a field value of 0 as opened. A user toggle does not keep the new switch
 * position: the handler snaps the switch back and asks the view model to send the new value to the
 * server, leaving the displayed state to the listener's rendering of member data. The listener is
 * kept on the view model so onDestroy can unregister the same instance.
 */
package com.xs.enjoy.ui.privilege;

import android.os.Bundle;

import com.github.iielse.switchbutton.SwitchView;
import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.ActivityPrivilegeBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

public class PrivilegeActivity extends BaseActivity<ActivityPrivilegeBinding, PrivilegeViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privilege;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_activity_bg), 0);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // The lambda is assigned to memberListener and passed to select in one expression, so the
        // instance registered here is exactly the one onDestroy removes. The stored member_id
        // chooses which member is loaded.
        MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id"), viewModel.memberListener = bean -> {
            viewModel.member.set(bean);
            // Each switch is opened when its field equals 0 and closed for any other value. For
            // example, is_stealth 1 shows the invisible switch closed.
            binding.switchInvisible.setOpened(viewModel.member.get().getIs_stealth() == 0);
            binding.switchVipIdentify.setOpened(viewModel.member.get().getIs_vip_show() == 0);
            binding.switchRankingList.setOpened(viewModel.member.get().getIs_rank_show() == 0);
            binding.switchFansNumber.setOpened(viewModel.member.get().getIs_fan_show() == 0);
            binding.switchConcerns.setOpened(viewModel.member.get().getIs_focus_show() == 0);
            binding.switchGiftAdvert.setOpened(viewModel.member.get().getIs_screen_radio() == 0);
            binding.switchDiscoverAdmirer.setOpened(viewModel.member.get().getIs_lover_show() == 0);
        });

        binding.switchInvisible.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // Undoes the tap at once, then requests is_stealth 0, the value the listener above
                // renders as opened. The other six switches follow this same pattern with their
                // own fields.
                binding.switchInvisible.setOpened(false);
                viewModel.vipPrivilegeSet("is_stealth", "0");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                // Turning off sends 1, which the listener renders as closed. The switch is first
                // put back to opened so it keeps matching the stored member until new data
                // arrives.
                binding.switchInvisible.setOpened(true);
                viewModel.vipPrivilegeSet("is_stealth", "1");
            }
        });

        binding.switchVipIdentify.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                binding.switchVipIdentify.setOpened(false);
                viewModel.vipPrivilegeSet("is_vip_show", "0");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                binding.switchVipIdentify.setOpened(true);
                viewModel.vipPrivilegeSet("is_vip_show", "1");
            }
        });

        binding.switchRankingList.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                binding.switchRankingList.setOpened(false);
                viewModel.vipPrivilegeSet("is_rank_show", "0");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                binding.switchRankingList.setOpened(true);
                viewModel.vipPrivilegeSet("is_rank_show", "1");
            }
        });

        binding.switchFansNumber.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                binding.switchFansNumber.setOpened(false);
                viewModel.vipPrivilegeSet("is_fan_show", "0");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                binding.switchFansNumber.setOpened(true);
                viewModel.vipPrivilegeSet("is_fan_show", "1");
            }
        });

        binding.switchConcerns.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                binding.switchConcerns.setOpened(false);
                viewModel.vipPrivilegeSet("is_focus_show", "0");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                binding.switchConcerns.setOpened(true);
                viewModel.vipPrivilegeSet("is_focus_show", "1");
            }
        });

        // is_screen_radio follows the same rule as the other fields: 0 means opened.
        binding.switchGiftAdvert.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                binding.switchGiftAdvert.setOpened(false);
                viewModel.vipPrivilegeSet("is_screen_radio", "0");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                binding.switchGiftAdvert.setOpened(true);
                viewModel.vipPrivilegeSet("is_screen_radio", "1");
            }
        });

        binding.switchDiscoverAdmirer.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                binding.switchDiscoverAdmirer.setOpened(false);
                viewModel.vipPrivilegeSet("is_lover_show", "0");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                binding.switchDiscoverAdmirer.setOpened(true);
                viewModel.vipPrivilegeSet("is_lover_show", "1");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if initData never reached select. Otherwise the listener, which touches this
        // activity's binding, is handed to remove so the DAO can drop it.
        if (viewModel.memberListener != null)
            MemberDao.getInstance().remove(viewModel.memberListener);
    }
}
