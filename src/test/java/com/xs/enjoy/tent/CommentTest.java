package com.xs.enjoy.tent;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.model.CommentModel;
import com.xs.enjoy.ui.tentcomment.TentCommentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommentTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void commentsInThePagerAndOnTheCommentScreen() throws Exception {
        MemberBean author = AppRule.signIn("Author", 0);
        Ui.post("commented " + System.nanoTime());
        int post = Ui.posts(author.getId()).get(0).getId();
        MemberBean other = AppRule.signIn("Other", 1);
        Ui.comment(post, "first");
        Ui.comment(post, "second");
        AppRule.signIn("Me", 1);
        Activity pager = Ui.openRow(Ui.homeGrid(Ui.start()), 0);
        View page = Ui.page(pager, 0);
        RecyclerView preview = page.findViewById(R.id.recycler_view);
        AppRule.until(() -> preview.getChildCount() == 2);
        assertEquals("second", text(preview.getChildAt(0), R.id.tv_content));
        assertEquals(View.GONE, page.findViewById(R.id.tv_more_comment).getVisibility());

        page.findViewById(R.id.tv_comment).performClick();
        send(page, "mine");
        AppRule.until(() -> text(preview.getChildAt(0), R.id.tv_content).equals("mine"));
        assertTrue(Ui.last("api/comment/put").contains("to_member_id=0"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_more_comment).getVisibility());

        preview.getChildAt(1).findViewById(R.id.rl_item).performClick();
        assertEquals("回复Other：", ((EditText) page.findViewById(R.id.et_communt)).getHint().toString());
        Thread.sleep(1100);
        send(page, "a reply");
        AppRule.until(() -> text(preview.getChildAt(0), R.id.tv_content).equals("a reply"));
        assertTrue(Ui.last("api/comment/put").contains("to_member_id=" + other.getId()));

        preview.getChildAt(0).findViewById(R.id.rl_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        AppRule.until(() -> text(preview.getChildAt(0), R.id.tv_content).equals("mine"));
        assertTrue(Ui.last("api/comment/del_single_comment").startsWith("api/comment/del_single_comment {id="));

        page.findViewById(R.id.tv_more_comment).performClick();
        Activity all = AppRule.open(TentCommentActivity.class, Ui.next(pager));
        List<CommentModel> rows = Ui.get(Ui.get(all, "viewModel"), "observableList");
        AppRule.until(() -> rows.size() == 3);
        assertEquals("mine", rows.get(0).getContent());
        assertEquals("first", rows.get(2).getContent());
        RecyclerView list = Ui.get(Ui.get(all, "binding"), "recyclerView");
        AppRule.until(() -> list.getChildCount() == 3);
        list.getChildAt(2).findViewById(R.id.rl_item).performClick();
        EditText input = Ui.get(Ui.get(all, "binding"), "etCommunt");
        assertEquals("回复Other：", input.getHint().toString());
        input.setText("reply two");
        Ui.click(Ui.get(all, "binding"), "ivSend");
        AppRule.until(() -> rows.size() == 4 && rows.get(0).getContent().equals("reply two"));
        assertEquals(other.getId(), rows.get(0).getTo_member_id());
        list.scrollToPosition(0);
        AppRule.until(() -> text(list.getChildAt(0), R.id.tv_comment).equals("回复Other：reply two"));
        list.getChildAt(0).findViewById(R.id.rl_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        AppRule.until(() -> rows.size() == 3 && rows.get(0).getContent().equals("mine"));
    }

    private static void send(View page, String text) {
        ((EditText) page.findViewById(R.id.et_communt)).setText(text);
        page.findViewById(R.id.iv_send).performClick();
    }

    private static String text(View row, int id) {
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }
}
