/*
 * Declares the public view fields and factory methods for the main screen layout, leaving
 * view-model binding to a subclass through the abstract setViewModel. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_main, while bind attaches to a view
 * that is already inflated; the forms without a component pass DataBindingUtil's default component
 * to the deprecated forms that take one.
 */
package com.xs.enjoy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.R;
import com.xs.enjoy.ui.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final ImageView ivCommunity;
    @NonNull
    public final ImageView ivHome;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final ImageView ivMine;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llMessage;
    @NonNull
    public final TextView tvHome;
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the view
     * arguments are looked up by the subclass before this runs.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout fl
            , ImageView ivCommunity
            , ImageView ivHome
            , ImageView ivMessage
            , ImageView ivMine
            , androidx.appcompat.widget.LinearLayoutCompat llMessage
            , TextView tvHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.ivCommunity = ivCommunity;
        this.ivHome = ivHome;
        this.ivMessage = ivMessage;
        this.ivMine = ivMine;
        this.llMessage = llMessage;
        this.tvHome = tvHome;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return (ActivityMainBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so no container supplies layout
        // parameters.
        return (ActivityMainBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Looks up the binding for activity_main on the given view through the static bind of
        // ViewDataBinding.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }

}
