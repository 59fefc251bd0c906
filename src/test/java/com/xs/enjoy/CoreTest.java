/*
 * Checks the app's base as Robolectric builds it from the manifest. It asserts that the
 * Application class and its static instance agree, and that onCreate set up the ad holder. It
 * checks that the code-input library's resource ids equal the app's merged ids. It also checks how
 * MemberDao reports a member to its listeners, both persistent and one-shot.
 */
package com.xs.enjoy;

import android.app.Application;

import com.xs.enjoy.base.EnjoyApplication;
import com.xs.enjoy.bean.MemberBean;
import com.xs.enjoy.common.TTAdManagerHolder;
import com.xs.enjoy.dao.MemberDao;
import com.xs.enjoy.db.GreenDaoManager;
import com.xs.enjoy.listener.MemberListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The app's core as the manifest starts it: the Application and the signed-in member's store. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    /**
     * The rule prepares each test the same way as in the other test classes.
     */
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void applicationStartsFromTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(EnjoyApplication.class, app.getClass());
        // The static instance must be the very object Robolectric created, not a second copy.
        assertSame(app, EnjoyApplication.getInstance());
        assertNotNull(TTAdManagerHolder.get()); // onCreate's inits ran, through the stand-ins
    }

    @Test
    public void theCodeInputLibrarysFixedNumbersAreTheAppsResources() {
        // The library's styleable array, string id and view ids must have the same values as the
        // app's R, or lookups made by the library would point at different resources.
        assertArrayEquals(com.obnoro.code.R.styleable.CodeEditText, R.styleable.CodeEditText);
        assertEquals(com.obnoro.code.R.string.app_name, R.string.app_name);
        assertArrayEquals(new int[]{com.obnoro.code.R.id.none, com.obnoro.code.R.id.password, com.obnoro.code.R.id.solid,
                        com.obnoro.code.R.id.stroke, com.obnoro.code.R.id.text, com.obnoro.code.R.id.underline},
                new int[]{R.id.none, R.id.password, R.id.solid, R.id.stroke, R.id.text, R.id.underline});
    }

    @Test
    public void memberDaoKeepsTheMemberAndTellsItsListeners() {
        // The database name is set before the first MemberDao call in this test.
        GreenDaoManager.DB_NAME = "42";
        List<MemberBean> heard = new ArrayList<>();
        MemberListener listener = heard::add;
        // A registered listener is told at once: with nothing stored, it hears an empty bean with
        // id 0. It stays registered and hears Ann after the insert, two calls in all.
        MemberDao.getInstance().select(42, listener);
        MemberBean bean = new MemberBean();
        bean.setId(42);
        bean.setNickname("Ann");
        MemberDao.getInstance().insertOrReplace(bean);
        // The callbacks are posted to the main looper, so it is idled before counting.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, heard.size());
        assertEquals(0, heard.get(0).getId());
        assertEquals("Ann", heard.get(1).getNickname());

        List<MemberBean> once = new ArrayList<>();
        // With false, each select answers once. Id 42 gives the stored Ann, and the missing id 7
        // still gives a non-null bean with id 0.
        MemberDao.getInstance().select(42, false, once::add);
        MemberDao.getInstance().select(7, false, once::add);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Ann", once.get(0).getNickname());
        assertNotNull(once.get(1));
        assertEquals(0, once.get(1).getId());
        // MemberDao is a singleton, so the listener is removed to keep it from hearing later
        // tests.
        MemberDao.getInstance().remove(listener);
    }
}
