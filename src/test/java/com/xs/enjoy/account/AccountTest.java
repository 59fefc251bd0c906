/*
 * Tests sign-in and holds the view, click, wait and server-log helpers that the account tests
 * share. Tests open SplashActivity or LoginActivity and act on views found by their visible text,
 * hint or content description. Because Robolectric only records a started activity, each test
 * follows it with await or go. Results are checked in SPUtils keys, in the member row read through
 * MemberDao, in toasts and in the server's log lines. setPassword and register call the same
 * endpoints the screens use, for tests that need a prepared member.
 */
package com.xs.enjoy.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.ChangePasswordApi;
import com.xs.enjoy.http.api.LoginApi;
import com.xs.enjoy.http.api.VercodeApi;
import com.xs.enjoy.db.GreenDaoManager;
import com.xs.enjoy.ui.login.LoginActivity;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.memberinfo.MemberInfoActivity;
import com.xs.enjoy.ui.splash.SplashActivity;
import com.xs.enjoy.ui.vercode.VercodeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Sign-in: start routing, password, SMS code, WeChat/QQ. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void startRoutesByTheStoredMember() {
        assertEquals(LoginActivity.class.getName(), await(AppRule.open(SplashActivity.class)).getComponent().getClassName());
        MemberBean member = AppRule.signIn("Ann", 0);
        assertEquals(MainActivity.class.getName(), await(AppRule.open(SplashActivity.class)).getComponent().getClassName());
        // A stored member whose is_reg is 0 makes the splash screen route to login instead of
        // main.
        member.setIs_reg(0);
        MemberDao.getInstance().insertOrReplace(member);
        assertEquals(LoginActivity.class.getName(), await(AppRule.open(SplashActivity.class)).getComponent().getClassName());
    }

    @Test
    public void passwordLoginStoresTheMemberAndOpensMain() {
        MemberBean member = AppRule.signIn("Bob", 1);
        // The password is set through the forgot-password endpoints, and preferences are cleared
        // so that the splash screen routes to login.
        setPassword(member.getPhone(), "abc12345");
        SPUtils.getInstance().clear();
        Activity login = go(AppRule.open(SplashActivity.class));
        click(login, R.string.login_password);
        type(login, R.string.account_hint_phone, member.getPhone());
        type(login, R.string.account_hint_password, "abc12345");
        // The agreement box must be ticked, or login is refused locally;
        // loginChecksAndRefusalsShowTheirMessage covers that case.
        click(login.findViewById(R.id.iv_agree));
        click(login, R.string.account_login);
        assertEquals(MainActivity.class.getName(), await(login).getComponent().getClassName());
        // logged strips the line up to ": ", leaving the request's form fields, where the password
        // must appear.
        assertTrue(logged("api/login/accountPwdLogin").contains("password=abc12345"));
        assertEquals(member.getId(), SPUtils.getInstance().getInt("member_id"));
        assertNotEquals("", SPUtils.getInstance().getString("access-token"));
        // Reading with a default of true means an unset key fails the check; a password login must
        // store false.
        assertFalse(SPUtils.getInstance().getBoolean("dark_status", true));
        assertEquals("Bob", stored(member.getId()).getNickname());
        assertTrue(login.isFinishing());
    }

    @Test
    public void smsCodeLoginRegistersANewPhone() {
        String phone = AppRule.newPhone();
        Activity login = go(AppRule.open(SplashActivity.class));
        type(login, R.string.account_hint_phone, phone);
        click(login.findViewById(R.id.iv_agree));
        click(login, R.string.get_vercode);
        Dialog dialog = dialogWith(R.id.et_ver_code);
        // The picture-code dialog must show a bitmap image before the code is typed.
        assertTrue(((ImageView) dialog.findViewById(R.id.iv_ver_code)).getDrawable() instanceof BitmapDrawable);
        ((EditText) dialog.findViewById(R.id.et_ver_code)).setText(logged("picture code for " + phone));
        click(dialog.findViewById(R.id.tv_ok));
        Activity vercode = go(login);
        assertEquals(VercodeActivity.class, vercode.getClass());
        // The code screen shows the phone's tail from index 7; for an 11-digit number that is the
        // last four digits.
        assertTrue(((TextView) vercode.findViewById(R.id.tv_vercode_info)).getText().toString().contains(phone.substring(7)));
        ((EditText) vercode.findViewById(R.id.code_edit)).setText(AppRule.smsCode(phone));
        click(vercode, R.string.account_login);
        // A new phone leads to the profile screen, and the stored member keeps is_reg 0.
        assertEquals(MemberInfoActivity.class.getName(), await(vercode).getComponent().getClassName());
        MemberBean member = stored(SPUtils.getInstance().getInt("member_id"));
        assertEquals(phone, member.getPhone());
        assertEquals(0, member.getIs_reg());
    }

    @Test
    public void weChatAndQqSignInThroughTheDeviceAccount() {
        Activity login = go(AppRule.open(SplashActivity.class));
        click(login.findViewById(R.id.iv_agree));
        click(login, R.string.account_wechat);
        String next = await(login).getComponent().getClassName();
        int weChat = SPUtils.getInstance().getInt("member_id");
        // The expected screen follows the stored member: is_reg 0 goes to the profile screen,
        // anything else goes to main.
        assertEquals((stored(weChat).getIs_reg() == 0 ? MemberInfoActivity.class : MainActivity.class).getName(), next);
        assertTrue(logged("api/login/weixin").contains("type=0"));

        login = AppRule.open(LoginActivity.class);
        click(login.findViewById(R.id.iv_agree));
        click(login, R.string.account_qq);
        next = await(login).getComponent().getClassName();
        int qq = SPUtils.getInstance().getInt("member_id");
        assertEquals((stored(qq).getIs_reg() == 0 ? MemberInfoActivity.class : MainActivity.class).getName(), next);
        // Both providers call the weixin endpoint and are told apart by type 0 or 1; they must
        // produce different members.
        assertTrue(logged("api/login/weixin").contains("type=1"));
        assertNotEquals(weChat, qq);
    }

    @Test
    public void loginChecksAndRefusalsShowTheirMessage() {
        MemberBean member = AppRule.signIn("Ida", 0);
        SPUtils.getInstance().clear();
        Activity login = go(AppRule.open(SplashActivity.class));
        // The log size is recorded so the checks below can prove that local validation sent
        // nothing.
        int sentBefore = AppRule.serverLog().size();
        click(login, R.string.login_password);
        click(login, R.string.account_login);
        assertEquals(login.getString(R.string.phone_is_not_null), ShadowToast.getTextOfLatestToast());
        // A five-digit phone gets a different message from an empty one.
        type(login, R.string.account_hint_phone, "12345");
        click(login, R.string.account_login);
        assertEquals(login.getString(R.string.please_input_phone), ShadowToast.getTextOfLatestToast());
        type(login, R.string.account_hint_phone, member.getPhone());
        type(login, R.string.account_hint_password, "wrong123");
        click(login, R.string.account_login);
        // Without the agreement ticked, even a well-formed login is refused before any request.
        AppRule.until(() -> login.getString(R.string.agree_use_private).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sentBefore, AppRule.serverLog().size());

        click(login.findViewById(R.id.iv_agree));
        click(login, R.string.account_login);
        AppRule.until(() -> "wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));
        click(login, R.string.login_vercode);
        click(login, R.string.get_vercode);
        ((EditText) dialogWith(R.id.et_ver_code).findViewById(R.id.et_ver_code)).setText("0");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppRule.started(login));

        // Opened directly, with the phone as intent_data.
        Activity vercode = AppRule.open(VercodeActivity.class, new Intent().putExtra("intent_data", member.getPhone()));
        click(vercode, R.string.account_login);
        // An empty code is refused with its own message.
        assertEquals(vercode.getString(R.string.please_input_ture_vercode), ShadowToast.getTextOfLatestToast());
        ((EditText) vercode.findViewById(R.id.code_edit)).setText("0000");
        click(vercode, R.string.account_login);
        AppRule.until(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) vercode.findViewById(R.id.code_edit)).setText("000"); // a digit deleted after the code was complete
        click(vercode, R.string.account_login);
        // Three digits are refused locally with please_input_six_vercode, while the four-digit
        // code above did reach the server. Nothing is stored as member_id.
        assertEquals(vercode.getString(R.string.please_input_six_vercode), ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppRule.started(vercode));
        assertEquals(0, SPUtils.getInstance().getInt("member_id", 0));
    }

    // ---- helpers shared by the account tests

    /** Sets a password through the forgot-password endpoints, as ChangePasswordActivity (201) does. */
    static void setPassword(String phone, String password) {
        // One map builds up across the steps: phone, then the captcha the server returns, then the
        // SMS code, then the password. Each request therefore sends every field gathered so far.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("captcha", RetrofitClient.getInstance().create(LoginApi.class).captcha(map).blockingFirst().getData());
        RetrofitClient.getInstance().create(LoginApi.class).loginOrRegisterCode(map).blockingFirst();
        // smsCode is read only after loginOrRegisterCode, because the server has no code for this
        // phone before that request.
        map.put("vcode", AppRule.smsCode(phone));
        map.put("password", password);
        assertEquals(200, RetrofitClient.getInstance().create(ChangePasswordApi.class).forgetPassword(map).blockingFirst().getCode());
    }

    /** A new phone's member, signed in by SMS code and stored as VercodeViewModel does (is_reg 0). */
    static MemberBean register(String phone) {
        // Same request chain as setPassword, ending in VercodeApi.loginOrRegister instead of a
        // password reset.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("captcha", RetrofitClient.getInstance().create(LoginApi.class).captcha(map).blockingFirst().getData());
        RetrofitClient.getInstance().create(LoginApi.class).loginOrRegisterCode(map).blockingFirst();
        map.put("vcode", AppRule.smsCode(phone));
        MemberBean bean = RetrofitClient.getInstance().create(VercodeApi.class).loginOrRegister(map).blockingFirst().getData();
        SPUtils.getInstance().put("member_id", bean.getId());
        SPUtils.getInstance().put("access-token", bean.getAccess_token());
        // DB_NAME takes the member id before MemberDao is used, so the insert here and later
        // stored() lookups use that name.
        GreenDaoManager.DB_NAME = String.valueOf(bean.getId());
        MemberDao.getInstance().insertOrReplace(bean);
        return bean;
    }

    /** The member row the app stored. */
    static MemberBean stored(int id) {
        MemberBean[] bean = new MemberBean[1];
        // select answers through a callback, so the bean is passed out through a one-element
        // array, and the call waits until it is filled.
        MemberDao.getInstance().select(id, false, b -> bean[0] = b);
        AppRule.until(() -> bean[0] != null);
        return bean[0];
    }

    /** Waits until the activity starts another one; its intent. */
    static Intent await(Activity activity) {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent seen on the check that succeeded.
        AppRule.until(() -> (next[0] = AppRule.started(activity)) != null);
        return next[0];
    }

    /** Waits until the activity starts another one, and opens it. */
    static Activity go(Activity activity) {
        Intent next = await(activity);
        try {
            // The started intent is passed on unchanged, so the opened activity gets its extras;
            // ClassNotFoundException is rethrown unchecked.
            return AppRule.open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown view whose text, hint or description is the string. */
    static View view(Activity activity, int text) {
        return view(activity, activity.getString(text));
    }

    static View view(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        return view;
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches a view by content description, or a TextView (EditText included) by text or
        // hint. String.valueOf turns a null description or hint into the text "null".
        if (text.equals(String.valueOf(view.getContentDescription())) || view instanceof TextView
                && (text.equals(((TextView) view).getText().toString()) || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        // Searches depth-first in child order, so the first match in layout order is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void type(Activity activity, int hint, String text) {
        ((EditText) view(activity, hint)).setText(text);
    }

    static void click(Activity activity, int text) {
        click(view(activity, text));
    }

    /** Clicks the view or the row holding it, as a tap on it would. */
    static void click(View view) {
        // Climbs to the nearest ancestor that has a click listener, because a tap on a label
        // reaches its clickable row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs main-looper tasks due within the next 100 ms, so work posted by the click is done
        // before the caller checks.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Waits for a shown dialog holding the view. */
    static Dialog dialogWith(int id) {
        // Requires the latest dialog to be showing and to contain the id, so an older dialog is
        // not taken for the expected one.
        AppRule.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Whether the server logged a line starting so. */
    static boolean sent(String line) {
        return logged(line) != null;
    }

    /** The last server log line starting so, after its ": " if it has one. */
    static String logged(String start) {
        List<String> log = AppRule.serverLog();
        // Scans under the list's own lock, so no append can interleave with the scan.
        synchronized (log) {
            for (int i = log.size() - 1; i >= 0; i--) {
                if (log.get(i).startsWith(start)) {
                    // Scanning from the end returns the newest match. For example, the line
                    // "picture code for P: 42" with start "picture code for P" gives "42"; a line
                    // without ": " is returned whole.
                    return log.get(i).substring(log.get(i).indexOf(": ") < 0 ? 0 : log.get(i).indexOf(": ") + 2);
                }
            }
        }
        return null;
    }
}
