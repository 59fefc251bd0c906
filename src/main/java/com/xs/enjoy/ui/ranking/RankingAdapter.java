/*
 * Serves a fixed list of prebuilt fragments to a ViewPager2, returning for each position the
 * fragment instance at that index.
 */
package com.xs.enjoy.ui.ranking;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class RankingAdapter extends FragmentStateAdapter {
    private List<BaseFragment> fragments;
    /**
     * Replaces the list and refreshes the pager; until this is called, getItemCount() reports 0,
     * so createFragment is never asked for a page.
     */
    public void setFragments(List<BaseFragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    public RankingAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null? 0 : fragments.size();
    }
}
