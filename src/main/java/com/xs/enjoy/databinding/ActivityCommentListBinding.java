/*
 * Declares the binding for the comment list layout, holding the layout's four referenced views as
 * final fields plus the bindable adapter and view model. A subclass must supply the setters for
 * the adapter and view model. The static inflate and bind methods create an instance for the
 * activity_comment_list layout, either by inflating it or by wrapping a view that is already
 * inflated. The forms without a component argument fall back to the default binding component.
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

public abstract class ActivityCommentListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvNoData;
    @Bindable
    protected com.xs.enjoy.ui.commentlist.CommentListAdapter mAdapter;
    @Bindable
    protected com.xs.enjoy.ui.commentlist.CommentListViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class and sets how many observables the subclass may
     * register.
     */
    protected ActivityCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
    }
    /**
     * The setters are abstract so a subclass can mark its own dirty bit and request a rebind along
     * with storing the value.
     */
    public abstract void setAdapter(@Nullable com.xs.enjoy.ui.commentlist.CommentListAdapter Adapter);
    @Nullable
    public com.xs.enjoy.ui.commentlist.CommentListAdapter getAdapter() {
        // Returns the stored adapter as is, which is null until a setter runs.
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable com.xs.enjoy.ui.commentlist.CommentListViewModel ViewModel);
    @Nullable
    public com.xs.enjoy.ui.commentlist.CommentListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCommentListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityCommentListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCommentListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build for the view.
        return (ActivityCommentListBinding)bind(bindingComponent, view, R.layout.activity_comment_list);
    }
}
