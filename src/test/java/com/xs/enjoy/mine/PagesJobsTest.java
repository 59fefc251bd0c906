package com.xs.enjoy.mine;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.db.GreenDaoManager;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.MemberInfoApi;
import com.xs.enjoy.ui.mygift.WebviewActivity;
import com.xs.enjoy.ui.myinvitecode.MyInviteCodeActivity;
import com.xs.enjoy.ui.myinvitecode.MyInviteCodeViewModel;
import com.xs.enjoy.ui.personagreement.PersonAgreementActivity;
import com.xs.enjoy.ui.privacyagreement.PrivacyAgreementActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import me.goldze.mvvmhabit.utils.SPUtils;

import static com.xs.enjoy.mine.MineJobsTest.text;
import static com.xs.enjoy.mine.Operator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The invitation screen and the web pages. */
@RunWith(RobolectricTestRunner.class)
public class PagesJobsTest {
    @Rule
    public final AppRule app = new AppRule();

    static String url(Activity activity) {
        return shadowOf(Operator.<WebView>get(get(activity, "binding"), "webView")).getLastLoadedUrl();
    }

    @Test
    public void inviteCodeCountsListCopyAndShare() {
        MemberBean me = AppRule.signIn("Ida", 0);
        AppRule.signIn("Ben", 1);
        RetrofitClient.getInstance().create(MemberInfoApi.class)
                .edit(Collections.singletonMap("invite_code", me.getInvite_code())).blockingFirst();
        // Ida signs in again, as the login screens store her
        SPUtils.getInstance().put("member_id", me.getId());
        SPUtils.getInstance().put("access-token", me.getAccess_token());
        GreenDaoManager.DB_NAME = String.valueOf(me.getId());
        MemberDao.getInstance().insertOrReplace(me);
        MyInviteCodeActivity invite = (MyInviteCodeActivity) fromMine("mboundView21");
        MyInviteCodeViewModel vm = get(invite, "viewModel");
        AppRule.until(() -> vm.observableList.size() == 2 && vm.observableList.get(0).getCount() == 1);
        assertEquals("Ben", vm.observableList.get(1).getNickname());
        TextView code = invite.findViewById(R.id.my_invite_code_tv);
        assertEquals(me.getInvite_code(), code.getText().toString());
        assertEquals("1", text(DataBindingUtil.findBinding(code), "mboundView1"));

        invite.findViewById(R.id.invite_code_copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(me.getInvite_code(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(invite.getString(R.string.copied), ShadowToast.getTextOfLatestToast());

        click(get(invite, "binding"), "mboundView2");
        AppRule.until(() -> vm.inviteShareModel != null);
        assertTrue(vm.inviteShareModel.getLink().endsWith("code=" + me.getInvite_code()));
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.share_wx_tv).performClick();
        assertEquals("无法分享到 weixin", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPagesCarryTheTokenAndABadPathCloses() {
        MemberBean me = AppRule.signIn("Wen", 1);
        WebviewActivity gifts = (WebviewActivity) fromMine("mboundView16");
        assertEquals("https://api.webapp.example/view/myGift.html?token=" + me.getAccess_token(), url(gifts));
        // as CrownViewModel's bill button builds it
        Intent bill = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("title", "账单").putExtra("intent_data", "/view/account").putExtra("unit_mold", 1);
        WebviewActivity account = AppRule.open(WebviewActivity.class, bill);
        assertEquals("https://api.webapp.example/view/account.html?token=" + me.getAccess_token() + "&unit_mold=1", url(account));
        assertTrue(AppRule.open(WebviewActivity.class, bill.putExtra("intent_data", "view/account")).isFinishing());
        assertEquals("https://api.sample-host.example/view/protocol.html", url(AppRule.open(PersonAgreementActivity.class)));
        SPUtils.getInstance().put("dark_status", true);
        assertEquals("https://api.sample-host.example/view/privacyBlack.html", url(AppRule.open(PrivacyAgreementActivity.class)));
    }
}
