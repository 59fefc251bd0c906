/*
 * Binds a layout made of a root RelativeLayout, a RecyclerView, a SmartRefreshLayout and a
 * FloatingActionButton to a TentFragmentAdapter and a TentFragmentViewModel. Setters and
 * observable callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads the view model once, and updates only
 * the views whose inputs changed. The list and the showCategory flag are registered as observed
 * fields 0 and 1, so their changes come back through onFieldChange as dirty bits 0x1 and 0x2.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

public class FragmentTentBindingImpl extends FragmentTentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the refresh layout is found by id, into slot 3 of the bindings array; slots 0 to 2
        // hold the root, the RecyclerView and the button, which carry bound expressions.
        sViewsWithIds.put(R.id.smart_refresh, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView2;

    public FragmentTentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 4-slot array, indexed as
        // described above, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the observable list (id 0) and showCategory
        // (id 1), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Overwritten two lines down by invalidateAll, which leaves only the 0x10 bit set.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        // Lets ViewDataBinding find this binding again from the root view.
        setRootTag(root);
        // Schedules the first full bind, so every bound view is filled once even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask checked in executeBindings (0x1f, 0x1d, 0x1a,
                // 0x18), so one pass rewrites all three bound views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one from an observable change that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unhandled id returns false so the caller can tell this layout has no such variable; a
        // value of the wrong type fails at the cast.
        if (2 == variableId) {
            setAdapter((com.xs.enjoy.ui.main.home.tent.TentFragmentAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.main.home.tent.TentFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.xs.enjoy.ui.main.home.tent.TentFragmentAdapter Adapter) {
        // 0x4 is only in the 0x1d mask, so a new adapter rebinds the RecyclerView but leaves the
        // button alone.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.xs.enjoy.ui.main.home.tent.TentFragmentViewModel ViewModel) {
        // 0x8 is in every mask, so a new view model refreshes the list, the click command and the
        // button visibility, and moves both observed registrations to the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.xs.enjoy.model.CommunityModel>) object, fieldId);
            case 1 :
                return onChangeViewModelShowCategory((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.xs.enjoy.model.CommunityModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id is ignored and reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCategory(androidx.databinding.ObservableBoolean ViewModelShowCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowCategoryViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<com.xs.enjoy.model.CommunityModel> viewModelObservableList = null;
        com.xs.enjoy.ui.main.home.tent.TentFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowCategory = null;
        com.xs.enjoy.ui.main.home.tent.TentFragmentAdapter adapter = mAdapter;
        boolean viewModelShowCategoryBoolean = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCateGoryCommand = null;

        // 0x1f covers bits 0 to 4, every input; bits 5 and 6 are only set inside this method.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1d is list, adapter, view model or full; for example, a showCategory-only change
            // (0x2) skips this block and keeps the list binding.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Runs even when viewModel is null, so a null slot drops the listener on any
                // earlier list.
                updateRegistration(0, viewModelObservableList);
            }
            // The command is not observable, so only a new view model or a full refresh rereads
            // it.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cateGoryCommand
                    viewModelCateGoryCommand = viewModel.cateGoryCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showCategory
                    viewModelShowCategory = viewModel.showCategory;
                }
                updateRegistration(1, viewModelShowCategory);


                // With no view model or no showCategory the flag stays false and the button ends
                // up hidden.
                if (viewModelShowCategory != null) {
                    // read viewModel.showCategory.get()
                    viewModelShowCategoryBoolean = viewModelShowCategory.get();
                }
            // Bits 5 and 6 record which branch of the visibility expression was taken; no later
            // check in this method reads them.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelShowCategoryBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // true gives View.VISIBLE and false gives View.GONE, so a hidden button takes no
                // layout space.
                viewModelShowCategoryViewVISIBLEViewGONE = ((viewModelShowCategoryBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelShowCategoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelCateGoryCommand, false);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Runs for list, adapter or view-model changes but not for showCategory; item ids,
            // view holder factory and diff config are all passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.showCategory
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showCategory.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showCategory.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
