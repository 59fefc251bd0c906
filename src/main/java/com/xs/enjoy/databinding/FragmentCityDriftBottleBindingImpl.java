/*
 * Setters and list changes set bits in mDirtyFlags and request a rebind. executeBindings copies
 * and clears the bits under the lock, then applies only the bindings whose masks they hit. Any bit
 * rereads observableList and itemBinding, moves listener slot 0 to that list and passes them with
 * the adapter to the RecyclerView. The view model and full-rebind bits (mask 0xc) also reread
 * cateGoryCommand and rebind the button click, and only bit 0x8 installs the linear layout
 * manager. The constructor calls invalidateAll, so the first pass runs all of these.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

/**
 * Binds an adapter and a CityDriftBottleFragmentViewModel: the list goes to the recycler view and a
 * click command goes to the floating action button.
 */
public class FragmentCityDriftBottleBindingImpl extends FragmentCityDriftBottleBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // smart_refresh has an id but no expression, so it takes slot 3, after bound slots 0 to 2.
        sViewsWithIds.put(R.id.smart_refresh, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView2;

    public FragmentCityDriftBottleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root RelativeLayout, 1 the RecyclerView, 2 the
        // floating action button and 3 the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCityDriftBottleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.observableList through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        // recyclerView comes from slot 1 through the super constructor and has its tag cleared
        // like the other bound views.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xf and 0xc masks, so a full invalidation runs every
                // binding in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 sets the drift bottle adapter and id 5 the view model. An unknown id returns false
        // and changes nothing.
        if (2 == variableId) {
            setAdapter((com.xs.enjoy.ui.main.home.driftbottle.DriftBottleAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.main.home.city.CityDriftBottleFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.xs.enjoy.ui.main.home.driftbottle.DriftBottleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 is in 0xf but not in 0xc, so a new adapter resets the list binding and leaves
            // the click command alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.xs.enjoy.ui.main.home.city.CityDriftBottleFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model rereads the list, the item binding and
            // cateGoryCommand.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0, the observable list, is the only registered slot; changes from other slots
            // return false.
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.xs.enjoy.bean.DriftBottleBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.xs.enjoy.bean.DriftBottleBean> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind.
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
            // Copying and zeroing under the lock means a bit set later in this pass starts its own
            // rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xs.enjoy.ui.main.home.driftbottle.DriftBottleAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.xs.enjoy.bean.DriftBottleBean> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.xs.enjoy.bean.DriftBottleBean> viewModelItemBinding = null;
        // Fields are read once into locals, so the pass uses one adapter and one view model
        // throughout.
        com.xs.enjoy.ui.main.home.city.CityDriftBottleFragmentViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCateGoryCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model the list and item binding stay null and are passed on as
                // null.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves listener slot 0 to the current list; passing null drops the old
                // registration when the view model is gone.
                updateRegistration(0, viewModelObservableList);


        }
        // Example: a list change alone gives 0x1 & 0xc == 0, so the command is not reread and the
        // click binding is left as it was.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.cateGoryCommand
                    viewModelCateGoryCommand = viewModel.cateGoryCommand;
                }
        }
        // This uses the same 0xc mask as the read above, so the command passed here was just read,
        // or is null when there is no view model.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelCateGoryCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on a full invalidation, so adapter or list changes do not replace the
            // layout manager.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // This runs on any bit, passing the current list, item binding and adapter, with null
            // for item ids, view holder factory and differ config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // bit 0: viewModel.observableList, bit 1: adapter, bit 2: viewModel, bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
