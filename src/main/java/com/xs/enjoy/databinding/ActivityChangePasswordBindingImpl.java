/*
 * Keeps the password-change layout's views and a ChangePasswordViewModel in step in both
 * directions. Each view model observable is registered under a local field id from 0 to 6. A
 * change notification from one of them sets a matching bit in mDirtyFlags, setViewModel sets 0x80
 * and invalidateAll sets 0x100, and each of these requests a rebind. executeBindings takes and
 * clears those bits, re-reads only the values whose masks are hit, re-registers their observables
 * and pushes text, visibility and click commands into the views. Four text-change listeners carry
 * what the user types in the EditText views back into the matching view model fields.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar has an id and no binding expression. It is mapped to slot 10 of the
        // bindings array so the constructor can hand it to the superclass, while slots 0 to 9 hold
        // the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.phone
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // The view model is read once into a local so that the null check and the field access
            // below act on the same reference, even if setViewModel swaps it meanwhile.
            com.xs.enjoy.ui.password.ChangePasswordViewModel viewModel = mViewModel;
            // With no view model, or no phone field, the typed text is dropped and nothing else
            // happens.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    // Setting the field notifies onFieldChange with local field id 6, which marks
                    // bit 0x40 and schedules a rebind that writes the text back to mboundView2.
                    // TextViewBindingAdapter.setText leaves a view alone when its text already
                    // matches, so the round trip stops there.
                    viewModelPhone.set(textString);
                }
            }
        }
    };
    /**
     * Same pattern as the phone listener, for mboundView3 and viewModel.vercode; its set reaches
     * local field id 2 and bit 0x4.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.vercode
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.xs.enjoy.ui.password.ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelVercode = viewModel.vercode;
                if (viewModelVercode != null) {
                    viewModelVercode.set(textString);
                }
            }
        }
    };
    /**
     * Same pattern for mboundView5 and viewModel.newPassword, which map to local field id 4 and
     * bit 0x10.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.newPassword
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.xs.enjoy.ui.password.ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = viewModel.newPassword;
                if (viewModelNewPassword != null) {
                    viewModelNewPassword.set(textString);
                }
            }
        }
    };
    /**
     * Same pattern for mboundView7 and viewModel.confirmPassword, which map to local field id 1
     * and bit 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.confirmPassword
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            com.xs.enjoy.ui.password.ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = viewModel.confirmPassword;
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPassword.set(textString);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array. Slots 0 to 9 come from the
     * layout's binding tags, and slot 10 comes from the toolbar id listed in sViewsWithIds.
     */
    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable field ids, 0 to 6, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tag was only needed by mapBindings to locate the view, so it is reset to null once
        // the view is captured; the same holds for each view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.coorchice.library.SuperTextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag attaches this binding to the root view, so DataBindingUtil can find the
        // binding again from that view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings reads every value and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. 0x100 alone is
                // enough because every mask in executeBindings includes it; for example 0x100 &
                // 0x182 = 0x100, which is nonzero.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it now, so several changes made before the
        // next frame are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x100 from invalidateAll, means executeBindings has not
            // yet consumed the changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id this binding accepts, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, and the cast throws
        // ClassCastException if the object is not a ChangePasswordViewModel.
        if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.password.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.xs.enjoy.ui.password.ChangePasswordViewModel ViewModel) {
        // Bit 0x80 by itself refreshes every value, because each field mask except the 0x100-only
        // one includes it. This also moves every observable registration to the new model's
        // fields. Example: setting null unregisters all seven slots and clears the texts, and
        // status reads as 0, so the four views become visible.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each slot maps
        // to one view model observable and one dirty bit, from 0 to 0x1 up through 6 to 0x40.
        // Returning true makes the caller request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChangePassworrdStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVercode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVercodeTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 6 are never registered here, so they are ignored.
        return false;
    }
    private boolean onChangeViewModelChangePassworrdStatus(androidx.databinding.ObservableInt ViewModelChangePassworrdStatus, int fieldId) {
        // Field id 0 is the id an observable reports when its whole value changes, as
        // ObservableInt.set and ObservableField.set do. Any other id returns false and leaves the
        // flags alone; the six handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVercode(androidx.databinding.ObservableField<java.lang.String> ViewModelVercode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVercodeTip(androidx.databinding.ObservableField<java.lang.String> ViewModelVercodeTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change arriving while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmPasswordGet = null;
        java.lang.String viewModelVercodeGet = null;
        androidx.databinding.ObservableInt viewModelChangePassworrdStatus = null;
        java.lang.String viewModelTitleGet = null;
        int ViewModelChangePassworrdStatusViewViewVISIBLEViewGONE1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVercode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVercodeTip = null;
        java.lang.String viewModelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelVercodeTipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // All reads below use this one snapshot of mViewModel. A null model leaves every value
        // null, clears every registration, and treats the status as 0.
        com.xs.enjoy.ui.password.ChangePasswordViewModel viewModel = mViewModel;
        boolean viewModelChangePassworrdStatusInt203 = false;
        java.lang.String viewModelPhoneGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFinishCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVercodeCommand = null;

        // 0x1ff covers all nine bits: the seven observables, the view model and the full refresh.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the status bit, the view-model bit and the full-refresh bit. The same mask
            // decides further down when the visibility is applied.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel != null ? viewModel.changePassworrdStatus : null
                    viewModelChangePassworrdStatus = (((viewModel != null) ? viewModel.changePassworrdStatus : null));
                    // updateRegistration moves the listener in slot 0 to this observable, dropping
                    // any older one, or removes it when the value is null. Later status changes
                    // then arrive through onFieldChange case 0.
                    updateRegistration(0, viewModelChangePassworrdStatus);
                    // read ViewModel.changePassworrdStatus.get() == 203
                    viewModelChangePassworrdStatusInt203 = (((viewModelChangePassworrdStatus != null) ? viewModelChangePassworrdStatus.get() : 0) == (203));
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelChangePassworrdStatusInt203) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.changePassworrdStatus.get() == 203 ? View.GONE : View.VISIBLE
                    ViewModelChangePassworrdStatusViewViewVISIBLEViewGONE1 = (viewModelChangePassworrdStatusInt203) ? (8) : (0);
            }
            // Each text field follows the same read-register-get sequence: fetch the observable,
            // register it in its slot, then read its value. A null observable leaves the value
            // null, and the later setText then empties the view.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read ViewModel.confirmPassword
                    viewModelConfirmPassword = null;
                    if (viewModel != null) {
                        // read ViewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    updateRegistration(1, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read ViewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // model itself changes (0x80) or on a full refresh (0x100).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                        // read ViewModel.vercodeCommand
                        viewModelVercodeCommand = viewModel.vercodeCommand;
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read ViewModel.vercode
                    viewModelVercode = null;
                    if (viewModel != null) {
                        // read ViewModel.vercode
                        viewModelVercode = viewModel.vercode;
                    }
                    updateRegistration(2, viewModelVercode);


                    if (viewModelVercode != null) {
                        // read ViewModel.vercode.get()
                        viewModelVercodeGet = viewModelVercode.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read ViewModel.vercodeTip
                    viewModelVercodeTip = null;
                    if (viewModel != null) {
                        // read ViewModel.vercodeTip
                        viewModelVercodeTip = viewModel.vercodeTip;
                    }
                    updateRegistration(3, viewModelVercodeTip);


                    if (viewModelVercodeTip != null) {
                        // read ViewModel.vercodeTip.get()
                        viewModelVercodeTipGet = viewModelVercodeTip.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read ViewModel.newPassword
                    viewModelNewPassword = null;
                    if (viewModel != null) {
                        // read ViewModel.newPassword
                        viewModelNewPassword = viewModel.newPassword;
                    }
                    updateRegistration(4, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read ViewModel.newPassword.get()
                        viewModelNewPasswordGet = viewModelNewPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read ViewModel.title
                    viewModelTitle = null;
                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(5, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read ViewModel.phone
                    viewModelPhone = null;
                    if (viewModel != null) {
                        // read ViewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(6, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read ViewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
        }
        // Writes happen only after every read, and each is gated by the same mask as its read, so
        // a view receives a new value only when its source or the model changed.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGet);
        }
        // Only the full-refresh bit attaches the four text-change listeners, so they are installed
        // after invalidateAll and not again when the model is replaced.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVercodeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVercodeTipGet);
        }
        // Clicks on mboundView4 run vercodeCommand and clicks on mboundView9 run finishCommand; a
        // null model passes null commands to both.
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelVercodeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelFinishCommand, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNewPasswordGet);
        }
        // The same visibility value goes to all four views, so they appear and disappear together.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView5.setVisibility(ViewModelChangePassworrdStatusViewViewVISIBLEViewGONE1);
            this.mboundView6.setVisibility(ViewModelChangePassworrdStatusViewViewVISIBLEViewGONE1);
            this.mboundView7.setVisibility(ViewModelChangePassworrdStatusViewViewVISIBLEViewGONE1);
            this.mboundView8.setVisibility(ViewModelChangePassworrdStatusViewViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelConfirmPasswordGet);
        }
    }
}
