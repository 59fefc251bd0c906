/*
 * Binds the fragment_ranking layout to a RankingAdapter and a RankingFragmentViewModel. The three
 * avatar views get the view model's first, second and third click commands, and the RecyclerView
 * at index 4 gets a linear layout manager plus the view model's list and item binding. mapBindings
 * locates views in a 15-slot array: tagged views sit at 0 to 4 and the ids listed in sViewsWithIds
 * at 5 to 14. Changes set bits in mDirtyFlags, and executeBindings snapshots and clears them. Any
 * bit rereads the list, but click commands are refreshed only under 0x4 or 0x8.
 */
package com.xs.enjoy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentRankingBindingImpl extends FragmentRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views known only by id get array indexes 5 to 14, after the five tagged views at 0 to 4;
        // each put here fixes which index its view lands in.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_ranking_list, 5);
        sViewsWithIds.put(R.id.iv_first_vip, 6);
        sViewsWithIds.put(R.id.tv_first_nickname, 7);
        sViewsWithIds.put(R.id.iv_first_sex, 8);
        sViewsWithIds.put(R.id.iv_second_vip, 9);
        sViewsWithIds.put(R.id.tv_second_nickname, 10);
        sViewsWithIds.put(R.id.iv_second_sex, 11);
        sViewsWithIds.put(R.id.iv_third_vip, 12);
        sViewsWithIds.put(R.id.tv_three_nickname, 13);
        sViewsWithIds.put(R.id.iv_three_sex, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    public FragmentRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: five tagged slots plus the ten id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not array order, so ivFirstSex comes
        // from index 8 and ivRankingList from index 5; the casts and the sViewsWithIds indexes
        // must stay matched.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Only the tagged views have their tag cleared: the three avatars here, and the root and
        // RecyclerView below.
        this.ivFirstAvatar.setTag(null);
        this.ivSecondAvatar.setTag(null);
        this.ivThreeAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 0x8, so the first pass installs the
        // layout manager and the click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 routes to setAdapter and id 5 to setViewModel, the same ids those setters notify; other
     * ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((com.xs.enjoy.ui.ranking.fragment.RankingAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.ranking.fragment.RankingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.xs.enjoy.ui.ranking.fragment.RankingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 reaches the list adapter step but not the 0xc click step, so swapping the
            // adapter leaves the avatar click commands as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.xs.enjoy.ui.ranking.fragment.RankingFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xf and 0xc, so a new view model refreshes the list, the item
            // binding and all three click commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the slot that holds viewModel.observableList; other slots
                // return false.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.xs.enjoy.model.RankingModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.xs.enjoy.model.RankingModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 sets bit 0x1; a true return makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a bit set during this pass survive to the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xs.enjoy.ui.ranking.fragment.RankingAdapter adapter = mAdapter;
        com.xs.enjoy.ui.ranking.fragment.RankingFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.xs.enjoy.model.RankingModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelThirdCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFirstCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSecondCommand = null;

        // Any of the four bits rereads itemBinding and observableList; with a null view model both
        // stay null and slot 0 is registered with null.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(0, viewModelObservableList);

                // Example: a list edit gives dirtyFlags 0x1, and 0x1 & 0xc is 0, so the commands
                // are not read here and the click step below is skipped rather than applied with
                // nulls.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.thirdCommand
                            viewModelThirdCommand = viewModel.thirdCommand;
                            // read viewModel.firstCommand
                            viewModelFirstCommand = viewModel.firstCommand;
                            // read viewModel.secondCommand
                            viewModelSecondCommand = viewModel.secondCommand;
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each avatar gets its own command; a null view model under bit 0x4 passes null for
            // all three.
            ViewAdapter.onClickCommand(this.ivFirstAvatar, viewModelFirstCommand, false);
            ViewAdapter.onClickCommand(this.ivSecondAvatar, viewModelSecondCommand, false);
            ViewAdapter.onClickCommand(this.ivThreeAvatar, viewModelThirdCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on the 0x8 pass, so the linear layout manager is installed once per
            // invalidateAll.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView4, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Rebinds the list on every dirty pass, including an adapter-only change with
            // dirtyFlags 0x2.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
