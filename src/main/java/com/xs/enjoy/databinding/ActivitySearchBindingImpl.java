/*
 * Carries data both ways between the search layout and SearchViewModel. Variable setters and the
 * two watched observables (the result list in slot 0, the keyword in slot 1) OR bits into
 * mDirtyFlags. executeBindings consumes those bits and uses fixed masks to refresh only the views
 * whose inputs moved. In the other direction, a text watcher installed on the first pass feeds
 * each edit of the keyword field into viewModel.keyword, which marks bit 0x2 and sends the text
 * back through setText.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xs.enjoy.R;

/**
 * Binds the member search screen: the keyword field two-way to viewModel.keyword, the cancel text
 * to viewModel.finishCommand, and the result list to viewModel.observableList.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is found by id, at slot 4; slots 1 to 3 are the tagged keyword
        // field, cancel text and list.
        sViewsWithIds.put(R.id.smart_refresh, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    // Inverse Binding Event Handlers
    private InverseBindingListener etKeywordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit once setTextWatcher has installed this listener; if the view model or
        // its keyword is null, the edit is dropped and the field keeps its text.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etKeyword);
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // mViewModel is read at call time, so edits go to whichever view model is set now.
            com.xs.enjoy.ui.search.SearchViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModelKeyword = viewModel.keyword;
                if (viewModelKeyword != null) {
                    // This set fires the keyword's change callback, which reaches
                    // onChangeViewModelKeyword through slot 1 and marks 0x2.
                    viewModelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the keyword field, the cancel text, the list and the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched observables: 0 viewModel.observableList, 1 viewModel.keyword.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        // The mapper found these views through their tags; the tags are cleared once each view is
        // held in its field.
        this.etKeyword.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full bit 0x10 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that installs the text watcher and layout manager, and it
                // is part of every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Id 2 goes to setAdapter and id 5 to setViewModel; other ids are refused with false.
        if (2 == variableId) {
            setAdapter((com.xs.enjoy.ui.search.SearchAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.xs.enjoy.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.xs.enjoy.ui.search.SearchAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Among the inner masks, 0x4 appears only in 0x1d, so a new adapter rebinds the list
            // and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.xs.enjoy.ui.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask except the full-only 0x10, so a new view model re-reads the
            // list, keyword and finish command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.xs.enjoy.bean.MemberBean>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.xs.enjoy.bean.MemberBean> ViewModelObservableList, int fieldId) {
        // Only the whole-object change id counts; any other field id returns false and leaves the
        // bits alone.
        if (fieldId == com.xs.enjoy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        // Each keyword change, including those made by the text watcher, arrives here and sets
        // 0x2.
        if (fieldId == com.xs.enjoy.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the setters' lock means a change made mid-pass sets bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the pass works on one adapter and view model pair.
        com.xs.enjoy.ui.search.SearchAdapter adapter = mAdapter;
        com.xs.enjoy.ui.search.SearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.xs.enjoy.bean.MemberBean> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        java.lang.String viewModelKeywordGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFinishCommand = null;

        // 0x1f is every bit, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1d is list, adapter, view model or full. Example: setAdapter alone gives 0x4; 0x4
            // & 0x1d = 0x4, so the list is re-read and the adapter rebound, while 0x4 & 0x1a = 0
            // leaves the keyword field alone.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Moves the slot 0 listener to the current list, or drops it when the list is
                    // null.
                    updateRegistration(0, viewModelObservableList);
            }
            // 0x1a is keyword, view model or full; a keyword change alone (0x2) skips the list.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.keyword;
                    }
                    // Moves the slot 1 listener to the current keyword field, so its next change
                    // sets 0x2; a null field removes the listener.
                    updateRegistration(1, viewModelKeyword);

                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.get()
                        viewModelKeywordGet = viewModelKeyword.get();
                    }
            }
            // 0x18 means view model or full: the finish command is a plain field, re-read only
            // when the view model is replaced or everything is rebound.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // After a typed edit the keyword already equals the field's text, and
            // TextViewBindingAdapter.setText returns without touching the field, so the round trip
            // does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKeyword, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed once, on the full rebind; only the inverse listener is given, so no
            // before, on or after callback runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etKeyword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etKeywordandroidTextAttrChanged);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The cancel text's click runs viewModel.finishCommand, or is bound to null when there
            // is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelFinishCommand, false);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The adapter comes from the binding variable, not the view model; the item binding
            // and list come from the view model and are attached to the list view.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.keyword
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
