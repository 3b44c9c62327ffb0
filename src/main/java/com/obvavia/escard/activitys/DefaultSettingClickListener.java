/*
 * Applies the choice from the default-setting dialog to AddTeamInvoiceInfoActivity: item 0 marks
 * the entry as default, item 1 clears it, and the chosen index and label are stored and shown.
 */
package com.obvavia.escard.activitys;

import android.content.DialogInterface;

class DefaultSettingClickListener implements DialogInterface.OnClickListener {
	final AddTeamInvoiceInfoActivity activity;
	final String[] options;

	DefaultSettingClickListener(AddTeamInvoiceInfoActivity activity, String[] options) {
		this.activity = activity;
		this.options = options;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		switch (whichButton) {
			case 0: {
				activity.isDefaultSelected = true;
				break;
			}
			case 1: {
				activity.isDefaultSelected = false;
				break;
			}
			default:
				break;
		}
		activity.defaultIndex = whichButton;
		// whichButton indexes options, so it must fall inside that array.
		activity.tvSetDefault.setText(options[whichButton]);
		dialog.dismiss();
	}
}
