/*
 * Handles a pick in the single-choice IsUsed dialog. Choosing the item that is already checked
 * just closes the dialog; a new choice is stored in checkedItem and sent to the server.
 */
package com.obvavia.escard.activitys;

import android.content.DialogInterface;

import com.obvavia.escard.logger.Logger;

class IsUsedDialogListener implements DialogInterface.OnClickListener {
    final TeamInvoiceInfoActivity activity;

    IsUsedDialogListener(final TeamInvoiceInfoActivity outer) {
        activity = outer;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if(activity.checkedItem == which) {
            dialog.dismiss();
        } else {
            // checkedItem is set before the request because UpdateInvoiceCallback reads it on
            // success to update the view.
            activity.checkedItem = which;
            Logger.logMessage(activity.checkedItem + "aaaaaaaaaaaaaaaaaaaa");
            // Index 0 maps to "true" and any other index to "false".
            if(activity.checkedItem == 0) {
                activity.updateInvoiceInfo("IsUsed", "true");
            } else {
                activity.updateInvoiceInfo("IsUsed", "false");
            }
            dialog.dismiss();
        }
    }
}
