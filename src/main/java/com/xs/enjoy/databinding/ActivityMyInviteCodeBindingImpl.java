/*
 * Keeps the invite code list and share button in step with MyInviteCodeViewModel. Setting the view
 * model, or a change reported by the watched list, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the bits under the lock, re-reads only the view
 * model fields those bits cover, and pushes them to the views. The layout manager is installed
 * only on a full rebind, the list adapter is refreshed for any bit, and the click command only
 * when the view model or everything changed.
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
 * Binds the invite list (header plus history rows) to viewModel.itemBinding, observableList and
 * adapter, and the share button to shareCommand. The bits of mDirtyFlags are 0x1 for a change of
 * the list, 0x2 for a replaced view model and 0x4 for a full rebind.
 */
public class ActivityMyInviteCodeBindingImpl extends ActivityMyInviteCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are the tagged list and share button; the toolbar and the refresh layout
        // are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.smart_refresh, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView2;

    public ActivityMyInviteCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree into 5 slots: 0 the root, 1 the list, 2 the share button, and
        // 3 and 4 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyInviteCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, viewModel.observableList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The mapper found these views through their tags; each tag is cleared once the view is
        // held in its field.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView2 = (com.coorchice.library.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root view so the library can find it from the
        // view.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by the full-rebind bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops smaller pending bits, which is harmless
                // because 0x4 matches every mask in executeBindings (0x7, 0x6 and 0x4).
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
        // Only id 5 is taken; any other id returns false so the caller can tell the variable does
        // not belong to this layout.
        if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.myinvitecode.MyInviteCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.xs.enjoy.ui.myinvitecode.MyInviteCodeViewModel ViewModel) {
        // The field is written before the bit is set, so a pass that sees 0x2 also sees the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells listeners on this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched field, registered in executeBindings with
                // viewModel.observableList.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.xs.enjoy.model.InviteHistoryModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.xs.enjoy.model.InviteHistoryModel> ViewModelObservableList, int fieldId) {
        // A list change re-reads viewModel.adapter too, so the adapter the activity stores in the
        // view model gets the item binding and the list.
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
            // Copying and clearing under the same lock the setters use means a change arriving
            // mid-pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareCommand = null;
        androidx.databinding.ObservableList<com.xs.enjoy.model.InviteHistoryModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.xs.enjoy.model.InviteHistoryModel> viewModelItemBinding = null;
        com.xs.enjoy.ui.myinvitecode.MyInviteCodeAdapter viewModelAdapter = null;
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.xs.enjoy.ui.myinvitecode.MyInviteCodeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model, the list, item binding and adapter all stay null.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                // updateRegistration moves the slot 0 listener to the current list, and a null
                // list removes it. Example: a new view model with another list sets 0x2, and after
                // this call, changes to the old list no longer mark this binding dirty.
                updateRegistration(0, viewModelObservableList);
            // 0x6 means a new view model or a full rebind; a list change alone (0x1) leaves the
            // share command unread and its click handler untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareCommand
                        viewModelShareCommand = viewModel.shareCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The linear layout manager does not depend on the view model, so it is set only on a
            // full rebind, after inflation or after invalidateAll.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passing viewModel.adapter lets BindingRecyclerViewAdapters use that adapter instance
            // with the item binding and list; item ids, view holder factory and diff config are
            // left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<com.xs.enjoy.model.InviteHistoryModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.xs.enjoy.model.InviteHistoryModel>)null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Rebinds the share button's click to shareCommand each time the view model is
            // replaced, so the new view model's command takes over.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelShareCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
