/*
 * Serves ViewPager2 the fragments from a list the caller builds, returning the existing instance
 * at each position instead of creating a new one; the page count is the list size.
 */
package com.xs.enjoy.ui.userhome;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class UserHomeAdapter extends FragmentStateAdapter {

    public List<BaseFragment> fragments;

    public UserHomeAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<BaseFragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero pages instead of throwing.
        return fragments == null? 0: fragments.size();
    }
}
