/*
 * Click listener for the delete action on the invoice info screen. It opens a confirmation dialog
 * whose positive button hands control to DeleteConfirmListener and whose negative button only
 * closes it.
 */
package com.obvavia.escard.activitys;

import android.support.v7.app.AlertDialog;
import android.view.View;

class InvoiceInfoDeleteClickListener implements View.OnClickListener {
    final InvoiceInfoActivity activity;

    InvoiceInfoDeleteClickListener(InvoiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.context);
        builder.setMessage("确定要删除开票信息吗？");
        // Not cancelable, so the back key or an outside touch cannot close it; a button must be
        // chosen.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DeleteConfirmListener(this));
        // A null listener makes the cancel button simply dismiss the dialog.
        builder.setNegativeButton("取消", null);
        builder.show();
    }
}
