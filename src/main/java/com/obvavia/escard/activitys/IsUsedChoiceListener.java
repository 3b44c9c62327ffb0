/*
 * Item handler for the single-choice dialog that sets whether the entry is the default. Picking
 * the already selected item only closes the dialog. A new pick stores the index in checkedItem and
 * sends an IsUsed update: index 0 as "true", any other as "false". InvoiceInfoUpdateCallback later
 * reads checkedItem to update the screen.
 */
package com.obvavia.escard.activitys;

import android.content.DialogInterface;

import com.obvavia.escard.logger.Logger;

class IsUsedChoiceListener implements DialogInterface.OnClickListener {
    final InvoiceInfoActivity activity;

    IsUsedChoiceListener(InvoiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.activity.checkedItem == which) {
            dialog.dismiss();
        } else {
            // checkedItem is updated before the request is sent, because the update callback reads
            // it rather than the sent value.
            this.activity.checkedItem = which;
            Logger.logMessage(this.activity.checkedItem + "aaaaaaaaaaaaaaaaaaaa");
            if (this.activity.checkedItem == 0) {
                this.activity.updateInvoiceField("IsUsed", "true");
            } else {
                this.activity.updateInvoiceField("IsUsed", "false");
            }
            dialog.dismiss();
        }
    }
}
