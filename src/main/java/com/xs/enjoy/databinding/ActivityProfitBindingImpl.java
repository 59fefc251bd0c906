/*
 * Keeps the profit screen's views in step with ProfitViewModel. It reads three observable fields
 * and four click commands, then writes them to two text views, one visibility and four click
 * handlers. setViewModel, invalidateAll and onFieldChange only set dirty bits and ask for a
 * rebind; executeBindings then takes and clears the bits and refreshes just the views whose mask
 * matches. updateRegistration inside executeBindings subscribes the binding to each field, so a
 * field's changes reach onFieldChange only after a pass has registered that field.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

public class ActivityProfitBindingImpl extends ActivityProfitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar needs an id; slots 1 to 7 hold the views that carry binding expressions
        // and are read into the mboundView fields.
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    // Bits 0-2: observable fields of the view model, bit 3: view model, bit 4: full rebind
    private long mDirtyFlags = -1L;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final com.coorchice.library.SuperTextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final com.coorchice.library.SuperTextView mboundView6;
    private final com.coorchice.library.SuperTextView mboundView7;


    public ActivityProfitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root, the seven bound views and the toolbar in slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProfitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the local field ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.coorchice.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.coorchice.library.SuperTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask executeBindings tests (0x19, 0x1a, 0x18, 0x1c),
                // so a full rebind refreshes all views.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.profit.ProfitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.xs.enjoy.ui.profit.ProfitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is also in every mask, so a new view model re-reads all fields and commands
            // and moves the registrations onto its fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 5 (the view model) changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is withdrawalInstructions, 1 is
        // money and 2 is moneyInsufficient. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWithdrawalInstructions((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMoneyInsufficient((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawalInstructions(androidx.databinding.ObservableField<java.lang.String> ViewModelWithdrawalInstructions, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; other ids are
        // ignored. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        // Same rule as above, for the money field's bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyInsufficient(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMoneyInsufficient, int fieldId) {
        // Same rule, for the moneyInsufficient field's bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWithdrawalInstructionsGet = null;
        int viewModelMoneyInsufficientViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBillCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCrownCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoldCoinCommand = null;
        java.lang.String viewModelMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWithdrawalInstructions = null;
        java.lang.Boolean viewModelMoneyInsufficientGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWithdrawalCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        // Read once into a local so every block below works on the same instance, even if
        // setViewModel runs meanwhile.
        com.xs.enjoy.ui.profit.ProfitViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMoneyInsufficient = null;

        // 0x1f covers all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 selects bits 0, 3 and 4. For example, after setViewModel the flags are 0x8, and
            // 0x8 & 0x19 = 0x8, which is nonzero, so the instructions are re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawalInstructions
                        viewModelWithdrawalInstructions = viewModel.withdrawalInstructions;
                    }
                    // Called even with null, which drops any old registration in slot 0; for
                    // example, a null view model stops updates from the previous field.
                    updateRegistration(0, viewModelWithdrawalInstructions);


                    if (viewModelWithdrawalInstructions != null) {
                        // read viewModel.withdrawalInstructions.get()
                        viewModelWithdrawalInstructionsGet = viewModelWithdrawalInstructions.get();
                    }
            }
            // 0x1a selects bits 1, 3 and 4: money changed, a new view model, or a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.money;
                    }
                    updateRegistration(1, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }
            }
            // 0x18 selects only bits 3 and 4, because the commands are plain fields that cannot
            // signal a change.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billCommand
                        viewModelBillCommand = viewModel.billCommand;
                        // read viewModel.crownCommand
                        viewModelCrownCommand = viewModel.crownCommand;
                        // read viewModel.goldCoinCommand
                        viewModelGoldCoinCommand = viewModel.goldCoinCommand;
                        // read viewModel.withdrawalCommand
                        viewModelWithdrawalCommand = viewModel.withdrawalCommand;
                    }
            }
            // 0x1c selects bits 2, 3 and 4 for the insufficient-money flag.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moneyInsufficient
                        viewModelMoneyInsufficient = viewModel.moneyInsufficient;
                    }
                    updateRegistration(2, viewModelMoneyInsufficient);


                    // A null field or null value leaves the Boolean null, and safeUnbox turns that
                    // into false, so the warning view ends up GONE.
                    if (viewModelMoneyInsufficient != null) {
                        // read viewModel.moneyInsufficient.get()
                        viewModelMoneyInsufficientGet = viewModelMoneyInsufficient.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.moneyInsufficient.get())
                    viewModelMoneyInsufficientViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoneyInsufficientGet)? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Commands are rebound only for a new view model or a full rebind; a null view model hands
        // null commands to the click adapter.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBillCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelWithdrawalCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelGoldCoinCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelCrownCommand, false);
        }
        // Example: the money field fires and the flags become 0x2. Since 0x2 & 0x1a is nonzero,
        // mboundView2 updates, while 0x2 & 0x19 and 0x2 & 0x1c are zero, so the other views are
        // left alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMoneyGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The message view is shown only while moneyInsufficient holds true.
            this.mboundView4.setVisibility(viewModelMoneyInsufficientViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text becomes null when the view model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWithdrawalInstructionsGet);
        }
    }
}
