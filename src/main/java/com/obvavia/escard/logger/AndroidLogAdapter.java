/*
 * Routes each LogAdapter call straight to the matching android.util.Log method, passing tag and
 * message through unchanged. LogSettings creates this adapter when none has been set.
 */
package com.obvavia.escard.logger;

import android.util.Log;

public class AndroidLogAdapter implements LogAdapter {

    @Override
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public void warn(String tag, String message) {
        Log.w(tag, message);
    }

    @Override
    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    /**
     * Log.wtf is Android's level for conditions that should never happen, and platform settings
     * decide how it is handled beyond writing the line.
     */
    @Override
    public void wtf(String tag, String message) {
        Log.wtf(tag, message);
    }
}
