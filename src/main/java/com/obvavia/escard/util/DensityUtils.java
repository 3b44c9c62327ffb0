package com.obvavia.escard.util;

import android.content.Context;

/**
 * @describe ：dp和px转换
 */
public class DensityUtils {
    /**
     * 根据手机的分辨率从 dp(像素) 的单位 转成为 px
     *
     * @param dpValue dp像素值
     * @return 像素值
     */
    public static float dpToPx(Context context, float dpValue) {
        // A null context yields -1. Example: 16 dp at density 2.0 gives 32 px.
        if (context == null)
            return -1;
        return dpValue * context.getResources().getDisplayMetrics().density;
    }
}
