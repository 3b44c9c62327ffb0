package com.obvavia.escard.util;

import android.os.Build;
import android.text.Html;

import java.util.regex.Pattern;

/**
 * @describe ：输入校验与转换
 */
public class InputChecker {

    /**
     * 11 digits, starting with 1 (mainland mobile numbers).
     */
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    /**
     * At least 6 letters and digits, with at least one of each.
     */
    private static final Pattern PASSWORD = Pattern.compile("(?=.*\\d)(?=.*[A-Za-z])[\\dA-Za-z]{6,}");

    private static final Pattern NUMERIC = Pattern.compile("\\d+");

    private InputChecker() {
        // no instance
    }

    public static boolean isMobileValid(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * Matches the hint the screens show: "密码应为至少6位的数字与字母组合".
     */
    public static boolean isPasswordValid(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * True for null and for text that is only whitespace.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * True only for a non-empty run of digits 0-9.
     */
    public static boolean isNumeric(String text) {
        return text != null && NUMERIC.matcher(text).matches();
    }

    /**
     * Returns defaultValue when text is null or not an int.
     */
    public static int toInt(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * The section letter of a contact sort key: its first character upper-cased when that is A-Z,
     * otherwise "#". The same letters label the QuickIndexBar.
     */
    public static String getInitial(String sortKey) {
        if (sortKey == null || sortKey.trim().length() == 0) {
            return "#";
        }
        char first = Character.toUpperCase(sortKey.trim().charAt(0));
        if (first >= 'A' && first <= 'Z') {
            return String.valueOf(first);
        }
        return "#";
    }

    /**
     * Reads text as HTML, so tags in it become styling; plain text comes back as it is.
     */
    @SuppressWarnings("deprecation")
    public static CharSequence formatText(String text) {
        if (text == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(text);
    }
}
