/*
 * Connects a user-home view model to an inflated layout by copying its observable text and flags
 * into views and wiring its click commands. The pending work is one bitmask, mDirtyFlags.
 * setViewModel sets bit 0x100. invalidateAll sets bit 0x200. A change on any of the eight
 * observables sets its own bit, 0x1 to 0x80, through onFieldChange. executeBindings then takes the
 * mask and clears it under the lock, reads only the view-model values whose bits are set, and
 * writes only the views that depend on them. It also re-registers each observable it reads, so
 * that later changes come back to onFieldChange.
 */
package com.xs.enjoy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.xs.enjoy.R;
import com.xs.enjoy.ui.userhome.UserHomeViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityUserHomeBindingImpl extends ActivityUserHomeBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; ids take slots 21 to 31, and slots 0 to
     * 20 are filled with views located without an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 21);
        sViewsWithIds.put(R.id.ll_info, 22);
        sViewsWithIds.put(R.id.iv_sex, 23);
        sViewsWithIds.put(R.id.iv_gift_guard, 24);
        sViewsWithIds.put(R.id.iv_gift_to_avatar, 25);
        sViewsWithIds.put(R.id.iv_gift_from_avatar, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.iv_toolbar, 28);
        sViewsWithIds.put(R.id.tv_tent, 29);
        sViewsWithIds.put(R.id.tv_admirer, 30);
        sViewsWithIds.put(R.id.view_pager, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundView field holds a layout view with no id; the number in its name is the slot it
     * was read from in the bindings array, so mboundView10 comes from bindings[10].
     */
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView14;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView16;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView18;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView12;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView15;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView17;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the root view once and fills a 32-slot array, which the private
     * constructor then casts into typed fields.
     */
    public ActivityUserHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityUserHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observable slots, matching the cases 0 to 7 handled
        // in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[26]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (com.coorchice.library.SuperTextView) bindings[19]
            , (com.coorchice.library.SuperTextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (androidx.viewpager2.widget.ViewPager2) bindings[31]
            );
        // Each mapped view without an id has its tag cleared once it has been captured, leaving
        // the tag free for other use.
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.coorchice.library.SuperTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.coorchice.library.SuperTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.coorchice.library.SuperTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlGuard.setTag(null);
        this.tvChat.setTag(null);
        this.tvFollow.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPersonalIgnature.setTag(null);
        setRootTag(root);
        // Queues a first full bind so the views show the view model's values as soon as one is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the mask with just the invalidate bit 0x200 is enough, because every branch in
        // executeBindings tests a mask that includes 0x200.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value of mDirtyFlags, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one this binding accepts, for the view model; any other id
        // leaves the state untouched and returns false, and a value of the wrong type fails at the
        // cast.
        if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.userhome.UserHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.xs.enjoy.ui.userhome.UserHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 alone re-runs every branch in executeBindings, because each branch mask
            // includes it; this also re-reads the click commands, which are plain fields and not
            // observed.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding that variable 5 changed before the rebind is
        // requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; slot 0 is isMine, slots 1
        // to 6 are the string fields in case order, and slot 7 is type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFollowCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFansCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPersonalignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCharmValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelType((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMine(androidx.databinding.ObservableBoolean ViewModelIsMine, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean and ObservableField report
        // from set, so only that marks bit 0x1; any other property id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFansCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonalignature(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonalignature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCharmValue(androidx.databinding.ObservableField<java.lang.String> ViewModelCharmValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityName(androidx.databinding.ObservableField<java.lang.String> ViewModelCityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableBoolean ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed while holding the lock, so a change that arrives during
        // this pass sets fresh bits and is bound on the next pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNickNameGet = null;
        java.lang.String viewModelPersonalignatureGetTrim = null;
        java.lang.String viewModelCityNameGet = null;
        java.lang.String viewModelFollowCountGet = null;
        java.lang.String viewModelFansCountGet = null;
        java.lang.String viewModelCharmValueGet = null;
        BindingCommand viewModelGuardCommand = null;
        BindingCommand viewModelMoreCommand = null;
        BindingCommand viewModelEditCommand = null;
        BindingCommand viewModelFollowCommand = null;
        BindingCommand viewModelChatCommand = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelTentCommand = null;
        BindingCommand viewModelAdmirerCommand = null;
        BindingCommand viewModelCoverCommand = null;
        int viewModelIsMineViewVISIBLEViewGONE = 0;
        int viewModelIsMineViewGONEViewVISIBLE = 0;
        int viewModelIsMinePersonalSignatureHint = 0;
        int viewModelTypeViewVISIBLEViewINVISIBLE = 0;
        int viewModelTypeViewINVISIBLEViewVISIBLE = 0;
        int viewModelCityNameViewGONEViewVISIBLE = 0;
        // The view model is read once into a local so the whole pass uses one object even if
        // setViewModel runs meanwhile; with a null view model every value stays null, false or 0.
        UserHomeViewModel viewModel = mViewModel;

        // 0x3ff is the union of all ten input bits, 0x1 to 0x200; if none is set, nothing is read
        // or written.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Commands are read only when the view model was replaced or everything was
            // invalidated (0x300), since no observable change can alter them.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    viewModelGuardCommand = viewModel.guardCommand;
                    viewModelMoreCommand = viewModel.moreCommand;
                    viewModelEditCommand = viewModel.editCommand;
                    viewModelFollowCommand = viewModel.followCommand;
                    viewModelChatCommand = viewModel.chatCommand;
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelTentCommand = viewModel.tentCommand;
                    viewModelAdmirerCommand = viewModel.admirerCommand;
                    viewModelCoverCommand = viewModel.coverCommand;
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableBoolean viewModelIsMine = null;
                boolean viewModelIsMineGet = false;
                if (viewModel != null) {
                    // read viewModel.isMine
                    viewModelIsMine = viewModel.isMine;
                }
                // Registering slot 0 against the current isMine moves the listener off any
                // previous view model's field; a null argument leaves the slot unregistered.
                updateRegistration(0, viewModelIsMine);
                if (viewModelIsMine != null) {
                    viewModelIsMineGet = viewModelIsMine.get();
                }
                if (viewModelIsMineGet) {
                        dirtyFlags |= 0x800L | 0x20000L | 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x10000L | 0x40000L;
                }
                // For example, isMine true gives the edit button VISIBLE, the more icon and
                // mboundView18 GONE, and the mine-specific signature hint; false gives the reverse
                // and the general hint.
                viewModelIsMineViewGONEViewVISIBLE = viewModelIsMineGet ? View.GONE : View.VISIBLE;
                viewModelIsMineViewVISIBLEViewGONE = viewModelIsMineGet ? View.VISIBLE : View.GONE;
                viewModelIsMinePersonalSignatureHint = viewModelIsMineGet ? R.string.personal_signature_mine : R.string.personal_signature;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<java.lang.String> viewModelFollowCount = null;
                if (viewModel != null) {
                    // read viewModel.followCount
                    viewModelFollowCount = viewModel.followCount;
                }
                updateRegistration(1, viewModelFollowCount);
                if (viewModelFollowCount != null) {
                    viewModelFollowCountGet = viewModelFollowCount.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<java.lang.String> viewModelFansCount = null;
                if (viewModel != null) {
                    // read viewModel.fansCount
                    viewModelFansCount = viewModel.fansCount;
                }
                updateRegistration(2, viewModelFansCount);
                if (viewModelFansCount != null) {
                    viewModelFansCountGet = viewModelFansCount.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<java.lang.String> viewModelPersonalignature = null;
                java.lang.String viewModelPersonalignatureGet = null;
                if (viewModel != null) {
                    // read viewModel.personalignature
                    viewModelPersonalignature = viewModel.personalignature;
                }
                updateRegistration(3, viewModelPersonalignature);
                if (viewModelPersonalignature != null) {
                    viewModelPersonalignatureGet = viewModelPersonalignature.get();
                }
                // A null signature stays null instead of being trimmed, and the signature view
                // then receives null text.
                if (viewModelPersonalignatureGet != null) {
                    viewModelPersonalignatureGetTrim = viewModelPersonalignatureGet.trim();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<java.lang.String> viewModelCharmValue = null;
                if (viewModel != null) {
                    // read viewModel.charmValue
                    viewModelCharmValue = viewModel.charmValue;
                }
                updateRegistration(4, viewModelCharmValue);
                if (viewModelCharmValue != null) {
                    viewModelCharmValueGet = viewModelCharmValue.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<java.lang.String> viewModelCityName = null;
                if (viewModel != null) {
                    // read viewModel.cityName
                    viewModelCityName = viewModel.cityName;
                }
                updateRegistration(5, viewModelCityName);
                if (viewModelCityName != null) {
                    viewModelCityNameGet = viewModelCityName.get();
                }
                // Only null hides the city row; an empty string still counts as known and keeps
                // the row VISIBLE with empty text.
                boolean viewModelCityNameGetNull = viewModelCityNameGet == null;
                if (viewModelCityNameGetNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // the city row is hidden when no city is known
                viewModelCityNameViewGONEViewVISIBLE = viewModelCityNameGetNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<java.lang.String> viewModelNickName = null;
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                updateRegistration(6, viewModelNickName);
                if (viewModelNickName != null) {
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
            // type drives a pair of views in opposite states, and INVISIBLE is used instead of
            // GONE so each view keeps its layout space when hidden.
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableBoolean viewModelType = null;
                boolean viewModelTypeGet = false;
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }
                updateRegistration(7, viewModelType);
                if (viewModelType != null) {
                    // read viewModelType.get()
                    viewModelTypeGet = viewModelType.get();
                }
                if(viewModelTypeGet) {
                        dirtyFlags |= 0x8000L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x100000L;
                }

                // read viewModelType.get() ? View.INVISIBLE : View.VISIBLE
                viewModelTypeViewINVISIBLEViewVISIBLE = ((viewModelTypeGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModelType.get() ? View.VISIBLE : View.INVISIBLE
                viewModelTypeViewVISIBLEViewINVISIBLE = ((viewModelTypeGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Click handlers are re-bound only on view-model replacement or full invalidation; with a
        // null view model every command passed here is null.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewAdapter.onClickCommand(this.ivCover, viewModelCoverCommand, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelEditCommand, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelMoreCommand, false);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelTentCommand, false);
            ViewAdapter.onClickCommand(this.mboundView16, viewModelAdmirerCommand, false);
            ViewAdapter.onClickCommand(this.rlGuard, viewModelGuardCommand, false);
            ViewAdapter.onClickCommand(this.tvChat, viewModelChatCommand, false);
            ViewAdapter.onClickCommand(this.tvFollow, viewModelFollowCommand, false);
        }
        // mboundView12 gets the opposite visibility to mboundView13 and mboundView18, so for a
        // given isMine value exactly one of the two sides is shown.
        if ((dirtyFlags & 0x301L) != 0) {
            this.mboundView12.setVisibility(viewModelIsMineViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(viewModelIsMineViewGONEViewVISIBLE);
            this.mboundView18.setVisibility(viewModelIsMineViewGONEViewVISIBLE);
            this.tvPersonalIgnature.setHint(viewModelIsMinePersonalSignatureHint);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.mboundView15.setVisibility(viewModelTypeViewVISIBLEViewINVISIBLE);
            this.mboundView17.setVisibility(viewModelTypeViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The nickname is written to two views, mboundView2 and tvNickname, from the same
            // read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNickNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView3.setVisibility(viewModelCityNameViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCityNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCharmValueGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelFollowCountGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelFansCountGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The signature view receives the trimmed text, so leading or trailing spaces in the
            // view model never appear in it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonalIgnature, viewModelPersonalignatureGetTrim);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
