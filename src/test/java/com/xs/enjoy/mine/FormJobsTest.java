package com.xs.enjoy.mine;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.databinding.ActivitySignCertificationBinding;
import com.xs.enjoy.ui.feedback.FeedbackActivity;
import com.xs.enjoy.ui.feedback.FeedbackViewModel;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.signcertification.SignCertificationActivity;
import com.xs.enjoy.ui.signcertification.SignCertificationViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback, report and identity certification: forms with pictures uploaded through the Qiniu stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FormJobsTest {
    @Rule
    public final AppRule app = new AppRule();

    /** Pictures on the device, as the gallery gives them. */
    static List<LocalMedia> pictures(String... names) throws IOException {
        List<LocalMedia> list = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(file.toPath(), ("picture " + name).getBytes());
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setWidth(640);
            media.setHeight(480);
            list.add(media);
        }
        return list;
    }

    /** Taps the view that opens PictureSelector and answers through the listener the app gave it. */
    static void pick(View opener, List<LocalMedia> chosen) throws InterruptedException {
        Thread.sleep(850); // the selector ignores a second opening within 800 ms
        PictureSelectionConfig.listener = null;
        opener.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("PictureSelector not opened", PictureSelectionConfig.listener);
        PictureSelectionConfig.listener.onResult(chosen);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String logged(String prefix) {
        List<String> log = AppRule.serverLog();
        synchronized (log) {
            for (int i = log.size() - 1; i >= 0; i--) {
                if (log.get(i).startsWith(prefix)) {
                    return log.get(i);
                }
            }
        }
        return null;
    }

    @Test
    public void reportWithPicturesIsUploadedAndSent() throws Exception {
        MemberBean other = AppRule.signIn("Troll", 1);
        MemberBean me = AppRule.signIn("Pia", 0);
        MineJobsTest.start();
        // as UserHomeActivity, ChatActivity and the post screens open it for a member
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)
                .putExtra("member_id", other.getId()).putExtra("intent_data", 1);
        FeedbackActivity report = AppRule.open(FeedbackActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        Object binding = Operator.get(report, "binding");
        assertEquals(report.getString(R.string.report), Operator.<TextView>get(binding, "mboundView1").getText().toString());
        FeedbackViewModel vm = Operator.get(report, "viewModel");
        vm.content.set("Sends spam");
        pick(report.findViewById(R.id.rl_picture_add), pictures("a.jpg", "b.png"));
        assertEquals(3, vm.observableList.size());
        Operator.click(binding, "mboundView5");
        AppRule.until(report::isFinishing);
        String sent = logged("api/feedback/put");
        assertTrue(sent, sent.contains("report_member_id=" + other.getId()) && sent.contains("title=Sends spam")
                && sent.endsWith("by " + me.getId()));
        assertTrue(sent, sent.contains(".jpg\"") && sent.contains(".png\"") && sent.contains("\"width\":640"));
        assertNotNull(logged("stored file img_"));
    }

    @Test
    public void certificationIsUploadedSentAndReviewed() throws Exception {
        MemberBean me = AppRule.signIn("Ivy", 0);
        MainActivity main = MineJobsTest.start().get();
        Operator.click(Operator.get(MineJobsTest.mineTab(main), "binding"), "mboundView15");
        SignCertificationActivity form = (SignCertificationActivity) AppRule.next(main);
        ActivitySignCertificationBinding binding = Operator.get(form, "binding");
        SignCertificationViewModel vm = Operator.get(form, "viewModel");
        AppRule.until(() -> logged("api/certification/find") != null && vm.certificationTip.get() != null);
        assertEquals(View.GONE, binding.clState.getVisibility());
        vm.name.set("Ivy Lin");
        vm.idCard.set("110105199001011234");
        vm.phoneNumber.set("13800000000");
        vm.birthday.set("1990-01-01");
        vm.bankCardNumber.set("6222020000000000");
        vm.bankName.set("ICBC");
        vm.address.set("1 Main St");
        pick(binding.ivIdcardAvatar, pictures("front.jpg"));
        AppRule.until(() -> vm.idcardAvatar != null);
        pick(binding.ivIdcardCountry, pictures("back.jpg"));
        AppRule.until(() -> vm.idcardCountry != null);
        Operator.click(binding, "mboundView12");
        AppRule.until(() -> vm.certificationState.get() == 0);
        assertEquals(View.VISIBLE, binding.clState.getVisibility());
        assertEquals(form.getString(R.string.waiting_for_review), binding.tvCertificatonStatus.getText().toString());
        assertTrue(logged("api/certification/sign").contains("id_card_positive=" + vm.idcardAvatar));

        Operator.review(me.getId(), 2, "blurry picture");
        SignCertificationViewModel failed = Operator.get(AppRule.open(SignCertificationActivity.class), "viewModel");
        AppRule.until(() -> failed.certificationState.get() == 2);
        assertEquals("失败原因：blurry picture", failed.failReason.get());
        Operator.review(me.getId(), 1, "");
        SignCertificationActivity passed = AppRule.open(SignCertificationActivity.class);
        SignCertificationViewModel ok = Operator.get(passed, "viewModel");
        AppRule.until(() -> ok.certificationState.get() == 1);
        assertEquals(passed.getString(R.string.submit_certification_success),
                Operator.<ActivitySignCertificationBinding>get(passed, "binding").tvCertificatonTip.getText().toString());
        assertEquals("Ivy Lin", ok.name.get());
    }
}
