package com.xs.enjoy.tent;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.http.RetrofitClient;
import com.xs.enjoy.http.api.MemberInfoApi;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.ui.main.home.tent.TentFragment;
import com.xs.enjoy.ui.vip.VipActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TentGridTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void homeGridRefreshesAndLoadsMore() {
        AppRule.signIn("Author", 0);
        String[] titles = new String[21];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = "grid " + i + " " + System.nanoTime();
        }
        Ui.post(titles);
        AppRule.signIn("Reader", 1);
        TentFragment grid = Ui.homeGrid(Ui.start());
        Object vm = Ui.get(grid, "viewModel");
        Object binding = Ui.get(grid, "binding");
        List<CommunityModel> posts = Ui.get(vm, "observableList");
        AppRule.until(() -> posts.size() == 20);
        assertEquals(titles[20], posts.get(0).getTitle());
        RecyclerView list = Ui.get(binding, "recyclerView");
        list.scrollToPosition(19);
        AppRule.until(() -> !list.canScrollVertically(1));
        Ui.pull(Ui.get(binding, "smartRefresh"), true);
        AppRule.until(() -> posts.size() > 20);
        assertEquals(titles[0], posts.get(20).getTitle());
        assertEquals("page=2", Ui.last("api/concentrationCamp/get").replaceAll(".*(page=\\d+).*", "$1"));
        list.scrollToPosition(0);
        AppRule.until(() -> !list.canScrollVertically(-1));
        Ui.pull(Ui.get(binding, "smartRefresh"), false);
        AppRule.until(() -> posts.size() == 20);
        assertEquals(titles[20], posts.get(0).getTitle());
    }

    @Test
    public void filterIsForVipMembersOnly() {
        AppRule.signIn("Her", 0);
        Ui.post("her post " + System.nanoTime());
        MemberBean him = AppRule.signIn("Him", 1);
        Ui.post("his post " + System.nanoTime());
        TentFragment grid = Ui.homeGrid(Ui.start());
        AppRule.until(() -> ((List<?>) Ui.get(Ui.get(grid, "viewModel"), "observableList")).size() > 1);
        String before = Ui.last("api/concentrationCamp/get");
        filter(grid, R.id.tv_bottle_woman);
        Dialog vip = ShadowDialog.getLatestDialog();
        assertEquals("升级VIP发现更多优质集中营", ((TextView) vip.findViewById(R.id.tv_message)).getText().toString());
        assertTrue(vip.findViewById(R.id.tv_upgrade_vip).performClick());
        assertEquals(VipActivity.class.getName(), AppRule.started(grid.getActivity()).getComponent().getClassName());
        assertEquals(before, Ui.last("api/concentrationCamp/get"));

        // an invitation gives the inviter VIP days (the server's rule); then the filter loads
        AppRule.signIn("Friend", 1);
        java.util.Map<String, String> edit = new java.util.HashMap<>();
        edit.put("invite_code", him.getInvite_code());
        RetrofitClient.getInstance().create(MemberInfoApi.class).edit(edit).blockingFirst();
        assertEquals(1, Ui.use(him).getIs_vip());
        TentFragment vipGrid = Ui.homeGrid(Ui.start());
        List<CommunityModel> posts = Ui.get(Ui.get(vipGrid, "viewModel"), "observableList");
        AppRule.until(() -> posts.size() > 1);
        filter(vipGrid, R.id.tv_bottle_woman);
        AppRule.until(() -> Ui.last("api/concentrationCamp/get").contains("sex=0"));
        AppRule.until(() -> posts.stream().allMatch(p -> p.getSex() == 0));
        assertTrue(posts.get(0).getTitle().startsWith("her post"));
        assertFalse(posts.stream().anyMatch(p -> p.getMember_id() == him.getId()));
    }

    /** Opens the grid's filter, picks the option and finishes. */
    private static void filter(TentFragment grid, int option) {
        Ui.click(Ui.get(grid, "binding"), "mboundView2");
        AppRule.until(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(option).performClick());
        assertTrue(dialog.findViewById(R.id.tv_finish).performClick());
        AppRule.until(() -> true);
    }
}
