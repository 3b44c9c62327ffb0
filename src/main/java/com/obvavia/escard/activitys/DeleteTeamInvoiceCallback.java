/*
 * Handles the server reply to an invoice-entry delete. Every path first dismisses the progress
 * dialog opened before the request. A successful result shows a toast, posts a CountResult on the
 * activity's eventBus and closes the screen. A failed, empty or undelivered reply shows an error
 * toast and leaves the screen open.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obvavia.escard.event.CountResult;
import com.obvavia.escard.model.InvoiceInfoResult;
import com.obvavia.escard.util.ToastUtils;

class DeleteTeamInvoiceCallback implements Callback<InvoiceInfoResult> {
    final DeleteInvoiceConfirmListener deleteInvoiceConfirmListener;

    DeleteTeamInvoiceCallback(DeleteInvoiceConfirmListener listener) {
        this.deleteInvoiceConfirmListener = listener;
    }

    @Override
    public void onResponse(Call<InvoiceInfoResult> call, Response<InvoiceInfoResult> response) {
        this.deleteInvoiceConfirmListener.deleteInvoiceClickListener.teamInvoiceInfoActivity.dismissProgressDialog();
        // Retrofit's body() is null for a non-2xx status or an empty body, and that case takes the
        // generic network-error branch below.
        InvoiceInfoResult result = response.body();
        if(result != null) {
            if(result.isSuccess()) {
                ToastUtils.showToast("删除成功");
                CountResult event = new CountResult();
                event.count = 2;
                // The event is posted before finish(), so subscribers get it while this screen is
                // still open.
                this.deleteInvoiceConfirmListener.deleteInvoiceClickListener.teamInvoiceInfoActivity.eventBus.post(event);
                this.deleteInvoiceConfirmListener.deleteInvoiceClickListener.teamInvoiceInfoActivity.finish();
            } else {
                // showToast gets both the server's message and a fixed fallback text.
                this.deleteInvoiceConfirmListener.deleteInvoiceClickListener.teamInvoiceInfoActivity.showToast(result.getMessage(), "网络异常，删除失败");
            }
        } else {
            this.deleteInvoiceConfirmListener.deleteInvoiceClickListener.teamInvoiceInfoActivity.showToastText("网络异常，删除失败");
        }

    }

    @Override
    public void onFailure(Call<InvoiceInfoResult> call, Throwable t) {
        // Transport failures, such as no connection or an unreadable body, end the same way as an
        // empty body.
        this.deleteInvoiceConfirmListener.deleteInvoiceClickListener.teamInvoiceInfoActivity.dismissProgressDialog();
        this.deleteInvoiceConfirmListener.deleteInvoiceClickListener.teamInvoiceInfoActivity.showToastText("网络异常，删除失败");
    }
}
