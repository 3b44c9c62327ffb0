package com.obvavia.escard.utils;

/**
 * Called last in onDestroy of the register and reset-password screens.
 */
public class ReleaseUtil {

    private ReleaseUtil() {
        // no instance
    }

    public static void release() {
        // Nothing to release: no static field refers to these screens; the caller has already
        // stopped its countdown timer and BaseActivity cancels the pending calls.
    }
}
