/*
 * Runs the feedback, report and identity-certification forms in Robolectric. The tests reach the
 * screens' private binding and viewModel fields with Operator.get, fill view model fields
 * directly, attach pictures with pick and pictures, and press submit views by their binding field
 * names. Results are checked in toasts, screen state and the server log read with logged. Cases
 * where nothing should be sent use sent, which lets delayed work run before looking for the
 * member's request.
 */
package com.xs.enjoy.mine;

import android.content.Intent;
import android.view.View;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.databinding.ActivitySignCertificationBinding;
import com.xs.enjoy.ui.feedback.FeedbackActivity;
import com.xs.enjoy.ui.feedback.FeedbackViewModel;
import com.xs.enjoy.ui.signcertification.SignCertificationActivity;
import com.xs.enjoy.ui.signcertification.SignCertificationViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.xs.enjoy.mine.MineJobsTest.text;
import static com.xs.enjoy.mine.Operator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Feedback, report and identity certification: forms with pictures uploaded through the Qiniu stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FormJobsTest {
    /**
     * Each test instance gets its own AppRule. The rule must be public and non-static.
     */
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void reportWithPicturesIsUploadedAndSent() throws Exception {
        // Troll signs in first only to be the reported member. Pia signs in last, so the report
        // goes as her.
        MemberBean other = AppRule.signIn("Troll", 1);
        MemberBean me = AppRule.signIn("Pia", 0);
        start(); // its timer fetches the upload token
        // as UserHomeActivity, ChatActivity and the post screens open it for a member
        FeedbackActivity report = AppRule.open(FeedbackActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FeedbackActivity.class).putExtra("member_id", other.getId()).putExtra("intent_data", 1));
        idle();
        Object binding = get(report, "binding");
        // With intent_data 1 the title view shows the report string. With 0 it shows feedback, as
        // at the check of the feedback title.
        assertEquals(report.getString(R.string.report), text(binding, "mboundView1"));
        FeedbackViewModel vm = get(report, "viewModel");
        vm.content.set("Sends spam");
        // Two pictures give three list entries: the two pictures plus mLocalMedia. As the
        // nine-picture test shows, mLocalMedia stays in the list while there are fewer than nine
        // pictures.
        pick(report.findViewById(R.id.rl_picture_add), pictures("a.jpg", "b.v2.png"));
        assertEquals(3, vm.observableList.size());
        // mboundView5 is the submit view. The screen finishing marks a completed send.
        click(binding, "mboundView5");
        AppRule.until(report::isFinishing);
        String sent = logged("api/feedback/put");
        // The logged line must hold the reported id and the text as title, and must end with the
        // sender's id.
        assertTrue(sent, sent.contains("report_member_id=" + other.getId()) && sent.contains("title=Sends spam")
                && sent.endsWith("by " + me.getId()));
        // The uploaded names keep each file's last extension, so "b.v2.png" ends in .png. The
        // image JSON carries a width of 640.
        assertTrue(sent, sent.contains(".jpg\"") && sent.contains(".png\"") && sent.contains("\"width\":640"));
        assertNotNull(logged("stored file img_"));
    }

    @Test
    public void certificationIsUploadedSentAndReviewed() throws Exception {
        MemberBean me = AppRule.signIn("Ivy", 0);
        // mboundView15 on the mine tab opens certification, matching its row in MineJobsTest.
        SignCertificationActivity form = (SignCertificationActivity) fromMine("mboundView15");
        ActivitySignCertificationBinding binding = get(form, "binding");
        SignCertificationViewModel vm = get(form, "viewModel");
        // The tip is filled once the screen has loaded its state. Before any submission the status
        // block is GONE.
        AppRule.until(() -> vm.certificationTip.get() != null);
        assertEquals(View.GONE, binding.clState.getVisibility());
        vm.name.set("Ivy Lin");
        // An 18-character id passes the form check, while "12345" in certificationChecksItsForm is
        // refused.
        vm.idCard.set("110105199001011234");
        vm.phoneNumber.set("13800000000");
        vm.birthday.set("1990-01-01");
        vm.bankCardNumber.set("6222020000000000");
        vm.bankName.set("ICBC");
        vm.address.set("1 Main St");
        pick(binding.ivIdcardAvatar, pictures("id.front.jpg"));
        AppRule.until(() -> vm.idcardAvatar != null);
        // "id.front.jpg" keeps only its last extension, so the stored name is img_ followed by
        // digits and .jpg.
        assertTrue(vm.idcardAvatar, vm.idcardAvatar.matches("img_\\d+\\.jpg"));
        pick(binding.ivIdcardCountry, pictures("back"));
        AppRule.until(() -> vm.idcardCountry != null);
        // "back" has no extension, so the stored name is img_ followed by digits only.
        assertTrue(vm.idcardCountry, vm.idcardCountry.matches("img_\\d+"));
        click(binding, "mboundView12");
        // mboundView12 submits the form. State 0 is the waiting-for-review state shown in the
        // status block.
        AppRule.until(() -> vm.certificationState.get() == 0);
        assertEquals(View.VISIBLE, binding.clState.getVisibility());
        assertEquals(form.getString(R.string.waiting_for_review), binding.tvCertificatonStatus.getText().toString());
        assertTrue(logged("api/certification/sign").contains("id_card_positive=" + vm.idcardAvatar));

        // A new screen is opened after each review, because the earlier one does not reload. State
        // 2 shows the reason after a fixed prefix.
        review(me.getId(), 2, "blurry picture");
        SignCertificationViewModel failed = get(AppRule.open(SignCertificationActivity.class), "viewModel");
        AppRule.until(() -> failed.certificationState.get() == 2);
        assertEquals("失败原因：blurry picture", failed.failReason.get());
        // State 1 shows the success tip and keeps the submitted name.
        review(me.getId(), 1, "");
        SignCertificationActivity passed = AppRule.open(SignCertificationActivity.class);
        SignCertificationViewModel ok = get(passed, "viewModel");
        AppRule.until(() -> ok.certificationState.get() == 1);
        assertEquals(passed.getString(R.string.submit_certification_success),
                Operator.<ActivitySignCertificationBinding>get(passed, "binding").tvCertificatonTip.getText().toString());
        assertEquals("Ivy Lin", ok.name.get());
    }

    /** Whether the member sent a request to the path, once the screen's delays have passed. */
    static boolean sent(String path, MemberBean me) throws InterruptedException {
        // The main looper moves one second ahead so posted delays fire. The 300 ms sleep gives
        // background threads time to write to the log.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(300);
        // The trailing space keeps the path from matching longer paths that start the same way. No
        // log line at all gives false.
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
        // Content is checked before pictures, so an empty form shows the content toast first.
        click(binding, "mboundView5");
        assertEquals(feedback.getString(R.string.please_input_content), ShadowToast.getTextOfLatestToast());
        vm.content.set("The app is slow");
        click(binding, "mboundView5");
        assertEquals(feedback.getString(R.string.please_select_picture), ShadowToast.getTextOfLatestToast());
        assertFalse(sent("api/feedback/put", me));

        // Nine pictures fill the list, and mLocalMedia leaves it.
        pick(feedback.findViewById(R.id.rl_picture_add), pictures("1.jpg", "2.jpg", "3.jpg", "4.jpg", "5.jpg",
                "6.jpg", "7.jpg", "8.jpg", "9.jpg"));
        assertEquals(9, vm.observableList.size());
        assertFalse(vm.observableList.contains(vm.mLocalMedia));
        // Deleting one picture brings mLocalMedia back. That is 8 pictures plus mLocalMedia, so
        // the size stays 9.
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
        // The empty form's first complaint is the missing name. With a name but an id of "12345",
        // the complaint is the id card.
        click(binding, "mboundView12");
        assertEquals(form.getString(R.string.input_name), ShadowToast.getTextOfLatestToast());
        vm.name.set("Cid Wu");
        vm.idCard.set("12345");
        click(binding, "mboundView12");
        assertEquals(form.getString(R.string.file_true_id_card), ShadowToast.getTextOfLatestToast());
        assertFalse(sent("api/certification/sign", me));
    }
}
