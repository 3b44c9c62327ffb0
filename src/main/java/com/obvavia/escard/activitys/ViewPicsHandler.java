/*
 * Counts finished image loads for ViewPicsActivity. Each message decrements loadingCount, and the
 * progress dialog is dismissed when the count reaches zero.
 */
package com.obvavia.escard.activitys;

import android.os.Handler;
import android.os.Message;

class ViewPicsHandler extends Handler {
    final ViewPicsActivity activity;

    ViewPicsHandler(final ViewPicsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Every message counts as one completion, whatever it carries.
        activity.loadingCount.getAndDecrement();

        if(activity.loadingCount.get() == 0){
            activity.dismissProgressDialog();
        }
    }
}
