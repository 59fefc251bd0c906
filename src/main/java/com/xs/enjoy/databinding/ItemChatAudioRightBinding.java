/*
 * Declares the typed binding for the item_chat_audio_right layout: compared with the left audio
 * row it also exposes ivChatSendFail and tvUnread, seven views in all, plus one EMMessage item.
 * The constructor receives every view already found and cast. The static inflate and bind
 * overloads give R.layout.item_chat_audio_right to ViewDataBinding, and the ones without a
 * component argument use DataBindingUtil's default component.
 */
package com.xs.enjoy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.chat.EMMessage;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xs.enjoy.R;

public abstract class ItemChatAudioRightBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final ImageView ivChatAudio;
    @NonNull
    public final ImageView ivChatSendFail;
    @NonNull
    public final RelativeLayout rlAudio;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUnread;
    /**
     * Returned by getItem and may be null; the subclass's setItem writes it.
     */
    @Bindable
    protected EMMessage mItem;

    /**
     * The seven views must be passed in this order, matching the fields they are stored into.
     */
    protected ItemChatAudioRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView ivAvatar
        , ImageView ivChatAudio
        , ImageView ivChatSendFail
        , RelativeLayout rlAudio
        , TextView tvDuration
        , TextView tvTime
        , TextView tvUnread
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivChatAudio = ivChatAudio;
        this.ivChatSendFail = ivChatSendFail;
        this.rlAudio = rlAudio;
        this.tvDuration = tvDuration;
        this.tvTime = tvTime;
        this.tvUnread = tvUnread;
    }
    /**
     * Abstract so the concrete binding decides whether a new message marks any view for rebind.
     */
    public abstract void setItem(@Nullable EMMessage Item);
    @Nullable
    public EMMessage getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatAudioRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatAudioRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatAudioRightBinding>inflateInternal(inflater, R.layout.item_chat_audio_right, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatAudioRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatAudioRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChatAudioRightBinding>inflateInternal(inflater, R.layout.item_chat_audio_right, null, false, component);
    }
    @NonNull
    public static ItemChatAudioRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatAudioRightBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChatAudioRightBinding)bind(component, view, R.layout.item_chat_audio_right);
    }
}
