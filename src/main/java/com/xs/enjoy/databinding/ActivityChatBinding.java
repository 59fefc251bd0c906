/*
 * Declares the typed view references and the two bindable variables for the activity_chat layout,
 * along with the static factories that produce a binding for it. Each inflate path ends in
 * ViewDataBinding.inflateInternal and each bind path in bind, always with R.layout.activity_chat,
 * and the result is cast to this type. The constructor only stores the views it is handed.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunhapper.x.spedit.view.SpXEditText;
import com.xs.enjoy.R;
import com.xs.enjoy.ui.chat.ChatAdapter;
import com.xs.enjoy.ui.chat.ChatViewModel;
import com.xs.enjoy.widget.audio.AudioRecorderButton;

public abstract class ActivityChatBinding extends ViewDataBinding {
    @NonNull
    public final LinearContentContainer contentView;
    @NonNull
    public final SpXEditText etMessage;
    @NonNull
    public final ImageView ivAudioOrPanel;
    @NonNull
    public final ImageView ivEmotion;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final PanelContainer panelContainer;
    @NonNull
    public final PanelView panelEmotion;
    @NonNull
    public final PanelView panelGift;
    @NonNull
    public final PanelSwitchLayout panelSwitchLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final AudioRecorderButton tvAudio;
    @NonNull
    public final SuperTextView tvFollow;
    /**
     * getAdapter returns this field as is. Nothing in this class assigns it, so it stays null
     * until an implementation of setAdapter stores a value.
     */
    @Bindable
    protected ChatAdapter mAdapter;
    /**
     * getViewModel returns this field as is; it stays null until an implementation of setViewModel
     * stores a value.
     */
    @Bindable
    protected ChatViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes the observable slots that can be
     * registered. The remaining parameters are stored unchanged in the public final fields.
     */
    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearContentContainer contentView, SpXEditText etMessage, ImageView ivAudioOrPanel,
        ImageView ivEmotion, ImageView ivGift, ImageView ivImage, ImageView ivSex,
        PanelContainer panelContainer, PanelView panelEmotion, PanelView panelGift,
        PanelSwitchLayout panelSwitchLayout, RecyclerView recyclerView,
        SmartRefreshLayout smartRefresh, AudioRecorderButton tvAudio, SuperTextView tvFollow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.etMessage = etMessage;
        this.ivAudioOrPanel = ivAudioOrPanel;
        this.ivEmotion = ivEmotion;
        this.ivGift = ivGift;
        this.ivImage = ivImage;
        this.ivSex = ivSex;
        this.panelContainer = panelContainer;
        this.panelEmotion = panelEmotion;
        this.panelGift = panelGift;
        this.panelSwitchLayout = panelSwitchLayout;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.tvAudio = tvAudio;
        this.tvFollow = tvFollow;
    }

    /**
     * Abstract, so how the adapter reaches the layout is left to the implementing class.
     */
    public abstract void setAdapter(@Nullable ChatAdapter adapter);

    @Nullable
    public ChatAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable ChatViewModel viewModel);

    @Nullable
    public ChatViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. When root is non-null and
     * attachToRoot is true, the inflated layout is added to root.
     */
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit component. The layout id passed here decides
     * which binding is built, and the result is typed as ActivityChatBinding.
     */
    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
    }

    /**
     * With no parent, the layout is inflated detached, the same as passing null and false to the
     * overload above.
     */
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
    }

    /**
     * Binds an already-inflated view instead of inflating. The view must be the root of an
     * activity_chat layout, because the cast assumes the binding for that layout id is an
     * ActivityChatBinding.
     */
    public static ActivityChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
    }
}
