/*
 * Drives the post composer under Robolectric against the test server. Each test signs a member in
 * and reaches the composer, either through MainActivity's buttons or by opening TentActivity
 * directly. It reads the screen's private binding and view-model fields by reflection through
 * Ui.get. Picture choices go straight to the picture selector's static result listener, with no
 * picker UI involved. Results are checked in three places: the latest toast, the server's request
 * log through last and count, and the view models' observable lists.
 */
package com.xs.enjoy.tent;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xs.enjoy.AppRule;
import com.xs.enjoy.R;
import com.xs.enjoy.model.CommunityModel;
import com.xs.enjoy.ui.driftbottle.tent.TentActivity;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.main.home.tent.TentFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static com.xs.enjoy.AppRule.*;
import static com.xs.enjoy.tent.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PostTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void newPostIsUploadedAndShowsInTheHomeGrid() throws Exception {
        signIn("Poster", 1);
        MainActivity main = start();
        // Two clicks in turn: the main screen's mboundView3 starts the activity that next returns,
        // and that activity's own mboundView3 starts the composer.
        click(get(main, "binding"), "mboundView3");
        Activity drift = next(main);
        click(get(drift, "binding"), "mboundView3");
        Activity tent = next(drift);
        Object binding = get(tent, "binding");
        ((EditText) get(binding, "mboundView1")).setText("Sunset at the lake");
        RecyclerView grid = get(binding, "mboundView2");
        // The picture grid first shows a single add cell; waiting for it keeps getChildAt(0) from
        // being null.
        until(() -> grid.getChildCount() == 1);
        assertTrue(grid.getChildAt(0).findViewById(R.id.rl_picture_add).performClick());
        // PictureSelectionConfig.listener is static and only set once the picker has been asked
        // for, so the test waits for it before calling onResult itself.
        until(() -> PictureSelectionConfig.listener != null);
        List<LocalMedia> chosen = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // The sizes 40 and 41 let the two pictures be told apart by their widths in the logged
            // upload request.
            chosen.add(picture(tent, "p" + i + ".png", 40 + i));
        }
        PictureSelectionConfig.listener.onResult(chosen);
        // Two pictures plus the add cell make three children.
        until(() -> grid.getChildCount() == 3);
        click(binding, "mboundView3");
        // The composer finishes after a successful send, so this wait also covers the request's
        // round trip.
        until(tent::isFinishing);
        assertEquals(tent.getString(R.string.success_send), ShadowToast.getTextOfLatestToast());
        String put = last("api/concentrationCamp/put");
        // The logged form must hold both images in the order chosen, each with its width and a
        // stored key shaped img_<digits>.png, followed by the typed title; passing put as the
        // message prints the whole line on failure.
        assertTrue(put, put.matches(".*images=\\[\\{\"width\":40,.*\"image\":\"img_\\d+\\.png\"\\},\\{\"width\":41,.*title=Sunset at the lake.*"));

        // MainActivity is still alive below the finished screens, so its home grid shows whether
        // the new post reached the list.
        TentFragment tents = homeGrid(main);
        List<CommunityModel> posts = get(get(tents, "viewModel"), "observableList");
        until(() -> posts.size() > 0);
        assertEquals("Sunset at the lake", posts.get(0).getTitle());
        assertEquals(2, posts.get(0).getImages().size());
    }

    @Test
    public void postWithoutTextOrPictureIsNotSent() {
        signIn("Poster", 0);
        Activity tent = open(TentActivity.class);
        Object binding = get(tent, "binding");
        // Taken before any click, so only a request caused by this test could change the count.
        long sent = count("api/concentrationCamp/put");
        click(binding, "mboundView3");
        // With neither text nor picture, the title is checked first and the life_record toast
        // shows.
        assertEquals(tent.getString(R.string.life_record), ShadowToast.getTextOfLatestToast());
        ((EditText) get(binding, "mboundView1")).setText("Only words");
        click(binding, "mboundView3");
        // Once there is text, the missing picture is what gets refused.
        assertEquals(tent.getString(R.string.please_choose_picture), ShadowToast.getTextOfLatestToast());
        // A condition that is true at once, used here only so until runs before the request count
        // is compared.
        until(() -> true);
        assertEquals(sent, count("api/concentrationCamp/put"));
        assertFalse(tent.isFinishing());
    }

    @Test
    public void addCellStaysWhileThereIsRoomForMorePictures() throws Exception {
        signIn("Poster", 1);
        Activity tent = open(TentActivity.class);
        RecyclerView grid = get(get(tent, "binding"), "mboundView2");
        // The view model's list holds only chosen pictures; the add cell is shown but is not in
        // it.
        List<LocalMedia> items = get(get(tent, "viewModel"), "observableList");
        until(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.rl_picture_add).performClick();
        until(() -> PictureSelectionConfig.listener != null);
        assertTrue(items.isEmpty());
        PictureSelectionConfig.listener.onCancel();
        // After onCancel the list is expected to hold one entry.
        assertEquals(1, items.size());
        List<LocalMedia> nine = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            nine.add(picture(tent, "n" + i + ".png", 20));
        }
        PictureSelectionConfig.listener.onResult(nine);
        until(() -> grid.getChildCount() == 9);
        // onResult leaves the list equal to exactly the nine chosen pictures, whatever the cancel
        // left in it.
        assertEquals(nine, items);
        // At nine pictures the grid has no room for an add cell, so the ninth child's add view is
        // GONE.
        assertEquals(View.GONE, grid.getChildAt(8).findViewById(R.id.rl_picture_add).getVisibility());
        grid.getChildAt(8).findViewById(R.id.iv_delete).performClick();
        // Deleting the ninth picture frees a slot: the grid stays at nine children, now eight
        // pictures plus a visible add cell in the last place.
        until(() -> grid.getChildCount() == 9 && grid.getChildAt(8).findViewById(R.id.rl_picture_add).getVisibility() == View.VISIBLE);
        assertEquals(nine.subList(0, 8), items.subList(0, 8));
    }

    /**
     * Writes a blank size×size ARGB PNG into the activity's cache dir and returns a LocalMedia
     * with its path and size; for example, ("p1.png", 41) gives a 41×41 file whose width 41 later
     * shows in the upload request.
     */
    static LocalMedia picture(Activity activity, String name, int size) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality value of 100.
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setWidth(size);
        media.setHeight(size);
        return media;
    }
}
