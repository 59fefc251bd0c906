/*
 * Binds the crown screen to three variables (a member, an adapter and a view model) by keeping a
 * bit mask of which inputs changed and applying only the view updates those bits select. The
 * setters and the observable-list callback OR bits into mDirtyFlags while holding the object lock.
 * executeBindings takes a snapshot of the mask, clears it, reads the current values, moves the
 * list listener to the current list, and then updates the crown text, the bill click command and
 * the RecyclerView. The constructor must capture the views from the root before invalidateAll
 * queues the first full pass.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

public class ActivityCrownBindingImpl extends ActivityCrownBinding {

    /**
     * sIncludes stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar carries an id but no binding expression, so it is mapped here to slot 4 of
        // the bindings array and handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public ActivityCrownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 to 3 hold the tagged root, two text views and the RecyclerView,
        // and 4 holds the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCrownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot (id 0), which executeBindings
        // fills with viewModel.observableList.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag removes the marker mapBindings used to place this view in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which every mask in executeBindings contains (0x12, 0x1d,
                // 0x18 and 0x10), so the next pass redoes every group. This replaces the all-ones
                // value the field starts with.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, whether it came from a setter, the list
            // callback or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 4, 2 or 5 returns false so the caller can see that this layout has no
        // such variable.
        if (4 == variableId) {
            setMember((com.xs.enjoy.bean.MemberBean) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.xs.enjoy.ui.crown.CrownAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.crown.CrownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable com.xs.enjoy.bean.MemberBean Member) {
        this.mMember = Member;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x12, so a new member refreshes just the crown text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.xs.enjoy.ui.crown.CrownAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x1d, so a new adapter triggers just the RecyclerView
            // adapter call.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.xs.enjoy.ui.crown.CrownViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches masks 0x1d and 0x18, so a new view model rereads the list, the item
            // binding and the bill command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the observableList registered by updateRegistration(0, ...) in
                // executeBindings. Other ids return false.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.xs.enjoy.model.CrownModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.xs.enjoy.model.CrownModel> ViewModelObservableList, int fieldId) {
        // Only a BR._all notification marks bit 0x1, and returning true tells the base class the
        // change needs a rebind. Any other field id is ignored.
        if (fieldId == com.xs.enjoy.BR._all) {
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
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xs.enjoy.bean.MemberBean member = mMember;
        com.xs.enjoy.ui.crown.CrownAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.xs.enjoy.model.CrownModel> viewModelObservableList = null;
        com.xs.enjoy.ui.crown.CrownViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.xs.enjoy.model.CrownModel> viewModelItemBinding = null;
        java.lang.String memberCrown = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBillCommand = null;

        // With a null member the text becomes String.valueOf(0), which is "0".
        if ((dirtyFlags & 0x12L) != 0) {



                // read member.crown
                memberCrown = String.valueOf((member != null) ? member.getCrown() : 0);
        }
        if ((dirtyFlags & 0x1dL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the slot-0 listener from the previously registered list to this one. With
                // a null view model it registers null.
                updateRegistration(0, viewModelObservableList);


                // The bill command is reread only for a new view model or a full pass, not when
                // only the list changed (bit 0x1).
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.billCommand
                            viewModelBillCommand = viewModel.billCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The linear layout manager is applied only on a full pass (bit 0x10), so later setter
            // calls leave it in place.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBillCommand, false);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memberCrown);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Reached for list, adapter or view-model changes. It passes the item binding, the
            // list and the supplied adapter, with null item ids, view-holder factory and diff
            // config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): member
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
