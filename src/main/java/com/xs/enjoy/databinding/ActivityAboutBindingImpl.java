/*
 * Binds activity_about: the version text under the logo follows viewModel.versionName. A change
 * marks a bit in mDirtyFlags and asks for a rebind. executeBindings then takes the flags, re-reads
 * the field, moves the change listener to whatever field the model now holds and writes the text.
 * The constructor ends with invalidateAll, so the first pass always runs.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

/**
 * Shows viewModel.versionName in the text under the logo. The bits of mDirtyFlags are 0x1 for a
 * versionName value change, 0x2 for a replaced view model and 0x4 for a full rebind.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no expression, so it gets slot 2 after the bound slots 0 and
        // 1.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the version text and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, viewModel.versionName.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since a full rebind covers any partial flags already
                // set.
                mDirtyFlags = 0x4L;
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
        // 5 is the generated id of the viewModel variable; any other id is left unset and false is
        // returned.
        if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.xs.enjoy.ui.about.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel variable changed, then schedules a
        // rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        // Field id 0 marks a change to the whole field, such as set() on the ObservableField.
        // Returning true makes the base class schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change arriving during this pass sets fresh
            // flags and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        com.xs.enjoy.ui.about.AboutViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so any change re-reads versionName.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.versionName;
                }
                // Moves the listener in slot 0 to the current field, or removes it when there is
                // no model or no field.
                updateRegistration(0, viewModelVersionName);


                if (viewModelVersionName != null) {
                    // read viewModel.versionName.get()
                    viewModelVersionNameGet = viewModelVersionName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVersionNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
