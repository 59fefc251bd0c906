/*
 * Launches the app from the manifest's launcher activity and follows every activity it starts by
 * itself. It checks that, with no member signed in, the app ends on the login screen. Each of
 * twenty rounds drains the main looper and opens any started activity through AppRule; otherwise
 * it sleeps so that background answers can arrive. The screen reached is printed, drawn into a PNG
 * under target/screenshots, and then asserted.
 */
package com.xs.enjoy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the manifest's launcher activity, with the API server stand-in running, followed
 * wherever the app goes by itself. Prints the activity reached and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void startReachesLoginWithNoSavedMember() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher is resolved from the launch intent rather than named in the test, so a
        // change to the manifest's launcher is followed.
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch)
                .setup().get();
        // The loop runs a fixed twenty rounds rather than waiting for a condition, so a late
        // redirect is still followed. The sleeps add up to about two seconds when nothing is
        // started.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = AppRule.started(activity);
            if (next != null) {
                activity = AppRule.open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            } else {
                Thread.sleep(100);
            }
        }
        System.out.println("Activity reached: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        // This relies on NATIVE graphics mode having laid out the decor view; createBitmap throws
        // if the width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
        assertEquals("com.xs.enjoy.ui.login.LoginActivity", activity.getClass().getName());
    }
}
