package me.goldze.mvvmhabit.utils;

/**
 * Stand-in for MVVMHabit's StringUtils (the library is not served).
 */
public class StringUtils {

    /**
     * true for null or "".
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * true when both are null or have the same characters.
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        return a != null && b != null && a.toString().contentEquals(b);
    }
}
