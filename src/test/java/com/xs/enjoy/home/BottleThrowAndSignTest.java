/*
 * Robolectric tests of recording and throwing a voice bottle and of the daily sign-in screen. The
 * Microphone shadow stands in for MediaRecorder across the class, so starting a recording writes a
 * six-byte file and stopping an idle recorder throws; record holds the record button with
 * MotionEvents and polls the view model's duration until the wanted seconds pass. The sign tests
 * read SignActivity's labels, coin count and started intents, and count endpoint calls per member
 * with Home.calls.
 */
package com.xs.enjoy.home;

import android.Manifest;
import android.app.Activity;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.common.Constants;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.SignApi;
import com.xs.enjoy.ui.driftbottle.audio.DriftBottleAudioActivity;
import com.xs.enjoy.ui.driftbottle.audio.DriftBottleAudioViewModel;
import com.xs.enjoy.ui.driftbottle.tent.TentActivity;
import com.xs.enjoy.ui.goldcoin.GoldCoinActivity;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.sign.SignActivity;
import com.xs.enjoy.ui.vip.VipActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7 and 8: throwing a voice bottle, the daily sign-in screen and its tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BottleThrowAndSignTest.Microphone.class)
public class BottleThrowAndSignTest {
    /**
     * JUnit only applies rules held in public fields.
     */
    @Rule
    public final AppRule app = new AppRule();

    /** The device's microphone: a recording writes sound to its file; stopping a stopped recorder fails as on a device. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        @Implementation
        protected void start() {
            // The parent call first moves the shadow's state to recording, which stop checks
            // below.
            super.start();
            // getOutputPath is the file the app set on the recorder, so the app finds real content
            // there.
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                // "#!AMR\n" is six bytes, the size the server log later reports for the stored
                // file.
                out.write("#!AMR\n".getBytes());
            } catch (IOException e) {
                // A write failure is rethrown unchecked because start cannot declare IOException.
                throw new IllegalStateException(e);
            }
        }

        @Implementation
        protected void stop() {
            // Stopping any recorder that is not recording throws, so a second stop makes the app
            // take its failure path.
            if (getState() != STATE_RECORDING) {
                throw new IllegalStateException("not recording");
            }
            super.stop();
        }
    }

    @Test
    public void aVoiceBottleIsRecordedPlayedBackAndThrownAShortRecordingIsDropped() {
        MemberBean me = AppRule.signIn("Ann", 0);
        // Emptying the token lets the wait below see MainActivity store a fresh one starting with
        // "upload-".
        Constants.QINIU_TOKEN = "";
        // With RECORD_AUDIO granted the record button records at once, with no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = Home.start();
        AppRule.until(() -> Constants.QINIU_TOKEN.startsWith("upload-"));
        Home.tabs(main).getChildAt(2).performClick();
        Activity bottle = AppRule.next(main);
        Home.find(bottle.getWindow().getDecorView(), bottle.getString(R.string.drift_bottle_audio)).performClick();
        DriftBottleAudioActivity audio = (DriftBottleAudioActivity) AppRule.next(bottle);
        // The view model is read through Home.field so record can watch its duration and file
        // path.
        DriftBottleAudioViewModel viewModel = (DriftBottleAudioViewModel) Home.field(audio, "viewModel");

        // One second is too short: a toast, the file deleted and the duration row hidden.
        File dropped = record(audio, viewModel, 1);
        assertEquals(audio.getString(R.string.record_audio_short), ShadowToast.getTextOfLatestToast());
        assertFalse(dropped.exists());
        assertEquals(View.GONE, audio.findViewById(R.id.ll_duration).getVisibility());

        // Three seconds are kept and shown as 00:03.
        File kept = record(audio, viewModel, 3);
        assertTrue(kept.exists());
        assertEquals(View.VISIBLE, audio.findViewById(R.id.ll_duration).getVisibility());
        assertEquals("00:03", ((TextView) audio.findViewById(R.id.tv_duration_info)).getText().toString());
        // The kept file is registered at 3000 ms so the player can prepare and finish it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(kept.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ImageView play = audio.findViewById(R.id.iv_play_audio);
        play.performClick();
        AppRule.until(() -> icon(play) == R.mipmap.ic_play_audio_stop_theme);
        // Four idle seconds pass the 3000 ms length, so playback ends and the start icon returns.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        assertEquals(R.mipmap.ic_play_audio_start_theme, icon(play));

        Home.find(audio.getWindow().getDecorView(), audio.getString(R.string.drift_bottle_throw)).performClick();
        AppRule.until(audio::isFinishing);
        assertEquals(audio.getString(R.string.success_send), ShadowToast.getTextOfLatestToast());
        // The uploaded file is the six-byte one the Microphone wrote.
        assertTrue(AppRule.serverLog().contains("stored file " + kept.getName() + " (6 bytes)"));
        // The put carries type=1, the uploaded file's name as voice and duration=3.
        assertTrue(AppRule.serverLog().stream().anyMatch(l -> l.startsWith("api/driftBottle/put {") && l.endsWith("} by " + me.getId())
                && l.contains("type=1") && l.contains("voice=" + kept.getName()) && l.contains("duration=3")));
    }

    @Test
    public void recordingAgainDeletesTheFileAndARefusedUploadShowsItsErrorAndSendsNothing() {
        MemberBean me = AppRule.signIn("Ann", 0);
        // The "expired" token makes the upload fail with "bad token".
        Constants.QINIU_TOKEN = "expired";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Opened directly, so no token is fetched and the "expired" one is used.
        DriftBottleAudioActivity audio = AppRule.open(DriftBottleAudioActivity.class);
        DriftBottleAudioViewModel viewModel = (DriftBottleAudioViewModel) Home.field(audio, "viewModel");
        File first = record(audio, viewModel, 3);
        // Recording again deletes the earlier file and hides the duration row.
        Home.find(audio.getWindow().getDecorView(), audio.getString(R.string.record_audio_reset)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.exists());
        assertEquals(View.GONE, audio.findViewById(R.id.ll_duration).getVisibility());

        File second = record(audio, viewModel, 3);
        Home.find(audio.getWindow().getDecorView(), audio.getString(R.string.drift_bottle_throw)).performClick();
        AppRule.until(() -> "bad token".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(audio.isFinishing());
        assertTrue(second.exists());
        // A refused upload stops the throw before any put is sent, and the file stays for a retry.
        assertEquals(0, Home.calls("api/driftBottle/put", me));
    }

    /** Holds the record button until the recording has lasted the seconds, then lets go; the file it made. */
    private static File record(DriftBottleAudioActivity audio, DriftBottleAudioViewModel viewModel, long seconds) {
        View hold = audio.findViewById(R.id.tv_record_audio);
        // The down and up events share this downTime, forming one press.
        long t = SystemClock.uptimeMillis();
        hold.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The path is read after the down event, once the view model holds the new file's path.
        File file = new File(viewModel.audioFilePath);
        // the first second counts at once; the shown length is the last recording's until then
        AppRule.until(() -> viewModel.duration.get() == 1);
        AppRule.until(() -> viewModel.duration.get() >= seconds);
        // Lifting the finger with the current time as eventTime ends the press and the recording.
        hold.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        // Idling runs the release's work before the caller checks the file and the views.
        shadowOf(Looper.getMainLooper()).idle();
        return file;
    }

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void signingInStoresTheMemberAndChangesTheLabelsAndTheTasksLeadOn() {
        MemberBean me = AppRule.signIn("Ann", 0);
        MainActivity main = Home.start();
        main.findViewById(R.id.ll_sign).performClick();
        SignActivity sign = (SignActivity) AppRule.next(main);
        TextView normal = sign.findViewById(R.id.tv_normal_sign);
        TextView coins = sign.findViewById(R.id.tv_gold_coin);
        TextView ad = sign.findViewById(R.id.tv_show_ad);
        // The ad label is the last to fill, so waiting for it means the screen is loaded.
        AppRule.until(() -> ad.getText().toString().equals(sign.getString(R.string.ad_get)));
        assertEquals(sign.getString(R.string.sign), normal.getText().toString());
        assertEquals(String.valueOf(me.getGold_coin()), coins.getText().toString());
        assertEquals(sign.getString(R.string.open_vip), ((TextView) sign.findViewById(R.id.tv_vip_sign)).getText().toString());

        normal.performClick();
        AppRule.until(() -> sign.getString(R.string.congratulations_your_get_gold_coin).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sign.getString(R.string.signed), normal.getText().toString());
        assertFalse(normal.isEnabled());
        // Signing adds 10 coins to the member's count, so 50 would show 60.
        assertEquals(String.valueOf(me.getGold_coin() + 10), coins.getText().toString());
        assertEquals(1, Home.calls("api/sign/put", me));

        // the video task asks the ad stand-in, which has no ad: nothing shows and no reward is claimed
        ad.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Object viewModel = Home.field(sign, "viewModel");
        // The ad loader was made but no full-screen video ad was loaded.
        assertNotNull(Home.field(viewModel, "mTTAdNative"));
        assertNull(Home.field(viewModel, "mttFullVideoAd"));
        assertEquals(0, Home.calls("api/advertisement/get_task_1_reward", me));
        assertFalse(sign.isFinishing());

        // The publish task opens TentActivity, the buy-coins one GoldCoinActivity.
        sign.findViewById(R.id.tv_publish).performClick();
        assertEquals(TentActivity.class.getName(), AppRule.started(sign).getComponent().getClassName());
        Home.find(sign.getWindow().getDecorView(), sign.getString(R.string.account_buy_gold_coin)).performClick();
        assertEquals(GoldCoinActivity.class.getName(), AppRule.started(sign).getComponent().getClassName());
    }

    @Test
    public void theVipButtonOffersVipToOthersAndARefusedSignShowsItsMessage() {
        MemberBean me = AppRule.signIn("Ann", 0);
        SignActivity sign = AppRule.open(SignActivity.class);
        TextView vip = sign.findViewById(R.id.tv_vip_sign);
        // For a plain member the VIP button opens VipActivity and sends no sign request.
        vip.performClick();
        assertEquals(VipActivity.class.getName(), AppRule.started(sign).getComponent().getClassName());
        assertEquals(0, Home.calls("api/sign/put", me));

        Home.invite(me);
        SignActivity again = AppRule.open(SignActivity.class);
        TextView vipSign = again.findViewById(R.id.tv_vip_sign);
        // Once the member is VIP the VIP button reads as the sign label, and the plain sign row is
        // hidden.
        AppRule.until(() -> again.getString(R.string.sign).equals(vipSign.getText().toString()));
        assertEquals(View.GONE, ((View) again.findViewById(R.id.tv_normal_sign).getParent()).getVisibility());
        // meanwhile signed in on another device: the stored member does not know it yet
        RetrofitClient.getInstance().create(SignApi.class).put().blockingFirst();
        vipSign.performClick();
        AppRule.until(() -> "already signed in today".equals(ShadowToast.getTextOfLatestToast()));
        // Two calls: the direct one and the tap the server refused.
        assertEquals(2, Home.calls("api/sign/put", me));
        // A refused sign starts no activity.
        assertNull(AppRule.started(again));
    }
}
