/*
 * Binds each EMConversation row of the chat list by hand from its last message: the peer's avatar
 * and nickname, a preview line or a saved draft, the time, and two click targets. Both click
 * targets report through one ChatRoomItemListener, which must be set before any row is clicked.
 */
package com.xs.enjoy.ui.main.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.jakewharton.rxbinding2.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sunhapper.x.spedit.view.SpXTextView;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.util.DateUtils;
import com.xs.enjoy.util.GlideUtils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import me.sunhapper.spcharedittool.emoji.EmojiManager;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ChatRoomAdapter extends BindingRecyclerViewAdapter<EMConversation> {
    public Gson gson =new Gson();
    /**
     * Gets both row clicks and delete clicks and tells them apart by the View argument.
     */
    public ChatRoomItemListener listener;

    public void setListener(ChatRoomItemListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        return super.onCreateBinding(inflater, layoutId, viewGroup);
    }


    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutId, int position, EMConversation item) {
        super.onBindBinding(binding, bindingVariable, layoutId, position, item);
        EMMessage message = item.getLastMessage();
        // The peer's profile is a JSON string in the last message's ext: "to_member" when this
        // side sent it, "from_member" when received. With no entry, avatar and nickname are
        // cleared.
        String key = message.direct().equals(EMMessage.Direct.SEND)?"to_member":"from_member";
        Object dataT =item.getLastMessage().ext().get(key);
        if (dataT != null) {
            // The ext value is turned back into text with toString and parsed as a MemberBean.
            MemberBean member =gson.fromJson(dataT.toString(), MemberBean.class);
            RoundedImageView iv_avatar = (RoundedImageView) binding.getRoot().findViewById(R.id.iv_avatar);
            GlideUtils.loadAvatar(member.getAvatar(),iv_avatar);
            TextView tv_nickname = (TextView) binding.getRoot().findViewById(R.id.tv_nickname);
            tv_nickname.setText(member.getNickname());

        } else {
            GlideUtils.loadAvatar(null, binding.getRoot().findViewById(R.id.iv_avatar));
            ((TextView) binding.getRoot().findViewById(R.id.tv_nickname)).setText("");
        }
        SpXTextView tv_message = (SpXTextView) binding.getRoot().findViewById(R.id.tv_message);
        // Gift messages are shown as plain text. Every other preview goes through EmojiManager so
        // emoji patterns become spans.
        if(message.ext()!=null && message.ext().get("gift_image")!=null){
            tv_message.setText(getMessage(message));
        }else{
            tv_message.setText(EmojiManager.INSTANCE.getSpannableByPattern(binding.getRoot().getContext(),getMessage(message)), TextView.BufferType.SPANNABLE);
        }
        SpXTextView tv_draft = (SpXTextView) binding.getRoot().findViewById(R.id.tv_draft);
        // A non-empty conversation ext field is shown in tv_draft in place of the message preview,
        // and the two views are never visible at the same time.
        if (TextUtils.isEmpty(item.getExtField())) {
            tv_draft.setVisibility(View.GONE);
            tv_message.setVisibility(View.VISIBLE);
        } else {
            tv_message.setVisibility(View.GONE);
            tv_draft.setVisibility(View.VISIBLE);
            tv_draft.setText(item.getExtField(), TextView.BufferType.SPANNABLE);
        }
        TextView tv_time = (TextView) binding.getRoot().findViewById(R.id.tv_time);
        // The message time, in epoch milliseconds, is wrapped in a Date for the short time format.
        tv_time.setText(DateUtils.getTimeStringAutoShort2(new Date(message.getMsgTime()), false));
        RelativeLayout rl_container = (RelativeLayout) binding.getRoot().findViewById(R.id.rl_item);
        // Each bind subscribes a new click stream, and throttleFirst drops further clicks within
        // one second of the first. The position and item are captured at bind time.
        RxView.clicks(rl_container)
                .throttleFirst(1, TimeUnit.SECONDS) //1秒钟内只允许点击1次
                .subscribe(o -> {
                    listener.onItemListener(rl_container,position,item);
                });
        TextView tv_delete = (TextView) binding.getRoot().findViewById(R.id.tv_delete);
        // The delete button reports through the same listener method, with tv_delete as the view.
        RxView.clicks(tv_delete)
                .throttleFirst(1, TimeUnit.SECONDS) //1秒钟内只允许点击1次
                .subscribe(o -> {
                    listener.onItemListener(tv_delete,position,item);
                });
    }

    /**
     * Image and voice get placeholder labels. Every other type is read as a text body unless it
     * carries "gift_image"; a non-text body gives an empty string.
     */
    private String getMessage(EMMessage message){
        switch (message.getType()) {
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            default:
                if(message.ext()!=null && message.ext().get("gift_image")!=null){
                    return "[礼物]";
                }
                if (!(message.getBody() instanceof EMTextMessageBody)) {
                    return "";
                }
                return ((EMTextMessageBody) message.getBody()).getMessage();
        }
    }

}
