/*
 * Binds the gold-coin screen's layout to a member bean, an adapter and a view model, and pushes
 * their values into a text view, a click handler and a RecyclerView. Each setter ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those flags under the
 * object lock and updates only the views whose inputs changed. The view model's observable list is
 * registered as local field 0, so a change to that list sets bit 0x1 through onFieldChange and
 * reaches the RecyclerView adapter without any setter call.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

public class ActivityGoldCoinBindingImpl extends ActivityGoldCoinBinding  {

    /**
     * Null means mapBindings resolves no included layouts; sViewsWithIds tells mapBindings which
     * bindings-array slot each id-looked-up view goes into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the toolbar, which is handed to the superclass; slots 0 to 3 become the
        // mboundView fields below.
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

    public ActivityGoldCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots (indexes 0 to 4), and the private constructor
        // casts each slot to its concrete view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGoldCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, which updateRegistration(0, ...)
        // uses for the view model's list.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass sets every view, including the
        // one-time layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x10, the flag with no
                // variable behind it. Because 0x12, 0x18 and 0x1d all contain 0x10, this single
                // bit forces every branch of executeBindings to run.
                mDirtyFlags = 0x10L;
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
        // Ids 4, 2 and 5 match the property ids these setters notify; any other id returns false
        // so the caller can tell this layout has no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setMember((com.xs.enjoy.bean.MemberBean) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.xs.enjoy.ui.goldcoin.GoldCoinAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.goldcoin.GoldCoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view is not updated here: bit 0x2 only schedules a recompute of the gold-coin text on
     * the next executeBindings pass.
     */
    public void setMember(@Nullable com.xs.enjoy.bean.MemberBean Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only inside mask 0x1d, so a new adapter reruns the RecyclerView adapter setup
     * but leaves the text and the click binding alone.
     */
    public void setAdapter(@Nullable com.xs.enjoy.ui.goldcoin.GoldCoinAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies in both 0x18 and 0x1d, so a new view model refreshes the click command as well
     * as the list, the item binding and the adapter.
     */
    public void setViewModel(@Nullable com.xs.enjoy.ui.goldcoin.GoldCoinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.xs.enjoy.model.GoldCoinModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.xs.enjoy.model.GoldCoinModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true; any other fieldId returns false
        // and leaves the flags unchanged.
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int member_gold_coin = 0;
        com.xs.enjoy.bean.MemberBean member = mMember;
        com.xs.enjoy.ui.goldcoin.GoldCoinAdapter adapter = mAdapter;
        java.lang.String memberGoldCoinJavaLangObjectNullMemberGoldCoinMemberBeanGoldCoin = null;
        com.xs.enjoy.ui.goldcoin.GoldCoinViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.xs.enjoy.model.GoldCoinModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.xs.enjoy.model.GoldCoinModel> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBillCommand = null;

        // Mask 0x12 means the member changed or this is a full pass. A null member leaves
        // member_gold_coin at 0, so the text reads "0"; a member whose getGold_coin returns 250
        // yields "250".
        if ((dirtyFlags & 0x12L) != 0) {



                    // read member != null
                    boolean memberJavaLangObjectNull = false;
                    // read member
                    com.xs.enjoy.bean.MemberBean memberGoldCoin = member;


                    memberJavaLangObjectNull = (memberGoldCoin) != (null);
                if (memberJavaLangObjectNull) {


                        // read member.gold_coin
                        member_gold_coin = memberGoldCoin.getGold_coin();
                }
                memberGoldCoinJavaLangObjectNullMemberGoldCoinMemberBeanGoldCoin = java.lang.String.valueOf(member_gold_coin);
        }
        // Mask 0x1d covers a list, adapter or view model change or a full pass, but not a member
        // change. With a null view model, the list and item binding stay null.
        if ((dirtyFlags & 0x1dL) != 0) {





                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-registering on every pass moves the change listener onto whichever list the
                // current view model holds; passing null drops the listener from the previous
                // list.
                updateRegistration(0, viewModelObservableList);


                // The click command is re-read only for a view model change or a full pass,
                // because list and adapter changes cannot alter it.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.billCommand
                            viewModelBillCommand = viewModel.billCommand;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBillCommand, false);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memberGoldCoinJavaLangObjectNullMemberGoldCoinMemberBeanGoldCoin);
        }
        // Only a full pass carries 0x10, so the linear layout manager is installed once after each
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The three trailing nulls leave item ids, the view-holder factory and the async diff
            // config unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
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
