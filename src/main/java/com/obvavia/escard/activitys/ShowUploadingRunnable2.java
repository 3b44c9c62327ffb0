/*
 * Runnable that calls the activity's showProgressDialog with the uploading-pictures text and false
 * as its second argument.
 */
package com.obvavia.escard.activitys;

class ShowUploadingRunnable2 implements Runnable {
    ShowUploadingRunnable2(AddInvoiceInfoActivity activity) {
        this.activity = activity;
    }

    final AddInvoiceInfoActivity activity;

    @Override
    public void run() {
        activity.showProgressDialog("上传图片中...",false);
    }
}
