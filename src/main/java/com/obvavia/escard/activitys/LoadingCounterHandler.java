/*
 * Counts down pendingUploads once per message, whatever its what value, and closes the progress
 * dialog when the count reaches exactly zero.
 */
package com.obvavia.escard.activitys;

import android.os.Handler;
import android.os.Message;

class LoadingCounterHandler extends Handler {
	final AddTeamInvoiceInfoActivity activity;

	LoadingCounterHandler(AddTeamInvoiceInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.pendingUploads.getAndDecrement();
		if (activity.pendingUploads.get() == 0) {
			activity.dismissProgressDialog();
		}
	}
}
