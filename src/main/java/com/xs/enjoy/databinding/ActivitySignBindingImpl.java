/*
 * Connects the sign screen layout to a SignViewModel. Seven observable fields drive the views:
 * five strings fill labels and two booleans show or hide two views. Each field has its own
 * listener slot, 0 to 6, and its own dirty bit 1 << slot (0x1 to 0x40). Replacing the view model
 * sets 0x80 and invalidateAll sets 0x100; these two bits are in every mask executeBindings checks,
 * so either one refreshes everything, while a single field change refreshes only its own views.
 * Seven click commands are rebound only on 0x80 or 0x100.
 */
package com.xs.enjoy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySignBindingImpl extends ActivitySignBinding {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar has an ID but no bound expression, so it is mapped by ID into slot 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Shown or hidden by goldCoinVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Runs buyGoldCoinCommand on click; it has no text binding.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    /**
     * Shows heterosexualBottles and runs heterosexualBottleCommand.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    /**
     * Shows onlineBottles and runs onlineBottleCommand.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView6;
    /**
     * Shown or hidden by normalSignVisible.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;

    public ActivitySignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11, so the toolbar's slot 11 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is one listener slot per observable field registered in executeBindings; the public
        // views come from slots 11, 1, 8, 10, 4 and 9, in the order the superclass constructor
        // takes them.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[9]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.coorchice.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        // The superclass has already assigned the public views, so only their tags are cleared
        // here.
        this.tvGoldCoin.setTag(null);
        this.tvNormalSign.setTag(null);
        this.tvPublish.setTag(null);
        this.tvShowAd.setTag(null);
        this.tvVipSign.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x100, so this single bit refreshes all
                // views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 5, the one setViewModel announces, is accepted; any other ID returns false.
        if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.sign.SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed: the next pass unregisters all seven listeners, sets the five
     * labels' text to null, hides both visibility-bound views and passes null click commands.
     */
    public void setViewModel(@Nullable com.xs.enjoy.ui.sign.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateRegistration for that field; if the two
        // disagreed, a change would set the wrong dirty bit and refresh the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeterosexualBottles((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNormalSignVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAdVideo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVipSign((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOnlineBottles((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGoldCoinVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelGoldCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeterosexualBottles(androidx.databinding.ObservableField<java.lang.String> ViewModelHeterosexualBottles, int fieldId) {
        // ObservableField.set notifies with field ID 0; any other ID returns false and leaves the
        // mask unchanged. The handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of mboundView7.
     */
    private boolean onChangeViewModelNormalSignVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNormalSignVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the text of tvShowAd.
     */
    private boolean onChangeViewModelAdVideo(androidx.databinding.ObservableField<java.lang.String> ViewModelAdVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the text of tvVipSign.
     */
    private boolean onChangeViewModelVipSign(androidx.databinding.ObservableField<java.lang.String> ViewModelVipSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the text of mboundView6.
     */
    private boolean onChangeViewModelOnlineBottles(androidx.databinding.ObservableField<java.lang.String> ViewModelOnlineBottles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of mboundView2.
     */
    private boolean onChangeViewModelGoldCoinVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGoldCoinVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the text of tvGoldCoin.
     */
    private boolean onChangeViewModelGoldCoin(androidx.databinding.ObservableField<java.lang.String> ViewModelGoldCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // marks the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeterosexualBottlesGet = null;
        int viewModelNormalSignVisibleViewVISIBLEViewGONE = 0;
        int viewModelGoldCoinVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeterosexualBottles = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNormalSignVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAdVideo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipSign = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOnlineBottles = null;
        com.xs.enjoy.ui.sign.SignViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNormalSignCommand = null;
        java.lang.String viewModelAdVideoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAdCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGoldCoinVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoldCoin = null;
        java.lang.String viewModelVipSignGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBuyGoldCoinCommand = null;
        java.lang.String viewModelOnlineBottlesGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHeterosexualBottleCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVipSignCommand = null;
        java.lang.String viewModelGoldCoinGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPublishCommon = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnlineBottleCommand = null;

        // 0x1ff is every bit; with an empty mask nothing is read or set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the field's own bit 0x1 plus the view model bit 0x80 and the full-refresh
            // bit 0x100; each block below follows this pattern with its own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.heterosexualBottles
                        viewModelHeterosexualBottles = viewModel.heterosexualBottles;
                    }
                }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.normalSignVisible
                        viewModelNormalSignVisible = viewModel.normalSignVisible;
                    }
                }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.adVideo
                        viewModelAdVideo = viewModel.adVideo;
                    }
                }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.vipSign
                        viewModelVipSign = viewModel.vipSign;
                    }
                }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.onlineBottles
                        viewModelOnlineBottles = viewModel.onlineBottles;
                    }
                }
                // Commands are not observable, so they are read only when the view model is
                // replaced or everything is invalidated.
                if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.adCommand
                        viewModelAdCommand = viewModel.adCommand;
                        // read viewModel.normalSignCommand
                        viewModelNormalSignCommand = viewModel.normalSignCommand;
                        // read viewModel.buyGoldCoinCommand
                        viewModelBuyGoldCoinCommand = viewModel.buyGoldCoinCommand;
                        // read viewModel.heterosexualBottleCommand
                        viewModelHeterosexualBottleCommand = viewModel.heterosexualBottleCommand;
                        // read viewModel.vipSignCommand
                        viewModelVipSignCommand = viewModel.vipSignCommand;
                        // read viewModel.publishCommon
                        viewModelPublishCommon = viewModel.publishCommon;
                        // read viewModel.onlineBottleCommand
                        viewModelOnlineBottleCommand = viewModel.onlineBottleCommand;
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.goldCoinVisible
                        viewModelGoldCoinVisible = viewModel.goldCoinVisible;
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.goldCoin
                        viewModelGoldCoin = viewModel.goldCoin;
                    }
                }


            // updateRegistration moves slot 0's listener onto the current field, or drops it when
            // the field is null; each block below does the same for its own slot.
            if ((dirtyFlags & 0x181L) != 0) {

                        updateRegistration(0, viewModelHeterosexualBottles);


                        if (viewModelHeterosexualBottles != null) {
                            // read ViewModel.heterosexualBottles.get()
                            viewModelHeterosexualBottlesGet = viewModelHeterosexualBottles.get();
                        }
                }
            if ((dirtyFlags & 0x182L) != 0) {

                        updateRegistration(1, viewModelNormalSignVisible);

                        // Stays null when the field or the view model is missing, and safeUnbox
                        // then yields false.
                        java.lang.Boolean viewModelNormalSignVisibleGet = null;
                        if (viewModelNormalSignVisible != null) {
                            // read ViewModel.normalSignVisible.get()
                            viewModelNormalSignVisibleGet = viewModelNormalSignVisible.get();
                        }

                        // a missing value hides the view
                        viewModelNormalSignVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNormalSignVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            if ((dirtyFlags & 0x184L) != 0) {

                        updateRegistration(2, viewModelAdVideo);


                        if (viewModelAdVideo != null) {
                            // read ViewModel.adVideo.get()
                            viewModelAdVideoGet = viewModelAdVideo.get();
                        }
                }
            if ((dirtyFlags & 0x188L) != 0) {

                        updateRegistration(3, viewModelVipSign);


                        if (viewModelVipSign != null) {
                            // read ViewModel.vipSign.get()
                            viewModelVipSignGet = viewModelVipSign.get();
                        }
                }
            if ((dirtyFlags & 0x190L) != 0) {

                        updateRegistration(4, viewModelOnlineBottles);


                        if (viewModelOnlineBottles != null) {
                            // read ViewModel.onlineBottles.get()
                            viewModelOnlineBottlesGet = viewModelOnlineBottles.get();
                        }
                }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        updateRegistration(5, viewModelGoldCoinVisible);

                        // Same null handling as for normalSignVisible, so a missing value gives
                        // false.
                        java.lang.Boolean viewModelGoldCoinVisibleGet = null;
                        if (viewModelGoldCoinVisible != null) {
                            // read ViewModel.goldCoinVisible.get()
                            viewModelGoldCoinVisibleGet = viewModelGoldCoinVisible.get();
                        }

                        // a missing value hides the view
                        viewModelGoldCoinVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoldCoinVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            // Example: goldCoin.set marks 0x40, and 0x40 & 0x1c0 is non-zero, so only this block
            // reads the field, re-registers slot 6 and later sets tvGoldCoin's text; masks such as
            // 0x181 or 0x180 give 0 and are skipped.
            if ((dirtyFlags & 0x1c0L) != 0) {

                        updateRegistration(6, viewModelGoldCoin);


                        if (viewModelGoldCoin != null) {
                            // read ViewModel.goldCoin.get()
                            viewModelGoldCoinGet = viewModelGoldCoin.get();
                        }
                }
        }
        // The visibility locals start at 0, which is View.VISIBLE, but each is applied only under
        // the same mask that computed it above, so the default is never shown.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView2.setVisibility(viewModelGoldCoinVisibleViewVISIBLEViewGONE);
        }
        // Example: setViewModel marks 0x80, and 0x80 & 0x180 is non-zero, so all seven commands
        // are rebound; a field change alone never reaches this block.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView3, viewModelBuyGoldCoinCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelHeterosexualBottleCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnlineBottleCommand, false);
            // tvNormalSign and tvPublish get only click commands; their text is not bound here.
            ViewAdapter.onClickCommand(this.tvNormalSign, viewModelNormalSignCommand, false);
            ViewAdapter.onClickCommand(this.tvPublish, viewModelPublishCommon, false);
            ViewAdapter.onClickCommand(this.tvShowAd, viewModelAdCommand, false);
            ViewAdapter.onClickCommand(this.tvVipSign, viewModelVipSignCommand, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // mboundView5 gets its command and its text under two different masks, so a
            // heterosexualBottles change updates the text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelHeterosexualBottlesGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOnlineBottlesGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView7.setVisibility(viewModelNormalSignVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldCoin, viewModelGoldCoinGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // tvShowAd gets its text from adVideo here and its command from adCommand above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowAd, viewModelAdVideoGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipSign, viewModelVipSignGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.heterosexualBottles
        flag 1 (0x2L): ViewModel.normalSignVisible
        flag 2 (0x4L): ViewModel.adVideo
        flag 3 (0x8L): ViewModel.vipSign
        flag 4 (0x10L): ViewModel.onlineBottles
        flag 5 (0x20L): ViewModel.goldCoinVisible
        flag 6 (0x40L): ViewModel.goldCoin
        flag 7 (0x80L): ViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
