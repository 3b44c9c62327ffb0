/*
 * Applies a choice from the default-flag dialog. Choice 0 sets isDefault true and choice 1 sets it
 * false. The chosen index is stored in setDefaultIndex and its label from items is shown before
 * the dialog closes.
 */
package com.obvavia.escard.activitys;

import android.content.DialogInterface;

class DefaultFlagDialogListener implements DialogInterface.OnClickListener {
    DefaultFlagDialogListener(AddInvoiceInfoActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    final AddInvoiceInfoActivity activity;
    final String[] items;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                activity.isDefault=true;
                break;
            case 1:
                activity.isDefault=false;
                break;
        }
        // Any other index leaves isDefault as it was but is still stored. items must hold an entry
        // at that index.
        activity.setDefaultIndex = which;
        activity.tvSetDefault.setText(items[which]);
        dialog.dismiss();
    }

}
