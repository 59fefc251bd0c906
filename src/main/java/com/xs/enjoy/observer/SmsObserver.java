/*
 * Watches the SMS provider and pulls a verification code out of the newest inbox message.
 * Registration happens in the constructor, so creating the object starts listening at once, and
 * onChange runs on the given handler's thread before passing any found code to the listener.
 */
package com.xs.enjoy.observer;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @desc 短信验证码监听: registers itself on the SMS inbox and hands the code of the newest
 * message to the listener
 */
public class SmsObserver extends ContentObserver {
    private static final Uri SMS_INBOX = Uri.parse("content://sms/inbox");
    private Activity activity;
    private SmsListener listener;

    public interface SmsListener {
        void onResult(String code);
    }

    public SmsObserver(Activity activity, Handler handler, SmsListener listener) {
        super(handler);
        this.activity = activity;
        this.listener = listener;
        // Descendant notification is on, so a change to any sms uri under this root calls
        // onChange.
        activity.getContentResolver().registerContentObserver(Uri.parse("content://sms"), true, this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Only the body column is read, newest first, so moveToFirst lands on the latest inbox
        // message.
        Cursor cursor = activity.getContentResolver().query(SMS_INBOX, new String[]{"body"}, null, null, "date desc");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Takes the first run of 4 to 6 digits: "code 12345678" yields "123456", while a
                // body with only 3-digit runs gives no callback.
                Matcher matcher = Pattern.compile("\\d{4,6}").matcher(cursor.getString(0));
                if (matcher.find()) {
                    listener.onResult(matcher.group());
                }
            }
            cursor.close();
        }
    }
}
