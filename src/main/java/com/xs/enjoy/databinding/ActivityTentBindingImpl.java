/*
 * Binds activity_tent to a TentViewModel and a PictureAdapter. The text of an EditText is tied
 * both ways to viewModel.content, a LocalMedia list fills a RecyclerView, and sendCommand handles
 * clicks on a SuperTextView. Setters and the two observable callbacks each set a bit in
 * mDirtyFlags and call requestRebind. executeBindings snapshots and clears the bits, then reruns
 * only the branches whose masks meet them. Text typed into the EditText flows back through
 * mboundView1androidTextAttrChanged into content, whose change callback then marks the text bit.
 */
package com.xs.enjoy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

/**
 * Binds content two-way to the EditText, the picture list to a 3-column grid RecyclerView, and
 * sendCommand to the SuperTextView. Flags: 0x1 content, 0x2 observableList, 0x4 adapter, 0x8
 * viewModel, 0x10 full rebind.
 */
public class ActivityTentBindingImpl extends ActivityTentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is bound by id only and placed in slot 4 of the bindings array.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // This runs when the EditText's text changes, once a full rebind has installed this
        // listener as the text watcher's callback.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.xs.enjoy.ui.driftbottle.tent.TentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;



            // If the view model or its content field is null, the typed text is not stored: the
            // EditText keeps it on screen, but content is unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // Setting content notifies its callback registered in slot 0. That callback
                    // sets bit 0x1 and schedules a rebind that writes the text back to the
                    // EditText.
                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityTentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root, the three bound views and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two observable slots, matching updateRegistration ids 0 and 1 and the cases of
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // The four bound views are taken from slots 0 to 3 and have their tags cleared. setRootTag
        // then ties the root view to this binding.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, since every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, even one set only by a field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 sets the adapter and id 5 the view model. Any other id returns false.
        if (2 == variableId) {
            setAdapter((com.xs.enjoy.ui.driftbottle.tent.PictureAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.driftbottle.tent.TentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.xs.enjoy.ui.driftbottle.tent.PictureAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Only the adapter call reads mAdapter, so only the 0x1e branch reruns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.xs.enjoy.ui.driftbottle.tent.TentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the masks 0x19, 0x18 and 0x1e. A new view model therefore refreshes
            // the text, the command and the list, and moves both registrations to the new model's
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is content and slot 1 the media list, matching the ids passed to
                // updateRegistration.
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.luck.picture.lib.entity.LocalMedia>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only fieldId 0 sets the content bit. Other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.luck.picture.lib.entity.LocalMedia> ViewModelObservableList, int fieldId) {
        // fieldId 0 sets the list bit 0x2, which meets only mask 0x1e.
        if (fieldId == 0) {
            synchronized(this) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xs.enjoy.ui.driftbottle.tent.PictureAdapter adapter = mAdapter;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCommand = null;
        androidx.databinding.ObservableList<com.luck.picture.lib.entity.LocalMedia> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.luck.picture.lib.entity.LocalMedia> viewModelItemBinding = null;
        // The view model and adapter are read into locals once, so every branch sees the same
        // instances.
        com.xs.enjoy.ui.driftbottle.tent.TentViewModel viewModel = mViewModel;
        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Each mask joins the field's own bit with 0x8 and 0x10. For example, 0x19 = content
            // 0x1 + view model 0x8 + full 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Registering a null content field, as happens with a null view model, drops the
                // listener on the previous content field.
                updateRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
            // sendCommand is a plain field and is not observed, so only a new view model or a full
            // rebind re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendCommand
                    viewModelSendCommand = viewModel.sendCommand;
                }
            }
            // Example: a change to the media list sets 0x2. Because 0x2 & 0x19 and 0x2 & 0x18 are
            // both 0, only the list, item binding and adapter are re-read and applied.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // A null view model registers null here, which detaches from the old list.
                updateRegistration(1, viewModelObservableList);
            }
        }
        // This also runs for a content change made by the inverse listener, which writes the
        // stored value back into the EditText.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelContentGet);
        }
        // The text watcher and the grid layout manager, three columns from grid(3), are set only on
        // full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView2, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // With a null view model the item binding and list passed here are null, while the
            // current adapter is still passed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<com.luck.picture.lib.entity.LocalMedia>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.luck.picture.lib.entity.LocalMedia>)null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null view model binds a null command to the click handler.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSendCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
