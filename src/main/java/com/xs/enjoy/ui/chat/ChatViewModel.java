/*
 * Backs a one-to-one chat screen built on the Hyphenate chat client. It holds the peer's profile,
 * the message list shown through a binding adapter, and the flags and one-shot events the view
 * observes. Messages sit in observableList newest first, and itemBinding picks a left or right
 * layout for each one from its direction, type and extension attributes. The constructor
 * subscribes to Messenger topics so that sends, send results, incoming messages, recalls, read
 * receipts and gift animations update the list in place, matched by message time or id. findMember
 * must run after memberBean and toChatUsername are set, and putFollow and putBlackList do nothing
 * until it has filled toMemberBean.
 */
package com.xs.enjoy.ui.chat;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.effective.android.panel.PanelSwitchHelper;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.base.EnjoyApplication;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.TentDetailsApi;
import com.xs.enjoy.model.PhotoModel;
import com.xs.enjoy.model.PublicScreenGiftModel;
import com.xs.enjoy.ui.photodetails.PhotoDetailsActivity;
import com.xs.enjoy.ui.userhome.UserHomeActivity;
import com.xs.enjoy.util.DateUtils;
import com.xs.enjoy.util.FileUtils;
import com.xs.enjoy.util.MessageUtils;
import com.xs.enjoy.util.VipUtils;
import com.xs.enjoy.widget.SmoothScrollLayoutManager;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ChatViewModel extends BaseViewModel {

    /**
     * Shared parser for JSON that is stored as strings in message extension attributes such as
     * "size", "from_member" and "gift".
     */
    public Gson gson = new Gson();

    /**
     * The current user's profile. findMember reads its VIP fields and the send-side recall copies
     * it into new messages, so it must be assigned before those run.
     */
    public MemberBean memberBean;
    /**
     * Filled only by findMember and null until that request succeeds; several handlers skip their
     * work while it is null.
     */
    public ObservableField<MemberBean> toMemberBean = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> toChatUsername = new ObservableField<>();//对方环信ID
    public ObservableBoolean onlineCustomerServiceStatus = new ObservableBoolean(false);
    /**
     * Set by the view; finishCommand lets it consume the back press before the screen is closed.
     */
    public PanelSwitchHelper mHelper;


    /**
     * Set by the view. scollToBottom calls it without a null check, so it must be assigned before
     * any scroll is requested.
     */
    public SmoothScrollLayoutManager layoutManager;
    public ObservableInt firstVisibleItemPosition = new ObservableInt();

    //自动滚动到底部
    public ObservableBoolean smoothBottomState = new ObservableBoolean(true);
    //是否在线
    public ObservableBoolean onlineState = new ObservableBoolean(false);
    //喜欢状态
    public ObservableBoolean followState = new ObservableBoolean(false);

    public ObservableBoolean audioOrPanel = new ObservableBoolean(false);
    /**
     * Whether the voice and image inputs are enabled; findMember derives them from the current
     * user's VIP state and the peer's follow status.
     */
    public ObservableBoolean audioAvailble = new ObservableBoolean(true);
    public ObservableBoolean imageAvailble = new ObservableBoolean(false);
    public SingleLiveEvent followEvent = new SingleLiveEvent();
    public SingleLiveEvent moreEvent = new SingleLiveEvent();
    public SingleLiveEvent audioOrPanelEvent = new SingleLiveEvent();
    public SingleLiveEvent imageEvent = new SingleLiveEvent();
    /**
     * Fired after findMember has written every peer field, so the view can refresh from
     * toMemberBean in one pass.
     */
    public SingleLiveEvent updateMemberInfoEvent = new SingleLiveEvent();
    public SingleLiveEvent sexEvent = new SingleLiveEvent();
    public SingleLiveEvent smoothBottomEvent = new SingleLiveEvent();//滚动到底部
    /**
     * Carries the long-pressed message to the view.
     */
    public SingleLiveEvent<EMMessage> messageMoreEvent = new SingleLiveEvent<>();
    /**
     * Carries a message whose failed-send icon was tapped, so the view can offer a resend.
     */
    public SingleLiveEvent<EMMessage> resendMessageMoreEvent = new SingleLiveEvent<>();
    /**
     * Carries the gift image string to animate; set for incoming gift messages and from the
     * show_gift_animation topic.
     */
    public SingleLiveEvent<String> showAnimationEvent = new SingleLiveEvent<>();

    /**
     * Created and set by the view. The send-result, recall and read-receipt handlers call
     * notifyItemChanged on it directly, so it must exist before those topics fire.
     */
    public ChatAdapter adapter;
    /**
     * Routes clicks inside a message row by the id of the clicked view. The avatar opens the
     * sender's home page, an image opens a gallery of every loaded image, and the failed-send icon
     * raises resendMessageMoreEvent.
     */
    public ChatItemListener chatItemListener = new ChatItemListener() {
        @Override
        public void onItemClick(View view, int position, EMMessage message) {
            switch (view.getId()) {
                case R.id.iv_avatar:
                    Bundle bundle = new Bundle();
                    // The sender id carries an "enjoy_" prefix; removing it leaves the numeric
                    // member id, so "enjoy_1024" becomes 1024. Integer.valueOf throws if what
                    // remains is not a number.
                    bundle.putInt("intent_data", Integer.valueOf(message.getFrom().replace("enjoy_", "")));
                    startActivity(UserHomeActivity.class, bundle);
                    break;

                case R.id.iv_chat_image:
                    // Builds the gallery from every image message currently in observableList, not
                    // just the tapped one, so images that have not been loaded into the list are
                    // left out.
                    List<PhotoModel> photoModels = new ArrayList<>();
                    for (EMMessage item : observableList) {
                        if (item.getType() == EMMessage.Type.IMAGE) {
                            EMImageMessageBody emImageMessageBody = (EMImageMessageBody) item.getBody();
                            // Each image message must carry a "size" extension holding PhotoModel
                            // JSON; if the key is missing, toString() throws.
                            PhotoModel photoModel = gson.fromJson(item.ext().get("size").toString(), PhotoModel.class);
                            // For images this device sent, the local file is used while it still
                            // exists, which avoids a download; otherwise the remote URL is used.
                            if (item.direct() == EMMessage.Direct.SEND) {
                                if (FileUtils.isFileExist(emImageMessageBody.getLocalUri().getPath())) {
                                    photoModel.setImage(emImageMessageBody.getLocalUri().getPath());
                                } else {
                                    photoModel.setImage(emImageMessageBody.getRemoteUrl());
                                }
                            } else {
                                photoModel.setImage(emImageMessageBody.getRemoteUrl());
                            }
                            photoModels.add(photoModel);
                        }
                    }

                    EMImageMessageBody emImageMessageBody = (EMImageMessageBody) message.getBody();
                    // observableList is newest first, so reversing puts the gallery in chat order,
                    // oldest first. For example, the list [C, text, B, A] collects [C, B, A],
                    // which becomes [A, B, C] after reversing.
                    Collections.reverse(photoModels);
                    // Finds the tapped image by comparing its remote URL or local path with each
                    // chosen image string. There is no break, so the last match wins, and the
                    // value stays 0 when nothing matches. In the example above, tapping B gives 1.
                    int position1 = 0;
                    for (int i = 0; i < photoModels.size(); i++) {
                        if (StringUtils.equals(emImageMessageBody.getRemoteUrl(), photoModels.get(i).getImage()) || StringUtils.equals(emImageMessageBody.getLocalUri().getPath(), photoModels.get(i).getImage())) {
                            position1 = i;
                        }
                    }

                    Bundle bundles = new Bundle();
                    bundles.putSerializable("intent_data", (Serializable) photoModels);
                    bundles.putInt("position", position1);
                    startActivity(PhotoDetailsActivity.class, bundles);
                    break;

                // Only the failure icon raises the resend prompt; the view decides what to do with
                // the message.
                case R.id.iv_chat_send_fail:
                    resendMessageMoreEvent.setValue(message);
                    break;
            }

        }

        @Override
        public void onItemLongClick(View view, int position, EMMessage message) {
            messageMoreEvent.setValue(message);
        }
    };//Item点击
    /**
     * Chooses a row layout for each message, with right layouts for sent messages and left ones
     * for received. For text, a "gift_image" extension takes precedence over everything else;
     * after that the "type" extension decides, and a message with no type gets a plain text
     * bubble.
     */
    public OnItemBind<EMMessage> itemBinding = (itemBinding, position, item) -> {

        if (item.direct() == EMMessage.Direct.SEND) {//发送
            switch (item.getType()) {
                case TXT:
                    if (item.ext().get("gift_image") != null) {
                        itemBinding.set(BR.item, R.layout.item_chat_gift_right);
                    } else {
                        if (item.ext().get("type") == null) {
                            itemBinding.set(BR.item, R.layout.item_chat_text_right);
                        } else {
                            // Sent "reject" and "recall" notices both render as a centred tip, and
                            // unknown type values fall back to a text bubble.
                            String extType = item.ext().get("type").toString();
                            switch (extType) {
                                case "gift"://礼物消息
                                    itemBinding.set(BR.item, R.layout.item_chat_gift_right);
                                    break;
                                case "reject"://拒绝消息
                                case "recall"://撤回消息通知
                                    itemBinding.set(BR.item, R.layout.item_chat_tip);
                                    break;

                                case "audio"://语音电话通知
                                    itemBinding.set(BR.item, R.layout.item_chat_audio_right);
                                    break;
                                default:
                                    itemBinding.set(BR.item, R.layout.item_chat_text_right);
                                    break;
                            }
                        }
                    }
                    break;
                case IMAGE:
                    itemBinding.set(BR.item, R.layout.item_chat_image_right);
                    break;
                // Voice messages share the audio layout used for call notices. Message types not
                // listed here, such as video or file, get no layout set.
                case VOICE:
                    itemBinding.set(BR.item, R.layout.item_chat_audio_right);
                    break;
            }

        } else if (item.direct() == EMMessage.Direct.RECEIVE) {//接收
            switch (item.getType()) {
                case TXT:
                    if (item.ext().get("gift_image") != null) {
                        itemBinding.set(BR.item, R.layout.item_chat_gift_left);
                    } else {
                        if (item.ext().get("type") == null) {
                            itemBinding.set(BR.item, R.layout.item_chat_text_left);
                        } else {
                            // On the receiving side, a "reject_tip" extension is checked before
                            // "type", so such a message shows as a tip whatever its type value.
                            // The switch below has no "reject" case.
                            if (item.ext().get("reject_tip") != null) {//拒绝提示
                                itemBinding.set(BR.item, R.layout.item_chat_tip);
                            } else {
                                String type = item.ext().get("type").toString();
                                switch (type) {
                                    case "gift"://礼物消息
                                        itemBinding.set(BR.item, R.layout.item_chat_gift_left);
                                        break;
                                    case "recall"://撤回消息通知
                                        itemBinding.set(BR.item, R.layout.item_chat_tip);
                                        break;
                                    case "audio"://语音电话通知
                                        itemBinding.set(BR.item, R.layout.item_chat_audio_left);
                                        break;
                                    default:
                                        itemBinding.set(BR.item, R.layout.item_chat_text_left);
                                        break;
                                }
                            }
                        }
                    }
                    break;
                case IMAGE:
                    itemBinding.set(BR.item, R.layout.item_chat_image_left);
                    break;
                case VOICE:
                    itemBinding.set(BR.item, R.layout.item_chat_audio_left);
                    break;
            }

        }
    };
    /**
     * Messages in display order with index 0 the newest. Every insert uses add(0, …), so scrolling
     * to position 0 brings the newest message into view.
     */
    public ObservableList<EMMessage> observableList = new ObservableArrayList<>();


    public ChatViewModel(Application application) {
        super(application);
        // Locally sent messages go to the front of the list at once, before the send result is
        // known, and the view is asked to scroll to them.
        Messenger.getDefault().register(this, "message_send", EMMessage.class, message -> {
            observableList.add(0, message);
            smoothBottomEvent.call();
        });

        //被拒消息 显示到后面
        Messenger.getDefault().register(this, "message_send_reject", EMMessage.class, message -> handler.post(() -> {
            // Rejected messages are inserted at the front like sent ones, but through
            // handler.post, so they are added after any work already queued on the handler.
            observableList.add(0, message);
            smoothBottomEvent.call();
        }));

        //发送成功，更新状态
        Messenger.getDefault().register(this, "message_send_success", EMMessage.class, message -> handler.post(() -> {
            // Matches the pending item by message time rather than id, then copies the message id
            // from the result onto it so that later id-based lookups, such as recalls and read
            // receipts, can find it. Only the first item with that exact millisecond time is
            // updated.
            for (int i = 0; i < observableList.size(); i++) {
                if (message.getMsgTime() == observableList.get(i).getMsgTime()) {
                    observableList.get(i).setMsgId(message.getMsgId());
                    observableList.get(i).setStatus(EMMessage.Status.SUCCESS);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }));

        //发送失败，更新状态
        Messenger.getDefault().register(this, "message_send_fail", EMMessage.class, message -> handler.post(() -> {
            // Uses the same time-based match as the success case; only the status changes before
            // the row is redrawn.
            for (int i = 0; i < observableList.size(); i++) {
                if (message.getMsgTime() == observableList.get(i).getMsgTime()) {
                    observableList.get(i).setStatus(EMMessage.Status.FAIL);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }));

        // Answers requests for both profiles by publishing them on "from_member" and "to_member".
        // Nothing is sent while the peer profile has not loaded.
        Messenger.getDefault().register(this, "message_get_memberbean", () -> {
            if (toMemberBean.get() != null) {
                Messenger.getDefault().send(memberBean, "from_member");
                Messenger.getDefault().send(toMemberBean.get(), "to_member");
            }
        });

        //接收消息
        Messenger.getDefault().register(this, "receiver_message", EMMessage.class, message -> {

            // Messages for other conversations are ignored here; the conversation list and the
            // unread dot are updated only for messages in this chat.
            if (message.conversationId().equals(toChatUsername.get())) {
                try {
                    if (toMemberBean.get() != null) {
                        // A read receipt is sent only once the peer profile is known. A
                        // HyphenateException is logged and does not stop the message from being
                        // shown.
                        EMClient.getInstance().chatManager().ackMessageRead(toChatUsername.get(), message.getMsgId() + "");

                    }

                } catch (HyphenateException e) {
                    KLog.e(e.toString());
                }
                // Marks the message read in the local conversation whatever happened with the
                // receipt.
                EMClient.getInstance().chatManager().getConversation(toChatUsername.get()).markMessageAsRead(message.getMsgId());
                observableList.add(0, message);
                // The jump to new messages happens only while smoothBottomState is true, so the
                // view can turn it off by clearing that flag.
                if (smoothBottomState.get()) {
                    smoothBottomEvent.call();
                }

                //更新会话列表
                Messenger.getDefault().send(message, "update_conversation_qty");
                Messenger.getDefault().sendNoMsg("update_unread_dot_qty");

                Map<String, Object> ext = message.ext();
                if (ext != null) {
                    if ("gift".equals(ext.get("type"))) {//礼物消息通知
                        KLog.d("收到礼物消息 ");
                        // The animation plays only for gift messages with a non-empty "gift_key".
                        // It then reads "gift_image", which must be present alongside it.
                        if (ext.containsKey("gift_key") && !StringUtils.isEmpty((String) ext.get("gift_key"))) {
                            KLog.d("收到礼物消息 gift_key 为空");
                            showAnimationEvent.setValue(message.ext().get("gift_image").toString());
                        }
                    }
                }
            }

        });

        //发送消息，撤回
        Messenger.getDefault().register(this, "message_send_recall", EMMessage.class, emMessage -> handler.post(() -> {
            // Finds the recalled message by id, deletes it from the local conversation and saves a
            // recall notice in its place. The notice keeps the original message time so it stays
            // at the same point in the history, and its "type" of "recall" makes itemBinding
            // render it as a tip.
            for (int i = 0; i < observableList.size(); i++) {
                if (StringUtils.equals(emMessage.getMsgId(), observableList.get(i).getMsgId())) {
                    EMClient.getInstance().chatManager().getConversation(toChatUsername.get()).removeMessage(emMessage.getMsgId());
                    EMMessage message = EMMessage.createTxtSendMessage(EnjoyApplication.getInstance().getString(R.string.from_recall_message), toChatUsername.get());
                    message.setMsgTime(emMessage.getMsgTime());
                    message.setAttribute("from_member", MessageUtils.fromMember(memberBean));
                    message.setAttribute("to_member", MessageUtils.toMember(toMemberBean.get()));

                    message.setAttribute("type", "recall");//自定义类型
                    EMClient.getInstance().chatManager().saveMessage(message);
                    observableList.set(i, message);
                    adapter.notifyItemChanged(i);

                    break;
                }

            }

        }));

        //接收消息，撤回
        Messenger.getDefault().register(this, "message_receiver_recall", String.class, msgId -> {
            // Receiving a recall replaces the matching row with a notice naming the original
            // sender, reusing the original id, time and conversation. The notice is marked RECEIVE
            // so it binds to the left-hand layouts, and this handler places it in the list without
            // calling saveMessage.
            for (int i = 0; i < observableList.size(); i++) {
                if (StringUtils.equals(msgId, observableList.get(i).getMsgId())) {

                    // The original message must carry "from_member" and "to_member" JSON
                    // extensions; both profiles are copied onto the notice.
                    MemberBean fromMember = gson.fromJson(observableList.get(i).ext().get("from_member").toString(), MemberBean.class);
                    MemberBean toMember = gson.fromJson(observableList.get(i).ext().get("to_member").toString(), MemberBean.class);

                    EMMessage message = EMMessage.createTxtSendMessage(String.format(EnjoyApplication.getInstance().getString(R.string.to_recall_message), fromMember.getNickname()), observableList.get(i).conversationId());
                    message.setMsgTime(observableList.get(i).getMsgTime());
                    message.setMsgId(observableList.get(i).getMsgId());
                    message.setDirection(EMMessage.Direct.RECEIVE);
                    message.setAttribute("from_member", MessageUtils.fromMember(fromMember));
                    message.setAttribute("to_member", MessageUtils.toMember(toMember));

                    message.setAttribute("type", "recall");//自定义类型
                    observableList.set(i, message);
                    adapter.notifyItemChanged(i);

                    break;
                }

            }

        });

        //礼物动画
        Messenger.getDefault().register(this, "show_gift_animation", EMMessage.class, message -> handler.post(() -> {
            // Sent gifts always animate from the "gift_image" extension. Received gifts take their
            // image from the "gift" JSON and animate only when they belong to this conversation.
            if (message.direct() == EMMessage.Direct.SEND) {
                showAnimationEvent.setValue(message.ext().get("gift_image").toString());
            } else {
                PublicScreenGiftModel model = gson.fromJson(message.ext().get("gift").toString(), PublicScreenGiftModel.class);
                if (StringUtils.equals(message.conversationId(), toChatUsername.get())) {
                    showAnimationEvent.setValue(model.getImage());
                }
            }

        }));

        //消息读回执，更新界面
        Messenger.getDefault().register(this, "read_message", EMMessage.class, message -> {
            // Receipts that arrive before the current user's profile is set are dropped.
            if (memberBean == null) {
                return;
            }
            if (message.conversationId().equals(toChatUsername.get())) {
                // There is no break, so every row with the receipt's id is redrawn, each after a
                // delay of 300 ms.
                for (int i = 0; i < observableList.size(); i++) {
                    if (observableList.get(i).getMsgId().equals(message.getMsgId())) {
                        int itemPosition = i;
                        handler.postDelayed(() -> adapter.notifyItemChanged(itemPosition), 300);
                    }
                }
            }
        });
    }

    /**
     * Does nothing on an empty list; otherwise it scrolls to index 0, the newest message, after
     * 300 ms.
     */
    public void scollToBottom() {
        if (observableList.size() > 0) {
            handler.postDelayed(() -> layoutManager.scrollToPositionWithOffset(0, 0), 300);
        }
    }

    /**
     * Back action: if the panel helper handles the press, the method returns without finishing;
     * with no helper, or when the helper declines, the screen closes.
     */
    public BindingCommand finishCommand = new BindingCommand(() -> {
        if (mHelper != null) {
            if (mHelper.hookSystemBackByPanelSwitcher()) {
                return;
            }
        }
        finish();
    });
    public BindingCommand moreCommand = new BindingCommand(() -> {
        moreEvent.call();
    });
    public BindingCommand followCommand = new BindingCommand(() -> {
        putFollow();
    });
    public BindingCommand audioOrPanelCommand = new BindingCommand(() -> {
        audioOrPanelEvent.call();
    });
    public BindingCommand imageCommand = new BindingCommand(() -> {
        imageEvent.call();
    });

    /**
     * Loads the peer's profile, using toChatUsername without its "enjoy_" prefix as the member id;
     * toChatUsername must be set first. The request is tied to the view model's lifecycle, and
     * errors are logged and shown as a toast.
     */
    public void findMember() {

        RetrofitClient.getInstance().create(ChatApi.class)
                .findMember(toChatUsername.get().replace("enjoy_", ""))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<MemberBean>) bean -> {
                    toMemberBean.set(bean);
                    nickName.set(toMemberBean.get().getNickname());
                    // Online state is computed from the peer's id, VIP end time, online flag and
                    // stealth flag together, not from the online flag alone.
                    onlineState.set(VipUtils.onlineStatus(
                            toMemberBean.get().getId(),
                            toMemberBean.get().getVip_end_time(),
                            toMemberBean.get().getIs_online(),
                            toMemberBean.get().getIs_stealth()));
                    sexEvent.call();
                    followState.set(bean.getIs_follow() == 1);
                    // The current user counts as VIP only when is_vip is 1 and the VIP end time is
                    // later than the server timestamp; in that case images are allowed. Otherwise
                    // images are allowed only when the peer's been_follow is 1. memberBean must be
                    // non-null here.
                    if (memberBean.getIs_vip() == 1 && memberBean.getVip_end_time() > DateUtils.serverTimestamp) {
                        imageAvailble.set(true);
                        audioAvailble.set(true);

                    } else {
                        imageAvailble.set(bean.getBeen_follow() == 1);
                        audioAvailble.set(false);
                    }

                    audioAvailble.set(true);
                    // Fired last, so observers see every peer field already updated.
                    updateMemberInfoEvent.call();

                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });

    }

    /**
     * 关注用户
     */
    public void putFollow() {
        // Does nothing until findMember has loaded the peer, because the request needs the peer's
        // id.
        if (toMemberBean.get() == null) return;
        Map<String, String> params = new HashMap<>();
        params.put("to_member_id", String.valueOf(toMemberBean.get().getId()));
        RetrofitClient.getInstance().create(TentDetailsApi.class)
                .putFollow(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(string -> {
                    // The response body is ignored; any success flips the local follow flag,
                    // whatever its previous value.
                    followState.set(!followState.get());
                    followEvent.call();

                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }

    /**
     * 拉黑用户
     */
    public void putBlackList() {
        // Uses the same guard as putFollow: the peer's id is needed for the request.
        if (toMemberBean.get() == null) return;
        Map<String, String> params = new HashMap<>();
        params.put("to_member_id", String.valueOf(toMemberBean.get().getId()));
        RetrofitClient.getInstance().create(TentDetailsApi.class)
                .putBlackList(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(string -> {
                    // Toggles the cached blacklist flag on success, so 0 becomes 1 and any other
                    // value becomes 0. Only the cached bean changes; no observable field is set,
                    // so bound views are not notified.
                    toMemberBean.get().setIs_blacklist(toMemberBean.get().getIs_blacklist() == 0 ? 1 : 0);

                }, (Consumer<ResponseThrowable>) throwable -> {
                    KLog.e(throwable.message);
                    ToastUtils.showShort(throwable.message);
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
