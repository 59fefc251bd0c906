/*
 * Robolectric tests that drive the home tab's bottle actions: tapping a bottle row greets its
 * author and opens a chat, a tap with too few coins raises a recharge dialog, a voice row plays
 * and stops, and the throw screen sends a text bottle. Each test makes authors with Home.author,
 * signs in as Ann, starts MainActivity and then polls with AppRule.until, because replies and view
 * updates arrive asynchronously. Results are read from started intents, toasts, dialogs, the
 * SPUtils cache, AppRule.serverLog and the per-member endpoint counts from Home.calls.
 */
package com.xs.enjoy.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.DriftBottleBean;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.HomeApi;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.ui.goldcoin.GoldCoinActivity;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.main.home.city.CityDriftBottleFragment;
import com.xs.enjoy.ui.main.home.driftbottle.DriftBottleFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4-6: greeting a bottle's author, playing a voice bottle, throwing a text bottle. */
@RunWith(RobolectricTestRunner.class)
public class BottleActionTest {
    /**
     * JUnit only applies rules held in public fields, so this field has to stay public.
     */
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void greetingAnAuthorMarksTheirRowsAndOpensTheChatAtOnceNextTime() {
        // Appending System.nanoTime makes a city string unlikely to match an earlier one, so the
        // same-city list holds only the authors made here.
        String city = "c" + System.nanoTime();
        MemberBean bob = Home.author("Bob", 1, city, "bob one", "bob two");
        MemberBean cat = Home.author("Cat", 0, city, "cat one");
        MemberBean me = AppRule.signIn("Ann", 0);
        Home.city(city);
        MainActivity main = Home.start();
        RecyclerView list = Home.list(main, DriftBottleFragment.class, "bob two");
        Home.row(list, "bob two").performClick();
        // The chat is opened from the very intent the first tap started, so the second tap on the
        // row comes after a real chat screen.
        AppRule.open(ChatActivity.class, chatOpened(main, bob));
        Home.row(list, "bob two").performClick();
        chatOpened(main, bob);
        // Two taps on Bob's row but one greet call: once an author is greeted, the row opens the
        // chat without greeting again.
        assertEquals(1, Home.calls("api/greet/putGreet", me));
        // Cat is greeted from the same-city list, a different fragment from the one Bob was
        // greeted in.
        Home.row(Home.list(main, CityDriftBottleFragment.class, "cat one"), "cat one").performClick();
        chatOpened(main, cat);
        // each list keeps its own cache, with the greeted authors' rows marked
        assertEquals("0 1 1", greeted("drift_bottle_normal", bob, cat));
        // In both caches Cat's row, made last, comes first; the normal list marks only Bob's two
        // rows (0 1 1) and the same-city list only Cat's (1 0 0), so a greeting marks rows in the
        // cache of the list it was made from.
        assertEquals("1 0 0", greeted("drift_bottle_same_city", bob, cat));
    }

    /**
     * Waits for the next intent main starts, checks it targets ChatActivity with "enjoy_" plus the
     * author's id, and returns it so a caller can open the chat with it.
     */
    private static Intent chatOpened(MainActivity main, MemberBean author) {
        // A one-element array lets the lambda store the intent, since a lambda may only capture
        // effectively final locals.
        Intent[] next = {null};
        // The assignment inside the condition keeps the last value AppRule.started gave, and
        // polling stops once it is not null.
        AppRule.until(() -> (next[0] = AppRule.started(main)) != null);
        assertEquals(ChatActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("enjoy_" + author.getId(), next[0].getStringExtra("intent_data"));
        return next[0];
    }

    /** The greeted flags of the authors' bottles in the cached list, newest first. */
    private static String greeted(String cache, MemberBean... authors) {
        StringBuilder flags = new StringBuilder();
        // The key must already hold the cached list: Gson returns null for a null string and the
        // loop would then throw.
        for (DriftBottleBean bean : new Gson().fromJson(SPUtils.getInstance().getString(cache), DriftBottleBean[].class)) {
            for (MemberBean author : authors) {
                // Rows are matched by member id, so rows by any other author in the cache add
                // nothing.
                if (bean.getMember_id() == author.getId()) {
                    // A space goes before each flag but the first, so flags 0, 1, 1 give "0 1 1".
                    flags.append(flags.length() == 0 ? "" : " ").append(bean.getIs_greet());
                }
            }
        }
        return flags.toString();
    }

    @Test
    public void withTooFewCoinsTheRechargeDialogOffersGoldCoins() {
        Home.author("Bob", 1, "c" + System.nanoTime(), "bob asks");
        List<MemberBean> friends = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            friends.add(AppRule.signIn("Friend", 1));
        }
        // Signing in as Ann after the friends makes her the sender of the greetings below.
        AppRule.signIn("Ann", 0);
        for (MemberBean friend : friends) {
            // a new member's 50 coins go on greeting the five friends, at 10 a greeting
            Map<String, String> greet = new HashMap<>();
            greet.put("to_member_id", String.valueOf(friend.getId()));
            // Calling the API directly and blocking for its reply spends the coins before the list
            // is even loaded.
            RetrofitClient.getInstance().create(HomeApi.class).putGreet(greet).blockingFirst();
        }
        MainActivity main = Home.start();
        Home.row(Home.list(main, DriftBottleFragment.class, "bob asks"), "bob asks").performClick();
        // Polling for tv_ok rather than for any dialog waits until the recharge dialog itself is
        // the latest one.
        AppRule.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Saying hello costs 10 gold coins; you have 0. Recharge?",
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals(GoldCoinActivity.class.getName(), AppRule.started(main).getComponent().getClassName());
        // A null on the next call shows the OK tap started only GoldCoinActivity.
        assertNull(AppRule.started(main));
    }

    @Test
    public void aVoiceBottlePlaysShowingItsProgressAndASecondTapStopsIt() {
        Home.author("Bob", 1, "c" + System.nanoTime(), "voice:v_play.amr");
        AppRule.signIn("Ann", 0);
        // Robolectric's player only prepares sources with registered info; 5000 ms length and 0 ms
        // preparation delay let playback run five seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://image.voice-host.example/v_play.amr"),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        MainActivity main = Home.start();
        // The voice row has no text of its own, so it is found by the author's name.
        RecyclerView list = Home.list(main, DriftBottleFragment.class, "Bob");
        Home.row(list, "Bob").findViewById(R.id.iv_audio).performClick();
        // The stop icon plus at least 2 of progress show playback is advancing before the second
        // tap.
        AppRule.until(() -> icon(list) == R.mipmap.ic_play_audio_stop && progress(list) >= 2);
        Home.row(list, "Bob").findViewById(R.id.iv_audio).performClick();
        // Idling runs the second tap's work so stoppedAt is read after the stop.
        shadowOf(Looper.getMainLooper()).idle();
        int stoppedAt = progress(list);
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(R.mipmap.ic_play_audio_start, icon(list));
        // Two idle seconds with progress unchanged show the progress updates stopped with the
        // player.
        assertEquals(stoppedAt, progress(list));
    }

    private static int icon(RecyclerView list) {
        ImageView play = Home.row(list, "Bob").findViewById(R.id.iv_audio);
        // getCreatedFromResId gives the mipmap the icon was loaded from, which tells start from
        // stop.
        return shadowOf(play.getDrawable()).getCreatedFromResId();
    }

    private static int progress(RecyclerView list) {
        // Home.field reads the progress bar's progress field, cast here to int.
        return (int) Home.field(Home.row(list, "Bob").findViewById(R.id.progress_bar), "progress");
    }

    @Test
    public void aTextBottleIsThrownAnEmptyOneIsNotAndARefusalShowsItsMessage() {
        MemberBean me = AppRule.signIn("Ann", 0);
        MainActivity main = Home.start();
        // The third tab child opens the bottle screen, which AppRule.next returns as the next
        // started activity.
        Home.tabs(main).getChildAt(2).performClick();
        Activity bottle = AppRule.next(main);
        Home.find(bottle.getWindow().getDecorView(), bottle.getString(R.string.drift_bottle_text)).performClick();
        Activity text = AppRule.next(bottle);
        View send = Home.find(text.getWindow().getDecorView(), text.getString(R.string.drift_bottle_throw));
        // First send with nothing typed: a toast asks for a story and the screen stays open.
        send.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(text.getString(R.string.say_your_story), ShadowToast.getTextOfLatestToast());
        assertFalse(text.isFinishing());

        EditText content = Home.first(text.getWindow().getDecorView(), EditText.class);
        // Blank text passes the screen's own check and is refused only by the reply, whose message
        // the toast shows.
        content.setText("   ");
        send.performClick();
        AppRule.until(() -> "the bottle is empty".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(text.isFinishing());

        content.setText("a note to the sea");
        send.performClick();
        AppRule.until(text::isFinishing);
        assertEquals(text.getString(R.string.success_send), ShadowToast.getTextOfLatestToast());
        // Two puts, the blank one refused and the real one; the empty first send never reached the
        // server.
        assertEquals(2, Home.calls("api/driftBottle/put", me));
        // The regex pins only the content and the sender id, so type=0 is checked apart with
        // contains.
        assertTrue(AppRule.serverLog().stream().anyMatch(l -> l.matches("api/driftBottle/put \\{.*content=a note to the sea.*\\} by " + me.getId())
                && l.contains("type=0")));
    }
}
