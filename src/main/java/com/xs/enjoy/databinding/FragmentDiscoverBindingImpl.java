/*
 * Binds the discover screen layout to a DiscoverViewModel. The constructor maps the inflated view
 * tree into fields, and each change is recorded as a bit in mDirtyFlags. executeBindings reads the
 * view model's list, item binding, adapter and five click commands, then pushes them into the
 * RecyclerView and five ImageViews. Setting the view model, or a change in its observable list,
 * sets a dirty bit and requests a rebind; executeBindings then copies and clears the flags under
 * the lock and updates only the views whose bits are set. The constructor ends with invalidateAll,
 * so the first pass applies everything, including the linear layout manager, which is set only on
 * a full rebind.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // smart_refresh has no binding expression, so it is registered only by id; 7 is its slot
        // in the bindings array, matching the bindings[7] passed to the parent constructor.
        sViewsWithIds.put(R.id.smart_refresh, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 8 slots: the bound views at 0 to 6
        // and the id-only refresh layout at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can watch; slot 0 is the one
        // executeBindings and onFieldChange use for viewModel.observableList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each view's tag is cleared once it has been looked up, so the layout's binding tags do
        // not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view, so binding lookups on that root return this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the layout manager, adapter
        // and click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 is the full-rebind bit, and each mask tested
                // in executeBindings (0x7, 0x6, 0x4) includes it, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // 5 is the variable id for the view model here; any other id returns false and changes
        // nothing, telling the caller the variable does not belong to this layout.
        if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.main.discover.DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.xs.enjoy.ui.main.discover.DiscoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 falls in both the 0x7 and 0x6 masks, so a new view model re-reads the list
            // wiring and all five commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only watched object: the view model's observable list registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.xs.enjoy.model.CommunityModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.xs.enjoy.model.CommunityModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true; any other id returns false and leaves the
        // flags as they were.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xs.enjoy.ui.main.discover.DiscoverFragmentAdapter viewModelAdapter = null;
        androidx.databinding.ObservableList<com.xs.enjoy.model.CommunityModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.xs.enjoy.model.CommunityModel> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCharmCommand = null;
        com.xs.enjoy.ui.main.discover.DiscoverViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLocalRichCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCategoryCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPopularityCommand = null;

        // Example: a list change alone gives dirtyFlags 0x1. Since 0x1 & 0x7 is nonzero, the list,
        // item binding and adapter are re-read and re-applied. Since 0x1 & 0x6 is zero, the click
        // commands are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, these locals stay null, and those nulls are still passed
                // on to the registration and adapter calls below.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-points slot 0 at the current list, or at null, so the watch follows whichever
                // list the view model now holds; its changes then arrive through onFieldChange.
                updateRegistration(0, viewModelObservableList);


        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.charmCommand
                    viewModelCharmCommand = viewModel.charmCommand;
                    // read viewModel.localRichCommand
                    viewModelLocalRichCommand = viewModel.localRichCommand;
                    // read viewModel.categoryCommand
                    viewModelCategoryCommand = viewModel.categoryCommand;
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.searchCommand;
                    // read viewModel.popularityCommand
                    viewModelPopularityCommand = viewModel.popularityCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Commands are matched to views by position: view 1 gets categoryCommand, 2
            // searchCommand, 3 localRichCommand, 4 charmCommand and 5 popularityCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelCategoryCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSearchCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelLocalRichCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelCharmCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelPopularityCommand, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only when bit 2 is set, so the layout manager is set once per full rebind
            // and not on each list or view model change.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The three trailing nulls leave item ids, the view holder factory and the diff config
            // unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // bit 0: viewModel.observableList, bit 1: viewModel, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
