/*
 * Declares the binding for the verification-code screen: it holds the four views that have ids and
 * the VercodeViewModel variable. Its static factories inflate or bind the activity_vercode layout
 * and return a concrete subclass that applies the view model.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;

public abstract class ActivityVercodeBinding extends ViewDataBinding {

    @NonNull
    public final com.obnoro.code.CodeEditText codeEdit;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvVercode;
    @NonNull
    public final android.widget.TextView tvVercodeInfo;

    /**
     * Held here and read by getViewModel; only the subclass's setViewModel assigns it and
     * schedules the rebind.
     */
    @Bindable
    protected com.xs.enjoy.ui.vercode.VercodeViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable slots to reserve for change
     * tracking.
     */
    protected ActivityVercodeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.obnoro.code.CodeEditText codeEdit, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvVercode, android.widget.TextView tvVercodeInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEdit = codeEdit;
        this.toolbar = toolbar;
        this.tvVercode = tvVercode;
        this.tvVercodeInfo = tvVercodeInfo;
    }

    public abstract void setViewModel(@Nullable com.xs.enjoy.ui.vercode.VercodeViewModel viewModel);

    @Nullable
    public com.xs.enjoy.ui.vercode.VercodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityVercodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads that take a component are marked
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVercodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVercodeBinding>inflateInternal(inflater, R.layout.activity_vercode, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVercodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVercodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and does not attach, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityVercodeBinding>inflateInternal(inflater, R.layout.activity_vercode, null, false, component);
    }
    public static ActivityVercodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVercodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that has already been inflated from activity_vercode; the cast assumes
        // the base class returns a binding of this type for that layout.
        return (ActivityVercodeBinding)bind(component, view, R.layout.activity_vercode);
    }
}
