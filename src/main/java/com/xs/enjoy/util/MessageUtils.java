/*
 * Sends chat messages through the Hyphenate EMClient and announces each stage on the app's
 * Messenger bus by string token. Each send method builds an EMMessage addressed to toUserName of
 * the recipient id, attaches sender and recipient as JSON objects, and marks it in progress. It
 * then registers a status callback, saves the message locally, sends it, and at once posts
 * "message_send". The callback later posts "message_send_success" or "message_send_fail". For
 * error code 210 it instead stores and posts a local text message of type "reject". recall and
 * resetSend work on messages that already exist.
 */
package com.xs.enjoy.util;

import android.net.Uri;
import android.os.Handler;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.xs.enjoy.R;
import com.xs.enjoy.base.EnjoyApplication;
import com.xs.enjoy.bean.MemberBean;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 消息帮助类
 */
public class MessageUtils {

    private static Gson gson = new Gson();

    /**
     * 获取MemberBean转JSONObject
     */
    public static JSONObject fromMember(MemberBean fromMemberBean) {
        // Builds {"id","avatar","nickname"} with the id as a string, so id 42 becomes "42". If a
        // put throws, the keys added so far are kept and the rest are skipped.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", String.valueOf(fromMemberBean.getId()));
            jsonObject.put("avatar", fromMemberBean.getAvatar());
            jsonObject.put("nickname", fromMemberBean.getNickname());
        } catch (JSONException ignored) {
        }
        return jsonObject;
    }

    /**
     * 获取MemberBean转JSONObject
     */
    public static JSONObject toMember(MemberBean toMemberBean) {
        // Produces the same shape as fromMember; given the same bean, both return identical
        // objects.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", String.valueOf(toMemberBean.getId()));
            jsonObject.put("avatar", toMemberBean.getAvatar());
            jsonObject.put("nickname", toMemberBean.getNickname());
        } catch (JSONException ignored) {
        }
        return jsonObject;
    }

    /**
     * 获取图片尺寸转JSONObject
     */
    public static JSONObject imageSize(int width, int height) {
        // Stored under the "size" attribute of image messages; for example, 1080 and 720 give
        // {"width":1080,"height":720}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("width", width);
            jsonObject.put("height", height);
        } catch (JSONException ignored) {
        }
        return jsonObject;
    }

    /**
     * 转用户名
     */
    public static String toUserName(int toUserId) {
        // Maps an app user id to a chat account name, so id 42 yields "enjoy_42". Every send and
        // every reject notice is addressed through this method.
        return "enjoy_" + toUserId;
    }

    /**
     * 发送文本消息
     */
    public static void sendText(String text, MemberBean fromMemberBean, MemberBean toMemberBean) {
        EMMessage message = EMMessage.createTxtSendMessage(text, toUserName(Integer.valueOf("" + toMemberBean.getId())));
        message.setAttribute("from_member", fromMember(fromMemberBean));
        message.setAttribute("to_member", toMember(toMemberBean));
        // The message is marked INPROGRESS before it is saved, so the stored copy starts as
        // pending until the callback reports an outcome.
        message.setStatus(EMMessage.Status.INPROGRESS);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                Messenger.getDefault().send(message, "message_send_success");
            }

            @Override
            public void onError(int i, String s) {
                // Code 210 raises a reject notice. Any other error code posts a fail event.
                if (i == 210) {
                    // On code 210 the original message gets no fail event. Instead, a new text
                    // message is built with the reject string, the same sender and recipient, and
                    // type "reject". It is only saved locally, never sent, and is posted twice:
                    // first as the reject event, then as a plain "message_send".
                    EMMessage mMessage = EMMessage.createTxtSendMessage(EnjoyApplication.getInstance().getString(R.string.reject_message), toUserName(Integer.valueOf("" + toMemberBean.getId())));
                    mMessage.setAttribute("from_member", fromMember(fromMemberBean));
                    mMessage.setAttribute("to_member", toMember(toMemberBean));
                    mMessage.setAttribute("type", "reject");
                    EMClient.getInstance().chatManager().saveMessage(mMessage);

                    Messenger.getDefault().send(mMessage, "message_send_reject");
                    Messenger.getDefault().send(mMessage, "message_send");
                } else {
                    Messenger.getDefault().send(message, "message_send_fail");
                }
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
        // Saving happens before sending, so local storage already holds the message when the
        // status callback runs and when "message_send" listeners react.
        EMClient.getInstance().chatManager().saveMessage(message);
        EMClient.getInstance().chatManager().sendMessage(message);

        // Posted right after sendMessage without waiting for the result, so receivers first see
        // the message while its status is still INPROGRESS.
        Messenger.getDefault().send(message, "message_send");
    }

    /**
     * 发送图片消息
     */
    public static void sendImage(Uri uri, int width, int height, MemberBean fromMemberBean, MemberBean toMemberBean) {
        // The boolean is the SDK's flag for sending the original image. The recipient is addressed
        // exactly as in sendText.
        EMMessage message = EMMessage.createImageSendMessage(uri, true, toUserName(Integer.valueOf("" + toMemberBean.getId())));
        message.setAttribute("from_member", fromMember(fromMemberBean));
        message.setAttribute("to_member", toMember(toMemberBean));
        // The dimensions are stored exactly as the caller passes them; nothing here reads them
        // from the file.
        message.setAttribute("size", imageSize(width, height));
        message.setStatus(EMMessage.Status.INPROGRESS);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                Messenger.getDefault().send(message, "message_send_success");
            }

            @Override
            public void onError(int i, String s) {
                if (i == 210) {
                    EMMessage mMessage = EMMessage.createTxtSendMessage(EnjoyApplication.getInstance().getString(R.string.reject_message), toUserName(Integer.valueOf("" + toMemberBean.getId())));
                    mMessage.setAttribute("from_member", fromMember(fromMemberBean));
                    mMessage.setAttribute("to_member", toMember(toMemberBean));
                    mMessage.setAttribute("type", "reject");
                    EMClient.getInstance().chatManager().saveMessage(mMessage);

                    Messenger.getDefault().send(mMessage, "message_send_reject");
                    Messenger.getDefault().send(mMessage, "message_send");
                } else {
                    Messenger.getDefault().send(message, "message_send_fail");
                }
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
        EMClient.getInstance().chatManager().saveMessage(message);
        EMClient.getInstance().chatManager().sendMessage(message);

        Messenger.getDefault().send(message, "message_send");
    }

    /**
     * 发送语音消息
     */
    public static void sendAudio(Uri uri, int duration, MemberBean fromMemberBean, MemberBean toMemberBean) {
        // The duration goes straight to the SDK. Apart from the message type, this method follows
        // the same save, send and post steps as sendText.
        EMMessage message = EMMessage.createVoiceSendMessage(uri, duration, toUserName(Integer.valueOf("" + toMemberBean.getId())));
        message.setAttribute("from_member", fromMember(fromMemberBean));
        message.setAttribute("to_member", toMember(toMemberBean));
        message.setStatus(EMMessage.Status.INPROGRESS);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                Messenger.getDefault().send(message, "message_send_success");
            }

            @Override
            public void onError(int i, String s) {
                if (i == 210) {
                    EMMessage mMessage = EMMessage.createTxtSendMessage(EnjoyApplication.getInstance().getString(R.string.reject_message), toUserName(Integer.valueOf("" + toMemberBean.getId())));
                    mMessage.setAttribute("from_member", fromMember(fromMemberBean));
                    mMessage.setAttribute("to_member", toMember(toMemberBean));
                    mMessage.setAttribute("type", "reject");
                    EMClient.getInstance().chatManager().saveMessage(mMessage);

                    Messenger.getDefault().send(mMessage, "message_send_reject");
                    Messenger.getDefault().send(mMessage, "message_send");
                } else {
                    Messenger.getDefault().send(message, "message_send_fail");
                }
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
        EMClient.getInstance().chatManager().saveMessage(message);
        EMClient.getInstance().chatManager().sendMessage(message);

        Messenger.getDefault().send(message, "message_send");
    }

    /**
     * 发送礼物消息
     */
    public static void sendGift(String text, String giftImage, String giftKey, MemberBean fromMemberBean, MemberBean toMemberBean) {
        // A gift is an ordinary text message, marked by type "gift" plus its image and key
        // attributes.
        EMMessage message = EMMessage.createTxtSendMessage(text, toUserName(Integer.valueOf("" + toMemberBean.getId())));
        message.setAttribute("from_member", fromMember(fromMemberBean));
        message.setAttribute("to_member", toMember(toMemberBean));
        message.setAttribute("gift_image", giftImage);
        message.setAttribute("gift_key", giftKey);
        message.setAttribute("type", "gift");
        message.setStatus(EMMessage.Status.INPROGRESS);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                Messenger.getDefault().send(message, "message_send_success");
            }

            @Override
            public void onError(int i, String s) {
                if (i == 210) {
                    EMMessage mMessage = EMMessage.createTxtSendMessage(EnjoyApplication.getInstance().getString(R.string.reject_message), toUserName(Integer.valueOf("" + toMemberBean.getId())));
                    mMessage.setAttribute("from_member", fromMember(fromMemberBean));
                    mMessage.setAttribute("to_member", toMember(toMemberBean));
                    mMessage.setAttribute("type", "reject");
                    EMClient.getInstance().chatManager().saveMessage(mMessage);

                    Messenger.getDefault().send(mMessage, "message_send_reject");
                    Messenger.getDefault().send(mMessage, "message_send");
                } else {
                    Messenger.getDefault().send(message, "message_send_fail");
                }
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
        EMClient.getInstance().chatManager().saveMessage(message);
        EMClient.getInstance().chatManager().sendMessage(message);

        Messenger.getDefault().send(message, "message_send");
        // Posted after "message_send", so the gift animation event follows the event that adds the
        // message to the list.
        Messenger.getDefault().send(message, "show_gift_animation");
    }

    /**
     * 撤回消息
     */
    public static void recall(EMMessage emMessage, Handler handler) {
        // On success, the original message is posted as "message_send_recall". On failure, the
        // error is only logged, with a toast for one code.
        EMClient.getInstance().chatManager().aysncRecallMessage(emMessage, new EMCallBack() {
            @Override
            public void onSuccess() {
                Messenger.getDefault().send(emMessage, "message_send_recall");
            }

            @Override
            public void onError(int code, String error) {
                // The toast goes through the caller's Handler instead of being shown from the
                // callback. The log line below runs on the callback thread whatever the code.
                handler.post(() -> {
                    // 超过撤回时限
                    if (code == 504) {
                        ToastUtils.showShort(R.string.message_recall_time_limit);
                    }
                });
                KLog.e("code = " + code + " error = " + error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * 重试发送消息
     */
    public static void resetSend(EMMessage message) {
        // Works on an existing message, with no status change, no saveMessage and no
        // "message_send" post. It only attaches a fresh callback and calls sendMessage again.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                Messenger.getDefault().send(message, "message_send_success");
            }

            @Override
            public void onError(int i, String s) {
                if (i == 210) {
                    // Unlike the send methods, this notice is addressed by conversationId. The
                    // member attributes are copied from the original's ext map as strings instead
                    // of being rebuilt as JSON objects. The original must carry from_member and
                    // to_member, or calling toString on a missing entry throws.
                    EMMessage mMessage = EMMessage.createTxtSendMessage(EnjoyApplication.getInstance().getString(R.string.reject_message), message.conversationId());
                    mMessage.setAttribute("from_member", message.ext().get("from_member").toString());
                    mMessage.setAttribute("to_member", message.ext().get("to_member").toString());
                    mMessage.setAttribute("type", "reject");
                    EMClient.getInstance().chatManager().saveMessage(mMessage);

                    // Only the reject event is posted on this path, not "message_send".
                    Messenger.getDefault().send(mMessage, "message_send_reject");
                } else {
                    Messenger.getDefault().send(message, "message_send_fail");
                }
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }
}
