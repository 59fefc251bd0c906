package com.xs.enjoy.tent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.ui.chat.ChatActivity;
import com.xs.enjoy.ui.concentrationcamp.ConcentrationCampActivity;
import com.xs.enjoy.ui.feedback.FeedbackActivity;
import com.xs.enjoy.ui.tentcomment.TentCommentActivity;
import com.xs.enjoy.ui.userhome.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void postDetailOpenedByIdWithItsActionsAndComments() throws Exception {
        MemberBean author = AppRule.signIn("Author", 0);
        String title = "detail " + System.nanoTime();
        Ui.post(title);
        int post = Ui.posts(author.getId()).get(0).getId();
        Ui.comment(post, "one");
        Ui.comment(post, "two");
        AppRule.signIn("Visitor", 1);
        Activity detail = AppRule.open(ConcentrationCampActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConcentrationCampActivity.class).putExtra("id", post));
        Object binding = Ui.get(detail, "binding");
        AppRule.until(() -> ((TextView) Ui.get(binding, "tvTitle")).getText().toString().equals(title));
        RecyclerView comments = Ui.get(binding, "recyclerView");
        AppRule.until(() -> comments.getChildCount() == 2);
        CommunityModel model = Ui.get(Ui.get(detail, "viewModel"), "communityModel");

        Ui.click(binding, "ivLike");
        Ui.click(binding, "ivCollection");
        Ui.click(binding, "tvFollow");
        AppRule.until(() -> model.getIs_like() == 1 && model.getIs_collection() == 1 && model.getIs_follow() == 1);
        assertEquals("1", ((TextView) Ui.get(binding, "mboundView12")).getText().toString());
        assertEquals(detail.getString(R.string.followed), ((TextView) Ui.get(binding, "tvFollow")).getText().toString());

        Ui.click(binding, "ivMore");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        assertEquals(FeedbackActivity.class.getName(), Ui.next(detail).getComponent().getClassName());
        Ui.click(binding, "tvSayHello");
        Intent chat = Ui.next(detail);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("enjoy_" + author.getId(), chat.getStringExtra("intent_data"));
        Ui.click(binding, "ivAvatar");
        Intent home = Ui.next(detail);
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(author.getId(), home.getIntExtra("intent_data", 0));

        Ui.click(binding, "tvComment");
        EditText input = Ui.get(binding, "etCommunt");
        input.setText("nice");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppRule.until(() -> ((Boolean) ((androidx.databinding.ObservableBoolean) Ui.get(Ui.get(detail, "viewModel"), "showMoreComment")).get()));
        assertTrue(Ui.last("api/comment/put").contains("content=nice"));
        assertEquals(View.VISIBLE, ((View) Ui.get(binding, "tvMoreComment")).getVisibility());
        Ui.click(binding, "tvMoreComment");
        Intent more = Ui.next(detail);
        assertEquals(TentCommentActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(post, more.getIntExtra("intent_data", 0));
        AppRule.until(() -> top(comments).equals("nice"));
        comments.getChildAt(1).findViewById(R.id.rl_item).performClick();
        assertEquals("回复Author：", input.getHint().toString());
        input.setText("thanks");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppRule.until(() -> top(comments).equals("thanks"));
        assertTrue(Ui.last("api/comment/put").contains("to_member_id=" + author.getId()));
        comments.getChildAt(0).findViewById(R.id.rl_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        AppRule.until(() -> top(comments).equals("nice"));
        assertTrue(Ui.last("api/comment/del_single_comment").startsWith("api/comment/del_single_comment {id="));
    }

    /** The first comment row's text, with the list scrolled to its top. */
    private static String top(RecyclerView comments) {
        comments.scrollToPosition(0);
        View row = comments.getChildAt(0);
        return row == null ? "" : ((TextView) row.findViewById(R.id.tv_content)).getText().toString();
    }
}
