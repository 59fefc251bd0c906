/*
 * Fills the VIP screen from the view model and two strings. The view model's observables decide
 * which package section and which first-offer views are visible, and its package list supplies
 * three subject and price pairs. The nick name, tip, status tip and example strings go into text
 * views. Setters, and observable listeners registered by updateRegistration and reported through
 * onFieldChange, each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, recomputes only the values whose masks match and writes them to the views.
 * The constructor ends with invalidateAll, so the first pass fills everything.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;
import com.xs.enjoy.ui.vip.VipViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only need an id get fixed slots 23 to 25, and mapBindings finds slots 0 to 22
        // from the layout itself, so the array size of 26 passed below must stay above the largest
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.iv_avatar, 24);
        sViewsWithIds.put(R.id.iv_vip, 25);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and returns the located views indexed by slot, and the private
     * constructor casts each slot to its view type, so a slot holding a different kind of view
     * fails with ClassCastException.
     */
    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching registration ids 0 to 4 in executeBindings
        // and the cases handled by onFieldChange.
        super(bindingComponent, root, 5
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each located view's tag is cleared once the view is held in a field, and the same is
        // done below for every bound view, including the four inherited ones.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.coorchice.library.SuperTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.coorchice.library.SuperTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.coorchice.library.SuperTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlMonth.setTag(null);
        this.rlSeason.setTag(null);
        this.rlYear.setTag(null);
        this.tvVipExample.setTag(null);
        // setRootTag stores this binding on the root view so it can later be found from that view,
        // and invalidateAll then marks everything dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVipTip((String) variable);
        }
        else if (3 == variableId) {
            setNickName((String) variable);
        }
        else if (5 == variableId) {
            setViewModel((VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is tested only by the 0x120 mask, so the next pass rewrites just the tip text, and
     * notifyPropertyChanged uses the same id 6 that setVariable routes here.
     */
    public void setVipTip(@Nullable String VipTip) {
        this.mVipTip = VipTip;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is tested only by the 0x140 mask, so only the nick name text is rewritten, and the
     * property id is 3, as in setVariable.
     */
    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every view-model mask (0x181, 0x182, 0x184, 0x188, 0x190 and 0x180). A new
     * view model, or null, therefore makes the next pass re-read all its members and move each
     * listener registration to the new observables. It also redoes every view except the nick name
     * and tip texts.
     */
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipStatusTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVipExample((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVipPackage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelVipPackageList((androidx.databinding.ObservableList<com.xs.enjoy.model.VipPackageModel>) object, fieldId);
            case 4 :
                return onChangeViewModelFirstOfferStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVipStatusTip(androidx.databinding.ObservableField<java.lang.String> ViewModelVipStatusTip, int fieldId) {
        // Only field id 0 counts as a change of the held value. It sets 0x1, which the 0x181 masks
        // pick up, and any other id is ignored without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipExample(androidx.databinding.ObservableField<java.lang.String> ViewModelVipExample, int fieldId) {
        // Follows the same rule as the status tip handler, with bit 0x2 feeding the 0x182 masks
        // that refresh the example text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipPackage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVipPackage, int fieldId) {
        // Bit 0x4 feeds the 0x184 masks, which recompute all three package-section visibilities
        // together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipPackageList(androidx.databinding.ObservableList<com.xs.enjoy.model.VipPackageModel> ViewModelVipPackageList, int fieldId) {
        // Bit 0x8 feeds the 0x188 masks, so any change reported with field id 0 re-reads list
        // entries 0 to 2 and rewrites all six subject and price texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstOfferStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFirstOfferStatus, int fieldId) {
        // Bit 0x10 feeds the 0x190 masks, which set the visibility of all six first-offer views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change recorded while this pass
        // runs sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0 and false) are what the views get when a source is missing. With
        // a null view model each block still runs under bit 0x80, leaving texts and commands null
        // and computing GONE for every visibility.
        java.lang.String ViewModelVipStatusTipGet = null;
        java.lang.String ViewModelVipExampleGet = null;
        int viewModelVipPackage = 0;
        boolean viewModelVipPackageInt1 = false;
        java.lang.Integer viewModelVipPackageGetJavaLangInteger = null;
        boolean viewModelVipPackageInt3 = false;
        java.lang.String viewModelVipPackageListGet0Subject = null;
        boolean viewModelFirstOfferStatusGet = false;
        boolean viewModelVipPackageInt2 = false;
        com.xs.enjoy.model.VipPackageModel viewModelVipPackageListGet2 = null;
        com.xs.enjoy.model.VipPackageModel viewModelVipPackageListGet0 = null;
        java.lang.String viewModelVipPackageListGet0Money = null;
        // The view model and both strings are read from their fields once, so this pass works on
        // one consistent set, and a setter called meanwhile only takes effect through its own
        // dirty bit.
        com.xs.enjoy.ui.vip.VipViewModel viewModel = mViewModel;
        java.lang.String nickName = mNickName;
        java.lang.String viewModelVipPackageListGet2Subject = null;
        java.lang.String viewModelVipPackageListGet1Money = null;
        java.lang.String vipTip = mVipTip;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVipPackage1 = null;
        int viewModelFirstOfferStatusViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipStatusTip = null;
        androidx.databinding.ObservableList<com.xs.enjoy.model.VipPackageModel> viewModelVipPackageList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFirstOfferStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipExample = null;
        int viewModelVipPackageInt1ViewVISIBLEViewGONE = 0;
        int viewModelVipPackageInt2ViewVISIBLEViewGONE = 0;
        int viewModelVipPackageInt3ViewVISIBLEViewGONE = 0;
        BindingCommand viewModelPayCommandMViewModelInflate = null;
        com.xs.enjoy.model.VipPackageModel viewModelVipPackageListGet1 = null;
        java.lang.String viewModelVipPackageListGet1Subject = null;
        java.lang.String viewModelVipPackageListGet2Money = null;
        BindingCommand viewModelMonthCommandMViewModelInflate = null;
        BindingCommand viewModelYearCommandMViewModelInflate = null;
        BindingCommand viewModelSeasonCommandMViewModelInflate = null;

        // 0x181 combines vipStatusTip (0x1), the view model (0x80) and full invalidation (0x100),
        // and each later block follows this pattern with its own bit.
        if ((dirtyFlags & 0x181L) != 0) {



                if (viewModel != null) {
                    // read viewModel.vipStatusTip
                    viewModelVipStatusTip = viewModel.vipStatusTip;
                }
                // updateRegistration moves slot 0's listener onto the current observable, or
                // removes it when the field is null, so later set() calls on vipStatusTip reach
                // onFieldChange case 0.
                updateRegistration(0, viewModelVipStatusTip);


                if (viewModelVipStatusTip != null) {
                    // read viewModel.vipStatusTip.get()
                    ViewModelVipStatusTipGet = viewModelVipStatusTip.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {



                if (viewModel != null) {
                    // read viewModel.vipExample
                    viewModelVipExample = viewModel.vipExample;
                }
                updateRegistration(1, viewModelVipExample);


                if (viewModelVipExample != null) {
                    // read viewModel.vipExample.get()
                    ViewModelVipExampleGet = viewModelVipExample.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {



                if (viewModel != null) {
                    // read viewModel.vipPackage
                    viewModelVipPackage1 = viewModel.vipPackage;
                }
                // With slot 2 registered, a later set() on vipPackage arrives as onFieldChange
                // case 2 and re-runs this block.
                updateRegistration(2, viewModelVipPackage1);


                // The value read here then goes through safeUnbox, which turns null into 0, so an
                // unset vipPackage matches none of 1, 2 or 3 and all three sections go GONE. For
                // vipPackage 2, only mboundView10 becomes VISIBLE.
                if (viewModelVipPackage1 != null) {
                    // read viewModel.vipPackage.get()
                    viewModelVipPackageGetJavaLangInteger = viewModelVipPackage1.get();
                }


                // read safeUnbox(viewModel.vipPackage.get())
                viewModelVipPackage = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipPackageGetJavaLangInteger);


                // read safeUnbox(viewModel.vipPackage.get()) == 1
                viewModelVipPackageInt1 = (viewModelVipPackage) == (1);
                // read safeUnbox(viewModel.vipPackage.get()) == 2
                viewModelVipPackageInt2 = (viewModelVipPackage) == (2);
                // read safeUnbox(viewModel.vipPackage.get()) == 3
                viewModelVipPackageInt3 = (viewModelVipPackage) == (3);
            if((dirtyFlags & 0x184L) != 0) {
                if(viewModelVipPackageInt1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x184L) != 0) {
                if(viewModelVipPackageInt3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x184L) != 0) {
                if(viewModelVipPackageInt2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (viewModel.vipPackage.get() == 1) ? (View.VISIBLE) : (View.GONE)
                viewModelVipPackageInt1ViewVISIBLEViewGONE = ((viewModelVipPackageInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (viewModel.vipPackage.get() == 3) ? (View.VISIBLE) : (View.GONE)
                viewModelVipPackageInt3ViewVISIBLEViewGONE = ((viewModelVipPackageInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (viewModel.vipPackage.get() == 2) ? (View.VISIBLE) : (View.GONE)
                viewModelVipPackageInt2ViewVISIBLEViewGONE = ((viewModelVipPackageInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x188L) != 0) {



                if (viewModel != null) {
                    // read viewModel.vipPackageList
                    viewModelVipPackageList = viewModel.vipPackageList;
                }
                updateRegistration(3, viewModelVipPackageList);




                // get(0) to get(2) run with no size check, and a List's get throws
                // IndexOutOfBoundsException for an index past its end, so the list must hold at
                // least three packages whenever this block runs.
                if (viewModelVipPackageList != null) {
                    // read viewModel.vipPackageList.get(2)
                    viewModelVipPackageListGet2 = viewModelVipPackageList.get(2);
                    // read viewModel.vipPackageList.get(0)
                    viewModelVipPackageListGet0 = viewModelVipPackageList.get(0);
                    // read viewModel.vipPackageList.get(1)
                    viewModelVipPackageListGet1 = viewModelVipPackageList.get(1);
                }


                // A null entry leaves its subject and money null, and those nulls are then written
                // to its two text views.
                if (viewModelVipPackageListGet2 != null) {
                    // read viewModel.vipPackageList.get(2).subject
                    viewModelVipPackageListGet2Subject = viewModelVipPackageListGet2.getSubject();
                    // read viewModel.vipPackageList.get(2).money
                    viewModelVipPackageListGet2Money = viewModelVipPackageListGet2.getMoney();
                }
                if (viewModelVipPackageListGet0 != null) {
                    // read viewModel.vipPackageList.get(0).subject
                    viewModelVipPackageListGet0Subject = viewModelVipPackageListGet0.getSubject();
                    // read viewModel.vipPackageList.get(0).money
                    viewModelVipPackageListGet0Money = viewModelVipPackageListGet0.getMoney();
                }


                if (viewModelVipPackageListGet1 != null) {
                    // read viewModel.vipPackageList.get(1).money
                    viewModelVipPackageListGet1Money = viewModelVipPackageListGet1.getMoney();
                    // read viewModel.vipPackageList.get(1).subject
                    viewModelVipPackageListGet1Subject = viewModelVipPackageListGet1.getSubject();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {



                if (viewModel != null) {
                    // read viewModel.firstOfferStatus
                    viewModelFirstOfferStatus = viewModel.firstOfferStatus;
                }
                updateRegistration(4, viewModelFirstOfferStatus);


                // safeUnbox turns a null Boolean into false, and a null firstOfferStatus skips the
                // read, so in both cases all six first-offer views are GONE.
                if (viewModelFirstOfferStatus != null) {
                    // read safeUnbox(viewModel.firstOfferStatus.get())
                    viewModelFirstOfferStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstOfferStatus.get());
                }
            if((dirtyFlags & 0x190L) != 0) {
                if(viewModelFirstOfferStatusGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (viewModel.firstOfferStatus.get()) ? (View.VISIBLE) : (View.GONE)
                viewModelFirstOfferStatusViewVISIBLEViewGONE = ((viewModelFirstOfferStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The commands are plain fields, not observables, so they are re-read only when the view
        // model changes or everything is invalidated (mask 0x180).
        if ((dirtyFlags & 0x180L) != 0) {


                // All four commands come from the same view model read, so they always change
                // together.
                if (viewModel != null) {
                    // read viewModel.monthCommand
                    viewModelMonthCommandMViewModelInflate = viewModel.monthCommand;
                    // read viewModel.yearCommand
                    viewModelYearCommandMViewModelInflate = viewModel.yearCommand;
                    // read viewModel.payCommand
                    viewModelPayCommandMViewModelInflate = viewModel.payCommand;
                    // read viewModel.seasonCommand
                    viewModelSeasonCommandMViewModelInflate = viewModel.seasonCommand;
                }
        }

        // When vipPackage is 1, 2 or 3, exactly one of these three views is VISIBLE (1 shows
        // mboundView4, 2 shows mboundView10, 3 shows mboundView16), and for any other value all
        // three are GONE.
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView10.setVisibility(viewModelVipPackageInt2ViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(viewModelVipPackageInt3ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelVipPackageInt1ViewVISIBLEViewGONE);
        }
        // All six views share one visibility value, so the first-offer content is shown or hidden
        // as a group.
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView11.setVisibility(viewModelFirstOfferStatusViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(viewModelFirstOfferStatusViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(viewModelFirstOfferStatusViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(viewModelFirstOfferStatusViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelFirstOfferStatusViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelFirstOfferStatusViewVISIBLEViewGONE);
        }
        // List entries 0, 1 and 2 fill the pairs mboundView6/7, mboundView12/13 and
        // mboundView18/19, in that order.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelVipPackageListGet1Subject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelVipPackageListGet1Money);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelVipPackageListGet2Subject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelVipPackageListGet2Money);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelVipPackageListGet0Subject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelVipPackageListGet0Money);
        }
        // Depends only on the tip variable and full invalidation, so view model changes leave this
        // text alone.
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vipTip);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nickName);
        }
        // mboundView21 shows the status tip here and is also given payCommand as its click handler
        // below.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, ViewModelVipStatusTipGet);
        }
        // Each package row and the pay view get their command from the current view model, or a
        // null command when it is null, and the third argument is false for all four.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView21, viewModelPayCommandMViewModelInflate, false);
            ViewAdapter.onClickCommand(this.rlMonth, viewModelMonthCommandMViewModelInflate, false);
            ViewAdapter.onClickCommand(this.rlSeason, viewModelSeasonCommandMViewModelInflate, false);
            ViewAdapter.onClickCommand(this.rlYear, viewModelYearCommandMViewModelInflate, false);
        }
        // Written whenever the example observable, the view model or full invalidation is flagged.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipExample, ViewModelVipExampleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vipStatusTip
        flag 1 (0x2L): viewModel.vipExample
        flag 2 (0x4L): viewModel.vipPackage
        flag 3 (0x8L): viewModel.vipPackageList
        flag 4 (0x10L): viewModel.firstOfferStatus
        flag 5 (0x20L): vipTip
        flag 6 (0x40L): nickName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): all bindings invalidated
        flag 9 (0x200L): (viewModel.vipPackage.get() == 3) ? (View.VISIBLE) : (View.GONE)
        flag 10 (0x400L): (viewModel.vipPackage.get() == 3) ? (View.VISIBLE) : (View.GONE)
        flag 11 (0x800L): (viewModel.vipPackage.get() == 2) ? (View.VISIBLE) : (View.GONE)
        flag 12 (0x1000L): (viewModel.vipPackage.get() == 2) ? (View.VISIBLE) : (View.GONE)
        flag 13 (0x2000L): (viewModel.vipPackage.get() == 1) ? (View.VISIBLE) : (View.GONE)
        flag 14 (0x4000L): (viewModel.vipPackage.get() == 1) ? (View.VISIBLE) : (View.GONE)
        flag 15 (0x8000L): (viewModel.firstOfferStatus.get()) ? (View.VISIBLE) : (View.GONE)
        flag 16 (0x10000L): (viewModel.firstOfferStatus.get()) ? (View.VISIBLE) : (View.GONE)
    flag mapping end*/
}
