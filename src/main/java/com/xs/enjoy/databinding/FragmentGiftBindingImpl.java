/*
 * Keeps the gift panel's views in step with a GiftFragmentViewModel. Four of the view model's
 * observables are registered in slots 0 to 3, and when one fires, onFieldChange raises only that
 * field's bit. setViewModel and invalidateAll raise the shared bits that reach every mask.
 * executeBindings takes and clears the bits, re-reads and re-registers only the values whose mask
 * is hit, and then writes text, visibility and click commands to just those views. Because each
 * observable is registered again whenever it is re-read, swapping the view model moves the
 * listeners to the new model's fields.
 */
package com.xs.enjoy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

/**
 * Binds the gift panel: the three tab labels and the guard tip to their commands, the balance and
 * its unit, the recharge and give buttons, and the quantity picker (number text, reduce and
 * increase), which is shown only while showGiftNumber is true. Flags: 0x1 number, 0x2
 * showGiftNumber, 0x4 value, 0x8 valueUnit, 0x10 viewModel, 0x20 full rebind.
 */
public class FragmentGiftBindingImpl extends FragmentGiftBinding {

    /**
     * The layout has no included layouts, so no include table is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager has an id but no expression, so it takes slot 13 after the bound slots 0 to 12.
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;

    /**
     * Delegates to the private constructor once mapBindings has gathered the tagged views into an
     * array.
     */
    public FragmentGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The text views at slots 2, 3 and 1 and the pager at slot 13 are handed to the base class,
     * which keeps them as fields.
     */
    private FragmentGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: number (0), showGiftNumber (1), value (2) and valueUnit (3).
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Each tag served only to find its view during mapping, so it is cleared once the view is
        // stored.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // The three tab labels held by the base class also carried mapping tags, so they are
        // cleared here too.
        this.tvCrownKing.setTag(null);
        this.tvGuard.setTag(null);
        this.tvNecessary.setTag(null);
        // invalidateAll replaces the all-ones starting value with 0x20, and 0x20 hits every mask,
        // so the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The rebind is requested after the lock is released, so executeBindings can take the lock
        // itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including the full-rebind bit, counts as a pending binding.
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
        // 5 is the viewModel id, the one passed to notifyPropertyChanged. Other ids return false,
        // so the caller knows the variable was not taken.
        if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.chat.gift.GiftFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.xs.enjoy.ui.chat.gift.GiftFragmentViewModel ViewModel) {
        // The field is stored before the bit is raised, so the pass that the bit triggers reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 hits masks 0x31, 0x32, 0x34, 0x38 and 0x30, so a new model re-reads all four
            // observables and all eight commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slot ids passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                // Each handler acts only on field id 0 and ignores any other id, returning false.
                return onChangeViewModelNumber((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelShowGiftNumber((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelValueUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: number.set(3) fires slot 0, which sets 0x1. Only mask 0x31 is hit, so the next pass
     * writes "3" to mboundView10 and leaves every other view alone.
     */
    private boolean onChangeViewModelNumber(androidx.databinding.ObservableInt ViewModelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which is hit only by mask 0x32, so only the picker's visibility is recomputed.
     */
    private boolean onChangeViewModelShowGiftNumber(androidx.databinding.ObservableBoolean ViewModelShowGiftNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, so only the balance text in mboundView5 is rewritten.
     */
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, so only the unit text in mboundView6 is rewritten.
     */
    private boolean onChangeViewModelValueUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelValueUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags is a local snapshot, so every mask test below sees the same set of bits.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes made during the bind wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs during it.
        com.xs.enjoy.ui.chat.gift.GiftFragmentViewModel viewModel = mViewModel;
        // Locals start as null, 0 or false, and those defaults are what reach the views when the
        // view model or an observable is missing.
        androidx.databinding.ObservableInt viewModelNumber = null;
        java.lang.String stringValueOfViewModelNumberGet = null;
        androidx.databinding.ObservableBoolean viewModelShowGiftNumber = null;
        int viewModelShowGiftNumberViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        java.lang.String viewModelValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValueUnit = null;
        java.lang.String viewModelValueUnitGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNecessaryCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCrownKingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGuardCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGuardTipCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRechargeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReduceCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelIncreaseCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGiveCommand = null;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each mask joins the field's own bit with 0x10 (view model) and 0x20 (full rebind).
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.number;
                }
                // Registering slot 0 on each pass that reads number ties the listener to the
                // current model's field, and a null model unregisters it.
                updateRegistration(0, viewModelNumber);

                // A missing observable leaves 0, so the number text becomes "0" instead of staying
                // empty.
                int viewModelNumberGet = 0;
                if (viewModelNumber != null) {
                    // read viewModel.number.get()
                    viewModelNumberGet = viewModelNumber.get();
                }
                // read String.valueOf(viewModel.number.get())
                stringValueOfViewModelNumberGet = java.lang.String.valueOf(viewModelNumberGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showGiftNumber
                    viewModelShowGiftNumber = viewModel.showGiftNumber;
                }
                // Slot 1 follows showGiftNumber in the same way, and a null model drops the old
                // listener.
                updateRegistration(1, viewModelShowGiftNumber);

                boolean viewModelShowGiftNumberGet = false;
                // A missing observable reads as false, which hides the quantity picker.
                if (viewModelShowGiftNumber != null) {
                    // read viewModel.showGiftNumber.get()
                    viewModelShowGiftNumberGet = viewModelShowGiftNumber.get();
                }
                // read viewModel.showGiftNumber.get() ? View.VISIBLE : View.GONE
                viewModelShowGiftNumberViewVISIBLEViewGONE = ((viewModelShowGiftNumberGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.value;
                }
                // Slot 2 follows value. A null observable leaves the balance text null.
                updateRegistration(2, viewModelValue);

                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.valueUnit
                    viewModelValueUnit = viewModel.valueUnit;
                }
                // Slot 3 follows valueUnit. A null observable leaves the unit text null.
                updateRegistration(3, viewModelValueUnit);

                if (viewModelValueUnit != null) {
                    // read viewModel.valueUnit.get()
                    viewModelValueUnitGet = viewModelValueUnit.get();
                }
            }
            // Commands are not observed. They are re-read only when the view model is replaced or
            // on a full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {

                // With a null model all eight commands stay null and are still passed to the views
                // below.
                if (viewModel != null) {
                    // read viewModel.necessaryCommand
                    viewModelNecessaryCommand = viewModel.necessaryCommand;
                    // read viewModel.crownKingCommand
                    viewModelCrownKingCommand = viewModel.crownKingCommand;
                    // read viewModel.guardCommand
                    viewModelGuardCommand = viewModel.guardCommand;
                    // read viewModel.guardTipCommand
                    viewModelGuardTipCommand = viewModel.guardTipCommand;
                    // read viewModel.rechargeCommand
                    viewModelRechargeCommand = viewModel.rechargeCommand;
                    // read viewModel.reduceCommand
                    viewModelReduceCommand = viewModel.reduceCommand;
                    // read viewModel.increaseCommand
                    viewModelIncreaseCommand = viewModel.increaseCommand;
                    // read viewModel.giveCommand
                    viewModelGiveCommand = viewModel.giveCommand;
                }
            }
        }
        // The commands are not observable, so a change to number, value, valueUnit or
        // showGiftNumber alone skips all eight onClickCommand calls.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNecessary, viewModelNecessaryCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCrownKing, viewModelCrownKingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGuard, viewModelGuardCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelGuardTipCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelRechargeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelReduceCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelIncreaseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelGiveCommand, false);
        }
        // Each write below uses the same mask as its read above, so a view is touched only when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelValueGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelValueUnitGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // GONE, not INVISIBLE, so the hidden picker takes no space in the layout.
            this.mboundView8.setVisibility(viewModelShowGiftNumberViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Shows the number as text built by String.valueOf, so the view always gets a string
            // and never a bare int.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfViewModelNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.number
        flag 1 (0x2L): viewModel.showGiftNumber
        flag 2 (0x4L): viewModel.value
        flag 3 (0x8L): viewModel.valueUnit
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
