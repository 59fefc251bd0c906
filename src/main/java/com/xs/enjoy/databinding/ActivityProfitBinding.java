/*
 * Holds the toolbar reference and bound view model for the profit layout and gives static
 * factories that inflate activity_profit or attach to an existing instance of it. The subclass
 * keeps private references to the text views it fills from the view model, so only the toolbar is
 * public here. Overloads without a component pass DataBindingUtil's default component through to
 * ViewDataBinding with the same layout id.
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
import com.xs.enjoy.ui.profit.ProfitViewModel;

public abstract class ActivityProfitBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    @Bindable
    protected ProfitViewModel mViewModel;

    /**
     * The subclass passes 3 here, one per observable field of the view model that it watches.
     */
    protected ActivityProfitBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ProfitViewModel viewModel);


    public ProfitViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the root only supplies layout parameters and the inflated view is
     * not added to it.
     */
    public static ActivityProfitBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfitBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profit, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view stays detached for the caller to place.
     */
    public static ActivityProfitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfitBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityProfitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profit, null, false, component);
    }

    /**
     * Wraps an already inflated activity_profit root instead of inflating a new one.
     */
    public static ActivityProfitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfitBinding bind(View view, Object component) {
        return (ActivityProfitBinding) bind(component, view, R.layout.activity_profit);
    }
}
