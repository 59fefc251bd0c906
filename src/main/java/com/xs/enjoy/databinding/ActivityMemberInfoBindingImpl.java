/*
 * Binds the activity_member_info views to a MemberInfoViewModel. Observable fields flow one way
 * into texts and visibilities, click commands go onto several views, and text flows back from
 * three EditTexts and the birthday TextView. Changes are recorded as bits in mDirtyFlags:
 * setViewModel sets 0x80, an observed field's notification sets its own bit through onFieldChange,
 * and invalidateAll sets 0x100; each one requests a rebind. executeBindings then snapshots and
 * clears the bits, re-reads only the fields whose masks match, re-registers observers with
 * updateRegistration and writes the results into the views. Typed text returns through the
 * InverseBindingListener fields, which the text watchers installed under bit 0x100 call after each
 * edit.
 */
package com.xs.enjoy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xs.enjoy.R;

@SuppressWarnings("deprecation")
public class ActivityMemberInfoBindingImpl extends ActivityMemberInfoBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression are located by id. Here only the toolbar
     * is, and it lands in slot 13 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * EditText that shows viewModel.inviteCode; edits return through
     * mboundView10androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    /**
     * Shows viewModel.birthday. It also gets a text watcher, so its text flows back, and a click
     * binding to brithdayCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * EditText for viewModel.personalSignature, two-way through
     * mboundView12androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * EditText for viewModel.nickName, two-way through mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * mboundView6 and mboundView8 both click through to sexCommand. Their visibility combines
     * isReg and sex, as worked out in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shown or hidden together with the two sex icons: VISIBLE only when isReg is 0 or null.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of mboundView10 and copies its current text into
        // viewModel.inviteCode. It reads mViewModel at edit time, so it follows a replaced view
        // model. If the view model or its field is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.inviteCode.get()
            //         is viewModel.inviteCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // viewModel.inviteCode != null
            boolean viewModelInviteCodeJavaLangObjectNull = false;
            // viewModel.inviteCode
            androidx.databinding.ObservableField<java.lang.String> viewModelInviteCode = null;
            // viewModel
            com.xs.enjoy.ui.memberinfo.MemberInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInviteCode = viewModel.inviteCode;

                viewModelInviteCodeJavaLangObjectNull = (viewModelInviteCode) != (null);
                if (viewModelInviteCodeJavaLangObjectNull) {

                    // set() notifies the field's observers, which reaches
                    // onChangeViewModelInviteCode (bit 0x10) and schedules a rebind. That rebind
                    // writes the same text back into the EditText.
                    viewModelInviteCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the birthday TextView: its text goes into viewModel.birthday when the
        // view model and the field are both non-null.
        @Override
        public void onChange() {
            // Inverse of viewModel.birthday.get()
            //         is viewModel.birthday.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // viewModel.birthday != null
            boolean viewModelBirthdayJavaLangObjectNull = false;
            // viewModel.birthday
            androidx.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.xs.enjoy.ui.memberinfo.MemberInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBirthday = viewModel.birthday;

                viewModelBirthdayJavaLangObjectNull = (viewModelBirthday) != (null);
                if (viewModelBirthdayJavaLangObjectNull) {

                    viewModelBirthday.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView12 and viewModel.personalSignature.
        @Override
        public void onChange() {
            // Inverse of viewModel.personalSignature.get()
            //         is viewModel.personalSignature.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
            // viewModel.personalSignature != null
            boolean viewModelPersonalSignatureJavaLangObjectNull = false;
            // viewModel.personalSignature
            androidx.databinding.ObservableField<java.lang.String> viewModelPersonalSignature = null;
            // viewModel
            com.xs.enjoy.ui.memberinfo.MemberInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPersonalSignature = viewModel.personalSignature;

                viewModelPersonalSignatureJavaLangObjectNull = (viewModelPersonalSignature) != (null);
                if (viewModelPersonalSignatureJavaLangObjectNull) {

                    viewModelPersonalSignature.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView4 and viewModel.nickName.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.nickName
            androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.xs.enjoy.ui.memberinfo.MemberInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNickName = viewModel.nickName;

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {

                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-slot array (indices 0 to 13) with the layout's
        // bound views, by binding tag or through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed-field slots, 0 to 6, that updateRegistration and
        // onFieldChange use. Slots 3, 7, 5 and 13 hold the avatar, the man icon, the woman icon
        // and the toolbar.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // Clears the tags that mapBindings used to find each view, now that the views are held in
        // fields.
        this.ivAvatar.setTag(null);
        this.ivSexMan.setTag(null);
        this.ivSexWoman.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the root view
        // later.
        setRootTag(root);
        // Sets bit 0x100. Every mask tested in executeBindings includes 0x100, so the first pass
        // binds everything and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so pending bits are replaced. All sections still run
                // because each mask (for example 0x181 or 0x1a4) contains 0x100. During
                // construction this also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left unprocessed by executeBindings counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 5, the view model, is accepted. A non-null value of another type fails
        // the cast with ClassCastException. Any other id returns false and changes nothing.
        boolean variableSet = true;
        // 5: viewModel variable id
        if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.memberinfo.MemberInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.xs.enjoy.ui.memberinfo.MemberInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in every view-model mask (0x180 to 0x1c0), so the next pass
            // re-reads every field and command. It does not include 0x100, so the text watchers
            // are not reinstalled.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 birthday, 1
        // title, 2 isReg, 3 personalSignature, 4 inviteCode, 5 sex, 6 nickName. Any other id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsReg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPersonalSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSex((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        // Only fieldId 0, the whole-object notification that ObservableField.set sends, marks bit
        // 0x1. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x2 re-runs only the title read and the title text update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsReg, int fieldId) {
        // Bit 0x4 matches both isReg masks, 0x184 and 0x1a4. It therefore refreshes the sex icons
        // and mboundView9 as well as mboundView6 and mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonalSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonalSignature, int fieldId) {
        // Bit 0x8 refreshes only the personal-signature text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviteCode(androidx.databinding.ObservableField<java.lang.String> ViewModelInviteCode, int fieldId) {
        // Bit 0x10 refreshes only the invite-code text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSex, int fieldId) {
        // Bit 0x20 falls only in mask 0x1a4, so a sex change re-evaluates mboundView6 and
        // mboundView8. The icons controlled by mask 0x184 are left as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        // Bit 0x40 refreshes only the nickname text.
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
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A notification that arrives during this pass
        // then sets bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsNotRegViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelPersonalSignatureGet = null;
        java.lang.String viewModelInviteCodeGet = null;
        java.lang.String viewModelBirthdayGet = null;
        java.lang.String viewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPersonalSignature = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInviteCode = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsReg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSex = null;
        int viewModelIsRegGet = 0;
        boolean viewModelIsNotReg = false;
        boolean viewModelIsRegInt1 = false;
        // Read once per pass. When it is null, every field and command stays null, isReg counts as
        // 0, and the sex icons, mboundView6 and mboundView8 all become VISIBLE.
        com.xs.enjoy.ui.memberinfo.MemberInfoViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSexCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAvatarCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFinishCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBrithdayCommand = null;
        java.lang.Boolean viewModelSexGet = null;
        boolean viewModelIsNotRegOrNotViewModelSexGet = false;
        boolean viewModelIsNotRegOrViewModelSexGet = false;
        int mboundView6Visibility = 0;
        int mboundView8Visibility = 0;

        // 0x1ff covers the nine recorded bits. Bits at 0x200 and above are set only inside this
        // method, to route the isReg and sex branches.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is birthday, view model and full invalidation, the three cases where the
            // birthday text can change.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.birthday;
                    }
                    // Points slot 0 at the current field object. A null field drops the
                    // registration. The slot number must match case 0 in onFieldChange.
                    updateRegistration(0, viewModelBirthday);


                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.get()
                        viewModelBirthdayGet = viewModelBirthday.get();
                    }
            }
            // Commands are re-read only when the view model is replaced or everything is
            // invalidated; a field change never touches them.
            if ((dirtyFlags & 0x180L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                        // read viewModel.avatarCommand
                        viewModelAvatarCommand = viewModel.avatarCommand;
                        // read viewModel.sexCommand
                        viewModelSexCommand = viewModel.sexCommand;
                        // read viewModel.brithdayCommand
                        viewModelBrithdayCommand = viewModel.brithdayCommand;
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x1a4 includes the sex bit 0x20 because mboundView6 and mboundView8 depend on isReg
            // and sex together, so a sex change also re-reads isReg.
            if ((dirtyFlags & 0x1a4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReg
                        viewModelIsReg = viewModel.isReg;
                    }
                    updateRegistration(2, viewModelIsReg);


                    // read safeUnbox(viewModel.isReg.get())
                    viewModelIsRegGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReg != null ? viewModelIsReg.get() : null);


                // read viewModel.isReg.get() == 0
                viewModelIsNotReg = viewModelIsRegGet == 0;
                // safeUnbox turns a null isReg into 0, so a missing value counts the same as 0.
                // For any non-zero isReg, bits 0x800 and 0x8000 are set, and they request the
                // isReg == 1 test further down.
                if((dirtyFlags & 0x1a4L) != 0) {
                    if(viewModelIsNotReg) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsNotReg) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // For example, isReg 0 or null gives VISIBLE, while isReg 1 or 2 gives GONE.
                if((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.isReg.get() == 0 ? View.VISIBLE : View.GONE
                    viewModelIsNotRegViewVISIBLEViewGONE = viewModelIsNotReg ? View.VISIBLE : View.GONE;
                }
            }
            // 0x188 is personal signature, view model and full invalidation.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personalSignature
                        viewModelPersonalSignature = viewModel.personalSignature;
                    }
                    updateRegistration(3, viewModelPersonalSignature);


                    if (viewModelPersonalSignature != null) {
                        // read viewModel.personalSignature.get()
                        viewModelPersonalSignatureGet = viewModelPersonalSignature.get();
                    }
            }
            // 0x190 is invite code, view model and full invalidation.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inviteCode
                        viewModelInviteCode = viewModel.inviteCode;
                    }
                    updateRegistration(4, viewModelInviteCode);


                    if (viewModelInviteCode != null) {
                        // read viewModel.inviteCode.get()
                        viewModelInviteCodeGet = viewModelInviteCode.get();
                    }
            }
            // 0x1c0 is nickname, view model and full invalidation.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(6, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // Reached only on the non-zero isReg branch, through 0x800 or 0x8000.
        if ((dirtyFlags & 0x8800L) != 0) {


            // read viewModel.isReg.get() == 1
            viewModelIsRegInt1 = viewModelIsRegGet == 1;
            // 0x40000 means isReg == 1, so mboundView6's visibility needs the sex value.
            if((dirtyFlags & 0x8000L) != 0) {
                if(viewModelIsRegInt1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // 0x400000 means isReg == 1, so mboundView8 needs the negated sex value.
            if ((dirtyFlags & 0x800L) != 0) {
                if(viewModelIsRegInt1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // sex is read and registered in slot 5 only when isReg == 1. With isReg 0 or 2, this pass
        // does not read it.
        if ((dirtyFlags & 0x440000L) != 0) {
            if (viewModel != null) {
                // read viewModel.sex
                viewModelSex = viewModel.sex;
            }
            updateRegistration(5, viewModelSex);


            if (viewModelSex != null) {
                // read viewModel.sex.get()
                viewModelSexGet = viewModelSex.get();
            }
            // A null sex unboxes to false, so its negation is true and mboundView8 is shown.
            if ((dirtyFlags & 0x400000L) != 0) {
                // read !safeUnbox(viewModel.sex.get())
                viewModelIsNotRegOrNotViewModelSexGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelSexGet);
            }
        }
        // mboundView6 candidate: the sex value when isReg == 1, false for any other non-zero
        // isReg.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read viewModel.isReg.get() == 1 ? viewModel.sex.get() : false
                viewModelIsNotRegOrViewModelSexGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRegInt1 ? viewModelSexGet : java.lang.Boolean.FALSE);
        }
        // Resets the mboundView8 candidate unless isReg is non-zero and equal to 1.
        if ((dirtyFlags & 0x800L) == 0 || !viewModelIsRegInt1) {
                viewModelIsNotRegOrNotViewModelSexGet = false;
        }
        // isReg 0 forces both candidates true. Traced cases: isReg 0 shows both views; isReg 1
        // with sex TRUE shows mboundView6 and hides mboundView8; isReg 1 with sex FALSE or null
        // does the opposite; isReg 2 hides both.
        if ((dirtyFlags & 0x1a4L) != 0) {
            if (viewModelIsNotReg) {
                viewModelIsNotRegOrNotViewModelSexGet = true;
                viewModelIsNotRegOrViewModelSexGet = true;
            }
            if((dirtyFlags & 0x1a4L) != 0) {
                if(viewModelIsNotRegOrNotViewModelSexGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x1a4L) != 0) {
                if(viewModelIsNotRegOrViewModelSexGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            mboundView8Visibility = viewModelIsNotRegOrNotViewModelSexGet ? View.VISIBLE : View.GONE;
            mboundView6Visibility = viewModelIsNotRegOrViewModelSexGet ? View.VISIBLE : View.GONE;
        }
        // Click bindings run only on view-model replacement or full invalidation. Both sex icons
        // and mboundView6 and mboundView8 share sexCommand.
        if ((dirtyFlags & 0x180L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAvatar, viewModelAvatarCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSexMan, viewModelSexCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSexWoman, viewModelSexCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelBrithdayCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelFinishCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSexCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelSexCommand, false);
        }
        // Mask 0x184 leaves out the sex bit, so a sex change alone never changes these three
        // views.
        if ((dirtyFlags & 0x184L) != 0) {

                this.ivSexMan.setVisibility(viewModelIsNotRegViewVISIBLEViewGONE);
                this.ivSexWoman.setVisibility(viewModelIsNotRegViewVISIBLEViewGONE);
                this.mboundView9.setVisibility(viewModelIsNotRegViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
        // This is what stops the loop where a typed value is set on the field and then written
        // back.
        if ((dirtyFlags & 0x182L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelInviteCodeGet);
        }
        // Only invalidateAll sets 0x100, so the watchers are installed once per full invalidation
        // and not again on setViewModel.
        if ((dirtyFlags & 0x100L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // Writes the birthday into the same TextView whose watcher pushes its text back into
        // viewModel.birthday.
        if ((dirtyFlags & 0x181L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelPersonalSignatureGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNickNameGet);
        }
        // Applies the mboundView6 and mboundView8 results computed from isReg and sex above.
        if ((dirtyFlags & 0x1a4L) != 0) {

                this.mboundView6.setVisibility(mboundView6Visibility);
                this.mboundView8.setVisibility(mboundView8Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.birthday
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.isReg
        flag 3 (0x8L): viewModel.personalSignature
        flag 4 (0x10L): viewModel.inviteCode
        flag 5 (0x20L): viewModel.sex
        flag 6 (0x40L): viewModel.nickName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): android.databinding.inverseBindingEnabled
    flag mapping end*/
}
