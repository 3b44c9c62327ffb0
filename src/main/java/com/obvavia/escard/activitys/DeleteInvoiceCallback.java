/*
 * Handles the reply to the delete request started by DeleteConfirmListener, reaching the activity
 * through the listener chain. The progress dialog is dismissed first on every path. A successful
 * body shows a toast, posts a CountResult on the activity's event bus and closes the screen. An
 * unsuccessful body shows the server message with a fallback text, and a missing body or a
 * transport failure shows the fallback text alone.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import com.obvavia.escard.event.CountResult;
import com.obvavia.escard.model.InvoiceInfoResult;
import com.obvavia.escard.util.ToastUtils;

class DeleteInvoiceCallback implements retrofit2.Callback<InvoiceInfoResult> {
    final DeleteConfirmListener confirmListener;

    DeleteInvoiceCallback(DeleteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onResponse(Call<InvoiceInfoResult> call, retrofit2.Response<InvoiceInfoResult> response) {
        this.confirmListener.clickListener.activity.dismissProgressDialog();
        // Retrofit gives a null body for non-2xx responses, which falls through to the generic
        // error toast.
        InvoiceInfoResult invoiceInfoResult = response.body();
        if (invoiceInfoResult != null) {
            if (invoiceInfoResult.isSuccess()) {
                ToastUtils.showToast("删除成功");
                // The event is posted before finish(), while this screen is still running.
                this.confirmListener.clickListener.activity.eventBus.post(new CountResult());
                this.confirmListener.clickListener.activity.finish();
                return;
            }
            // The server rejected the delete; both its message and a fallback text go to the
            // activity's showToast.
            this.confirmListener.clickListener.activity.showToast(invoiceInfoResult.getMessage(), "网络异常，删除失败");
            return;
        }
        this.confirmListener.clickListener.activity.showToastText("网络异常，删除失败");
    }

    @Override
    public void onFailure(Call<InvoiceInfoResult> call, Throwable t) {
        this.confirmListener.clickListener.activity.dismissProgressDialog();
        this.confirmListener.clickListener.activity.showToastText("网络异常，删除失败");
    }
}
