/*
 * Binds chat messages to recycler rows, choosing what to fill from the message's ext map and type:
 * tip rows for rejected and recalled notices, or a normal bubble with avatar, time and an image,
 * voice, gift or text body. Taps and long presses on avatars, images, bubbles and the resend icon
 * are throttled with RxView and forwarded to the ChatItemListener set through setListener. Voice
 * rows share adapter-wide state, animationDrawable and playerIndex, so one clip animates at a time
 * and a tap on the playing row is ignored until the VoiceManager callbacks reset them.
 */
package com.xs.enjoy.ui.chat;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.jakewharton.rxbinding2.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sunhapper.x.spedit.view.SpXTextView;
import com.xs.enjoy.R;
import com.xs.enjoy.base.EnjoyApplication;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.model.PhotoModel;
import com.xs.enjoy.util.DateUtils;
import com.xs.enjoy.util.GlideUtils;
import com.xs.enjoy.util.audio.VoiceError;
import com.xs.enjoy.util.audio.VoiceListener;
import com.xs.enjoy.util.audio.VoiceManager;
import com.xs.enjoy.util.audio.VoiceTask;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ViewUtils;
import me.sunhapper.spcharedittool.emoji.EmojiManager;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ChatAdapter extends BindingRecyclerViewAdapter<EMMessage> {

    /**
     * Animation of the voice icon now playing; shared by all rows so starting a new clip can stop
     * the previous one, and set back to null when playback completes or fails.
     */
    AnimationDrawable animationDrawable;
    /**
     * Receiver of click and long-press events; every handler checks it for null, so rows bind and
     * react harmlessly before setListener is called.
     */
    private ChatItemListener listener;

    public void setListener(ChatItemListener listener) {
        this.listener = listener;
    }

    /**
     * Parses the JSON strings stored in ext fields such as from_member and size.
     */
    public Gson gson = new Gson();

    /**
     * Position of the row whose clip is playing, or -1 when none; set in the onStart callback and
     * reset on completion or error.
     */
    int playerIndex = -1;

    /**
     * Runs after the base adapter has set the binding variable. The ext type checks go in order:
     * text with reject_tip, reject, recall, then everything else as a normal bubble; each branch
     * looks views up by id and assumes the row's layout has them.
     */
    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, EMMessage emMessage) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, emMessage);

        if(emMessage.ext().get("type") != null
                && StringUtils.equals("text",emMessage.ext().get("type").toString())
                && emMessage.ext().get("reject_tip") != null){
            ((TextView)binding.getRoot().findViewById(R.id.tv_tip)).setText((String)emMessage.ext().get("reject_tip"));
        }else if(emMessage.ext().get("type") != null
                && StringUtils.equals("reject",emMessage.ext().get("type").toString())){
        }else if(emMessage.ext().get("type") != null
                && StringUtils.equals("recall",emMessage.ext().get("type").toString())){
            ((TextView)binding.getRoot().findViewById(R.id.tv_tip)).setText(((EMTextMessageBody)emMessage.getBody()).getMessage());
        }else{
            RoundedImageView img_avatar = binding.getRoot().findViewById(R.id.iv_avatar);
            // from_member is parsed only when it looks like a JSON object. Otherwise the avatar
            // view is left empty.
            GlideUtils.loadAvatar(null, img_avatar);
            Object objFromMember = emMessage.ext().get("from_member");
            if(objFromMember != null){
                String strFromMember = objFromMember.toString();
                if(strFromMember.contains("{") && strFromMember.contains("}")){
                    MemberBean memberBean = gson.fromJson(strFromMember,MemberBean.class);
                    if(memberBean != null){
                        GlideUtils.loadAvatar(memberBean.getAvatar(), img_avatar);
                    }
                }
            }



            ((TextView)binding.getRoot().findViewById(R.id.tv_time)).setText(DateUtils.getTimeStringAutoShort2(new Date(emMessage.getMsgTime()),true));

            // IMAGE and VOICE read their own SDK bodies; every other type is read as a text body,
            // which also carries gift and ext-audio messages.
            switch (emMessage.getType()){
                case IMAGE:
                    EMImageMessageBody imageMessageBody = (EMImageMessageBody) emMessage.getBody();
                    RoundedImageView img_chat_image = binding.getRoot().findViewById(R.id.iv_chat_image);
                    LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams)img_chat_image.getLayoutParams();

                    // The size ext holds the picture's pixel width and height as JSON, feeding the
                    // ratios below.
                    PhotoModel photoSize = gson.fromJson(emMessage.ext().get("size").toString(),PhotoModel.class);

                    // The bubble is boxed into 120dp by 120dp, converted to pixels for the current
                    // density.
                    int maxWidthSize = ViewUtils.dip2px(binding.getRoot().getContext(),120f);
                    int maxHeightSize = ViewUtils.dip2px(binding.getRoot().getContext(),120f);
                    // Each ratio compares a photo side with the box side, e.g. a 600 px side in a
                    // 360 px box gives 1.67; a side of 0 is replaced by the box size in pixels
                    // itself, which is above 1 for any box wider than 1 px.
                    float percentWidth = (photoSize.getWidth() == 0 ? maxWidthSize : photoSize.getWidth()*1.0f/maxWidthSize*1.0f);
                    float percentHeight = (photoSize.getHeight() == 0 ? maxHeightSize : photoSize.getHeight()*1.0f/maxHeightSize*1.0f);




                    // When both sides overflow, the side that overflows more is pinned to the box
                    // and the other is scaled by the ratio of ratios to keep the aspect: 720x540
                    // px in a 360 px box gives 2.0 and 1.5, so 360 by 270.
                    if(percentWidth > 1 && percentHeight > 1){
                        if(percentWidth > percentHeight){//超最大宽高，宽是超最大超的最多
                            layoutParams.width = maxWidthSize;
                            layoutParams.height = (int)(maxHeightSize * (percentHeight/percentWidth));
                        }else{//超最大宽高，高是超最大超的最多
                            layoutParams.width = (int)(maxWidthSize * (percentWidth/percentHeight));
                            layoutParams.height = maxHeightSize;
                        }
                    }else if(percentWidth > 1 && percentHeight < 1){//宽超
                        layoutParams.width = maxWidthSize;
                        layoutParams.height = (int)(maxHeightSize * (percentHeight/percentWidth));
                    }else if(percentWidth < 1 && percentHeight > 1){//高超
                        layoutParams.width = (int)(maxWidthSize * (percentWidth/percentHeight));
                        layoutParams.height = maxHeightSize;
                    }else if(percentWidth < 1 && percentHeight < 1){//都没有超
                        layoutParams.width = (int)(maxWidthSize * ((float)percentWidth));
                        layoutParams.height = (int)(maxHeightSize * ((float)percentHeight));
                    }else{//其余情况，使用最大宽高
                        layoutParams.width = maxWidthSize;
                        layoutParams.height = maxHeightSize;
                    }
                    img_chat_image.setLayoutParams(layoutParams);

                    // Sent images load from the local file, received ones from the server
                    // thumbnail.
                    if(emMessage.direct().equals(EMMessage.Direct.SEND)){
                        Glide.with(EnjoyApplication.getInstance()).load(imageMessageBody.getLocalUri()).into(img_chat_image);
                    }else{
                        Glide.with(EnjoyApplication.getInstance()).load(imageMessageBody.getThumbnailUrl()).into(img_chat_image);
                    }

                    // Clicks are throttled to one per second and long presses to one per two
                    // seconds, so a quick double tap reaches the listener once.
                    RxView.clicks(img_chat_image)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(o -> {
                                if(listener != null){
                                    listener.onItemClick(img_chat_image,position,emMessage);
                                }
                            });

                    RxView.longClicks(img_chat_image)
                            .throttleFirst(2, TimeUnit.SECONDS)
                            .subscribe(o -> {
                                if(listener != null){
                                    listener.onItemLongClick(img_chat_image,position,emMessage);
                                }
                            });
                    break;
                case VOICE:
                    EMVoiceMessageBody emVoiceMessageBody = (EMVoiceMessageBody)emMessage.getBody();
                    // SDK voice messages play from the body's local file path, with the body's
                    // length as duration.
                    voice(binding,position,emVoiceMessageBody.getLocalUri().getPath(),emVoiceMessageBody.getLength(),emMessage);
                    break;
                default:
                    EMTextMessageBody textMessageBody = (EMTextMessageBody) emMessage.getBody();
                    // Gift messages are text bodies marked by a gift_image ext; the body text
                    // becomes the gift caption and long presses are taken on the whole rl_gift
                    // container.
                    if(emMessage.ext().get("gift_image") != null){
                        ((TextView)binding.getRoot().findViewById(R.id.tv_gift_desc)).setText(textMessageBody.getMessage());
                        ImageView img_gift = binding.getRoot().findViewById(R.id.iv_gift);
                        GlideUtils.loadGift(emMessage.ext().get("gift_image").toString(), img_gift);
                        RxView.longClicks(binding.getRoot().findViewById(R.id.rl_gift))
                                .throttleFirst(2, TimeUnit.SECONDS)
                                .subscribe(o -> {
                                    if(listener != null){
                                        listener.onItemLongClick(binding.getRoot().findViewById(R.id.rl_gift),position,emMessage);
                                    }
                                });
                    }else if(emMessage.ext().get("type") != null){
                        String temp = emMessage.ext().get("type").toString();
                        switch (temp){
                            case "audio":
                                // Voice sent through ext fields: the URL is a fixed host prefix
                                // plus file_name, and duration is parsed from its string form, so
                                // both fields are expected on audio messages.
                                voice(binding,position,"http://image.media-host.example/" + emMessage.ext().get("file_name").toString(),Integer.valueOf(emMessage.ext().get("duration").toString()),emMessage);
                                break;
                            default:
                                // Any other ext type falls back to plain text.
                                text(binding,position,emMessage);
                                break;
                        }
                    }else{
                        text(binding,position,emMessage);
                    }
                    break;
            }




            // Avatar taps pass the avatar view, letting the listener tell them apart from image or
            // resend taps on the same message.
            RxView.clicks(img_avatar)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        if(listener != null){
                            listener.onItemClick(img_avatar,position,emMessage);
                        }
                    });

            // Only sent messages get the failure icon bound; its taps report that icon view to the
            // listener.
            if(emMessage.direct() == EMMessage.Direct.SEND){
                ImageView iv_send_fail = binding.getRoot().findViewById(R.id.iv_chat_send_fail);
                RxView.clicks(iv_send_fail)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> {
                            if(listener != null){
                                listener.onItemClick(iv_send_fail,position,emMessage);
                            }
                        });
            }
        }

    }

    /**
     * Shows the body with emoji codes turned into spans by EmojiManager, and wires a throttled
     * long press on the message view.
     */
    private void text(ViewDataBinding binding, int position, EMMessage emMessage){
        EMTextMessageBody textMessageBody = (EMTextMessageBody) emMessage.getBody();
        SpXTextView message = binding.getRoot().findViewById(R.id.tv_message);
        message.setText(EmojiManager.INSTANCE.getSpannableByPattern(binding.getRoot().getContext(),textMessageBody.getMessage()), TextView.BufferType.SPANNABLE);
        RxView.longClicks(message)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if(listener != null){
                        listener.onItemLongClick(message,position,emMessage);
                    }
                });
    }

    /**
     * Sets up a voice bubble: a duration label with a trailing double quote, a width that grows
     * with duartion, a long-press hook and a tap that plays url through VoiceManager.
     */
    private void voice(ViewDataBinding binding, final int position, String url, int duartion, final EMMessage emMessage){
        TextView tv_duration = binding.getRoot().findViewById(R.id.tv_duration);
        final ImageView iv_chat_audio = binding.getRoot().findViewById(R.id.iv_chat_audio);
        tv_duration.setText(duartion + "\"");
        final RelativeLayout rl_audio = binding.getRoot().findViewById(R.id.rl_audio);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)rl_audio.getLayoutParams();

        // Width starts at the dp_60 size and adds one dp_4 step per unit of length past the first,
        // capped at 51 steps: with 180 and 12 px, a length of 10 gives 180+9*12=288 px, and any
        // length over 37 hits the 612 px cap.
        int duration = binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
        int duration_single = binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.dp_4);
        duration += (duartion-1) * duration_single;
        duration = duration > 51 * duration_single ? 51 * duration_single : duration;
        layoutParams.width = duration;//WIDTH
        rl_audio.setLayoutParams(layoutParams);


        RxView.longClicks(rl_audio)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if(listener != null){
                        listener.onItemLongClick(rl_audio,position,emMessage);
                    }
                });

        RxView.clicks(rl_audio)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Tapping the row that is already playing does nothing.
                    if(position == playerIndex)return;
                    // Rewinds the previous row's icon to its first frame and stops it before a new
                    // clip takes over the shared field.
                    if(animationDrawable != null){
                        animationDrawable.selectDrawable(0);
                        animationDrawable.stop();
                    }
                    // The voice icon's background is cast to AnimationDrawable and becomes the
                    // shared animation for this clip.
                    animationDrawable = (AnimationDrawable)iv_chat_audio.getBackground();
                    VoiceManager.getInstance().clearAndRelease();
                    VoiceManager.getInstance()
                            .submit(
                                    new VoiceTask()
                                            .setUrl(url)
                                            .setDuration(duartion)
                                            .setListener(
                                                    new VoiceListener(){
                                                        @Override
                                                        public void onStart(VoiceTask task) {
                                                            super.onStart(task);
                                                            // playerIndex is set only once playback starts,
                                                            // which is what blocks repeat taps on this row.
                                                            animationDrawable.start();
                                                            playerIndex=position;
                                                        }

                                                        @Override
                                                        public void onCompleted(VoiceTask task) {
                                                            // Completion and error both rewind the icon to frame
                                                            // 0, stop it and clear the shared state so any row
                                                            // can start next.
                                                            animationDrawable.selectDrawable(0);
                                                            animationDrawable.stop();
                                                            animationDrawable = null;
                                                            playerIndex=-1;
                                                        }

                                                        @Override
                                                        public void onError(VoiceTask task, VoiceError error) {
                                                            super.onError(task, error);
                                                            // The error text is logged before the same reset as
                                                            // on completion.
                                                            KLog.e(error.getMsg());
                                                            animationDrawable.selectDrawable(0);
                                                            animationDrawable.stop();
                                                            animationDrawable = null;
                                                            playerIndex=-1;
                                                        }
                                                    }
                                            )
                            );

                });


    }

}
