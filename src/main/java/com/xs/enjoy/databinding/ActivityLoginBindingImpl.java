/*
 * Binds the login screen layout to a LoginViewModel: the constructor looks up 19 views, and
 * executeBindings copies view-model values into them whenever bits in mDirtyFlags say something
 * changed. Four ObservableFields (loginTip, phoneNumber, password, loginType) are registered in
 * slots 0–3, so their changes reach onFieldChange, which sets one dirty bit each. setViewModel
 * sets 0x10 and invalidateAll sets 0x20. Three InverseBindingListeners carry typed text from the
 * two phone fields and the password field back into the view model. Flags are read and written
 * under the instance lock, and executeBindings consumes them, so each change is applied in one
 * pass.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.xs.enjoy.R;
import com.xs.enjoy.ui.login.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed with their slot in the
        // bindings array; tv_login_title goes to slot 18, the last of the 19 slots that
        // mapBindings fills, while the bound views are located through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_title, 18);
    }

    /**
     * Bound views that have no id; the number in each name is the view's slot in the bindings
     * array, so mboundView10 is bindings[10].
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final EditText mboundView10;
    @NonNull
    private final SuperTextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final SuperTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the password EditText's text changes (attached in executeBindings) and pushes
        // the text into viewModel.password; it reads mViewModel at call time, so it follows a
        // later setViewModel without being re-attached, and if the view model or its field is null
        // the typed text is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.password
            ObservableField<String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.password;

                boolean viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    // ObservableField.set fires onFieldChange for slot 2, which marks 0x4 so the
                    // next pass writes the same text back; TextViewBindingAdapter.setText leaves
                    // the view alone when the content is unchanged, which ends that round trip.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Both phone-number EditTexts (slots 10 and 4) write to the same viewModel.phoneNumber, so
     * typing in one sets 0x2 and the next pass copies the value into the other.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel.phoneNumber
            ObservableField<String> viewModelPhoneNumber = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhoneNumber = viewModel.phoneNumber;

                boolean viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {
                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the slot-10 listener but reads mboundView4; both feed phoneNumber, so a change to
     * one of them needs the same change here.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.phoneNumber
            ObservableField<String> viewModelPhoneNumber = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhoneNumber = viewModel.phoneNumber;

                boolean viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {
                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 loginTip, 0x2 phoneNumber, 0x4 password, 0x8 loginType, 0x10 view model replaced,
     * 0x20 full invalidation; starting at -1 (every bit set) keeps the binding pending until the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each view index 0 to 18 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots later passed to updateRegistration: 0 loginTip, 1
        // phoneNumber, 2 password, 3 loginType.
        super(bindingComponent, root, 4
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        // Clearing the tag removes the marker mapBindings used to find each bound view.
        this.etPassword.setTag(null);
        this.ivAgree.setTag(null);
        this.ivPasswordStatus.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.coorchice.library.SuperTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.coorchice.library.SuperTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLoginTip.setTag(null);
        this.tvLoginType.setTag(null);
        this.tvPersonAgreement.setTag(null);
        this.tvPrivacyAgreement.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Schedules the first executeBindings with 0x20, which reads every value and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: every mask tested in executeBindings includes 0x20, so
            // this bit alone forces a full pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id but viewModel, telling callers that set variables by id that
        // this layout does not declare it.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.login.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.xs.enjoy.ui.login.LoginViewModel ViewModel) {
        // The field is written before the flag so the pass that requestRebind triggers sees the
        // new model; 0x10 makes executeBindings re-read every member and re-register all four
        // observables, but watchers stay as they are because 0x20 is not set.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 5 changed before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration; an unknown
        // slot returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoginTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelLoginType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoginTip(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginTip, int fieldId) {
        // ObservableField.set reports the whole object as field id 0, so other ids are ignored;
        // returning true tells the caller the binding is now dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Marks 0x2, matched by mask 0x32, which refreshes both phone EditTexts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Marks 0x4, matched only by mask 0x34, so only etPassword is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoginType(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoginType, int fieldId) {
        // Marks 0x8, which drives the six visibility updates under mask 0x38.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: changes arriving during this pass set fresh bits and
        // trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginTipGet = null;
        com.xs.enjoy.ui.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneNumberGet = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginTip = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginQQCommand = null;
        boolean viewModelLoginTypeGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginWXCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAgreeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPasswordStatusCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPersonAgreementCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoginType = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyAgreementCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelForgetPasswordCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVercodeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginTypeCommand = null;
        int viewModelLoginTypeViewINVISIBLEViewVISIBLE = 0;
        int viewModelLoginTypeViewGONEViewVISIBLE = 0;
        int viewModelLoginTypeViewVISIBLEViewGONE = 0;

        // 0x3f covers all six flag bits, and each inner test reads only the members whose own bit,
        // 0x10 or 0x20 is set; for example typing a password sets 0x4, only mask 0x34 matches, so
        // only the password is re-read and only etPassword is written.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginTip
                    viewModelLoginTip = viewModel.loginTip;
                }
                // Registers the current loginTip in slot 0, replacing any earlier field; with no
                // view model it passes null, which drops the registration and leaves the tip text
                // null.
                updateRegistration(0, viewModelLoginTip);

                if (viewModelLoginTip != null) {
                    // read viewModel.loginTip.get()
                    viewModelLoginTipGet = viewModelLoginTip.get();
                }
            }
            // Commands are plain fields, not observables, so they are re-read only when the view
            // model is replaced or everything is invalidated; reassigning one inside the view
            // model is not seen until then.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginCommand
                    viewModelLoginCommand = viewModel.loginCommand;
                    // read viewModel.loginWXCommand
                    viewModelLoginWXCommand = viewModel.loginWXCommand;
                    // read viewModel.loginQQCommand
                    viewModelLoginQQCommand = viewModel.loginQQCommand;
                    // read viewModel.vercodeCommand
                    viewModelVercodeCommand = viewModel.vercodeCommand;
                    // read viewModel.personAgreementCommand
                    viewModelPersonAgreementCommand = viewModel.personAgreementCommand;
                    // read viewModel.forgetPasswordCommand
                    viewModelForgetPasswordCommand = viewModel.forgetPasswordCommand;
                    // read viewModel.loginTypeCommand
                    viewModelLoginTypeCommand = viewModel.loginTypeCommand;
                    // read viewModel.privacyAgreementCommand
                    viewModelPrivacyAgreementCommand = viewModel.privacyAgreementCommand;
                    // read viewModel.agreeCommand
                    viewModelAgreeCommand = viewModel.agreeCommand;
                    // read viewModel.passwordStatusCommand
                    viewModelPasswordStatusCommand = viewModel.passwordStatusCommand;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                // Slot 1; the single value read here feeds both phone EditTexts below.
                updateRegistration(1, viewModelPhoneNumber);

                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(2, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginType
                    viewModelLoginType = viewModel.loginType;
                }
                // Slot 3; safeUnbox turns a null field or a null value into false, so without a
                // view model the false layout is shown.
                updateRegistration(3, viewModelLoginType);

                // read viewModel.loginType.get(), null counts as false
                viewModelLoginTypeGet = ViewDataBinding.safeUnbox(viewModelLoginType != null ? viewModelLoginType.get() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelLoginTypeGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelLoginTypeGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.loginType ? View.INVISIBLE : View.VISIBLE
                viewModelLoginTypeViewINVISIBLEViewVISIBLE = ((viewModelLoginTypeGet) ? (View.INVISIBLE) : (View.VISIBLE));
                // read viewModel.loginType ? View.GONE : View.VISIBLE
                viewModelLoginTypeViewGONEViewVISIBLE = ((viewModelLoginTypeGet) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.loginType ? View.VISIBLE : View.GONE
                viewModelLoginTypeViewVISIBLEViewGONE = ((viewModelLoginTypeGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // Watchers are attached only on a full invalidation, which happens once after
        // construction; since they look up mViewModel themselves, a new view model needs no new
        // watcher.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // Hooks each clickable view to its command; with no view model every command is still null
        // here and is passed as null.
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAgree, viewModelAgreeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPasswordStatus, viewModelPasswordStatusCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelVercodeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelForgetPasswordCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelLoginWXCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelLoginQQCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginType, viewModelLoginTypeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPersonAgreement, viewModelPersonAgreementCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPrivacyAgreement, viewModelPrivacyAgreementCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPhoneNumberGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhoneNumberGet);
        }
        // Example: loginType true gives VISIBLE for mboundView11 and mboundView9, INVISIBLE for
        // mboundView12 (still taking space) and GONE for mboundView3, mboundView5 and mboundView8;
        // false makes 11 and 9 GONE and the other four VISIBLE.
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView11.setVisibility(viewModelLoginTypeViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelLoginTypeViewINVISIBLEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelLoginTypeViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelLoginTypeViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelLoginTypeViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelLoginTypeViewVISIBLEViewGONE);
        }
        // Mask 0x31 reruns this on a loginTip change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginTip, viewModelLoginTipGet);
        }
    }
}
