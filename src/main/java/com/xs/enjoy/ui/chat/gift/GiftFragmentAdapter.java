/*
 * Gives ViewPager2 one page for each entry of a caller-built fragment list, in list order.
 */
package com.xs.enjoy.ui.chat.gift;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class GiftFragmentAdapter extends FragmentStateAdapter {
    private List<BaseFragment> fragments;

    public GiftFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<BaseFragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the caller's existing instance instead of building a new one; position must lie
        // inside the list.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero pages.
        return null == fragments ? 0 : fragments.size();
    }
}
