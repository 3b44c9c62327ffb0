package com.obvavia.escard.util;

import android.content.Context;
import android.widget.Toast;

import com.obvavia.escard.ESApplication;

/**
 * @describe ：Toast工具，重复过滤
 */
public class ToastUtils {
    protected static Toast toast = null;
    private static long lastShowTime = 0;
    private static long currentTime = 0;
    private static String lastText;

    /**
     * One Toast is reused. Text equal to the last text is shown again only after more than the
     * toast's time on screen (2 s short, 3.5 s long) has passed. New text replaces the current
     * text at once.
     */
    public static void showToast(Context c, String text, int duration) {
        if (toast == null) {
            toast = Toast.makeText(c, text, duration);
            toast.show();
            lastText = text;
            currentTime = System.currentTimeMillis();

        } else {// 判断是否重复内容
            currentTime = System.currentTimeMillis();
            if (text.equals(lastText)) {

                if (currentTime - lastShowTime > (duration == Toast.LENGTH_LONG ? 3500 : 2000)) {
                    toast.show();
                }
            } else {
                lastText = text;
                toast.setText(text);
                toast.show();
            }
        }
        lastShowTime = currentTime;
    }

    /**
     * Uses the application context, so callers need no activity.
     */
    public static void showToast(String s) {
        showToast(ESApplication.getInstance(), s, Toast.LENGTH_SHORT);
    }
}
