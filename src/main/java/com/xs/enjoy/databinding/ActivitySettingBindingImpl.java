/*
 * Connects a settings screen layout to a SettingViewModel: eight rows or labels run the view
 * model's click commands, and one label shows its observable phone number. Changes are tracked in
 * the bit mask mDirtyFlags: setViewModel sets 0x2, a phone number change reaches onFieldChange and
 * sets 0x1, and invalidateAll sets 0x4. Each of these also asks for a rebind. executeBindings
 * later takes and clears the mask and updates only the views whose bits are set. The constructor
 * maps the views first and then calls invalidateAll, so the first pass fills every view.
 */
package com.xs.enjoy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have IDs but no bound expression, each mapped to the bindings slot it fills: the
     * toolbar goes to slot 10 and the switch to slot 11, and the private constructor passes both
     * to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.switch_visible, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    /**
     * Label that shows the view model's phone number text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree into an array of 12 slots, indices 0 to 11, so the highest
     * slot (11, the switch) fits.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can listen to; slot 0 is the phone
        // number, registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.github.iielse.switchbutton.SwitchView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Each bound view's tag is cleared once the view has been taken from the array, because
        // the mapping pass no longer needs it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it in is enough, because 0x4 lies in both masks
                // executeBindings checks (0x7 and 0x6), so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // 5 is the only variable ID this binding accepts, the same ID setViewModel announces; any
        // other ID returns false to tell the caller nothing was set.
        if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted: the next pass drops the phone number listener, sets the label
     * text to null and passes null commands to every row.
     */
    public void setViewModel(@Nullable com.xs.enjoy.ui.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // ObservableField.set reports its change with field ID 0; any other ID is ignored and
        // leaves the mask unchanged.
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
        // Reading and clearing the mask under the same lock means a change that lands during this
        // pass sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberGet = null;
        com.xs.enjoy.ui.setting.SettingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBindPhoneCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAboutCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPersonalCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLogoutCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangePasswordCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFeedBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUnRegisterCommand = null;

        // 0x7 covers all three bits, so the view model is read on any change.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model every local stays null, and the steps below clear the views.
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                    // read viewModel.bindPhoneCommand
                    viewModelBindPhoneCommand = viewModel.bindPhoneCommand;
                    // read viewModel.privacyCommand
                    viewModelPrivacyCommand = viewModel.privacyCommand;
                    // read viewModel.aboutCommand
                    viewModelAboutCommand = viewModel.aboutCommand;
                    // read viewModel.personalCommand
                    viewModelPersonalCommand = viewModel.personalCommand;
                    // read viewModel.logoutCommand
                    viewModelLogoutCommand = viewModel.logoutCommand;
                    // read viewModel.changePasswordCommand
                    viewModelChangePasswordCommand = viewModel.changePasswordCommand;
                    // read viewModel.feedBackCommand
                    viewModelFeedBackCommand = viewModel.feedBackCommand;
                    // read viewModel.unRegisterCommand
                    viewModelUnRegisterCommand = viewModel.unRegisterCommand;
                }


                // Moves the slot 0 listener onto the current phoneNumber field, or removes it when
                // that field is null, so later set calls reach onChangeViewModelPhoneNumber.
                updateRegistration(0, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
        }
        // Commands are rebound only for 0x2 or 0x4. Example: a phone number change gives 0x1, and
        // 0x1 & 0x6 is 0, so the click handlers stay as they are while the text below (mask 0x7)
        // is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelChangePasswordCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelFeedBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelBindPhoneCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelPersonalCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelPrivacyCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelAboutCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelLogoutCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelUnRegisterCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhoneNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
