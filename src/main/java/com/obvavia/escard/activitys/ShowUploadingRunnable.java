/*
 * Runnable that, when run, shows the activity's progress dialog with an image-upload message and
 * false as its second argument.
 */
package com.obvavia.escard.activitys;

class ShowUploadingRunnable implements Runnable {
    final InvoiceInfoActivity activity;

    ShowUploadingRunnable(InvoiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.showProgressDialog("上传图片中...", false);
    }
}
