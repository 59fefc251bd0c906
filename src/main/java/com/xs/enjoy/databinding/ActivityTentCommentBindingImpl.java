/*
 * Keeps the tent comment views in step with TentCommentViewModel and TentCommentAdapter through a
 * 64-bit dirty mask. Setters and observable callbacks OR a bit into mDirtyFlags under the instance
 * lock and request a rebind; executeBindings then takes and clears the mask and updates only the
 * views whose bits are set. The bits are 0x1 observableList changed, 0x2 comment changed, 0x4
 * adapter set, 0x8 view model set and 0x10 full invalidation. Edits in the EditText flow the other
 * way, into viewModel.comment, through an inverse listener.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xs.enjoy.R;

public class ActivityTentCommentBindingImpl extends ActivityTentCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indexes 4 to 6 are views found by id; the other indexes 0 to 3 of the seven-slot bindings
    // array are views that carry binding expressions and are located by their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.smart_refresh, 5);
    sViewsWithIds.put(R.id.ll_input, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // Inverse Binding Event Handlers
  private InverseBindingListener etCommuntandroidTextAttrChanged = new InverseBindingListener() {
    // Runs on each text change once executeBindings has installed the watcher; it writes the text
    // into viewModel.comment and does nothing while the view model or its comment field is null.
    // Because that field is observed, the set also raises bit 0x2, so the value is read back on
    // the next pass.
    @Override
    public void onChange() {
      // Inverse of viewModel.comment.get()
      //         is viewModel.comment.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCommunt);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.comment != null
      boolean viewModelCommentJavaLangObjectNull = false;
      // viewModel.comment
      androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
      // viewModel
      com.xs.enjoy.ui.tentcomment.TentCommentViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelComment = viewModel.comment;
        viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
        if (viewModelCommentJavaLangObjectNull) {

          viewModelComment.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  // every bit set, so the first pass binds everything
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTentCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven view slots are mapped from the inflated tree before the private constructor casts them
    // into the base class fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityTentCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 reserves local field id 0 for viewModel.observableList and id 1 for viewModel.comment,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    // Clearing the tags after mapping frees each view's tag, since the tags only served to locate
    // the views.
    this.etCommunt.setTag(null);
    this.ivSend.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Replaces the initial mask with 0x10 and schedules the first pass, which installs the text
    // watcher and layout manager and reads every view model value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x10 is part of every mask tested in executeBindings, so a full invalidation
            // refreshes every bound view.
            mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any unprocessed bit counts as pending; the read takes the same lock the setters use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 routes to setAdapter and 5 to setViewModel; any other id returns false, and a
    // value of the wrong type fails the cast with a ClassCastException.
    if (2 == variableId) {
      setAdapter((com.xs.enjoy.ui.tentcomment.TentCommentAdapter) variable);
    }
    else if (5 == variableId) {
      setViewModel((com.xs.enjoy.ui.tentcomment.TentCommentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable com.xs.enjoy.ui.tentcomment.TentCommentAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // 0x4 appears only in mask 0x1d, so a new adapter re-runs just the RecyclerView adapter
      // binding.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.xs.enjoy.ui.tentcomment.TentCommentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 appears in masks 0x1d, 0x1a and 0x18, so a new view model rebinds the list, the
      // comment text and the send click command.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids come from the updateRegistration calls in executeBindings; an unknown id returns false
    // so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.xs.enjoy.model.CommentModel>) object, fieldId);
      case 1 :
        return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.xs.enjoy.model.CommentModel> ViewModelObservableList, int fieldId) {
    // Only field id 0 sets the bit; any other id returns false and leaves the mask untouched.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x2 falls only in mask 0x1a, so it refreshes just the comment text.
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
      // Copying then clearing under the lock means changes that arrive during this pass set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCommentJavaLangObjectGet = null;
    com.xs.enjoy.ui.tentcomment.TentCommentAdapter adapter = mAdapter;
    androidx.databinding.ObservableList<com.xs.enjoy.model.CommentModel> viewModelObservableList = null;
    com.xs.enjoy.ui.tentcomment.TentCommentViewModel viewModel = mViewModel;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.xs.enjoy.model.CommentModel> viewModelItemBinding = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCommand = null;

    // Example: after the user only types, dirtyFlags is 0x2; 0x2 & 0x1d is zero, so the list is
    // left alone, while 0x2 & 0x1a is nonzero, so comment is re-read and pushed to the EditText.
    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x1dL) != 0) {

            if (viewModel != null) {
                // read viewModel.observableList
                viewModelObservableList = viewModel.observableList;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            // With a null list the registration for slot 0 is dropped, so a removed view model's
            // list stops triggering this binding.
            updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
                // read viewModel.comment
                viewModelComment = viewModel.comment;
            }
            // Registered before get() so the field currently held by the view model is the one
            // being observed.
            updateRegistration(1, viewModelComment);

            if (viewModelComment != null) {
                // read viewModel.comment.get()
                viewModelCommentJavaLangObjectGet = viewModelComment.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
                // read viewModel.sendCommand
                viewModelSendCommand = viewModel.sendCommand;
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1aL) != 0) {

        // Passes null when the view model or its comment field is null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCommunt, viewModelCommentJavaLangObjectGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Guarded only by the full-invalidation bit, so the watcher and the linear layout manager
        // are installed once per invalidateAll rather than on every change.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCommunt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommuntandroidTextAttrChanged);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // With a null view model the command passed is null; the false argument goes to the click
        // helper unchanged.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSend, viewModelSendCommand, false);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

        // Item binding, list and adapter are passed together, so a change to any of them rebinds
        // all three; item ids, view holder factory and diff config stay null.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
    }
  }
}
