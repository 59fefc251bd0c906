package me.goldze.mvvmhabit.utils;

import java.util.regex.Pattern;

/**
 * Stand-in for MVVMHabit's RegexUtils (the library is not served): input checks.
 */
public class RegexUtils {
    /**
     * A mainland China mobile number: 11 digits starting with 13 to 19.
     */
    public static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    /**
     * 6 to 16 letters or digits.
     */
    public static final String REGEX_PASSWORD = "^[a-zA-Z0-9]{6,16}$";
    /**
     * A first-generation ID card number: 15 digits, with a valid month and day.
     */
    public static final String REGEX_ID_CARD15 = "^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$";
    /**
     * A second-generation ID card number: 17 digits and a check digit or X, with a year from 1800
     * and a valid month and day.
     */
    public static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}(18|19|[23]\\d)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$";

    public static boolean isMobileExact(CharSequence input) {
        return input != null && Pattern.matches(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isIDCard15(CharSequence input) {
        return input != null && Pattern.matches(REGEX_ID_CARD15, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return input != null && Pattern.matches(REGEX_ID_CARD18, input);
    }

    public static boolean isPasswordExact(CharSequence input) {
        return input != null && Pattern.matches(REGEX_PASSWORD, input);
    }
}
