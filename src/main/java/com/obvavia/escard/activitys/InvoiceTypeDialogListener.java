/*
 * Applies the invoice type picked in a dialog. Choice 0 clears starsHidden and sets inputType to
 * TYPE_CLASS_TEXT, while choice 1 sets starsHidden and TYPE_NULL. The index is stored, its label
 * from items is shown, and setStarsHidden gets the new flag.
 */
package com.obvavia.escard.activitys;

import android.content.DialogInterface;
import android.text.InputType;

class InvoiceTypeDialogListener implements DialogInterface.OnClickListener {
    InvoiceTypeDialogListener(AddInvoiceInfoActivity activity , String[] items) {
        this.activity = activity;
        this.items = items;
    }
    final AddInvoiceInfoActivity activity;
    final String[] items;

    @Override
    public void onClick(DialogInterface dialog , int which) {
        switch(which){
            case 0:
                activity.starsHidden=false;
                activity.inputType= InputType.TYPE_CLASS_TEXT;
                break;
            case 1:
                activity.starsHidden=true;
                activity.inputType= InputType.TYPE_NULL;
                break;
        }
        // invoiceTypeIndex is later sent plus one as InvType, so this index decides the type
        // number the server sees.
        activity.invoiceTypeIndex=which;
        activity.tvInvoiceType.setText(items[which]);
        // This call gets the flag just set above, or the earlier one when the index is neither 0
        // nor 1.
        activity.setStarsHidden(activity.starsHidden);
        dialog.dismiss();
    }

 }
