/*
 * Declares the typed binding for the item_admirer layout: it holds the four views that have ids
 * and the bound AdmirerModel, while a subclass supplies setItem and the view updates. The static
 * inflate and bind overloads hand R.layout.item_admirer to ViewDataBinding, which builds the
 * concrete binding; the overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;
import com.xs.enjoy.model.AdmirerModel;

public abstract class ItemAdmirerBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final TextView tvIndex;
    @Bindable
    protected AdmirerModel mItem;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the views arrive
     * already found and cast.
     */
    protected ItemAdmirerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView ivAvatar
        , ImageView ivIcon
        , ImageView ivVip
        , TextView tvIndex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivIcon = ivIcon;
        this.ivVip = ivVip;
        this.tvIndex = tvIndex;
    }
    public abstract void setItem(@Nullable AdmirerModel Item);
    @Nullable
    public AdmirerModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAdmirerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdmirerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAdmirerBinding>inflateInternal(inflater, R.layout.item_admirer, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAdmirerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdmirerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAdmirerBinding>inflateInternal(inflater, R.layout.item_admirer, null, false, component);
    }
    @NonNull
    public static ItemAdmirerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdmirerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAdmirerBinding)bind(component, view, R.layout.item_admirer);
    }
}
