package com.obvavia.escard.activitys;

import android.content.Intent;
import android.view.View;

/**
 * Opens the invoice card intro screen without passing any extras.
 */
class InvoiceCardIntroClickListener implements View.OnClickListener {
	final InvoiceCardActivity activity;
	InvoiceCardIntroClickListener(InvoiceCardActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.self,
                InvoiceCardIntroActivity.class);
		activity.startActivity(intent);
	}
}
