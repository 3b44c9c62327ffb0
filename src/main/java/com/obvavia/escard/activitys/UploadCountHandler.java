/*
 * Counts finished uploads. Each message, whatever its what value, decrements the shared
 * uploadCounter, and the dialog closes once the counter reads zero.
 */
package com.obvavia.escard.activitys;

import android.os.Handler;
import android.os.Message;

class UploadCountHandler extends Handler {
    UploadCountHandler(AddInvoiceInfoActivity activity) {
        this.activity = activity;
    }

    final AddInvoiceInfoActivity activity;

    @Override
    public void handleMessage(Message message) {
        activity.uploadCounter.getAndDecrement();
        if(activity.uploadCounter.get()==0){
            activity.dismissProgressDialog();
        }
    }
}
