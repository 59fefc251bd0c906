/*
 * Holds typed references to the seven switches and the toolbar of the privilege settings layout,
 * plus the bound view model. It also gives static factories that inflate activity_privilege or
 * attach to an existing instance of it. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which hand the layout id to ViewDataBinding. The
 * concrete subclass finds the views and implements setViewModel; here the view model is only read
 * back through getViewModel.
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

import com.github.iielse.switchbutton.SwitchView;
import com.xs.enjoy.R;
import com.xs.enjoy.ui.privilege.PrivilegeViewModel;

public abstract class ActivityPrivilegeBinding extends ViewDataBinding {

    /**
     * Each switch is a final public field set once in the constructor, so screen code can reach it
     * directly without looking it up by id.
     */
    public final SwitchView switchConcerns;
    public final SwitchView switchDiscoverAdmirer;
    public final SwitchView switchFansNumber;
    public final SwitchView switchGiftAdvert;
    public final SwitchView switchInvisible;
    public final SwitchView switchRankingList;
    public final SwitchView switchVipIdentify;
    public final Toolbar toolbar;
    @Bindable
    protected PrivilegeViewModel mViewModel;

    /**
     * All seven switches share one type, so the compiler cannot catch two swapped arguments; the
     * subclass must pass them in exactly this alphabetical order.
     */
    protected ActivityPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SwitchView switchConcerns
            , SwitchView switchDiscoverAdmirer
            , SwitchView switchFansNumber
            , SwitchView switchGiftAdvert
            , SwitchView switchInvisible
            , SwitchView switchRankingList
            , SwitchView switchVipIdentify
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchConcerns = switchConcerns;
        this.switchDiscoverAdmirer = switchDiscoverAdmirer;
        this.switchFansNumber = switchFansNumber;
        this.switchGiftAdvert = switchGiftAdvert;
        this.switchInvisible = switchInvisible;
        this.switchRankingList = switchRankingList;
        this.switchVipIdentify = switchVipIdentify;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable PrivilegeViewModel viewModel);


    public PrivilegeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passing the default component keeps behaviour equal to the deprecated overload; with
     * attachToRoot false the root view is not added to root.
     */
    public static ActivityPrivilegeBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivilegeBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_privilege, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the root view detached for the caller to place.
     */
    public static ActivityPrivilegeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivilegeBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityPrivilegeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_privilege, null, false, component);
    }

    /**
     * Expects view to be the root of an already inflated activity_privilege layout and wraps it
     * instead of inflating again.
     */
    public static ActivityPrivilegeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivilegeBinding bind(View view, Object component) {
        return (ActivityPrivilegeBinding) bind(component, view, R.layout.activity_privilege);
    }
}
