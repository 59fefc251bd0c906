package com.xs.enjoy.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.ui.feedback.FeedbackActivity;
import com.xs.enjoy.ui.feedback.FeedbackViewModel;
import com.xs.enjoy.ui.profit.ProfitActivity;
import com.xs.enjoy.ui.profit.ProfitViewModel;
import com.xs.enjoy.ui.signcertification.SignCertificationActivity;
import com.xs.enjoy.ui.signcertification.SignCertificationViewModel;
import com.xs.enjoy.ui.withdrawal.WithdrawalActivity;
import com.xs.enjoy.ui.withdrawal.WithdrawalViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.xs.enjoy.mine.MineJobsTest.text;
import static com.xs.enjoy.mine.Operator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The checks and refusals the forms and the earnings screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class MineRulesTest {
    @Rule
    public final AppRule app = new AppRule();

    /** Whether the member sent a request to the path, once the screen's delays have passed. */
    static boolean sent(String path, MemberBean me) throws InterruptedException {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(300);
        String line = logged(path + " ");
        return line != null && line.endsWith(" by " + me.getId());
    }

    @Test
    public void feedbackNeedsTextAndAPictureAndTakesAtMostNine() throws Exception {
        MemberBean me = AppRule.signIn("Fay", 0);
        // as SettingViewModel opens it
        FeedbackActivity feedback = AppRule.open(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra("intent_data", 0));
        idle();
        Object binding = get(feedback, "binding");
        FeedbackViewModel vm = get(feedback, "viewModel");
        assertEquals(feedback.getString(R.string.feedback), text(binding, "mboundView1"));
        click(binding, "mboundView5");
        assertEquals(feedback.getString(R.string.please_input_content), ShadowToast.getTextOfLatestToast());
        vm.content.set("The app is slow");
        click(binding, "mboundView5");
        assertEquals(feedback.getString(R.string.please_select_picture), ShadowToast.getTextOfLatestToast());
        assertFalse(sent("api/feedback/put", me));

        pick(feedback.findViewById(R.id.rl_picture_add), pictures("1.jpg", "2.jpg", "3.jpg", "4.jpg", "5.jpg",
                "6.jpg", "7.jpg", "8.jpg", "9.jpg"));
        assertEquals(9, vm.observableList.size());
        assertFalse(vm.observableList.contains(vm.mLocalMedia));
        vm.listener.onItemDelete(vm.observableList.get(0));
        assertEquals(9, vm.observableList.size());
        assertTrue(vm.observableList.contains(vm.mLocalMedia));
    }

    @Test
    public void certificationChecksItsForm() throws Exception {
        MemberBean me = AppRule.signIn("Cid", 1);
        SignCertificationActivity form = AppRule.open(SignCertificationActivity.class);
        SignCertificationViewModel vm = get(form, "viewModel");
        Object binding = get(form, "binding");
        AppRule.until(() -> vm.certificationTip.get() != null);
        click(binding, "mboundView12");
        assertEquals(form.getString(R.string.input_name), ShadowToast.getTextOfLatestToast());
        vm.name.set("Cid Wu");
        vm.idCard.set("12345");
        click(binding, "mboundView12");
        assertEquals(form.getString(R.string.file_true_id_card), ShadowToast.getTextOfLatestToast());
        assertFalse(sent("api/certification/sign", me));
    }

    @Test
    public void earningsBelowTheMinimumOrNothingToExchangeShowTheirNotices() {
        AppRule.signIn("Lou", 0);
        ProfitActivity profit = (ProfitActivity) fromMine("mboundView27");
        ProfitViewModel vm = get(profit, "viewModel");
        Object binding = get(profit, "binding");
        AppRule.until(() -> "0.00".equals(vm.money.get()) && vm.minMoney.get() != null);
        assertEquals(View.GONE, Operator.<View>get(binding, "mboundView4").getVisibility());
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
    public void withdrawalNeedsCertificationAnAmountAndTheServersConsent() {
        MemberBean me = AppRule.signIn("Rex", 1);
        set(me.getId(), "profit_crown", 300);
        ProfitActivity profit = (ProfitActivity) fromMine("mboundView27");
        ProfitViewModel vm = get(profit, "viewModel");
        AppRule.until(() -> "30.00".equals(vm.money.get()) && vm.certificationModel != null);
        click(get(profit, "binding"), "mboundView3");
        assertEquals(SignCertificationActivity.class.getName(), AppRule.started(profit).getComponent().getClassName());

        // as ProfitViewModel opens it once certified
        WithdrawalActivity withdrawal = AppRule.open(WithdrawalActivity.class);
        click(get(withdrawal, "binding"), "mboundView2");
        assertEquals(withdrawal.getString(R.string.please_input_withdrawal_money), ShadowToast.getTextOfLatestToast());
        Operator.<WithdrawalViewModel>get(withdrawal, "viewModel").money.set("20");
        click(get(withdrawal, "binding"), "mboundView2");
        AppRule.until(() -> "certify your identity first".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdrawal.isFinishing());
        assertEquals(300, stored(me.getId()).getProfit_crown());
    }
}
