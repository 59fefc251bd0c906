/*
 * Declares the typed binding for the drift-bottle audio layout. It exposes the play and record
 * image views, the duration row, the toolbar and the record-audio text view, together with the
 * bound view model. Every inflate and bind helper resolves through ViewDataBinding against
 * R.layout.activity_drift_bottle_audio, and the overloads without a component argument supply
 * DataBindingUtil's default component. A subclass provides setViewModel and the rebinding logic.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.xs.enjoy.R;
import com.xs.enjoy.ui.driftbottle.audio.DriftBottleAudioViewModel;

public abstract class ActivityDriftBottleAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayAudio;

  @NonNull
  public final ImageView ivRecordAudioAction;

  @NonNull
  public final LinearLayoutCompat llDuration;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SuperTextView tvRecordAudio;

  /**
   * The subclass setter writes this field and getViewModel reads it back. It is null until a model
   * is set.
   */
  @Bindable
  protected DriftBottleAudioViewModel mViewModel;

  /**
   * The views arrive already located by the subclass from its bindings array. _localFieldCount
   * sizes the observable slots.
   */
  protected ActivityDriftBottleAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlayAudio, ImageView ivRecordAudioAction,
      LinearLayoutCompat llDuration, Toolbar toolbar, SuperTextView tvRecordAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayAudio = ivPlayAudio;
    this.ivRecordAudioAction = ivRecordAudioAction;
    this.llDuration = llDuration;
    this.toolbar = toolbar;
    this.tvRecordAudio = tvRecordAudio;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable DriftBottleAudioViewModel viewModel);

  @Nullable
  public DriftBottleAudioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDriftBottleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriftBottleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriftBottleAudioBinding>inflateInternal(inflater, R.layout.activity_drift_bottle_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriftBottleAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriftBottleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached to a container.
    return ViewDataBinding.<ActivityDriftBottleAudioBinding>inflateInternal(inflater, R.layout.activity_drift_bottle_audio, null, false, component);
  }

  @NonNull
  public static ActivityDriftBottleAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriftBottleAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_drift_bottle_audio.
    return (ActivityDriftBottleAudioBinding)bind(component, view, R.layout.activity_drift_bottle_audio);
  }
}
