/*
 * Runnable that shows the upload progress dialog on TeamInvoiceInfoActivity.
 * TeamInvoiceImageUploadCallback dismisses it when the upload ends.
 */
package com.obvavia.escard.activitys;

class UploadingDialogRunnable implements Runnable {
    final TeamInvoiceInfoActivity activity;

    UploadingDialogRunnable(final TeamInvoiceInfoActivity outer) {
        activity = outer;
    }

    @Override
    public void run() {
        activity.showProgressDialog("上传图片中...", false);
    }
}
