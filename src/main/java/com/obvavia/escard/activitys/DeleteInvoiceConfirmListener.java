/*
 * Runs after the delete prompt is confirmed. It refuses to delete the default entry; otherwise it
 * shows a progress dialog and sends the delete request, whose reply DeleteTeamInvoiceCallback
 * handles.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.content.DialogInterface;

import com.obvavia.escard.model.InvoiceInfoResult;
import com.obvavia.escard.util.ToastUtils;

class DeleteInvoiceConfirmListener implements DialogInterface.OnClickListener {
    final DeleteInvoiceClickListener deleteInvoiceClickListener;

    DeleteInvoiceConfirmListener(DeleteInvoiceClickListener listener) {
        this.deleteInvoiceClickListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An entry with isIsUsed true is the default one and is never sent for deletion; a toast
        // explains why instead.
        if(this.deleteInvoiceClickListener.teamInvoiceInfoActivity.invoiceData.isIsUsed()) {
            ToastUtils.showToast("默认开票信息不能删除");
        } else {
            this.deleteInvoiceClickListener.teamInvoiceInfoActivity.showProgressDialog("正在删除");
            Call<InvoiceInfoResult> call = this.deleteInvoiceClickListener.teamInvoiceInfoActivity.apiService.deleteCustomer("" + this.deleteInvoiceClickListener.teamInvoiceInfoActivity.invoiceData.getId());
            // The call is added to the activity's calls collection along with its other requests.
            this.deleteInvoiceClickListener.teamInvoiceInfoActivity.calls.add(call);
            // enqueue returns at once. Retrofit on Android delivers the reply on the main thread,
            // so the callback can touch views.
            call.enqueue(new DeleteTeamInvoiceCallback(this));
        }

    }
}
