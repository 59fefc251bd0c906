/*
 * Ties the three ranking tab labels to click commands held by RankingViewModel. setViewModel marks
 * bit 0x1 and requests a rebind, and invalidateAll sets the full bit 0x2. On either bit,
 * executeBindings reads all three commands from the current view model and installs each one as
 * its label's click handler. No view model field is observed, so a command swapped inside the same
 * view model is not picked up until the view model is set again or invalidateAll runs.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

/**
 * Binds the three ranking tabs to the view model's commands: local rich, charm and popularity.
 */
public class ActivityRankingBindingImpl extends ActivityRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Toolbar and view pager are found by id at slots 4 and 5; slots 1 to 3 are the three
        // tagged labels.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the three labels, the toolbar and the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the commands are plain fields, not observables.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The labels carried binding tags for the mapper; they are cleared once each is held in
        // its field.
        this.tvCharm.setTag(null);
        this.tvLocalRich.setTag(null);
        this.tvPopularity.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that both blocks of executeBindings test.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.ranking.RankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.xs.enjoy.ui.ranking.RankingViewModel ViewModel) {
        // The field is written before the bit is set, so a pass that sees 0x1 also reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the setter's lock means a change made mid-pass sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xs.enjoy.ui.ranking.RankingViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLocalRickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCharmCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPopularityCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model all three commands stay null and are bound as null.
                if (viewModel != null) {
                    // read viewModel.localRickCommand
                    viewModelLocalRickCommand = viewModel.localRickCommand;
                    // read viewModel.charmCommand
                    viewModelCharmCommand = viewModel.charmCommand;
                    // read viewModel.popularityCommand
                    viewModelPopularityCommand = viewModel.popularityCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three labels are rebound in the same pass, so a new view model replaces every
            // tab's command together.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLocalRich, viewModelLocalRickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCharm, viewModelCharmCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPopularity, viewModelPopularityCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
