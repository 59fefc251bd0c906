/*
 * Runs a one-to-one chat screen. It binds the message list, text input, emotion and gift panels,
 * voice recorder and image picker to ChatViewModel, and turns the view model's events into view
 * changes and dialogs. initData reads the peer's username from the intent and sets up a reversed
 * RecyclerView, pull-to-refresh paging of older messages and the panel helper. It then loads the
 * local member asynchronously; only inside that callback are the newest conversation messages
 * loaded and the peer either built locally as the customer-service account or fetched.
 * observableList is kept newest-first at index 0, so history pages are appended at its end and a
 * resent message moves to index 0. The gift dialog is kept in a field so that a new animation
 * replaces the old one and onDestroy can dismiss it.
 */
package com.xs.enjoy.ui.chat;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.effective.android.panel.PanelSwitchHelper;
import com.effective.android.panel.interfaces.PanelHeightMeasurer;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.UriUtils;
import com.jaeger.library.StatusBarUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.databinding.ActivityChatBinding;
import com.xs.enjoy.glide.GlideEngine;
import com.xs.enjoy.ui.feedback.FeedbackActivity;
import com.xs.enjoy.ui.userhome.UserHomeActivity;
import com.xs.enjoy.util.AudioUtils;
import com.xs.enjoy.util.DateUtils;
import com.xs.enjoy.util.GlideUtils;
import com.xs.enjoy.util.MessageUtils;
import com.xs.enjoy.util.VipUtils;
import com.xs.enjoy.util.audio.VoiceManager;
import com.xs.enjoy.widget.SmoothScrollLayoutManager;
import com.xs.enjoy.widget.audio.AudioRecorderButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.GridItemDecorationUtils;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.ViewUtils;
import me.sunhapper.spcharedittool.emoji.EmojiconMenu;

/**
 * 聊天
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding, ChatViewModel> {

    /**
     * Assigned in initData; the audio toggle observer uses it to check for and request the
     * record-audio permission.
     */
    private RxPermissions rxPermissions;

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases whatever VoiceManager is playing, so voice playback does not continue
        // while the screen is paused.
        VoiceManager.getInstance().clearAndRelease();
    }

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Switches between the voice-record button and the text/panel input. Nothing happens while
        // voice is locked (audioAvailble false). Without the permission, a tap only requests it
        // and ignores the result, so the user must tap again after granting it.
        viewModel.audioOrPanelEvent.observe(this, unused -> {
            if (viewModel.audioAvailble.get()) {
                if (rxPermissions.isGranted(android.Manifest.permission.RECORD_AUDIO)) {
                    viewModel.audioOrPanel.set(!viewModel.audioOrPanel.get());
                    // The icon follows the new audioOrPanel value: the panel icon when it is true,
                    // the audio icon when it is false.
                    binding.ivAudioOrPanel.setImageResource(viewModel.audioOrPanel.get() ? R.mipmap.ic_chat_panel : R.mipmap.ic_chat_audio);
                } else {
                    rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {

                    });
                }
            }
        });
        viewModel.followEvent.observe(this, unused -> {
            // Restyles the follow button from followState: grey text on a grey gradient once
            // followed, black text on the yellow gradient otherwise.
            binding.tvFollow.setText(getString(viewModel.followState.get() ? R.string.followed : R.string.follow));
            binding.tvFollow.setTextColor(Color.parseColor(viewModel.followState.get() ? "#999999" : "#000000"));
            binding.tvFollow.setShaderStartColor(viewModel.followState.get() ? Color.parseColor("#C9C9C9") : Color.parseColor("#FFBE00"));
            binding.tvFollow.setShaderEndColor(viewModel.followState.get() ? Color.parseColor("#C9C9C9") : Color.parseColor("#FFBE00"));
        });
        viewModel.imageEvent.observe(this, unused -> {
            // Image sending is gated by imageAvailble; while it is false only a toast is shown and
            // the picker never opens.
            if (viewModel.imageAvailble.get()) {
                PictureSelector.create(ChatActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .showCropGrid(false)
                        .isEnableCrop(false)
                        .rotateEnabled(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Each picked image is sent as its own message, with its path
                                // turned into a local Uri and its reported width and height passed
                                // along.
                                for (LocalMedia localMedia : result) {
                                    KLog.d(localMedia.getPath());
                                    MessageUtils.sendImage(UriUtils.getLocalUriFromString(localMedia.getPath()), localMedia.getWidth(), localMedia.getHeight(), viewModel.memberBean, viewModel.toMemberBean.get());
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });

            } else {
                ToastUtils.showShort(R.string.unfollow_your_no_send_photo);
            }
        });
        //刷新用户状态从新设置发送权限
        viewModel.updateMemberInfoEvent.observe(this, unused -> {
            // After the peer's info is refreshed, the follow button is restyled through
            // followEvent. Then both input icons switch between their normal and lock images
            // according to the new permissions.
            viewModel.followEvent.call();
            binding.ivAudioOrPanel.setImageResource(viewModel.audioAvailble.get() ? R.mipmap.ic_chat_audio : R.mipmap.ic_chat_audio_lock);
            binding.ivImage.setImageResource(viewModel.imageAvailble.get() ? R.mipmap.ic_chat_image : R.mipmap.ic_chat_image_lock);
        });
        // Reads toMemberBean without a null check, so sexEvent may only fire after the peer has
        // been loaded.
        viewModel.sexEvent.observe(this, unused -> binding.ivSex.setImageResource(VipUtils.sexStatus(viewModel.toMemberBean.get().getSex())));
        viewModel.smoothBottomEvent.observe(this, unused -> smoothToBottom());
        viewModel.moreEvent.observe(this, unused -> more());
        viewModel.showAnimationEvent.observe(this, s -> showGiftAnimation(s));
        viewModel.messageMoreEvent.observe(this, message -> messageMore(message));
        viewModel.resendMessageMoreEvent.observe(this, message -> resendMessage(message));
    }

    @Override
    public void initData() {
        super.initData();
        // Created before anything else in this method; the record-audio observer depends on it.
        rxPermissions = new RxPermissions(this);
        //初始化沉浸式
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_activity_bg), 0);
        // The peer's chat username comes from the "intent_data" extra. Every conversation lookup,
        // ack and delete in this class uses it.
        viewModel.toChatUsername.set(getIntent().getExtras().getString("intent_data"));
        //设置布局管理器
        binding.recyclerView.addItemDecoration(new GridItemDecorationUtils.Builder(this)
                .setColorResource(android.R.color.transparent)
                .setHorizontalSpan(R.dimen.dp_20)
                .setShowLastLine(true)
                .build());
        // The adapter is stored on the view model, so the view model and this screen share the
        // same instance.
        binding.recyclerView.setAdapter(viewModel.adapter = new ChatAdapter());
        // reverseLayout is true, so position 0 is drawn at the bottom. observableList is therefore
        // kept newest-first, and index 0 is the latest message.
        viewModel.layoutManager = new SmoothScrollLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        binding.recyclerView.setLayoutManager(viewModel.layoutManager);
        viewModel.adapter.setListener(viewModel.chatItemListener);
        //设置下拉刷新
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // With an empty list there is no anchor message, so nothing is loaded and the refresh
            // is finished as unsuccessful.
            if (viewModel.observableList.size() > 0) {
                // The last list element is the oldest message loaded so far. Up to 20 messages
                // older than it are read from the local DB. For example, with 20 messages shown,
                // the msgId at index 19 is the anchor.
                List<EMMessage> emMessageList = EMClient.getInstance().chatManager()
                        .getConversation(viewModel.toChatUsername.get())
                        .loadMoreMsgFromDB(
                                viewModel.observableList.get(viewModel.observableList.size() - 1).getMsgId(), 20);
                if (emMessageList != null && emMessageList.size() > 0) {
                    for (EMMessage emMessage : emMessageList) {
                        // Unacknowledged received messages in the page are marked read. A failed
                        // ack is only logged and does not stop the page from being shown.
                        if (!emMessage.isAcked() && emMessage.direct() == EMMessage.Direct.RECEIVE) {
                            try {
                                EMClient.getInstance().chatManager().ackMessageRead(viewModel.toChatUsername.get(), emMessage.getMsgId() + "");
                            } catch (HyphenateException e) {
                                KLog.e(e.toString());
                            }
                        }
                    }
                    // Reversing the page makes appending at the end keep the whole list ordered
                    // from newest at index 0 to oldest.
                    Collections.reverse(emMessageList);
                    viewModel.observableList.addAll(emMessageList);
                    binding.smartRefresh.finishRefresh();
                } else {
                    // A null or empty page means there is no older history, so the refresh ends as
                    // unsuccessful.
                    binding.smartRefresh.finishRefresh(false);
                }
            } else {
                binding.smartRefresh.finishRefresh(false);
            }
        });
        // Sends on the IME send action or on the down event of Enter. The up event of Enter and
        // other keys fall through to return false.
        binding.etMessage.setOnEditorActionListener((v, actionId, event) -> {
            //判断是否是发送键或回车键
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && KeyEvent.ACTION_DOWN == event.getAction())) {
                // With empty text or no peer loaded yet, nothing is sent and false lets the key
                // take its default handling.
                if (!TextUtils.isEmpty(binding.etMessage.getText().toString()) && viewModel.toMemberBean.get() != null) {
                    MessageUtils.sendText(binding.etMessage.getText().toString(), viewModel.memberBean, viewModel.toMemberBean.get());
                    binding.etMessage.setText("");
                    return true;
                }
            }
            return false;
        });
        // The send button inside the emotion panel follows the same rule as the keyboard action:
        // it needs non-empty text and a loaded peer, then clears the input.
        binding.panelEmotion.findViewById(R.id.tv_send).setOnClickListener(view -> {
            if (!TextUtils.isEmpty(binding.etMessage.getText().toString()) && viewModel.toMemberBean.get() != null) {
                MessageUtils.sendText(binding.etMessage.getText().toString(), viewModel.memberBean, viewModel.toMemberBean.get());
                binding.etMessage.setText("");
            }
        });
        // The helper is built once and kept on the view model; the null check stops a second
        // helper, with a second set of listeners, from being built while one exists.
        if (viewModel.mHelper == null) {
            viewModel.mHelper = new PanelSwitchHelper.Builder(this)
                    .addKeyboardStateListener((visible, height) -> {
                        if (visible) {
                            // The 200 ms delay lets the layout resize for the keyboard before the
                            // list scrolls to the newest message.
                            viewModel.handler.postDelayed(this::smoothToBottom, 200);
                        }
                    })
                    .addViewClickListener(view -> {
                        if (view.getId() == R.id.iv_emotion) {
                            // Tapping the emotion trigger clears audioOrPanel. The toggle icon is
                            // not updated here.
                            viewModel.audioOrPanel.set(false);
                        }
                    })
                    .addPanelHeightMeasurer(new PanelHeightMeasurer() {
                        @Override
                        public int getTargetPanelDefaultHeight() {
                            // The emotion panel defaults to 240 dp, converted to pixels for the
                            // screen's density.
                            return ViewUtils.dip2px(ChatActivity.this, 240);
                        }

                        @Override
                        public int getPanelTriggerId() {
                            return R.id.panel_emotion;
                        }
                    })
                    .addPanelHeightMeasurer(new PanelHeightMeasurer() {
                        @Override
                        public int getTargetPanelDefaultHeight() {
                            // The gift panel uses the same 240 dp default as the emotion panel.
                            return ViewUtils.dip2px(ChatActivity.this, 240);
                        }

                        @Override
                        public int getPanelTriggerId() {
                            return R.id.panel_gift;
                        }
                    })
                    .contentScrollOutsideEnable(false)
                    .logTrack(false)
                    .build();
        }
        //监听滚动关闭软键盘和表情和底部悬浮按钮状态
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative dy is an upward scroll toward older messages. It closes any open
                // keyboard or panel.
                if (dy < 0 && (viewModel.mHelper.isKeyboardState() || viewModel.mHelper.isPanelState())) {
                    viewModel.mHelper.resetState();
                }
                SmoothScrollLayoutManager layoutManager = (SmoothScrollLayoutManager) recyclerView.getLayoutManager();
                // Positions count from the newest message at 0. smoothBottomState becomes true
                // only when the newest message is completely visible.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                viewModel.firstVisibleItemPosition.set(firstVisibleItemPosition);
                viewModel.smoothBottomState.set(firstCompletelyVisibleItemPosition == 0);
            }
        });

        //初始化本地用户信息
        MemberDao.getInstance().select(SPUtils.getInstance().getInt("member_id"), false, memberBean -> {
            // All message loading runs inside this callback, so the conversation is shown only
            // after memberBean is set and sends from it have a sender.
            viewModel.memberBean = memberBean;
            //初始化消息
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(viewModel.toChatUsername.get());
            if (conversation != null && conversation.getLastMessage() != null) {
                // Loads the 19 messages before the last one and then adds the last one itself,
                // giving up to 20. After the reverse, the last message sits at index 0. For
                // example, with 30 stored messages this yields 19 older ones plus the last, 20 in
                // all.
                List<EMMessage> messageList = conversation.loadMoreMsgFromDB(conversation.getLastMessage().getMsgId(), 19);
                List<EMMessage> appendMessageList = new ArrayList<>();
                messageList.add(conversation.getLastMessage());
                Collections.reverse(messageList);
                if (messageList != null && messageList.size() > 0) {
                    for (EMMessage emMessage : messageList) {
                        Map<String, Object> objectMap = emMessage.ext();
                        // Gift messages whose ext lacks a non-empty gift_key are dropped from the
                        // list. The continue also skips acking them.
                        if (objectMap != null && "gift".equals(objectMap.get("type"))) {
                            KLog.d("收到礼物消息 ");
                            if (!objectMap.containsKey("gift_key") || StringUtils.isEmpty((String) objectMap.get("gift_key"))) {
                                KLog.d("收到礼物消息 gift_key 为空");
                                continue;
                            }
                        }
                        appendMessageList.add(emMessage);
                        // Every message kept for display that was received and not yet acked is
                        // marked read. Errors are only logged.
                        if (!emMessage.isAcked() && emMessage.direct() == EMMessage.Direct.RECEIVE) {
                            try {
                                EMClient.getInstance().chatManager().ackMessageRead(viewModel.toChatUsername.get(), emMessage.getMsgId() + "");
                            } catch (HyphenateException e) {
                                KLog.e(e.toString());
                            }
                        }
                        //接收文字消息礼物显示
                        if (emMessage.getType() == EMMessage.Type.TXT && emMessage.isUnread()) {
                            if (emMessage.ext() == null) {
                                continue;
                            }
                            if (emMessage.ext().get("gift_image") == null) {
                                continue;
                            }
                            KLog.d("GITT_IMAGEGITT_IMAGE==" + emMessage.ext().toString());
                            if (emMessage.ext().get("gift_key") == null) {
                                continue;
                            }

                            KLog.d("GITT_IMAGEGITT_IMAGE GITT_KEY==" + emMessage.ext().toString());
                            showGiftAnimation(emMessage.ext().get("gift_image").toString());
                        }
                    }
                    // Only the filtered messages are shown; the view model then scrolls to the
                    // newest one.
                    viewModel.observableList.addAll(appendMessageList);
                    viewModel.scollToBottom();
                }
            }
            // The peer counts as the customer-service account when its username equals
            // MessageUtils.toUserName(5). That peer gets a profile built here with id 5 and no
            // server lookup.
            viewModel.onlineCustomerServiceStatus.set(StringUtils.equals(viewModel.toChatUsername.get(), MessageUtils.toUserName(5)));
            if (viewModel.onlineCustomerServiceStatus.get()) {
                MemberBean memberBean1 = new MemberBean();
                memberBean1.setNickname("在线客服");
                memberBean1.setAvatar("default_image.png");
                memberBean1.setIs_online(1);
                memberBean1.setId(5);
                memberBean1.setIs_follow(1);
                viewModel.toMemberBean.set(memberBean1);
                viewModel.nickName.set(viewModel.toMemberBean.get().getNickname());
                viewModel.onlineState.set(viewModel.toMemberBean.get().getIs_online() == 1);
                // Image and voice sending are both unlocked for this peer. updateMemberInfoEvent
                // then refreshes the icons and the follow button, the same way it does after a
                // fetched profile.
                viewModel.imageAvailble.set(true);
                viewModel.audioAvailble.set(true);
                viewModel.updateMemberInfoEvent.call();
            } else {
                //获取用户信息
                viewModel.findMember();
            }
        });

        //录音的监听事件
        binding.tvAudio.setAudioRecordListener(new AudioRecorderButton.AudioRecordListener() {
            @Override
            public void onComplete(String fileName, long recordTime) {
                // A recording is sent only when recordTime is above 2 and the peer is loaded. For
                // example, a recordTime of 2 is discarded and 3 is sent with duration 3.
                if (recordTime > 2 && viewModel.toMemberBean.get() != null) {
                    MessageUtils.sendAudio(UriUtils.getLocalUriFromString(fileName), (int) recordTime, viewModel.memberBean, viewModel.toMemberBean.get());
                }
            }

            @Override
            public void onError() {
            }
        });
        //初始化自定义表情框设置输入框
        View emojiconMenu = binding.panelEmotion.findViewById(R.id.emoji_menu);
        // Connects the emoji menu inside the emotion panel to the message input.
        GifTextUtil.INSTANCE.setSpEdit((EmojiconMenu) emojiconMenu, binding.etMessage, this);
    }


    /****
     * 底部悬浮按钮控制滚动
     */
    private synchronized void smoothToBottom() {
        // The size check keeps the scroll from targeting position 0 when the list is empty. In the
        // reversed layout, position 0 is the newest message at the bottom.
        if (viewModel.observableList.size() > 0) {
            viewModel.layoutManager.smoothScrollToPosition(binding.recyclerView, new RecyclerView.State(), 0);
        }
    }

    /***
     * 更多点击
     */
    private void more() {
        // The menu acts on the peer's id and flags, so it is not shown until the peer is loaded.
        if (viewModel.toMemberBean.get() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.bottom_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_chat_more, null);
        builder.setView(view);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        TextView tvBlack = view.findViewById(R.id.tv_black_list);
        TextView tvFollow = view.findViewById(R.id.tv_follow);
        // The labels show the current state. An is_blacklist of 1 offers removal, any other value
        // offers joining, and the follow label mirrors followState.
        tvBlack.setText(viewModel.toMemberBean.get().getIs_blacklist() == 1 ? R.string.remove_black_list : R.string.join_black_list);
        tvFollow.setText(getString(viewModel.followState.get() ? R.string.followed : R.string.follow));
        // throttleFirst of one second ignores repeat taps within that second, so a double tap
        // cannot open the profile twice.
        RxView.clicks(view.findViewById(R.id.tv_member_info)).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putInt("intent_data", Integer.valueOf(viewModel.toMemberBean.get().getId() + ""));
            startActivity(UserHomeActivity.class, bundle);
        });
        RxView.clicks(tvBlack).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> {
            dialog.dismiss();
            viewModel.putBlackList();
        });
        RxView.clicks(tvFollow).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> {
            dialog.dismiss();
            viewModel.putFollow();
        });
        RxView.clicks(view.findViewById(R.id.tv_report)).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            // FeedbackActivity receives 1 under "intent_data" together with the peer's id under
            // "member_id".
            bundle.putInt("intent_data", 1);
            bundle.putInt("member_id", Integer.valueOf(viewModel.toMemberBean.get().getId() + ""));
            startActivity(FeedbackActivity.class, bundle);
        });
        RxView.clicks(view.findViewById(R.id.tv_clear)).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> {
            dialog.dismiss();
            // Deletes the conversation and its stored messages, empties the list and broadcasts
            // the username under "delete_conversation", so listeners of that token can drop this
            // conversation.
            EMClient.getInstance().chatManager().deleteConversation(viewModel.toChatUsername.get(), true);
            viewModel.observableList.clear();
            Messenger.getDefault().send(viewModel.toChatUsername.get(), "delete_conversation");//删除聊天会话
        });
        RxView.clicks(view.findViewById(R.id.tv_cancel)).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> dialog.dismiss());
        dialog.show();
        // The window is placed after show(): pinned to the bottom, with a transparent background
        // and full width.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /***
     * 聊天列表消息点击 撤回  删除
     * @param message
     */
    private void messageMore(EMMessage message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.bottom_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_chat_message_more, null);
        builder.setView(view);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        TextView tvRecall = view.findViewById(R.id.tv_recall);
        TextView tvRecallLine = view.findViewById(R.id.tv_recall_line);
        TextView tvPlay = view.findViewById(R.id.tv_play);
        TextView tvPlayLine = view.findViewById(R.id.tv_play_line);
        // Recall is offered only for the user's own sent messages, younger than two minutes by
        // server time, and not of ext type "gift". serverTimestamp is scaled by 1000 to compare
        // with getMsgTime in milliseconds. For example, sent at T and now T+90,000 ms gives 90,000
        // < 120,000, so the option shows; at T+150,000 it is hidden.
        boolean isRecall = message.direct() == EMMessage.Direct.SEND
                && ((DateUtils.serverTimestamp * 1000L) - message.getMsgTime()) < 120 * 1000
                && (message.ext().get("type") == null
                || !StringUtils.equals("gift", message.ext().get("type").toString()));
        tvRecall.setVisibility(isRecall ? View.VISIBLE : View.GONE);
        tvRecallLine.setVisibility(isRecall ? View.VISIBLE : View.GONE);
        // Play is offered for voice messages or messages of ext type "audio". Its label names the
        // route opposite to the current speakerphone state.
        boolean isPlay = message.getType() == EMMessage.Type.VOICE
                || (message.ext().get("type") != null
                && StringUtils.equals("audio", message.ext().get("type").toString()));
        tvPlay.setVisibility(isPlay ? View.VISIBLE : View.GONE);
        tvPlayLine.setVisibility(isPlay ? View.VISIBLE : View.GONE);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        tvPlay.setText(audioManager.isSpeakerphoneOn() ? R.string.handset_play : R.string.speaker_play);
        //撤回
        RxView.clicks(tvRecall).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> {
            dialog.dismiss();
            // The age is checked again on click, because the dialog can stay open past the
            // two-minute limit after it was shown.
            if (((DateUtils.serverTimestamp * 1000L) - message.getMsgTime() > 120 * 1000)) {
                ToastUtils.showShort(R.string.message_recall_time_limit);
            } else {
                MessageUtils.recall(message, viewModel.handler);
            }
        });
        //播放
        RxView.clicks(tvPlay).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> {
            // Switches the output route: to the speaker if it is currently off, otherwise back to
            // the receiver. It uses the state from the AudioManager at click time.
            if (!audioManager.isSpeakerphoneOn()) {
                AudioUtils.changeToSpeaker(this);
            } else {
                AudioUtils.changeToReceiver(this);
            }
            dialog.dismiss();
        });
        RxView.clicks(view.findViewById(R.id.tv_delete)).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> {
            dialog.dismiss();
            //删除
            for (int i = 0; i < viewModel.observableList.size(); i++) {
                if (StringUtils.equals(message.getMsgId(), viewModel.observableList.get(i).getMsgId())) {
                    EMClient.getInstance().chatManager().getConversation(viewModel.toChatUsername.get()).removeMessage(message.getMsgId());
                    viewModel.observableList.remove(i);
                    break;
                }
            }

        });
        RxView.clicks(view.findViewById(R.id.tv_cancel)).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The current gift dialog. A new animation dismisses the previous one first, and onDestroy
     * dismisses any still showing.
     */
    private AlertDialog alertDialog;

    /****
     * 播放礼物动画
     */
    private void showGiftAnimation(String url) {
        // Only one gift dialog is on screen at a time.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.gift_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_show_gift, null);
        builder.setView(view);
        builder.setCancelable(false);
        alertDialog = builder.create();
        ImageView ivGift = view.findViewById(R.id.iv_gift);
        GlideUtils.loadGift(url, ivGift);
        // Two phases. From 0 to 1000 ms the image grows from 0.5x to 1.2x with an overshoot. After
        // a hold until 1200 ms, it grows from 1.2x to 3.5x while fading from 1 to 0.3 over 800 ms,
        // ending at 2000 ms when the dialog is dismissed.
        ObjectAnimator scaleXFirst = ObjectAnimator.ofFloat(ivGift, "scaleX", 0.5f, 1.2f);
        ObjectAnimator scaleYFirst = ObjectAnimator.ofFloat(ivGift, "scaleY", 0.5f, 1.2f);
        ObjectAnimator scaleXSecond = ObjectAnimator.ofFloat(ivGift, "scaleX", 1.2f, 3.5f);
        ObjectAnimator scaleYSecond = ObjectAnimator.ofFloat(ivGift, "scaleY", 1.2f, 3.5f);
        ObjectAnimator alphaSecond = ObjectAnimator.ofFloat(ivGift, "alpha", 1f, 0.3f);
        AnimatorSet animatorSetFirst = new AnimatorSet();
        animatorSetFirst.playTogether(scaleXFirst, scaleYFirst);
        animatorSetFirst.setInterpolator(new OvershootInterpolator());
        animatorSetFirst.setDuration(1000);
        animatorSetFirst.start();
        // The second phase is posted to the view model's handler, so its 1200 ms delay starts when
        // the first phase starts.
        viewModel.handler.postDelayed(() -> {
            AnimatorSet animatorSetSecond = new AnimatorSet();
            animatorSetSecond.playTogether(scaleXSecond, scaleYSecond, alphaSecond);
            animatorSetSecond.setDuration(800);
            animatorSetSecond.setInterpolator(new AccelerateInterpolator());
            animatorSetSecond.start();
        }, 1200);
        animatorSetFirst.playTogether(scaleXFirst, scaleYFirst);
        alertDialog.show();
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window is sized to the full screen width and height, which gives the image room to
        // reach 3.5x.
        alertDialog.getWindow().setLayout(ViewUtils.getScreenWidth(this), ViewUtils.getScreenHeight(this));
        // The lambda reads the alertDialog field when it runs, so it closes whichever gift dialog
        // is current at that moment.
        viewModel.handler.postDelayed(() -> alertDialog.dismiss(), 2000);
    }

    /***
     * 重新发送消息
     * @param message
     */
    private void resendMessage(EMMessage message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.bottom_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_chat_message_resend, null);
        builder.setView(view);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        RxView.clicks(view.findViewById(R.id.tv_resend)).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> {
            dialog.dismiss();
            for (int i = 0; i < viewModel.observableList.size(); i++) {
                // The failed message is found by its timestamp. It is then marked in progress and
                // given the current time as its new timestamp.
                if (message.getMsgTime() == viewModel.observableList.get(i).getMsgTime()) {
                    viewModel.observableList.get(i).setStatus(EMMessage.Status.INPROGRESS);
                    viewModel.observableList.get(i).setMsgTime(System.currentTimeMillis());
                    // A message already at index 0 is newest, so it is refreshed in place. Any
                    // other message is removed, the items it leaves behind are notified, and it is
                    // reinserted at index 0 so it appears as newest; the list then scrolls to it
                    // before the resend.
                    if (i == 0) {
                        viewModel.adapter.notifyItemChanged(i);
                        MessageUtils.resetSend(viewModel.observableList.get(i));
                    } else {
                        EMMessage lastEmMessage = viewModel.observableList.get(i);
                        viewModel.observableList.remove(i);
                        viewModel.adapter.notifyItemRemoved(i);
                        viewModel.adapter.notifyItemRangeChanged(i, viewModel.observableList.size() - i);
                        viewModel.observableList.add(0, lastEmMessage);
                        smoothToBottom();
                        MessageUtils.resetSend(lastEmMessage);
                    }
                    break;
                }
            }
        });
        RxView.clicks(view.findViewById(R.id.tv_cancel)).throttleFirst(1, TimeUnit.SECONDS).subscribe(unused -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onBackPressed() {
        // The panel helper handles back first and closes an open keyboard or panel. Only when it
        // does not consume the press does the default back behaviour run.
        if (viewModel.mHelper != null && viewModel.mHelper.hookSystemBackByPanelSwitcher()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // A gift dialog still on screen is dismissed before the activity is destroyed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public int initVariableId() {
        // The binding variable id through which the base class attaches viewModel to the layout.
        return BR.viewModel;
    }
}
