/*
 * Shows the image-upload progress dialog on AddTeamInvoiceInfoActivity; LoadingCounterHandler
 * dismisses the activity's progress dialog once pending uploads reach zero.
 */
package com.obvavia.escard.activitys;

class UploadProgressRunnable implements Runnable {
	final AddTeamInvoiceInfoActivity activity;

	UploadProgressRunnable(AddTeamInvoiceInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.showProgressDialog("上传图片中...", false);
	}
}
