/*
 * Declares the typed binding for the fragment_admirer layout. It holds the SmartRefreshLayout view
 * and the adapter and view model variables, while a subclass supplies the setters that store them,
 * mark them dirty and request a rebind. Callers get an instance through inflate or bind. The
 * shorter overloads pass DataBindingUtil's default component to the deprecated ones, which inflate
 * or bind R.layout.fragment_admirer and cast the result.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

/**
 * Abstract binding for the admirer list fragment. It exposes the refresh layout plus the adapter
 * and viewModel variables; the subclass does the actual binding.
 */
public abstract class FragmentAdmirerBinding extends ViewDataBinding {

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;
    /**
     * The subclass's setAdapter assigns this field; getAdapter returns it unchanged, and it is
     * null until an adapter is set.
     */
    @Bindable
    protected com.xs.enjoy.ui.userhome.admirer.AdmirerAdapter mAdapter;
    /**
     * The subclass's setViewModel assigns this field; getViewModel returns it unchanged, and it is
     * null until a view model is set.
     */
    @Bindable
    protected com.xs.enjoy.ui.userhome.admirer.AdmirerFragmentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; smartRefresh
     * is the refresh layout view the subclass takes from its mapped bindings.
     */
    protected FragmentAdmirerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefresh = smartRefresh;
    }
    public abstract void setAdapter(@Nullable com.xs.enjoy.ui.userhome.admirer.AdmirerAdapter Adapter);
    @Nullable
    public com.xs.enjoy.ui.userhome.admirer.AdmirerAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable com.xs.enjoy.ui.userhome.admirer.AdmirerFragmentViewModel ViewModel);
    @Nullable
    public com.xs.enjoy.ui.userhome.admirer.AdmirerFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAdmirerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component; with a null root the inflated view has no parent
        // to attach to, whatever attachToRoot is.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdmirerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflation is tied to R.layout.fragment_admirer.
        return (FragmentAdmirerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_admirer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAdmirerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdmirerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view hierarchy itself.
        return (FragmentAdmirerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_admirer, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAdmirerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdmirerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a fragment_admirer layout for the cast to hold.
        return (FragmentAdmirerBinding)bind(bindingComponent, view, R.layout.fragment_admirer);
    }
}
