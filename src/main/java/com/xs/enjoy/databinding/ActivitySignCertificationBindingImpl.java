/*
 * Keeps the certification form and the view model's ObservableField<String> values in sync in both
 * directions. Changes reach executeBindings through a dirty-flag bitmask: setViewModel and
 * onFieldChange set bits under the object's lock, and executeBindings snapshots and clears them.
 * It then re-reads only the fields whose masks match, re-registers listeners on them, and pushes
 * text and click commands into the views. In the other direction, six InverseBindingListeners copy
 * EditText text back into the matching fields, but they are attached only on a full rebind (flag
 * 0x800). The constructor ends with invalidateAll, so the first pass binds everything.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

public class ActivitySignCertificationBindingImpl extends ActivitySignCertificationBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array. Slots 13 to 16 are assigned here; slots 0 to 12 are found by mapBindings through
        // view tags.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must agree with the indexes the private constructor reads; for example,
        // the toolbar is cast from bindings[13].
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.cl_state, 14);
        sViewsWithIds.put(R.id.iv_certification, 15);
        sViewsWithIds.put(R.id.tv_certificaton_tip, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Submit view in slot 12. Clicks on it run viewModel.submitCommand.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView12;
    /**
     * Slot 2, which shows viewModel.failReason.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 6, which shows viewModel.birthday and runs birthdayCommand on click.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etAddress's text changes, once executeBindings has attached it with
        // setTextWatcher. It copies the text into viewModel.address. If the view model or its
        // address field is null, the input is dropped. Setting the field fires onFieldChange for
        // slot 4, so a rebind follows. TextViewBindingAdapter.setText leaves the view alone when
        // the text is unchanged, which stops that echo from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // viewModel
            com.xs.enjoy.ui.signcertification.SignCertificationViewModel viewModel = mViewModel;
            // viewModel.address
            androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is checked before its field, so nothing is dereferenced when no view
            // model has been set yet.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    // Triggers flag 0x10 through the registration made in executeBindings. Only
                    // masks with bit 4 (0xc10) match, so only etAddress is rewritten.
                    viewModelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etBankCardNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same steps as the address listener, writing etBankCardName's text into
        // viewModel.bankName. That is slot 6, flag 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankName.get()
            //         is viewModel.bankName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankCardName);
            // viewModel.bankName != null
            boolean viewModelBankNameJavaLangObjectNull = false;
            // viewModel.bankName
            androidx.databinding.ObservableField<java.lang.String> viewModelBankName = null;
            // viewModel
            com.xs.enjoy.ui.signcertification.SignCertificationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankName = viewModel.bankName;

                viewModelBankNameJavaLangObjectNull = (viewModelBankName) != (null);
                if (viewModelBankNameJavaLangObjectNull) {




                    viewModelBankName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etBankCardNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes etBankCardNumber's text into viewModel.bankCardNumber, which is slot 0 and flag
        // 0x1. Null view model or field drops the input.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankCardNumber.get()
            //         is viewModel.bankCardNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankCardNumber);
            // viewModel.bankCardNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelBankCardNumber = null;
            // viewModel.bankCardNumber != null
            boolean viewModelBankCardNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.xs.enjoy.ui.signcertification.SignCertificationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankCardNumber = viewModel.bankCardNumber;

                viewModelBankCardNumberJavaLangObjectNull = (viewModelBankCardNumber) != (null);
                if (viewModelBankCardNumberJavaLangObjectNull) {




                    viewModelBankCardNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etIdCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes etIdCard's text into viewModel.idCard, which is slot 7 and flag 0x80. Null view
        // model or field drops the input.
        @Override
        public void onChange() {
            // Inverse of viewModel.idCard.get()
            //         is viewModel.idCard.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdCard);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idCard != null
            boolean viewModelIdCardJavaLangObjectNull = false;
            // viewModel.idCard
            androidx.databinding.ObservableField<java.lang.String> viewModelIdCard = null;
            // viewModel
            com.xs.enjoy.ui.signcertification.SignCertificationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdCard = viewModel.idCard;

                viewModelIdCardJavaLangObjectNull = (viewModelIdCard) != (null);
                if (viewModelIdCardJavaLangObjectNull) {




                    viewModelIdCard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes etName's text into viewModel.name, which is slot 8 and flag 0x100. Null view
        // model or field drops the input.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            com.xs.enjoy.ui.signcertification.SignCertificationViewModel viewModel = mViewModel;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes etPhoneNumber's text into viewModel.phoneNumber, which is slot 2 and flag 0x4.
        // Null view model or field drops the input.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel
            com.xs.enjoy.ui.signcertification.SignCertificationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills an array of 17 slots: tags locate slots 0 to 12, and
     * sViewsWithIds supplies 13 to 16. The private constructor then casts each slot to its view
     * type.
     */
    public ActivitySignCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySignCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots (0 to 8) that updateRegistration and onFieldChange
        // share. The argument order must match the base constructor's parameter order. For
        // example, etAddress comes from slot 9, etName from slot 3 and tvCertificatonStatus from
        // slot 1.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.etAddress.setTag(null);
        this.etBankCardName.setTag(null);
        this.etBankCardNumber.setTag(null);
        this.etIdCard.setTag(null);
        this.etName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.ivIdcardAvatar.setTag(null);
        this.ivIdcardCountry.setTag(null);
        // The root and three untagged-id views are kept only in private fields, because the base
        // class exposes no field for them.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.coorchice.library.SuperTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCertificatonStatus.setTag(null);
        // Stores this binding on root so that DataBindingUtil can later look it up from the view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-rebind flag. The
        // first executeBindings therefore reads every field and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 (flag 11) matches every mask in executeBindings;
                // for example, 0x800 & 0xc01 is non-zero, so all nine fields and all commands are
                // re-read. It is also the only flag that attaches the text watchers.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true whenever any flag is set, including right after construction and before the
        // first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes generic variable ids to the typed setters. 5 is the same id that setViewModel
        // passes to notifyPropertyChanged. Any other id returns false, so callers can tell the
        // variable was not accepted. A wrong object type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setCertification((com.xs.enjoy.model.CertificationModel) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.signcertification.SignCertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCertification(@Nullable com.xs.enjoy.model.CertificationModel Certification) {
        // Stores the reference that getCertification returns. Unlike setViewModel, it sets no
        // dirty flag and requests no rebind.
        this.mCertification = Certification;
    }

    public void setViewModel(@Nullable com.xs.enjoy.ui.signcertification.SignCertificationViewModel ViewModel) {
        // The field is set before the flag, so the pass that the flag triggers sees the new model.
        // 0x400 (flag 10) is in every field mask, so all nine fields are re-registered against the
        // new model and all commands are re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that variable 5 changed, before the rebind is
        // requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBankCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCertificationTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFailReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBankCardNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelBankCardNumber, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed, and only
        // then is the bit set. For example, a bankCardNumber change sets 0x1. Only the 0xc01 mask
        // contains bit 0, so just etBankCardNumber's text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        // Bit 0x2 matches only the 0xc02 mask, so a birthday change rewrites mboundView6 and
        // nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCertificationTip(androidx.databinding.ObservableField<java.lang.String> ViewModelCertificationTip, int fieldId) {
        // Bit 0x8 matches only the 0xc08 mask, so a certificationTip change rewrites
        // tvCertificatonStatus's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailReason(androidx.databinding.ObservableField<java.lang.String> ViewModelFailReason, int fieldId) {
        // Bit 0x20 matches only the 0xc20 mask, which updates mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankName(androidx.databinding.ObservableField<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdCard(androidx.databinding.ObservableField<java.lang.String> ViewModelIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x100 pairs with mask 0xd00, which is 0x800 | 0x400 | 0x100, and that mask updates
        // etName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change that arrives while the
        // views update sets a fresh bit for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBankCardNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        com.xs.enjoy.ui.signcertification.SignCertificationViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneNumberGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelIdcardCountryCommand = null;
        java.lang.String viewModelIdCardGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFailReason = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankCardNumber = null;
        java.lang.String viewModelCertificationTipGet = null;
        java.lang.String viewModelNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBirthdayCommand = null;
        java.lang.String viewModelBirthdayGet = null;
        java.lang.String viewModelBankNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelFailReasonGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelIdcardAvatarCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCertificationTip = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdCard = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelResetSumbitCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankName = null;

        // 0xdff covers flags 0 to 8, 10 and 11, which is every bit except 9 (certification). When
        // none is set, every local stays null and no view-update block below matches either.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each block tests its own bit plus 0xc00, which covers a replaced view model or a
            // full rebind. updateRegistration(0, ...) moves slot 0's listener to the current field
            // and drops any earlier one, even when the field is null.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCardNumber
                        viewModelBankCardNumber = viewModel.bankCardNumber;
                    }
                    updateRegistration(0, viewModelBankCardNumber);


                    // A null field leaves the value null, and that null is what setText receives
                    // below.
                    if (viewModelBankCardNumber != null) {
                        // read viewModel.bankCardNumber.get()
                        viewModelBankCardNumberGet = viewModelBankCardNumber.get();
                    }
            }
            // Commands are plain fields, not observables, so they are re-read only when the view
            // model is replaced or on a full rebind. A new command object assigned on the same
            // view model reaches the views only then.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resetSumbitCommand
                        viewModelResetSumbitCommand = viewModel.resetSumbitCommand;
                        // read viewModel.idcardCountryCommand
                        viewModelIdcardCountryCommand = viewModel.idcardCountryCommand;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.birthdayCommand
                        viewModelBirthdayCommand = viewModel.birthdayCommand;
                        // read viewModel.idcardAvatarCommand
                        viewModelIdcardAvatarCommand = viewModel.idcardAvatarCommand;
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.birthday;
                    }
                    // Slot 1 must match case 1 in onFieldChange, or a birthday change would set
                    // the wrong bit.
                    updateRegistration(1, viewModelBirthday);


                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.get()
                        viewModelBirthdayGet = viewModelBirthday.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    updateRegistration(2, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.certificationTip
                        viewModelCertificationTip = viewModel.certificationTip;
                    }
                    updateRegistration(3, viewModelCertificationTip);


                    if (viewModelCertificationTip != null) {
                        // read viewModel.certificationTip.get()
                        viewModelCertificationTipGet = viewModelCertificationTip.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(4, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.failReason
                        viewModelFailReason = viewModel.failReason;
                    }
                    updateRegistration(5, viewModelFailReason);


                    if (viewModelFailReason != null) {
                        // read viewModel.failReason.get()
                        viewModelFailReasonGet = viewModelFailReason.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.bankName;
                    }
                    updateRegistration(6, viewModelBankName);


                    if (viewModelBankName != null) {
                        // read viewModel.bankName.get()
                        viewModelBankNameGet = viewModelBankName.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCard
                        viewModelIdCard = viewModel.idCard;
                    }
                    updateRegistration(7, viewModelIdCard);


                    if (viewModelIdCard != null) {
                        // read viewModel.idCard.get()
                        viewModelIdCardGet = viewModelIdCard.get();
                    }
            }
            // The name block tests 0xd00 because its bit is 0x100, not part of the low byte as the
            // other fields' bits are.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(8, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc10L) != 0) {

            // View updates reuse the masks of the reads above, so each setText receives the value
            // read in this same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the full-rebind flag attaches the watchers, so they are installed after
            // invalidateAll and not on every text change. Without them, typing would never reach
            // the view model. The three null callbacks leave the inverse listener as the only
            // action.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankCardName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankCardNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankCardNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Applied after the watchers are attached on a full pass. Because setText skips equal
            // text, an echo from the inverse listener does not trigger another write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankCardName, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankCardNumber, viewModelBankCardNumberGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, viewModelIdCardGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Clicks on each view run the matching view model command: the avatar and country
            // images, the submit view, the birthday text, and the status text, which runs
            // resetSumbitCommand. A null view model passes null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivIdcardAvatar, viewModelIdcardAvatarCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivIdcardCountry, viewModelIdcardCountryCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelSubmitCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelBirthdayCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCertificatonStatus, viewModelResetSumbitCommand, false);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Fail reason and birthday are display-only text views, updated from their own flags
            // 0x20 and 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFailReasonGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // tvCertificatonStatus shows certificationTip while its click is bound separately to
            // resetSumbitCommand above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertificatonStatus, viewModelCertificationTipGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bankCardNumber
        flag 1 (0x2L): viewModel.birthday
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.certificationTip
        flag 4 (0x10L): viewModel.address
        flag 5 (0x20L): viewModel.failReason
        flag 6 (0x40L): viewModel.bankName
        flag 7 (0x80L): viewModel.idCard
        flag 8 (0x100L): viewModel.name
        flag 9 (0x200L): certification
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
