/*
 * Wires the message screen's layout to a MessageFragmentViewModel and a ChatRoomAdapter. Setters
 * and the observable-list callback only OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them under the same lock, and then updates
 * only the views those bits cover. The view model's four commands go to four clickable views. Its
 * item binding and conversation list go to the RecyclerView together with the adapter. The list is
 * registered as local field 0, so edits to it come back through onFieldChange.
 */
package com.xs.enjoy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMConversation;
import com.xs.enjoy.R;
import com.xs.enjoy.ui.main.message.ChatRoomAdapter;
import com.xs.enjoy.ui.main.message.MessageFragmentViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Flag bits: 0 is the list, 1 the adapter, 2 the view model, and 3 a full rebind.
 */
public class FragmentMessageBindingImpl extends FragmentMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and slots 1 to 5 are the expression-bound views, so the id-only image
    // views take slots 6 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_comment_list, 6);
    sViewsWithIds.put(R.id.iv_online_customer_service, 7);
    sViewsWithIds.put(R.id.iv_system_message, 8);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final LinearLayoutCompat mboundView2;
  @NonNull
  private final LinearLayoutCompat mboundView3;
  @NonNull
  private final LinearLayoutCompat mboundView4;
  // dirty flags
  private long mDirtyFlags = -1L;

  public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots cover indices 0 to 8, so the count must stay above the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved, for the observable list that executeBindings registers at index
    // 0.
    super(bindingComponent, root, 1
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (RecyclerView) bindings[5]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the marker tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayoutCompat) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayoutCompat) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayoutCompat) bindings[4];
    this.mboundView4.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Forces a first pass, so the layout manager is set and the views are bound even before any
    // variable is supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them, because 0x8 alone passes every check in
        // executeBindings (0xf, 0xc and 0x8).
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
    // Variable id 2 is the adapter and id 5 is the view model. Any other id leaves the binding
    // unchanged and returns false.
    if (2 == variableId) {
      setAdapter((ChatRoomAdapter) variable);
    }
    else if (5 == variableId) {
      setViewModel((MessageFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable ChatRoomAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Listeners on property 2 are told before the rebind is scheduled.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MessageFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the list registered by updateRegistration(0, ...). No other index is
        // handled, so it returns false.
        return onChangeViewModelObservableList((ObservableList<EMConversation>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(ObservableList<EMConversation> ViewModelObservableList, int fieldId) {
    // Only field id 0 marks the list dirty. Returning true asks the base class to schedule a
    // rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChatRoomAdapter adapter = mAdapter;
    MessageFragmentViewModel viewModel = mViewModel;
    ObservableList<EMConversation> viewModelObservableList = null;
    ItemBinding<EMConversation> viewModelItemBinding = null;
    BindingCommand viewModelDeleteAllCommand = null;
    BindingCommand viewModelCommentListCommand = null;
    BindingCommand viewModelOnlineServiceCommand = null;
    BindingCommand viewModelSystemMessageCommand = null;

    // Every dirty bit enters this block. For example, setAdapter alone gives 0x2: the list and
    // item binding are read again, but 0x2 & 0xc is 0, so the commands are skipped.
    if ((dirtyFlags & 0xfL) != 0) {
        if (viewModel != null) {
            // read viewModel.observableList
            viewModelObservableList = viewModel.observableList;
            // read viewModel.itemBinding
            viewModelItemBinding = viewModel.itemBinding;
        }
        // With a null view model this registers null, so a list observed earlier stops reporting
        // changes.
        updateRegistration(0, viewModelObservableList);

        // Commands are read only when the view model changed (0x4) or on a full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.deleteAllCommand
                viewModelDeleteAllCommand = viewModel.deleteAllCommand;
                // read viewModel.commentListCommand
                viewModelCommentListCommand = viewModel.commentListCommand;
                // read viewModel.onlineServiceCommand
                viewModelOnlineServiceCommand = viewModel.onlineServiceCommand;
                // read viewModel.systemMessageCommand
                viewModelSystemMessageCommand = viewModel.systemMessageCommand;
            }
        }
    }
    // With a null view model each view receives a null command.
    if ((dirtyFlags & 0xcL) != 0) {
        ViewAdapter.onClickCommand(this.mboundView1, viewModelDeleteAllCommand, false);
        ViewAdapter.onClickCommand(this.mboundView2, viewModelCommentListCommand, false);
        ViewAdapter.onClickCommand(this.mboundView3, viewModelOnlineServiceCommand, false);
        ViewAdapter.onClickCommand(this.mboundView4, viewModelSystemMessageCommand, false);
    }
    // Runs only on a full rebind, so the linear layout manager is installed after invalidateAll
    // and is not replaced when variables change.
    if ((dirtyFlags & 0x8L) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0xfL) != 0) {
        // Runs for any dirty bit, handing over the current item binding, list and adapter. Item
        // ids, holder factory and differ config are passed as null.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.observableList
      flag 1 (0x2L): adapter
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
