/*
 * Exercises the post detail screen and the two lists that lead to it under Robolectric. Each test
 * first prepares posts, comments, collections or uploaded pictures through the API as different
 * signed-in members, then opens a screen. Views and view models are reached by field name through
 * get, taps go through click, and asynchronous results are polled with until. Comment and
 * collection lists come newest first in pages of 20, with the rest fetched by pulling at the
 * bottom. The photo test stores two of three pictures with the Qiniu uploader, so that saving can
 * both succeed and fail.
 */
package com.xs.enjoy.tent;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.http.api.CommunityApi;
import com.xs.enjoy.http.api.DriftBottleApi;
import com.xs.enjoy.model.CommentModel;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.ui.concentrationcamp.ConcentrationCampActivity;
import com.xs.enjoy.ui.feedback.FeedbackActivity;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.photodetails.PhotoDetailsActivity;
import com.xs.enjoy.ui.tentcomment.TentCommentActivity;
import com.xs.enjoy.ui.userhome.UserHomeActivity;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static com.xs.enjoy.AppRule.*;
import static com.xs.enjoy.tent.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The post detail opened by id and from a model, and the lists that open it: comments on my posts, collections. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void postDetailOpenedByIdWithItsActionsAndComments() throws Exception {
        // The author posts and writes two comments. The visitor then opens the detail by id, so
        // like, collect, follow and hello all act on someone else's post.
        MemberBean author = signIn("Author", 0);
        String title = "detail " + System.nanoTime();
        post(title);
        // posts(...).get(0) is taken as the newest post, the one just made.
        int post = posts(author.getId()).get(0).getId();
        comment(post, "one");
        comment(post, "two");
        signIn("Visitor", 1);
        Activity detail = open(ConcentrationCampActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConcentrationCampActivity.class).putExtra("id", post));
        Object binding = get(detail, "binding");
        until(() -> text(get(binding, "tvTitle")).equals(title));
        RecyclerView comments = get(binding, "recyclerView");
        until(() -> comments.getChildCount() == 2);
        // The like, collect and follow taps are checked through the flags of the view model's
        // communityModel.
        CommunityModel model = get(get(detail, "viewModel"), "communityModel");

        click(binding, "ivLike");
        click(binding, "ivCollection");
        click(binding, "tvFollow");
        until(() -> model.getIs_like() == 1 && model.getIs_collection() == 1 && model.getIs_follow() == 1);
        assertEquals("1", text(get(binding, "mboundView12")));
        assertEquals(detail.getString(R.string.followed), text(get(binding, "tvFollow")));

        // ivMore opens a dialog whose tv_report starts FeedbackActivity. tvSayHello and ivAvatar
        // both carry the author's id, the chat as "enjoy_" followed by the id.
        click(binding, "ivMore");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        assertEquals(FeedbackActivity.class.getName(), intent(detail).getComponent().getClassName());
        click(binding, "tvSayHello");
        Intent chat = intent(detail);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("enjoy_" + author.getId(), chat.getStringExtra("intent_data"));
        click(binding, "ivAvatar");
        Intent home = intent(detail);
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(author.getId(), home.getIntExtra("intent_data", 0));

        click(binding, "tvComment");
        EditText input = get(binding, "etCommunt");
        input.setText("nice");
        // The keyboard's send action posts the comment. The wait then needs showMoreComment, which
        // here turns on once the post has three comments and reveals tvMoreComment.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        until(() -> ((ObservableBoolean) get(get(detail, "viewModel"), "showMoreComment")).get());
        assertTrue(last("api/comment/put").contains("content=nice"));
        assertEquals(View.VISIBLE, ((View) get(binding, "tvMoreComment")).getVisibility());
        click(binding, "tvMoreComment");
        Intent more = intent(detail);
        assertEquals(TentCommentActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(post, more.getIntExtra("intent_data", 0));
        // Comments are listed newest first, so "nice" is on top. Row 1 is then "two", written by
        // the author, and tapping it turns the next send into a reply: the hint names the author
        // and the request carries to_member_id.
        until(() -> top(comments).equals("nice"));
        comments.getChildAt(1).findViewById(R.id.rl_item).performClick();
        assertEquals("回复Author：", input.getHint().toString());
        input.setText("thanks");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        until(() -> top(comments).equals("thanks"));
        assertTrue(last("api/comment/put").contains("to_member_id=" + author.getId()));
        // Row 0 is now the visitor's own reply, so its tap offers tv_delete; after the deletion
        // "nice" is on top again.
        comments.getChildAt(0).findViewById(R.id.rl_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        until(() -> top(comments).equals("nice"));
        assertTrue(last("api/comment/del_single_comment").startsWith("api/comment/del_single_comment {id="));
    }

    /** The first comment row's text, with the list scrolled to its top. */
    private static String top(RecyclerView comments) {
        // Scrolling first makes child 0 the first adapter row. While no row is laid out the method
        // returns "", so until keeps polling instead of failing.
        comments.scrollToPosition(0);
        View row = comments.getChildAt(0);
        return row == null ? "" : text(row.findViewById(R.id.tv_content));
    }

    @Test
    public void commentsOnMyPostsPageDeleteAndOpenThePost() {
        MemberBean me = signIn("Owner", 0);
        String title = "my post " + System.nanoTime();
        post(title);
        int post = posts(me.getId()).get(0).getId();
        signIn("Fan", 1);
        // Fan writes 21 comments, c0 to c20, on the owner's post. The owner then signs back in and
        // opens the comments on their posts from the messages tab, fragment 2.
        for (int i = 0; i < 21; i++) {
            comment(post, "c" + i);
        }
        AppRule.signBackInFresh(me);
        MainActivity main = start();
        click(get(main, "binding"), "llMessage");
        Object messages = ((List<?>) get(get(main, "viewModel"), "fragments")).get(2);
        click(get(messages, "binding"), "mboundView2");
        Activity list = next(main);
        Object binding = get(list, "binding");
        List<CommentModel> rows = get(get(list, "viewModel"), "observableList");
        // The first page holds 20 rows, newest first, so c20 leads and c0 is left out. Scrolling
        // to the end and pulling up then loads c0 as row 20.
        until(() -> rows.size() == 20);
        assertEquals("c20", rows.get(0).getContent());
        RecyclerView recycler = get(binding, "recyclerView");
        recycler.scrollToPosition(19);
        until(() -> !recycler.canScrollVertically(1));
        pull(get(binding, "smartRefresh"), true);
        until(() -> rows.size() == 21);
        assertEquals("c0", rows.get(20).getContent());

        recycler.scrollToPosition(0);
        until(() -> recycler.findViewHolderForAdapterPosition(0) != null);
        // Deleting row 0 removes c20, leaving c19 first.
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        until(() -> rows.size() == 20);
        assertEquals("c19", rows.get(0).getContent());
        // The wait also needs row 0's view to show c19, so the tap lands on the rebound row and
        // opens the post detail by its id.
        until(() -> recycler.findViewHolderForAdapterPosition(0) != null
                && text(recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_desc)).equals("c19"));
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item).performClick();
        Activity detail = next(list);
        assertEquals(ConcentrationCampActivity.class, detail.getClass());
        assertEquals(post, detail.getIntent().getIntExtra("id", 0));
        until(() -> text(get(get(detail, "binding"), "tvTitle")).equals(title));

        // mboundView1 clears the whole list, after which tvNoData is shown.
        click(binding, "mboundView1");
        until(rows::isEmpty);
        assertEquals(View.VISIBLE, ((View) get(binding, "tvNoData")).getVisibility());
    }

    @Test
    public void collectionsPageAndARowOpensThePostDetail() {
        MemberBean author = signIn("Author", 0);
        String[] titles = titles("kept", 21);
        post(titles);
        List<CommunityModel> theirs = posts(author.getId());
        signIn("Collector", 1);
        // This relies on the 21 posts having consecutive ids, with the newest first in theirs.
        // With a newest id of 121, ids 101 to 121 are collected.
        int first = theirs.get(0).getId() - 20;
        for (int id = first; id <= first + 20; id++) {
            api(CommunityApi.class).putCollection(form("concentration_id", "" + id)).blockingFirst();
        }
        MainActivity main = start();
        // mboundView5 is the mine tab button, and fragment 3 is the mine fragment whose
        // mboundView17 opens the collections list.
        click(get(main, "binding"), "mboundView5");
        Object mine = ((List<?>) get(get(main, "viewModel"), "fragments")).get(3);
        click(get(mine, "binding"), "mboundView17");
        Activity interested = next(main);
        Object binding = get(interested, "binding");
        List<CommunityModel> rows = get(get(interested, "viewModel"), "observableList");
        until(() -> rows.size() == 20);
        // The newest collection, titles[20], leads the first page of 20. titles[0] arrives as row
        // 20 only after the pull.
        assertEquals(titles[20], rows.get(0).getTitle());
        RecyclerView list = get(binding, "recyclerView");
        list.scrollToPosition(19);
        until(() -> !list.canScrollVertically(1));
        pull(get(binding, "smartRefresh"), true);
        until(() -> rows.size() == 21);
        assertEquals(titles[0], rows.get(20).getTitle());

        until(() -> list.findViewHolderForAdapterPosition(20) != null);
        list.findViewHolderForAdapterPosition(20).itemView.performClick();
        Activity detail = next(interested);
        assertEquals(ConcentrationCampActivity.class, detail.getClass());
        assertEquals(titles[0], text(get(get(detail, "binding"), "tvTitle")));
        // Opened from this list, the detail's show_coment extra is false or absent.
        assertFalse(detail.getIntent().getBooleanExtra("show_coment", false));
    }

    @Test
    public void photoViewerOpensAtTheTappedPictureAndSavesIt() throws Exception {
        MemberBean me = signIn("Photographer", 0);
        String[] keys = {"a_" + System.nanoTime(), "b_" + System.nanoTime(), "never_uploaded"};
        // Two files are uploaded with the member's access token, each wait ending when the upload
        // callback reports success. The third key is never uploaded.
        for (int i = 0; i < 2; i++) {
            File file = File.createTempFile("photo", ".png");
            Files.write(file.toPath(), keys[i].getBytes());
            boolean[] stored = {false};
            new UploadManager(new Configuration.Builder().build(), 1).put(file, keys[i], me.getAccess_token(), (k, info, json) -> stored[0] = info.isOK(), null);
            until(() -> stored[0]);
        }
        // sendTent posts one 8 by 8 picture entry for each of the three keys.
        api(DriftBottleApi.class).sendTent(form("title", "photos", "images", "[{\"width\":8,\"height\":8,\"image\":\"" + keys[0]
                + "\"},{\"width\":8,\"height\":8,\"image\":\"" + keys[1] + "\"},{\"width\":8,\"height\":8,\"image\":\"" + keys[2] + "\"}]")).blockingFirst();
        Activity detail = open(ConcentrationCampActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ConcentrationCampActivity.class).putExtra("id", posts(me.getId()).get(0).getId()));
        Banner<?, ?> pictures = get(get(detail, "binding"), "banner");
        // The banner must sit on real position 1, the second picture, before the tap, so that the
        // viewer opens on keys[1] and saves those bytes.
        until(() -> pictures.getAdapter() != null && pictures.getAdapter().getRealPosition(pictures.getCurrentItem()) == 1);
        assertTrue(shown(pictures).performClick());
        Activity viewer = next(detail);
        assertEquals(PhotoDetailsActivity.class, viewer.getClass());
        Banner<?, ?> banner = get(get(viewer, "binding"), "banner");
        assertTrue(shown(banner).findViewById(R.id.down_iv).performClick());
        until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved copy lands in the external DCIM folder under an "enjoy_" name, and exactly one
        // such file must exist.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM").listFiles((dir, name) -> name.startsWith("enjoy_"));
        assertEquals(1, saved.length);
        assertEquals(keys[1], new String(Files.readAllBytes(saved[0].toPath())));

        // Moving one page on reaches the picture that was never uploaded, so its save ends in the
        // failure toast.
        banner.setCurrentItem(banner.getCurrentItem() + 1, false);
        assertTrue(shown(banner).findViewById(R.id.down_iv).performClick());
        until(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The page a banner shows now, once laid out. */
    private static View shown(Banner<?, ?> banner) {
        // The ViewPager2's first child is its inner RecyclerView, and the holder for the current
        // item only exists once that page is laid out.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        until(() -> pages.findViewHolderForAdapterPosition(banner.getCurrentItem()) != null);
        return pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView;
    }
}
