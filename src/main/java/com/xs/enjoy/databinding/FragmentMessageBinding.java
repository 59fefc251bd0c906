/*
 * Base binding for the fragment_message layout. It exposes three image views and a RecyclerView
 * from that layout as public final fields and holds an adapter and a view-model variable, whose
 * setters a subclass must supply. The inflate and bind methods all pass the fixed layout id
 * fragment_message to the library. They either inflate a fresh view tree or bind one that already
 * exists, and the shorter overloads only add the default component or a null, unattached parent.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.enjoy.R;
import com.xs.enjoy.ui.main.message.ChatRoomAdapter;
import com.xs.enjoy.ui.main.message.MessageFragmentViewModel;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommentList;

  @NonNull
  public final ImageView ivOnlineCustomerService;

  @NonNull
  public final ImageView ivSystemMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ChatRoomAdapter mAdapter;

  @Bindable
  protected MessageFragmentViewModel mViewModel;

  /**
   * The subclass passes in views it has already looked up, and each is stored once. The local
   * field count tells the base class how many observables the subclass tracks.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommentList,
      ImageView ivOnlineCustomerService,
      ImageView ivSystemMessage,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommentList = ivCommentList;
    this.ivOnlineCustomerService = ivOnlineCustomerService;
    this.ivSystemMessage = ivSystemMessage;
    this.recyclerView = recyclerView;
  }

  /**
   * Applying the adapter to the views is the subclass's job. getAdapter only returns the last
   * value stored, which may be null.
   */
  public abstract void setAdapter(@Nullable ChatRoomAdapter adapter);

  @Nullable
  public ChatRoomAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * As with the adapter, the subclass stores the view model and triggers any rebind. The getter
   * returns whatever was last stored.
   */
  public abstract void setViewModel(@Nullable MessageFragmentViewModel viewModel);

  @Nullable
  public MessageFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  /**
   * Uses the default component. The overload below supplies the fixed layout id.
   */
  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
