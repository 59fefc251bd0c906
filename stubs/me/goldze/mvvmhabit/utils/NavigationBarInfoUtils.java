package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

/**
 * Stand-in for MVVMHabit's NavigationBarInfoUtils (the library is not served).
 */
public class NavigationBarInfoUtils {

    /**
     * Height of the navigation bar when it takes room at the bottom of the screen, else 0: the
     * display's real height less the height apps may use.
     */
    public static int getNavigationBarHeightIfRoom(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point usable = new Point();
        Point real = new Point();
        display.getSize(usable);
        display.getRealSize(real);
        return Math.max(0, real.y - usable.y);
    }
}
