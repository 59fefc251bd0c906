/*
 * Declares the sign screen binding. It holds the toolbar, the gold coin label and four
 * SuperTextView buttons as public fields, and it keeps the current SignViewModel. Static inflate
 * and bind methods create an instance from the activity_sign layout. setViewModel and the view
 * updates are left to the implementing class.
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
import com.xs.enjoy.ui.sign.SignViewModel;

public abstract class ActivitySignBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvGoldCoin;
    @NonNull
    public final com.coorchice.library.SuperTextView tvNormalSign;
    @NonNull
    public final com.coorchice.library.SuperTextView tvPublish;
    @NonNull
    public final com.coorchice.library.SuperTextView tvShowAd;
    @NonNull
    public final com.coorchice.library.SuperTextView tvVipSign;
    /**
     * Returned by getViewModel; it is assigned only through the subclass's setViewModel.
     */
    @Bindable
    protected SignViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass can listen to; the views
     * arrive already cast from the mapped bindings array.
     */
    protected ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvGoldCoin, com.coorchice.library.SuperTextView tvNormalSign, com.coorchice.library.SuperTextView tvPublish, com.coorchice.library.SuperTextView tvShowAd, com.coorchice.library.SuperTextView tvVipSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvGoldCoin = tvGoldCoin;
        this.tvNormalSign = tvNormalSign;
        this.tvPublish = tvPublish;
        this.tvShowAd = tvShowAd;
        this.tvVipSign = tvVipSign;
    }

    public abstract void setViewModel(@Nullable SignViewModel viewModel);

    @Nullable
    public SignViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_sign with root as parent; attachToRoot decides whether the
        // new view is added to root.
        return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached to anything.
        return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, null, false, component);
    }

    public static ActivitySignBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_sign instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySignBinding)bind(component, view, R.layout.activity_sign);
    }
}
