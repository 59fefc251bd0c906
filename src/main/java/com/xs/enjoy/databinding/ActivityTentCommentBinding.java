/*
 * Gives typed access to the tent comment screen's views and its two bindable variables, an adapter
 * and a view model, on top of the layout activity_tent_comment. Callers get an instance through
 * the static inflate or bind methods, which hand the layout id to ViewDataBinding so it returns
 * the concrete subclass. The setters are abstract so the subclass can flag what changed and
 * schedule a rebind, while the getters simply return the stored fields.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xs.enjoy.R;
import com.xs.enjoy.ui.tentcomment.TentCommentAdapter;
import com.xs.enjoy.ui.tentcomment.TentCommentViewModel;

public abstract class ActivityTentCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCommunt;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected TentCommentAdapter mAdapter;

  @Bindable
  protected TentCommentViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field, so these references stay fixed for the
   * binding's lifetime; _localFieldCount tells the base class how many observables the subclass
   * may register.
   */
  protected ActivityTentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCommunt, ImageView ivSend, LinearLayoutCompat llInput, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCommunt = etCommunt;
    this.ivSend = ivSend;
    this.llInput = llInput;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
  }

  /**
   * Abstract because storing the adapter alone would not refresh the views; the implementation
   * also marks the change and requests a rebind.
   */
  public abstract void setAdapter(@Nullable TentCommentAdapter adapter);

  @Nullable
  public TentCommentAdapter getAdapter() {
    // Returns whatever was last passed to setAdapter, or null before any call.
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TentCommentViewModel viewModel);

  @Nullable
  public TentCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with a non-null root and attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what lets the base class pick the matching binding subclass.
    return ViewDataBinding.<ActivityTentCommentBinding>inflateInternal(inflater, R.layout.activity_tent_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is attached nowhere and no parent layout parameters
    // apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTentCommentBinding>inflateInternal(inflater, R.layout.activity_tent_comment, null, false, component);
  }

  public static ActivityTentCommentBinding bind(@NonNull View view) {
    // Same as the two-argument form but with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for activity_tent_comment for this
    // view.
    return (ActivityTentCommentBinding)bind(component, view, R.layout.activity_tent_comment);
  }
}
