/*
 * Drives the mine tab's money screens end to end under Robolectric. Each test signs a member in
 * and sets server records through Operator where no screen does. It then opens a screen from the
 * mine tab, taps bound views looked up by field name, and checks toasts, started intents, the
 * server's request log and the member record stored on the device. Recharges go through buyCrowns
 * or payBy, which pick a pay type in the latest alert dialog. The Alipay answer comes back unpaid
 * in these tests unless the PaidAlipay shadow is configured. Results load asynchronously, so they
 * are polled with AppRule.until.
 */
package com.xs.enjoy.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.CertificationApi;
import com.xs.enjoy.ui.crown.CrownActivity;
import com.xs.enjoy.ui.crown.CrownViewModel;
import com.xs.enjoy.ui.goldcoin.GoldCoinActivity;
import com.xs.enjoy.ui.goldcoin.GoldCoinViewModel;
import com.xs.enjoy.ui.profit.ProfitActivity;
import com.xs.enjoy.ui.profit.ProfitViewModel;
import com.xs.enjoy.ui.signcertification.SignCertificationActivity;
import com.xs.enjoy.ui.vip.VipActivity;
import com.xs.enjoy.ui.vip.VipViewModel;
import com.xs.enjoy.ui.withdrawal.WithdrawalActivity;
import com.xs.enjoy.ui.withdrawal.WithdrawalViewModel;
import com.xs.enjoymeet.wxapi.WXPayEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static com.xs.enjoy.mine.MineJobsTest.text;
import static com.xs.enjoy.mine.Operator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Earnings, withdrawal, exchanges and the recharge screens with their payment stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    /**
     * JUnit builds a new test object for each test method, so each test gets its own AppRule.
     */
    @Rule
    public final AppRule app = new AppRule();

    /** Opens a recharge screen from the mine tab, buys its first item and pays by the given type. */
    static CrownActivity buyCrowns(int payType) {
        CrownActivity crown = (CrownActivity) fromMine("mboundView23");
        CrownViewModel vm = get(crown, "viewModel");
        // The list must hold its three items before the tap, and idle then lets the main looper
        // lay them out so findViewById can reach tv_exchange.
        AppRule.until(() -> vm.observableList.size() == 3);
        idle();
        crown.findViewById(R.id.tv_exchange).performClick();
        payBy(payType);
        return crown;
    }

    static void payBy(int payType) {
        // The pay-type dialog opened by the previous tap is only shown once the main looper runs,
        // so idle comes first.
        idle();
        // payType is a view id inside that dialog, such as R.id.ll_ali_pay or R.id.ll_wx_pay. The
        // latest alert dialog must be the pay picker, so no other alert may open between the tap
        // and this call.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(payType).performClick();
    }

    @Test
    public void earningsWithdrawAndExchangeToCrowns() {
        MemberBean me = AppRule.signIn("Eve", 0);
        Map<String, String> form = new HashMap<>(); // as the certification screen sends it
        for (String key : new String[]{"real_name", "id_card_positive", "id_card_back", "bank_card_number"}) {
            form.put(key, key + "_value");
        }
        // The form goes straight to the certification API instead of through the screen, and
        // review then sets its state to 1, passed.
        RetrofitClient.getInstance().create(CertificationApi.class).sign(form).blockingFirst();
        review(me.getId(), 1, "");
        set(me.getId(), "profit_crown", 300);
        ProfitActivity profit = (ProfitActivity) fromMine("mboundView27");
        ProfitViewModel vm = get(profit, "viewModel");
        Object binding = get(profit, "binding");
        // 300 profit crowns show as "30.00", ten crowns to each unit of money. The wait also needs
        // certificationModel, because without a passed certification the withdraw tap opens
        // SignCertificationActivity instead.
        AppRule.until(() -> "30.00".equals(vm.money.get()) && vm.certificationModel != null);
        assertEquals(10, (int) vm.minMoney.get());
        assertEquals("300", vm.moneyCrown.get());

        click(binding, "mboundView3");
        WithdrawalActivity withdrawal = (WithdrawalActivity) AppRule.next(profit);
        // Withdrawing 12 takes 12 × 10 = 120 crowns, leaving 300 − 120 = 180 stored and "18.00"
        // shown.
        Operator.<WithdrawalViewModel>get(withdrawal, "viewModel").money.set("12");
        click(get(withdrawal, "binding"), "mboundView2");
        // The screen finishes itself on success, so this wait marks the server's answer.
        AppRule.until(withdrawal::isFinishing);
        assertEquals(withdrawal.getString(R.string.withdrawal_success), ShadowToast.getTextOfLatestToast());
        assertEquals(180, stored(me.getId()).getProfit_crown());
        AppRule.until(() -> "18.00".equals(vm.money.get()));

        // mboundView7 opens the redeem dialog, whose text names the 180 crowns left. Redeeming
        // moves all of them into crown, leaving 0 profit crowns and "0.00".
        click(binding, "mboundView7");
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().contains("180"));
        dialog.findViewById(R.id.tv_redeem_now).performClick();
        AppRule.until(() -> stored(me.getId()).getCrown() == 180);
        assertEquals(0, stored(me.getId()).getProfit_crown());
        assertEquals("0.00", vm.money.get());
    }

    @Test
    public void crownRechargeByAlipayAnswersUnpaidAndTheBillOpens() {
        MemberBean me = AppRule.signIn("Cal", 1);
        // The answer here is unpaid, so the logged recharge for the first item, count=10, adds no
        // crowns and mboundView2 still reads "0".
        CrownActivity crown = buyCrowns(R.id.ll_ali_pay);
        AppRule.until(() -> "用户取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(logged("api/crown/recharge").contains("count=10"));
        assertEquals(0, stored(me.getId()).getCrown());
        assertEquals("0", text(get(crown, "binding"), "mboundView2"));
        // mboundView1 opens the bill screen with the account path and unit_mold 1 in its intent.
        click(get(crown, "binding"), "mboundView1");
        Intent bill = AppRule.started(crown);
        assertEquals("/view/account", bill.getStringExtra("intent_data"));
        assertEquals(1, bill.getIntExtra("unit_mold", -1));
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void paidAlipayAddsTheCrowns() {
        MemberBean me = AppRule.signIn("Pat", 1);
        // With PaidAlipay returning resultStatus 9000, the app takes its paid path: the stored
        // crowns reach 10 and the bound count shows "10".
        CrownActivity crown = buyCrowns(R.id.ll_ali_pay);
        AppRule.until(() -> stored(me.getId()).getCrown() == 10);
        assertEquals("用户支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("10", text(get(crown, "binding"), "mboundView2"));
    }

    @Test
    public void goldCoinRechargeByWeChatAnswersUnpaidThroughItsResultScreen() {
        MemberBean me = AppRule.signIn("Gus", 1);
        GoldCoinActivity gold = (GoldCoinActivity) fromMine("mboundView25");
        GoldCoinViewModel vm = get(gold, "viewModel");
        AppRule.until(() -> vm.observableList.size() == 3);
        idle();
        gold.findViewById(R.id.tv_exchange).performClick();
        payBy(R.id.ll_wx_pay);
        // WeChat answers through a started activity. Its intent is caught in a one-element array
        // from inside the lambda, then opened as WXPayEntryActivity, which is finishing at once
        // after showing the unpaid toast.
        Intent[] answer = new Intent[1];
        AppRule.until(() -> (answer[0] = AppRule.started(gold)) != null);
        assertTrue(AppRule.open(WXPayEntryActivity.class, answer[0]).isFinishing());
        assertEquals("用户取消支付", ShadowToast.getTextOfLatestToast());
        // The WeChat choice is logged as pay_type=0, and the stored gold coins are checked at 50
        // after the unpaid answer.
        assertTrue(logged("api/goldCoin/recharge").contains("pay_type=0"));
        assertEquals(50, stored(me.getId()).getGold_coin());
    }

    @Test
    public void vipPackagesFromTheServerAndRechargeAnswersUnpaid() {
        MemberBean me = AppRule.signIn("Val", 0);
        VipActivity vip = (VipActivity) fromMine("mboundView14");
        VipViewModel vm = get(vip, "viewModel");
        Object binding = get(vip, "binding");
        // vipExample comes from the server, after which mboundView7 shows "30". rlYear picks the
        // package sent as month=12, and mboundView21 starts the recharge. The unpaid answer leaves
        // vip_end_time at 0.
        AppRule.until(() -> vm.vipExample.get() != null);
        assertEquals("30", text(binding, "mboundView7"));
        click(binding, "rlYear");
        click(binding, "mboundView21");
        payBy(R.id.ll_ali_pay);
        AppRule.until(() -> "用户取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(logged("api/vip/recharge").contains("month=12"));
        assertEquals(0, stored(me.getId()).getVip_end_time());
    }

    @Test
    public void earningsBelowTheMinimumOrNothingToExchangeShowTheirNotices() {
        AppRule.signIn("Lou", 0);
        ProfitActivity profit = (ProfitActivity) fromMine("mboundView27");
        ProfitViewModel vm = get(profit, "viewModel");
        Object binding = get(profit, "binding");
        // The wait covers minMoney too, since the notice under test is for earnings below that
        // minimum.
        AppRule.until(() -> "0.00".equals(vm.money.get()) && vm.minMoney.get() != null);
        assertEquals(View.GONE, Operator.<View>get(binding, "mboundView4").getVisibility());
        // Below the minimum, the tap only reveals mboundView4 and starts no screen. mboundView6,
        // with nothing to exchange, gives a toast, so the latest dialog is either absent or lacks
        // tv_redeem_now.
        click(binding, "mboundView3");
        idle();
        assertEquals(View.VISIBLE, Operator.<View>get(binding, "mboundView4").getVisibility());
        assertNull(AppRule.started(profit));
        click(binding, "mboundView6");
        assertEquals(profit.getString(R.string.unavailble_exchange_gold_coin), ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog == null || dialog.findViewById(R.id.tv_redeem_now) == null);
    }

    @Test
    @Config(qualifiers = "de-rDE") // a device whose numbers take a decimal comma
    public void withdrawalNeedsCertificationAnAmountAndTheServersConsent() {
        // Even with decimal commas, the amount is awaited as "30.00", so the text has to come out
        // with a point on this device.
        MemberBean me = AppRule.signIn("Rex", 1);
        set(me.getId(), "profit_crown", 300);
        ProfitActivity profit = (ProfitActivity) fromMine("mboundView27");
        ProfitViewModel vm = get(profit, "viewModel");
        AppRule.until(() -> "30.00".equals(vm.money.get()) && vm.certificationModel != null);
        click(get(profit, "binding"), "mboundView3");
        // Rex has no passed certification, so the withdraw tap opens SignCertificationActivity
        // rather than the withdrawal screen.
        assertEquals(SignCertificationActivity.class.getName(), AppRule.started(profit).getComponent().getClassName());

        // as ProfitViewModel opens it once certified
        WithdrawalActivity withdrawal = AppRule.open(WithdrawalActivity.class);
        // With no amount, the screen toasts a request for one. With "20", the server refuses with
        // its own message, the screen stays open and the 300 profit crowns are untouched.
        click(get(withdrawal, "binding"), "mboundView2");
        assertEquals(withdrawal.getString(R.string.please_input_withdrawal_money), ShadowToast.getTextOfLatestToast());
        Operator.<WithdrawalViewModel>get(withdrawal, "viewModel").money.set("20");
        click(get(withdrawal, "binding"), "mboundView2");
        AppRule.until(() -> "certify your identity first".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdrawal.isFinishing());
        assertEquals(300, stored(me.getId()).getProfit_crown());
    }
}
