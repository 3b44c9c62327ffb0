/*
 * Applies the invoice-type choice to AddTeamInvoiceInfoActivity and refreshes its editable state
 * through setReadOnly.
 */
package com.obvavia.escard.activitys;

import android.content.DialogInterface;

class InvoiceTypeClickListener implements DialogInterface.OnClickListener {
	final AddTeamInvoiceInfoActivity activity;
	final String[] options;

	InvoiceTypeClickListener(AddTeamInvoiceInfoActivity activity, String[] options) {
		this.activity = activity;
		this.options = options;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		// Item 0 sets isReadOnly false and inputType 1, and item 1 sets isReadOnly true and
		// inputType 0. Any other index keeps both flags but still updates the index and label.
		switch (whichButton) {
			case 0: {
				activity.isReadOnly = false;
				activity.inputType = 1;
				break;
			}
			case 1: {
				activity.inputType = 0;
				activity.isReadOnly = true;
				break;
			}
			default:
				break;
		}
		activity.invoiceTypeIndex = whichButton;
		activity.tvInvoiceType.setText(options[whichButton]);
		activity.setReadOnly(activity.isReadOnly);
		dialog.dismiss();
	}
}
