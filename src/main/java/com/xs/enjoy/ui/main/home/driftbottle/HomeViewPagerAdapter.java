/*
 * Gives a ViewPager2 one page per entry of a fixed fragment list, returning the held instance at
 * each position. A null list yields no pages.
 */
package com.xs.enjoy.ui.main.home.driftbottle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HomeViewPagerAdapter extends FragmentStateAdapter {
    private List<BaseFragment> fragments;

    public HomeViewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<BaseFragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
