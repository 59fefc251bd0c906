package com.xs.enjoy.tent;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.model.CommentModel;
import com.xs.enjoy.ui.concentrationcamp.ConcentrationCampActivity;
import com.xs.enjoy.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CommentListTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void commentsOnMyPostsPageDeleteAndOpenThePost() {
        MemberBean me = AppRule.signIn("Owner", 0);
        String title = "my post " + System.nanoTime();
        Ui.post(title);
        int post = Ui.posts(me.getId()).get(0).getId();
        AppRule.signIn("Fan", 1);
        for (int i = 0; i < 21; i++) {
            Ui.comment(post, "c" + i);
        }
        Ui.use(me);
        MainActivity main = Ui.start();
        Ui.click(Ui.get(main, "binding"), "llMessage");
        Object messages = ((List<?>) Ui.get(Ui.get(main, "viewModel"), "fragments")).get(2);
        Ui.click(Ui.get(messages, "binding"), "mboundView2");
        Activity list = AppRule.next(main);
        Object binding = Ui.get(list, "binding");
        List<CommentModel> rows = Ui.get(Ui.get(list, "viewModel"), "observableList");
        AppRule.until(() -> rows.size() == 20);
        assertEquals("c20", rows.get(0).getContent());
        RecyclerView recycler = Ui.get(binding, "recyclerView");
        recycler.scrollToPosition(19);
        AppRule.until(() -> !recycler.canScrollVertically(1));
        Ui.pull(Ui.get(binding, "smartRefresh"), true);
        AppRule.until(() -> rows.size() == 21);
        assertEquals("c0", rows.get(20).getContent());

        recycler.scrollToPosition(0);
        AppRule.until(() -> recycler.findViewHolderForAdapterPosition(0) != null);
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        AppRule.until(() -> rows.size() == 20);
        assertEquals("c19", rows.get(0).getContent());
        AppRule.until(() -> recycler.findViewHolderForAdapterPosition(0) != null
                && ((TextView) recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_desc)).getText().toString().equals("c19"));
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item).performClick();
        Activity detail = AppRule.next(list);
        assertEquals(ConcentrationCampActivity.class, detail.getClass());
        assertEquals(post, detail.getIntent().getIntExtra("id", 0));
        AppRule.until(() -> ((TextView) Ui.get(Ui.get(detail, "binding"), "tvTitle")).getText().toString().equals(title));

        Ui.click(binding, "mboundView1");
        AppRule.until(rows::isEmpty);
        assertEquals(View.VISIBLE, ((View) Ui.get(binding, "tvNoData")).getVisibility());
        assertEquals(0, Ui.comments(post));
    }
}
