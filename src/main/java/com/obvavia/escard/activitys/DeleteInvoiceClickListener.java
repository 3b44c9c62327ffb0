/*
 * Asks the user to confirm deleting the invoice entry shown in TeamInvoiceInfoActivity. Only the
 * positive button goes on, through DeleteInvoiceConfirmListener.
 */
package com.obvavia.escard.activitys;

import android.view.View;

class DeleteInvoiceClickListener implements View.OnClickListener {
    final TeamInvoiceInfoActivity teamInvoiceInfoActivity;

    DeleteInvoiceClickListener(TeamInvoiceInfoActivity activity) {
        this.teamInvoiceInfoActivity = activity;
    }

    @Override
    public void onClick(View view) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this.teamInvoiceInfoActivity.context);
        builder.setMessage("确定要删除开票信息吗？");
        // The dialog is not cancelable, so back or an outside tap cannot close it and the user
        // must pick a button.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DeleteInvoiceConfirmListener(this));
        // A null listener makes the negative button just close the dialog.
        builder.setNegativeButton("取消", null);
        builder.show();
    }
}
