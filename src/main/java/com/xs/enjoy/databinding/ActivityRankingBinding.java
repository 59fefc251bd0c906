/*
 * Holds typed references to the ranking layout's toolbar, three text views and ViewPager2, plus
 * the bound RankingViewModel. It supplies static factories that inflate activity_ranking or attach
 * to an existing instance of it. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which hand the layout id to ViewDataBinding. setViewModel
 * is left to the concrete subclass; this class only returns the stored model.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.xs.enjoy.R;
import com.xs.enjoy.ui.ranking.RankingViewModel;

public abstract class ActivityRankingBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    /**
     * The text views and the pager are final public fields, so the owning screen can wire tabs and
     * pages directly without looking views up by id.
     */
    public final TextView tvCharm;
    public final TextView tvLocalRich;
    public final TextView tvPopularity;
    public final ViewPager2 viewPager;
    @Bindable
    protected RankingViewModel mViewModel;

    /**
     * The subclass must pass the views in this parameter order; the three TextView arguments share
     * a type, so a swap would compile without error.
     */
    protected ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TextView tvCharm
            , TextView tvLocalRich
            , TextView tvPopularity
            , ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvCharm = tvCharm;
        this.tvLocalRich = tvLocalRich;
        this.tvPopularity = tvPopularity;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable RankingViewModel viewModel);


    public RankingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the root only supplies layout parameters and the inflated view is
     * not added to it.
     */
    public static ActivityRankingBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRankingBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ranking, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is left detached.
     */
    public static ActivityRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRankingBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ranking, null, false, component);
    }

    /**
     * Expects view to be the root of an already inflated activity_ranking layout and wraps it
     * instead of inflating again.
     */
    public static ActivityRankingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRankingBinding bind(View view, Object component) {
        return (ActivityRankingBinding) bind(component, view, R.layout.activity_ranking);
    }
}
