package com.xs.enjoy.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xs.enjoy.AppRule;
import com.xs.enjoy.ui.main.MainActivity;
import com.xs.enjoy.ui.splash.SplashActivity;

import static org.robolectric.Shadows.shadowOf;

/** Small view helpers the member job tests share: the app's start, finding views by their words, bindings. */
final class Ui {
    private Ui() {
    }

    /** The start: SplashActivity with the stored member, then the MainActivity it opens. */
    static MainActivity start() {
        Activity splash = AppRule.open(SplashActivity.class);
        Intent[] next = new Intent[1];
        AppRule.until(() -> (next[0] = AppRule.started(splash)) != null);
        return (MainActivity) AppRule.open(MainActivity.class, next[0]);
    }

    /** The first shown view whose text or content description is the given words. */
    static View find(View root, String words) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && words.contentEquals(((TextView) root).getText())
                || words.contentEquals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view with these words, or the nearest ancestor that takes clicks. */
    static void click(View root, String words) {
        View view = find(root, words);
        if (view == null) {
            throw new AssertionError("no view says " + words);
        }
        click(view);
    }

    static void click(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, String words) {
        click(activity.getWindow().getDecorView(), words);
    }

    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B binding(Activity activity) {
        return (B) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B binding(Fragment fragment) {
        return (B) DataBindingUtil.getBinding(fragment.getView());
    }

    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
