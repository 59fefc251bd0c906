/*
 * Hosts three gift-category pages in a ViewPager2 and keeps tab colours, balance text, quantity
 * picker and pager position in step with the view model's select index (0, 1 or 2). A tab tap (a
 * command in the view model) and a swipe both set select and then fire selectEvent, and the single
 * observer here redraws from select. Member data comes from MemberDao through a listener that is
 * registered in initData, kept on the view model, and removed in onDestroyView.
 */
package com.xs.enjoy.ui.chat.gift;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.FragmentGiftBinding;
import com.xs.enjoy.listener.MemberListener;
import com.xs.enjoy.ui.chat.gift.crownking.CrownKingFragment;
import com.xs.enjoy.ui.chat.gift.guard.GuardFragment;
import com.xs.enjoy.ui.chat.gift.necessary.NecessaryGiftFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;

public class GiftFragment extends BaseFragment<FragmentGiftBinding, GiftFragmentViewModel> {
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Runs once per selectEvent and rebuilds every select-dependent piece of UI, so both the
        // tab path and the swipe path end up in the same state.
        viewModel.selectEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Only the tab whose index equals select gets the first colour; the other two get
                // the second.
                binding.tvNecessary.setTextColor(viewModel.select.get() == 0 ? Color.parseColor("#FFBE00") : Color.parseColor("#999999"));
                binding.tvCrownKing.setTextColor(viewModel.select.get() == 1 ? Color.parseColor("#FFBE00") : Color.parseColor("#999999"));
                binding.tvGuard.setTextColor(viewModel.select.get() == 2 ? Color.parseColor("#FFBE00") : Color.parseColor("#999999"));
                // Page 0 shows the gold coin balance; pages 1 and 2 both show the crown balance.
                viewModel.value.set(String.valueOf(viewModel.select.get() == 0 ? viewModel.memberBean.getGold_coin() : viewModel.memberBean.getCrown()));
                viewModel.valueUnit.set(getString(viewModel.select.get() == 0 ? R.string.gold_coin : R.string.crown));
                // After a swipe the pager is already on this page; after a tab tap this is what
                // moves it.
                binding.viewPager.setCurrentItem(viewModel.select.get());
                // The quantity picker is hidden only on page 2.
                viewModel.showGiftNumber.set(viewModel.select.get() != 2 ? true : false);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The member id comes from the shared preferences key member_id, defaulting to 0. The
        // listener is stored on the view model so onDestroyView can unregister it, and each change
        // refreshes only the balance, using whichever tab is current.
        MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id", 0), viewModel.memberListener = new MemberListener() {
            @Override
            public void onChange(MemberBean memberBean) {
                viewModel.memberBean = memberBean;
                viewModel.value.set(String.valueOf(viewModel.select.get() == 0 ? viewModel.memberBean.getGold_coin() : viewModel.memberBean.getCrown()));
            }
        });

        // List order defines the page indices and must match the select values 0, 1 and 2 used by
        // the tab commands, the colours and the giveCommand switch.
        List<BaseFragment> baseFragments = new ArrayList<>();
        baseFragments.add(new NecessaryGiftFragment());
        baseFragments.add(new CrownKingFragment());
        baseFragments.add(new GuardFragment());

        binding.viewPager.setAdapter(new GiftFragmentAdapter(getChildFragmentManager(), getLifecycle(), baseFragments));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swipe path: sets select before calling the event because the observer reads
                // select.
                viewModel.select.set(position);

                viewModel.selectEvent.call();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops MemberDao from calling into this view model once the view is gone.
        if (null != viewModel.memberListener) {
            MemberDao.getInstance().remove(viewModel.memberListener);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_gift;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
