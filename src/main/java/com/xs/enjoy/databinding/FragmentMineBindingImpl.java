/*
 * Binds a layout to a MemberBean and a MineFragmentViewModel: member values fill five text views,
 * five observable string counts from the view model fill five more, and seventeen view-model
 * commands become click handlers on eighteen views. The setters and observable callbacks only set
 * bits in mDirtyFlags under the object lock and then request a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose masks overlap them. The constructor
 * maps 34 view slots, keeps the ones it needs, and calls invalidateAll so the first pass refreshes
 * every view.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xs.enjoy.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives slots 29 to 33 of the bindings array to views that carry an id but no expression; the
     * private constructor hands those slots to the superclass's view fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_avatar, 29);
        sViewsWithIds.put(R.id.iv_avatar, 30);
        sViewsWithIds.put(R.id.iv_vip, 31);
        sViewsWithIds.put(R.id.iv_sex, 32);
        sViewsWithIds.put(R.id.switch_dark, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN field holds slot N of the bindings array; slots 6, 10 and 29 to 33 go to
     * the superclass instead.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView15;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView16;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView17;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView18;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView20;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 34-entry array (slots 0 to 33), placing id-only
     * views by sViewsWithIds; the private constructor then takes views out by slot.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable slots (0 to 4) used by updateRegistration and
        // onFieldChange; the superclass gets slots 30, 32, 31, 29, 6, 10 and 33 in that order.
        super(bindingComponent, root, 5
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.github.iielse.switchbutton.SwitchView) bindings[33]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, so no
        // layout tag remains on the view.
        this.llFabulous.setTag(null);
        this.llFans.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.coorchice.library.SuperTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so texts and click handlers are set
        // even if neither variable is ever assigned; with both null, texts become null or the
        // zero-based member strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x10 mark the five observable counts (slots 0 to 4), 0x20 the
                // member, 0x40 the view model and 0x80 a full refresh; assigning instead of OR-ing
                // loses nothing because every mask tested in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row can fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and change handlers write them with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 4 to setMember, 5 to setViewModel; any other id leaves the
     * binding untouched and returns false. A value of the wrong type for id 4 or 5 fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setMember((com.xs.enjoy.bean.MemberBean) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.main.mine.MineFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x20, which lies in 0xa0 but not in 0xdf; for example 0x20 & 0xa0 = 0x20 so
     * the member texts rebuild, while 0x20 & 0xdf = 0 so all view-model reads are skipped.
     */
    @Override
    public void setMember(@Nullable com.xs.enjoy.bean.MemberBean Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's property 4, the same id setVariable routes here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x40 lies inside 0xdf and every per-field mask from 0xc0 to 0xd0, so a new view model
     * re-reads all commands, re-registers all five observables and resets every view-model text.
     */
    @Override
    public void setViewModel(@Nullable com.xs.enjoy.ui.main.mine.MineFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Property 5 is the id setVariable routes to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called for a change on observable slot localFieldId, as registered by updateRegistration in
     * executeBindings; a true result makes the base class request a rebind, and unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFollowCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFansCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWithdrawMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBlackListCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFollowCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowCount, int fieldId) {
        // fieldId 0 stands for a change of the whole observable, which is what setting an
        // ObservableField reports; any other id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFansCount, int fieldId) {
        // Same rule as the follow count, but bit 0x2 drives the fans text through mask 0xc2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelWithdrawMoney, int fieldId) {
        // Bit 0x4 drives the withdraw-money text through mask 0xc4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeCount, int fieldId) {
        // Bit 0x8 drives the like-count text through mask 0xc8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlackListCount(androidx.databinding.ObservableField<java.lang.String> ViewModelBlackListCount, int fieldId) {
        // Bit 0x10 drives the black-list text through mask 0xd0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass that requestRebind scheduled: it first computes values for only the groups
     * whose masks hit the dirty bits, then pushes those values to views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving while this pass
        // runs sets fresh bits and brings another pass, and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0 or null, so a null member or view model leaves texts null or
        // zero-based and click commands null.
        int memberGold_coin = 0;
        int memberCrown = 0;
        java.lang.String java_lang_StringMemberGold_coin = null;
        java.lang.String java_lang_StringId = null;
        java.lang.String viewModelWithdrawMoneyGet = null;
        java.lang.String java_lang_StringMemberNickname = null;
        // The variables are copied once into locals, so the whole pass works on the same member
        // and view model objects.
        com.xs.enjoy.bean.MemberBean member = mMember;
        java.lang.String viewModelFollowCountGet = null;
        java.lang.String java_lang_StringMemberCrown = null;
        int scalarMemberId = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBlackListCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWithdrawMoney = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBlackListCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConcernsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoldCoinCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyDriftBottleCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEarningsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVipCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSigningCertificationCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMemberInfoCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnlineServiceCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCrownCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyGiftCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyInterestedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVipPrivilegeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSettingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMyInviteCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLikeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFansCommand = null;
        java.lang.String viewModelFansCountGet = null;
        com.xs.enjoy.ui.main.mine.MineFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelLikeCountGet = null;
        java.lang.String viewModelBlackListCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFansCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFollowCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeCount = null;
        java.lang.String java_lang_StringMemberSign = null;

        // Mask 0xa0: member replaced or full refresh. A null member keeps the numeric reads at 0,
        // giving "0" for gold and crown and "ID：0"; a member with id 1024 gives "ID：1024".
        if ((dirtyFlags & 0xa0L) != 0) {

                if (member != null) {
                    // read member.getCrown()
                    memberCrown = member.getCrown();
                    // read member.getSign()
                    java_lang_StringMemberSign = member.getSign();
                    // read member.getNickname()
                    java_lang_StringMemberNickname = member.getNickname();
                    // read member.getGold_coin()
                    memberGold_coin = member.getGold_coin();
                    // read member.getId()
                    scalarMemberId = member.getId();
                }
                // read String.valueOf(member.getGold_coin())
                java_lang_StringMemberGold_coin = java.lang.String.valueOf(memberGold_coin);
                // read "ID：" + member.getId()
                java_lang_StringId = "ID：" + scalarMemberId;
                // read String.valueOf(member.getCrown())
                java_lang_StringMemberCrown = java.lang.String.valueOf(memberCrown);
        }
        // 0xdf covers every bit except 0x20, so a change to the member alone skips all view-model
        // work.
        if ((dirtyFlags & 0xdfL) != 0) {

            // Commands are re-read only when the view model is replaced or everything is
            // invalidated; a count change alone, such as 0x2, misses 0xc0.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.concernsCommand
                        viewModelConcernsCommand = viewModel.concernsCommand;
                        // read viewModel.blackListCommand
                        viewModelBlackListCommand = viewModel.blackListCommand;
                        // read viewModel.goldCoinCommand
                        viewModelGoldCoinCommand = viewModel.goldCoinCommand;
                        // read viewModel.myDriftBottleCommand
                        viewModelMyDriftBottleCommand = viewModel.myDriftBottleCommand;
                        // read viewModel.earningsCommand
                        viewModelEarningsCommand = viewModel.earningsCommand;
                        // read viewModel.vipCommand
                        viewModelVipCommand = viewModel.vipCommand;
                        // read viewModel.signingCertificationCommand
                        viewModelSigningCertificationCommand = viewModel.signingCertificationCommand;
                        // read viewModel.memberInfoCommand
                        viewModelMemberInfoCommand = viewModel.memberInfoCommand;
                        // read viewModel.onlineServiceCommand
                        viewModelOnlineServiceCommand = viewModel.onlineServiceCommand;
                        // read viewModel.crownCommand
                        viewModelCrownCommand = viewModel.crownCommand;
                        // read viewModel.myGiftCommand
                        viewModelMyGiftCommand = viewModel.myGiftCommand;
                        // read viewModel.myInterestedCommand
                        viewModelMyInterestedCommand = viewModel.myInterestedCommand;
                        // read viewModel.vipPrivilegeCommand
                        viewModelVipPrivilegeCommand = viewModel.vipPrivilegeCommand;
                        // read viewModel.settingCommand
                        viewModelSettingCommand = viewModel.settingCommand;
                        // read viewModel.myInviteCode
                        viewModelMyInviteCode = viewModel.myInviteCode;
                        // read viewModel.likeCommand
                        viewModelLikeCommand = viewModel.likeCommand;
                        // read viewModel.fansCommand
                        viewModelFansCommand = viewModel.fansCommand;
                    }
            }
            // Mask 0xc1: follow count changed, view model replaced, or full refresh.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followCount
                        viewModelFollowCount = viewModel.followCount;
                    }
                    // Moves slot 0's listener to the current field; with no view model the field
                    // is null, which drops the earlier registration so the old field no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelFollowCount);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fansCount
                        viewModelFansCount = viewModel.fansCount;
                    }
                    // Slot 1 listener, kept in step with onChangeViewModelFansCount.
                    updateRegistration(1, viewModelFansCount);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawMoney
                        viewModelWithdrawMoney = viewModel.withdrawMoney;
                    }
                    // Slot 2 listener for the withdraw-money field.
                    updateRegistration(2, viewModelWithdrawMoney);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.likeCount;
                    }
                    // Slot 3 listener for the like-count field.
                    updateRegistration(3, viewModelLikeCount);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.blackListCount
                        viewModelBlackListCount = viewModel.blackListCount;
                    }
                    // Slot 4 listener for the black-list field.
                    updateRegistration(4, viewModelBlackListCount);
            }
                // A field not fetched in this pass stays null and so yields a null value, but its
                // text view is not written below, because the same mask guards both the fetch and
                // the setText.
                if (viewModelFollowCount != null) {
                    // read viewModel.followCount.get()
                    viewModelFollowCountGet = viewModelFollowCount.get();
                }
                if (viewModelFansCount != null) {
                    // read viewModel.fansCount.get()
                    viewModelFansCountGet = viewModelFansCount.get();
                }
                if (viewModelWithdrawMoney != null) {
                    // read viewModel.withdrawMoney.get()
                    viewModelWithdrawMoneyGet = viewModelWithdrawMoney.get();
                }
                if (viewModelLikeCount != null) {
                    // read viewModel.likeCount.get()
                    viewModelLikeCountGet = viewModelLikeCount.get();
                }
                if (viewModelBlackListCount != null) {
                    // read viewModel.blackListCount.get()
                    viewModelBlackListCountGet = viewModelBlackListCount.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Click commands are attached only when the view model changes or everything is
            // invalidated; every call passes false as the third argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llFabulous, viewModelLikeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llFans, viewModelFansCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSettingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelBlackListCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelVipCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelSigningCertificationCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelMyGiftCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelMyInterestedCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelVipPrivilegeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelMyDriftBottleCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelMemberInfoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, viewModelOnlineServiceCommand, false);
            // Slots 21 and 22 share the myInviteCode command, so both views trigger the same
            // action.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, viewModelMyInviteCode, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView22, viewModelMyInviteCode, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView23, viewModelCrownCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView25, viewModelGoldCoinCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView27, viewModelEarningsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelConcernsCommand, false);
        }
        // Each text is pushed under the mask that fetched its value; the fans count goes to slot
        // 11 under 0xc2.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelFansCountGet);
        }
        // Black-list count goes to slot 13 under 0xd0.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelBlackListCountGet);
        }
        // Member texts for crown, gold coin, nickname, ID line and signature go to slots 24, 26,
        // 3, 4 and 5.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, java_lang_StringMemberCrown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, java_lang_StringMemberGold_coin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, java_lang_StringMemberNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, java_lang_StringId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, java_lang_StringMemberSign);
        }
        // Withdraw money goes to slot 28 under 0xc4.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelWithdrawMoneyGet);
        }
        // Like count goes to slot 7 under 0xc8.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLikeCountGet);
        }
        // Follow count goes to slot 9 under 0xc1.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelFollowCountGet);
        }
    }
}
