/*
 * Keeps the concentration-camp screen in step with its CommunityModel and
 * ConcentrationCampViewModel. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and pushes just the affected
 * values to the views. The comment EditText is bound both ways: view-model text is written into
 * it, and user edits flow back through etCommuntandroidTextAttrChanged into viewModel.comment. The
 * comment field and the showMoreComment flag are watched as local fields 0 and 1, so setting
 * either one triggers a partial rebind.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

public class ActivityConcentrationCampBindingImpl extends ActivityConcentrationCampBinding  {

    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to slots 20 to 26 of the bindings array.
     * Slots 0 to 19 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 20);
        sViewsWithIds.put(R.id.iv_sex, 21);
        sViewsWithIds.put(R.id.iv_vip, 22);
        sViewsWithIds.put(R.id.iv_content_sex, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
        sViewsWithIds.put(R.id.recycler_view, 25);
        sViewsWithIds.put(R.id.ll_input, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the like count and, like ivLike, runs likeCommand when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the collection count and shares collectionCommand with ivCollection.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shown only when the model's is_online value is non-zero.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Hidden when the model's city name is empty.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCommuntandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of etCommunt changes once the watcher is attached on a full rebind; a
        // null view model or a null comment field drops the edit without effect.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCommunt);
            // localize variables for thread safety
            // viewModel
            com.xs.enjoy.ui.concentrationcamp.ConcentrationCampViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comment
            androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComment = viewModel.comment;

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    // Setting the field notifies local field 0, which marks bit 0x1 and schedules
                    // a rebind that pushes this text back through setText.
                    viewModelComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root hierarchy into a 27-slot array: 20 slots for views found by tag
     * and 7 for views found only by id.
     */
    public ActivityConcentrationCampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observable slots this binding tracks: comment and
     * showMoreComment.
     */
    private ActivityConcentrationCampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view's tag is reset to null once its slot has been read from the array.
        this.etCommunt.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBack.setTag(null);
        this.ivCollection.setTag(null);
        this.ivLike.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCityName.setTag(null);
        this.tvComment.setTag(null);
        this.tvContentNickname.setTag(null);
        this.tvEmptyView.setTag(null);
        this.tvFollow.setTag(null);
        this.tvMoreComment.setTag(null);
        this.tvNickname.setTag(null);
        this.tvSayHello.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding for the same view
        // can return this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled and the
        // text watcher attached even before any variable is set.
        invalidateAll();
    }

    /**
     * Flag bits: 0x1 comment changed, 0x2 showMoreComment changed, 0x4 communityModel set, 0x8
     * viewModel set, 0x10 full rebind. Assigning 0x10 instead of OR-ing it in still makes every
     * mask in executeBindings match, because each mask includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, so a variable set or observable change not yet applied counts as
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id: 7 goes to setCommunityModel and 5 goes to setViewModel.
     * Any other id returns false and changes nothing. A non-null value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setCommunityModel((com.xs.enjoy.model.CommunityModel) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.concentrationcamp.ConcentrationCampViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting 0x4, so the pass scheduled by requestRebind reads the new
     * value. Bit 0x4 selects the title, nicknames, city, counts and both visibilities.
     */
    public void setCommunityModel(@Nullable com.xs.enjoy.model.CommunityModel CommunityModel) {
        this.mCommunityModel = CommunityModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes every view driven by the view model: click commands, comment text and
     * more-comments visibility. It also moves both observers to the new view model's fields.
     */
    public void setViewModel(@Nullable com.xs.enjoy.ui.concentrationcamp.ConcentrationCampViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Dispatches by registration slot as set in executeBindings: slot 0 is viewModel.comment and
     * slot 1 is viewModel.showMoreComment. Returning true tells the base class to schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowMoreComment((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change that ObservableField.set reports, marks 0x1; any
     * other id is ignored and returns false.
     */
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the boolean: a whole-value change sets 0x2, which in the next pass updates
     * only the visibility of tvMoreComment.
     */
    private boolean onChangeViewModelShowMoreComment(androidx.databinding.ObservableBoolean ViewModelShowMoreComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, so a change that arrives mid-pass sets
     * fresh bits and gets its own pass. Example: after only setCommunityModel the copy is 0x4.
     * Just the 0x14 block and its view writes run; the 0x18, 0x19 and 0x1a work is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xs.enjoy.model.CommunityModel communityModel = mCommunityModel;
        com.xs.enjoy.ui.concentrationcamp.ConcentrationCampViewModel viewModel = mViewModel;
        java.lang.String communityModelCity_name = null;
        java.lang.String communityModelTitle = null;
        java.lang.String communityModelNickname = null;
        int communityModelLike_qty = 0;
        int communityModelCollection_qty = 0;
        int communityModelIs_online = 0;
        boolean communityModelCity_nameEmpty = false;
        boolean isOffline = false;
        java.lang.String likeQtyView = null;
        java.lang.String collectionQtyView = null;
        int cityNameVisibility = 0;
        int onlineVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
        java.lang.String viewModelCommentGet = null;
        androidx.databinding.ObservableBoolean viewModelShowMoreComment = null;
        boolean viewModelShowMoreCommentGet = false;
        int viewModelShowMoreCommentGetVISIBLEGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEtCommentCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAvatarCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSayHelloCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFollowCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCollectionCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFinishCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEmptyViewCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLikeCommand = null;

        // With a null model every string stays null and both counts stay 0, so the counts show
        // "0". An is_online of 0 is treated as offline.
        if ((dirtyFlags & 0x14L) != 0) {

                if (communityModel != null) {
                    communityModelCity_name = communityModel.getCity_name();
                    communityModelTitle = communityModel.getTitle();
                    communityModelNickname = communityModel.getNickname();
                    communityModelLike_qty = communityModel.getLike_qty();
                    communityModelCollection_qty = communityModel.getCollection_qty();
                    communityModelIs_online = communityModel.getIs_online();
                }

                // read StringUtils.isEmpty(communityModel.city_name)
                communityModelCity_nameEmpty = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(communityModelCity_name);
                // Example: a like_qty of 12 becomes the text "12" for mboundView12.
                likeQtyView = java.lang.String.valueOf(communityModelLike_qty);
                collectionQtyView = java.lang.String.valueOf(communityModelCollection_qty);
                // read communityModel.is_online == 0
                isOffline = communityModelIs_online == 0;
            if ((dirtyFlags & 0x14L) != 0) {
                if (communityModelCity_nameEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (isOffline) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // An empty city name hides mboundView8. An is_online of 0 hides mboundView3, and
                // any other value shows it.
                cityNameVisibility = ((communityModelCity_nameEmpty) ? (View.GONE) : (View.VISIBLE));
                onlineVisibility = ((isOffline) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                    // A null view model leaves every command null, and each null is passed as is
                    // to onClickCommand.
                    if (viewModel != null) {
                        viewModelMoreCommand = viewModel.moreCommand;
                        viewModelEtCommentCommand = viewModel.etCommentCommand;
                        viewModelAvatarCommand = viewModel.avatarCommand;
                        viewModelSayHelloCommand = viewModel.sayHelloCommand;
                        viewModelFollowCommand = viewModel.followCommand;
                        viewModelCollectionCommand = viewModel.collectionCommand;
                        viewModelShowMoreCommand = viewModel.showMoreCommand;
                        viewModelFinishCommand = viewModel.finishCommand;
                        viewModelEmptyViewCommand = viewModel.emptyViewCommand;
                        viewModelLikeCommand = viewModel.likeCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.comment;
                    }
                    // Runs even when the field is null: it moves the slot-0 listener off the
                    // previous comment field, so changes on an old view model no longer trigger
                    // rebinds.
                    updateRegistration(0, viewModelComment);

                    if (viewModelComment != null) {
                        // read viewModel.comment.get()
                        viewModelCommentGet = viewModelComment.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMoreComment
                        viewModelShowMoreComment = viewModel.showMoreComment;
                    }
                    // Slot 1 likewise follows the current showMoreComment; when there is none, the
                    // flag reads false.
                    updateRegistration(1, viewModelShowMoreComment);

                    if (viewModelShowMoreComment != null) {
                        // read viewModel.showMoreComment.get()
                        viewModelShowMoreCommentGet = viewModelShowMoreComment.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowMoreCommentGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.showMoreComment.get() ? View.VISIBLE : View.GONE
                    viewModelShowMoreCommentGetVISIBLEGONE = ((viewModelShowMoreCommentGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs on comment changes, view model changes or a full rebind, and pushes the current
        // comment text into the EditText.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCommunt, viewModelCommentGet);
        }
        // The watcher is attached only under 0x10, the full-rebind bit. On the first pass it comes
        // after the setText above, so that initial text does not reach the inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCommunt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommuntandroidTextAttrChanged);
        }
        // The like and collection commands are each bound to two views, the icon and its count
        // text, so a tap on either view runs the same command.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAvatar, viewModelAvatarCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelFinishCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCollection, viewModelCollectionCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivLike, viewModelLikeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivMore, viewModelMoreCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelLikeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelCollectionCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvComment, viewModelEtCommentCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEmptyView, viewModelEmptyViewCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFollow, viewModelFollowCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMoreComment, viewModelShowMoreCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSayHello, viewModelSayHelloCommand, false);
        }
        // The same nickname feeds both tvNickname and tvContentNickname.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, likeQtyView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, collectionQtyView);
            this.mboundView3.setVisibility(onlineVisibility);
            this.mboundView8.setVisibility(cityNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, communityModelCity_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentNickname, communityModelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, communityModelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, communityModelTitle);
        }
        // Visible only when showMoreComment is true; false, or a missing field, gives GONE.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvMoreComment.setVisibility(viewModelShowMoreCommentGetVISIBLEGONE);
        }
    }
}
