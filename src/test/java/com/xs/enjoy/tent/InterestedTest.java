package com.xs.enjoy.tent;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.CommunityApi;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.ui.concentrationcamp.ConcentrationCampActivity;
import com.xs.enjoy.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class InterestedTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void collectionsPageAndARowOpensThePostDetail() {
        MemberBean author = AppRule.signIn("Author", 0);
        String[] titles = new String[21];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = "kept " + i + " " + System.nanoTime();
        }
        Ui.post(titles);
        List<CommunityModel> theirs = Ui.posts(author.getId());
        AppRule.signIn("Collector", 1);
        int first = theirs.get(0).getId() - 20;
        for (int id = first; id <= first + 20; id++) {
            RetrofitClient.getInstance().create(CommunityApi.class)
                    .putCollection(Collections.singletonMap("concentration_id", String.valueOf(id))).blockingFirst();
        }
        MainActivity main = Ui.start();
        Ui.click(Ui.get(main, "binding"), "mboundView5");
        Object mine = ((List<?>) Ui.get(Ui.get(main, "viewModel"), "fragments")).get(3);
        Ui.click(Ui.get(mine, "binding"), "mboundView17");
        Activity interested = AppRule.next(main);
        Object binding = Ui.get(interested, "binding");
        List<CommunityModel> rows = Ui.get(Ui.get(interested, "viewModel"), "observableList");
        AppRule.until(() -> rows.size() == 20);
        assertEquals(titles[20], rows.get(0).getTitle());
        RecyclerView list = Ui.get(binding, "recyclerView");
        list.scrollToPosition(19);
        AppRule.until(() -> !list.canScrollVertically(1));
        Ui.pull(Ui.get(binding, "smartRefresh"), true);
        AppRule.until(() -> rows.size() == 21);
        assertEquals(titles[0], rows.get(20).getTitle());

        AppRule.until(() -> list.findViewHolderForAdapterPosition(20) != null);
        list.findViewHolderForAdapterPosition(20).itemView.performClick();
        Activity detail = AppRule.next(interested);
        assertEquals(ConcentrationCampActivity.class, detail.getClass());
        assertEquals(titles[0], ((TextView) Ui.get(Ui.get(detail, "binding"), "tvTitle")).getText().toString());
        assertFalse(detail.getIntent().getBooleanExtra("show_coment", false));
    }
}
