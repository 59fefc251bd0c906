/*
 * Holds typed references to the toolbar and web view of the privacy agreement layout, together
 * with the view model bound to it. It also offers static factories that either inflate that layout
 * or attach to a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the
 * activity_privacy_agreement layout id to ViewDataBinding, so every factory ends at the same
 * layout. The concrete subclass must supply setViewModel; this class only reads mViewModel back.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;
import com.xs.enjoy.ui.privacyagreement.PrivacyAgreementViewModel;
import com.xs.enjoy.widget.CustomWebView;

public abstract class ActivityPrivacyAgreementBinding extends ViewDataBinding {

    public final CustomWebView webView;
    public final Toolbar toolbar;
    @Bindable
    protected PrivacyAgreementViewModel mViewModel;

    /**
     * The view references arrive already located by the subclass; _localFieldCount tells the base
     * class how many observable fields it will track.
     */
    protected ActivityPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , CustomWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable PrivacyAgreementViewModel viewModel);


    public PrivacyAgreementViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned binding's
     * root view is not added to it.
     */
    public static ActivityPrivacyAgreementBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacyAgreementBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                          boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_agreement, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view stays detached for the caller to place, for
     * example as an activity's content view.
     */
    public static ActivityPrivacyAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacyAgreementBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityPrivacyAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_agreement, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_privacy_agreement instead of inflating a new
     * one, so view is expected to be that layout's root.
     */
    public static ActivityPrivacyAgreementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacyAgreementBinding bind(View view, Object component) {
        return (ActivityPrivacyAgreementBinding) bind(component, view, R.layout.activity_privacy_agreement);
    }
}
