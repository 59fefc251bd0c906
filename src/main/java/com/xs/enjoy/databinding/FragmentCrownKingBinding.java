/*
 * Declares the typed binding for the crown-king fragment layout and the static ways to create it.
 * Every inflate and bind overload ends in the data-binding library with the same fixed layout id.
 * The overloads without a component argument pass DataBindingUtil's default component. The adapter
 * and view-model fields are stored here, but only a subclass's setters write them and schedule the
 * views to be refreshed, so the getters return whatever was last set.
 */
package com.xs.enjoy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.xs.enjoy.R;

/**
 * Base type for the crown-king gift fragment's layout binding. It holds the adapter and view-model
 * variables, while subclasses decide how setting them updates the views.
 */
public abstract class FragmentCrownKingBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected com.xs.enjoy.ui.chat.gift.crownking.CrownKingAdapter mAdapter;
    @Bindable
    protected com.xs.enjoy.ui.chat.gift.crownking.CrownKingFragmentViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable objects the subclass can
     * listen to at once.
     */
    protected FragmentCrownKingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the adapter in mAdapter and queue a rebind. Null is accepted.
     */
    public abstract void setAdapter(@Nullable com.xs.enjoy.ui.chat.gift.crownking.CrownKingAdapter Adapter);
    @Nullable
    public com.xs.enjoy.ui.chat.gift.crownking.CrownKingAdapter getAdapter() {
        // Returns null until setAdapter has been called.
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable com.xs.enjoy.ui.chat.gift.crownking.CrownKingFragmentViewModel ViewModel);
    @Nullable
    public com.xs.enjoy.ui.chat.gift.crownking.CrownKingFragmentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    @Deprecated
    public static FragmentCrownKingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this type always inflates fragment_crown_king.
        return androidx.databinding.ViewDataBinding.<FragmentCrownKingBinding>inflateInternal(inflater, R.layout.fragment_crown_king, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCrownKingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so callers avoid the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCrownKingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to
        // its container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCrownKingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentCrownKingBinding>inflateInternal(inflater, R.layout.fragment_crown_king, null, false, component);
    }
    @NonNull
    public static FragmentCrownKingBinding bind(@NonNull android.view.View view) {
        // Works only on a view inflated from this layout, because the two-argument form casts the
        // result.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCrownKingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from fragment_crown_king.
        return (FragmentCrownKingBinding)bind(component, view, R.layout.fragment_crown_king);
    }
}
