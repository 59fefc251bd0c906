/*
 * Drives the account screens through their views as a user would. The flows are changing a
 * password from settings, binding a new phone, resetting a forgotten password from login,
 * completing a new member's profile with an avatar upload, logging out, deleting the account, and
 * opening the two agreement pages. Each flow runs against the server behind RetrofitClient and is
 * checked both on screen (toasts, the next started intent) and in stored state (SPUtils keys, the
 * member row, a direct login call, the server log). The find, click, type and wait helpers come
 * from AccountTest. sendCode and fill script the code and password steps of
 * ChangePasswordActivity, whose mode is chosen by the intent_data extra: 201, 202 or 203.
 */
package com.xs.enjoy.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.common.Constants;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.LoginApi;
import com.xs.enjoy.ui.login.LoginActivity;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.memberinfo.MemberInfoActivity;
import com.xs.enjoy.ui.password.ChangePasswordActivity;
import com.xs.enjoy.ui.personagreement.PersonAgreementActivity;
import com.xs.enjoy.ui.privacyagreement.PrivacyAgreementActivity;
import com.xs.enjoy.ui.setting.SettingActivity;
import com.xs.enjoy.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

import static com.xs.enjoy.account.AccountTest.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs: passwords and phone, profile, logout and delete, agreements. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Each mode is reached from its own entry point and checked by its extra: 202 from settings'
     * change password, 203 from bind phone, and 201 from login's forgot password. Each result is
     * then proven by logging in through the API.
     */
    @Test
    public void changePasswordInItsThreeModes() {
        MemberBean member = AppRule.signIn("Cid", 1);
        Activity setting = AppRule.open(SettingActivity.class);
        click(setting, R.string.change_password);
        Activity change = go(setting);
        assertEquals(202, change.getIntent().getIntExtra("intent_data", 0));
        sendCode(change, member.getPhone());
        fill(change, member.getPhone(), "pass0202");
        assertEquals(change.getString(R.string.change_password_success), ShadowToast.getTextOfLatestToast());
        assertEquals(200, login(member.getPhone(), "pass0202"));

        // A fresh phone, so the binding cannot collide with a number another account already
        // holds.
        String phone = AppRule.newPhone();
        click(setting, R.string.bind_phone_number);
        change = go(setting);
        assertEquals(203, change.getIntent().getIntExtra("intent_data", 0));
        sendCode(change, phone);
        type(change, R.string.account_hint_vercode, AppRule.smsCode(phone));
        click(change, R.string.account_finish);
        AppRule.until(change::isFinishing);
        assertEquals(change.getString(R.string.bind_success), ShadowToast.getTextOfLatestToast());
        // The password set in the 202 step works with the newly bound phone, which shows the
        // binding moved this account to that number.
        assertEquals(200, login(phone, "pass0202"));

        // Clearing preferences drops the stored member, so the splash screen routes to login,
        // where forgot password is found.
        SPUtils.getInstance().clear();
        Activity login = go(AppRule.open(SplashActivity.class));
        click(login, R.string.login_password);
        click(login, R.string.forget_password);
        change = go(login);
        assertEquals(201, change.getIntent().getIntExtra("intent_data", 0));
        sendCode(change, phone);
        fill(change, phone, "pass0201");
        assertEquals(200, login(phone, "pass0201"));
    }

    @Test
    public void newMemberCompletesTheProfile() throws Exception {
        // register leaves a signed-in member with is_reg 0, which is the state the profile screen
        // completes.
        int id = register(AppRule.newPhone()).getId();
        Activity info = AppRule.open(MemberInfoActivity.class);
        // Waits until the screen has filled Constants.QINIU_TOKEN, so that the avatar pick below
        // happens with the token in place.
        AppRule.until(() -> Constants.QINIU_TOKEN != null && !Constants.QINIU_TOKEN.isEmpty());
        click(info, R.string.account_avatar);
        // The avatar row starts the picture library's activity. The test does not open it; it
        // answers through the library's static result listener instead.
        assertTrue(await(info).getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File picked = new File(info.getCacheDir(), "picked.png");
        // These bytes are compared at the end with the file the server serves for the stored
        // avatar, so the upload must keep them unchanged.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(image);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // Done asks for the avatar until its upload has answered, then for the nickname.
        AppRule.until(() -> {
            click(info, R.string.account_finish);
            return info.getString(R.string.please_set_nickname).equals(ShadowToast.getTextOfLatestToast());
        });
        // The server log must show that a file named img_ was stored by the upload.
        assertTrue(sent("stored file img_"));

        type(info, R.string.account_hint_nickname, "Dot");
        click(info.findViewById(R.id.iv_sex_man));
        click(info, R.string.please_check_date);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) shadowOf(picker).getView()).updateDate(2000, 4, 6);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        click(info, R.string.account_finish);
        // A complete profile leads to MainActivity, and the stored member's is_reg changes to 1.
        assertEquals(MainActivity.class.getName(), await(info).getComponent().getClassName());
        MemberBean member = stored(id);
        assertEquals("Dot", member.getNickname());
        assertEquals(1, member.getSex());
        assertEquals("2000-05-06", member.getBirthday());
        assertEquals(1, member.getIs_reg());
        // The stored avatar is the server's file name (img_, digits, .png), not the local path
        // that was picked.
        assertTrue(member.getAvatar().matches("img_\\d+\\.png"));
        // Fetches the uploaded file from the files/ path under base_url and requires it to match
        // the written bytes exactly.
        try (java.io.InputStream in = new URL(info.getString(R.string.base_url) + "files/" + member.getAvatar()).openStream()) {
            assertArrayEquals(image, in.readAllBytes());
        }
    }

    @Test
    public void logoutAndDeleteAccount() {
        MemberBean member = AppRule.signIn("Eve", 0);
        Activity setting = AppRule.open(SettingActivity.class);
        click(setting, R.string.account_logout);
        Intent next = await(setting);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login intent must carry FLAG_ACTIVITY_CLEAR_TOP, member_id must be emptied, and the
        // local row lookup must come back with id 0.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(0, SPUtils.getInstance().getInt("member_id", 0));
        assertEquals(0, stored(member.getId()).getId());

        member = AppRule.signIn("Fay", 1);
        setting = AppRule.open(SettingActivity.class);
        SPUtils.getInstance().put("access-token", ""); // a session the server no longer takes: the deletion is refused
        click(setting, R.string.account_unregister);
        click(dialogWith(R.id.tv_content).findViewById(R.id.tv_ok));
        // A refused deletion shows the server's message, starts no screen and keeps the member id
        // stored.
        AppRule.until(() -> "please sign in".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppRule.started(setting));
        assertEquals(member.getId(), SPUtils.getInstance().getInt("member_id", 0));
        // With the real token restored, the same confirm flow succeeds.
        SPUtils.getInstance().put("access-token", member.getAccess_token());
        click(setting, R.string.account_unregister);
        Dialog confirm = dialogWith(R.id.tv_content);
        assertEquals(setting.getString(R.string.unregister_tip), ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        click(confirm.findViewById(R.id.tv_ok));
        assertEquals(LoginActivity.class.getName(), await(setting).getComponent().getClassName());
        // The deletion log line ends with the acting member's id, which must be this member's.
        AppRule.until(() -> sent("api/member/del"));
        assertTrue(logged("api/member/del").endsWith("by " + member.getId()));
        assertEquals(0, SPUtils.getInstance().getInt("member_id", 0));
    }

    @Test
    public void agreementsOpenTheirPages() {
        // With nothing stored, the splash screen routes to login, and the person agreement is
        // opened from there.
        Activity login = go(AppRule.open(SplashActivity.class));
        click(login.findViewById(R.id.tv_person_agreement));
        Activity page = go(login);
        assertEquals(PersonAgreementActivity.class, page.getClass());
        assertEquals("https://api.sample-host.example/view/protocol.html", shadowOf(page.<android.webkit.WebView>findViewById(R.id.web_view)).getLastLoadedUrl());

        AppRule.signIn("Gus", 1);
        // dark_status is set before settings opens, so the privacy page is checked under the dark
        // setting.
        SPUtils.getInstance().put("dark_status", true);
        Activity setting = AppRule.open(SettingActivity.class);
        click(setting, R.string.account_privacy_agreement_title);
        page = go(setting);
        assertEquals(PrivacyAgreementActivity.class, page.getClass());
        assertEquals("https://api.sample-host.example/view/privacyBlack.html", shadowOf(page.<android.webkit.WebView>findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void passwordAndProfileChecks() {
        MemberBean member = AppRule.signIn("Hal", 0);
        // Opened directly with extra 202. Mismatched passwords are caught on the device and shown
        // as a toast, and the unchanged log size shows that no request was sent.
        Activity change = AppRule.open(ChangePasswordActivity.class, new Intent().putExtra("intent_data", 202));
        int sentBefore = AppRule.serverLog().size();
        type(change, R.string.account_hint_phone, member.getPhone());
        type(change, R.string.account_hint_vercode, "1234");
        type(change, R.string.input_new_password, "aaa111");
        type(change, R.string.again_input_new_password, "bbb222");
        click(change, R.string.account_finish);
        assertEquals(change.getString(R.string.two_passwords_are_inconsistent), ShadowToast.getTextOfLatestToast());
        assertEquals(sentBefore, AppRule.serverLog().size());

        // A second member's phone becomes the taken number. Signing the first member back in makes
        // it the account that tries to bind that phone.
        String taken = AppRule.signIn("Ivy", 1).getPhone();
        AppRule.signIn("Hal", 0);
        change = AppRule.open(ChangePasswordActivity.class, new Intent().putExtra("intent_data", 203));
        sendCode(change, taken);
        type(change, R.string.account_hint_vercode, AppRule.smsCode(taken));
        click(change, R.string.account_finish);
        AppRule.until(() -> "this phone number is bound to another account".equals(ShadowToast.getTextOfLatestToast()));
        // A refused binding leaves the screen open.
        assertTrue(!change.isFinishing());

        Activity info = AppRule.open(MemberInfoActivity.class);
        click(info.findViewById(R.id.iv_sex_man));
        // The birthday row shows 1995-05-05 for this member. Clicking it opens no date dialog,
        // because the latest dialog stays the same object.
        Dialog before = ShadowDialog.getLatestDialog();
        click(view(info, "1995-05-05"));
        assertSame(before, ShadowDialog.getLatestDialog());
        type(info, R.string.account_hint_nickname, "Hank");
        click(info, R.string.account_finish);
        // Saving finishes the screen without starting another. The stored sex stays 0 even though
        // the male icon was clicked, while the nickname changes.
        AppRule.until(info::isFinishing);
        assertEquals(null, AppRule.started(info));
        assertEquals("Hank", stored(SPUtils.getInstance().getInt("member_id")).getNickname());
        assertEquals(0, stored(SPUtils.getInstance().getInt("member_id")).getSex());
    }

    /** Asks for a code on ChangePasswordActivity: phone, picture code in its dialog, then the countdown. */
    private static void sendCode(Activity change, String phone) {
        type(change, R.string.account_hint_phone, phone);
        TextView button = (TextView) view(change, R.string.get_vercode);
        click(button);
        Dialog dialog = dialogWith(R.id.et_ver_code);
        ((EditText) dialog.findViewById(R.id.et_ver_code)).setText(logged("picture code for " + phone));
        click(dialog.findViewById(R.id.tv_ok));
        // The wait ends when the button text matches vercode_timer formatted with \d+ as a regex.
        // The countdown starting shows that the code request was accepted.
        AppRule.until(() -> button.getText().toString().matches(change.getString(R.string.vercode_timer, "\\d+")));
    }

    /** Code, new password twice, then finish (forget / change). */
    private static void fill(Activity change, String phone, String password) {
        type(change, R.string.account_hint_vercode, AppRule.smsCode(phone));
        type(change, R.string.input_new_password, password);
        type(change, R.string.again_input_new_password, password);
        click(change, R.string.account_finish);
        // Each mode finishes the screen on success, so the wait doubles as the success check.
        AppRule.until(change::isFinishing);
    }

    /**
     * Calls LoginApi directly and returns the server's code; the tests treat 200 as accepted.
     */
    private static int login(String phone, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        return RetrofitClient.getInstance().create(LoginApi.class).loginPassword(map).blockingFirst().getCode();
    }
}
