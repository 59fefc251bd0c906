/*
 * Drives the drift-bottle audio screen from a DriftBottleAudioViewModel. A boolean record status
 * decides which views are visible, a duration string fills a text view, and three commands are
 * attached as click handlers. The setter and the two observable-field callbacks set bits in
 * mDirtyFlags under the object lock. executeBindings takes and clears the mask, registers
 * listeners on durationInfo (slot 0) and recordStatus (slot 1), and applies only the groups whose
 * bits are set. The constructor's invalidateAll queues the first complete pass.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

public class ActivityDriftBottleAudioBindingImpl extends ActivityDriftBottleAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the record-audio text view have ids but no expressions, so they take
        // slots 8 and 9 of the 10-slot array.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_record_audio, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView6;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView7;

    public ActivityDriftBottleAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDriftBottleAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 for durationInfo and slot 1 for recordStatus.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[9]
            );
        // Only the id-bearing views that carry expressions have their tags cleared. The toolbar
        // and tvRecordAudio keep theirs.
        this.ivPlayAudio.setTag(null);
        this.ivRecordAudioAction.setTag(null);
        this.llDuration.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.coorchice.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.coorchice.library.SuperTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it lies inside masks 0xf, 0xc, 0xd and 0xe, so
                // every group runs on the next pass.
                mDirtyFlags = 0x8L;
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
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.driftbottle.audio.DriftBottleAudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.xs.enjoy.ui.driftbottle.audio.DriftBottleAudioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xc (commands), 0xd (duration text) and 0xe (visibility), so
            // a new model refreshes all three groups.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local ids match the updateRegistration calls: 0 is the duration string field
                // and 1 is the record-status Boolean field.
                return onChangeViewModelDurationInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRecordStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDurationInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelDurationInfo, int fieldId) {
        // Bit 0x1 lies only in mask 0xd, so a new duration value refreshes just the duration text.
        if (fieldId == com.xs.enjoy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRecordStatus, int fieldId) {
        if (fieldId == com.xs.enjoy.BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xe, so a status change reruns just the visibility
                    // block.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is snapshotted and cleared under the lock, so bits set during the pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        int recordStatusGone1 = 0;
        int recordStatusVisible = 0;
        com.xs.enjoy.ui.driftbottle.audio.DriftBottleAudioViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPlayAudioCommand = null;
        java.lang.String viewModelDurationInfoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCommand = null;
        boolean viewModelRecordStatusGet = false;
        java.lang.Boolean viewModelRecordStatusGetBoxed = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelResetRecordCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDurationInfo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRecordStatus = null;
        int recordStatusVisible1 = 0;
        int recordStatusGone = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // The three commands are reread only for a new view model or a full pass, not when a
            // field value changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playAudioCommand
                        viewModelPlayAudioCommand = viewModel.playAudioCommand;
                        // read viewModel.sendCommand
                        viewModelSendCommand = viewModel.sendCommand;
                        // read viewModel.resetRecordCommand
                        viewModelResetRecordCommand = viewModel.resetRecordCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.durationInfo
                        viewModelDurationInfo = viewModel.durationInfo;
                    }
                    // Registering before calling get() means later set() calls on this field will
                    // notify the binding through slot 0.
                    updateRegistration(0, viewModelDurationInfo);


                    if (viewModelDurationInfo != null) {
                        // read viewModel.durationInfo.get()
                        viewModelDurationInfoGet = viewModelDurationInfo.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.recordStatus
                        viewModelRecordStatus = viewModel.recordStatus;
                    }
                    updateRegistration(1, viewModelRecordStatus);


                    if (viewModelRecordStatus != null) {
                        // read viewModel.recordStatus.get()
                        viewModelRecordStatusGetBoxed = viewModelRecordStatus.get();
                    }
                // safeUnbox turns a null Boolean into false. Without a model or a stored value,
                // the screen therefore shows the not-recording state: the record action and
                // mboundView5 are visible, while the play button, the duration row and both
                // SuperTextViews are gone.
                viewModelRecordStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecordStatusGetBoxed);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelRecordStatusGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.recordStatus.get() ? View.VISIBLE : View.GONE
                    recordStatusVisible = ((viewModelRecordStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.recordStatus.get() ? View.GONE : View.VISIBLE
                    recordStatusGone = ((viewModelRecordStatusGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read viewModel.recordStatus.get() ? View.VISIBLE : View.GONE
                    recordStatusVisible1 = ((viewModelRecordStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.recordStatus.get() ? View.GONE : View.VISIBLE
                    recordStatusGone1 = ((viewModelRecordStatusGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a status of true, the play button, duration row, reset and send views show, and
            // the record action and mboundView5 hide. false inverts every view.
            this.ivPlayAudio.setVisibility(recordStatusVisible1);
            this.ivRecordAudioAction.setVisibility(recordStatusGone);
            this.llDuration.setVisibility(recordStatusVisible);
            this.mboundView5.setVisibility(recordStatusGone1);
            this.mboundView6.setVisibility(recordStatusVisible);
            this.mboundView7.setVisibility(recordStatusVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Play, reset and send map to ivPlayAudio, mboundView6 and mboundView7. Each is null
            // when no view model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPlayAudio, viewModelPlayAudioCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelResetRecordCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSendCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model, the field or its value is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDurationInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.durationInfo
        flag 1 (0x2L): viewModel.recordStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
