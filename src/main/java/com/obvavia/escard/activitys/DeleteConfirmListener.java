/*
 * Positive-button handler for the delete confirmation dialog. It refuses to delete an entry whose
 * invoiceData is flagged as used (the default entry). Otherwise it shows a progress dialog,
 * registers a delete request for the entry's id in the activity's calls list and enqueues it, and
 * DeleteInvoiceCallback handles the reply.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import com.obvavia.escard.model.InvoiceInfoResult;
import com.obvavia.escard.util.ToastUtils;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final InvoiceInfoDeleteClickListener clickListener;

    DeleteConfirmListener(InvoiceInfoDeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This flag is the same one InvoiceInfoUpdateCallback sets when the default choice
        // changes, so a fresh choice takes effect here without reloading.
        if (this.clickListener.activity.invoiceData.isIsUsed()) {
            ToastUtils.showToast("默认开票信息不能删除");
            return;
        }
        this.clickListener.activity.showProgressDialog("正在删除");
        // The numeric id is sent as text, e.g. id 42 becomes "42".
        Call<InvoiceInfoResult> call = this.clickListener.activity.apiService.deleteCustomer("" + this.clickListener.activity.invoiceData.getId());
        this.clickListener.activity.calls.add(call);
        call.enqueue(new DeleteInvoiceCallback(this));
    }
}
