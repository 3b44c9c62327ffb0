/*
 * Handles the reply to one billing request from InvoiceInfoSubmitClickListener. Success shows a
 * toast and finishes SelectInvoiceInfoActivity. A failed result shows the server's message, an
 * empty body shows a scan-error text, and a transport failure or exception shows a network-error
 * toast. Each path dismisses the progress dialog.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obvavia.escard.model.BaseData;

class InvoiceSendCallback implements Callback<BaseData> {
    final InvoiceInfoSubmitClickListener submitClickListener;

    InvoiceSendCallback(InvoiceInfoSubmitClickListener listener) {
        this.submitClickListener = listener;
    }

    @Override
    public void onResponse(Call<BaseData> call, Response<BaseData> response) {
        // Any exception while reading the body or updating the activity lands in the catch, which
        // still dismisses the dialog.
        try {
            BaseData data = response.body();
            if(data != null) {
                if(data.isSuccess()) {
                    this.submitClickListener.selectInvoiceActivity.dismissProgressDialog();
                    this.submitClickListener.selectInvoiceActivity.showToastOrNetworkError("信息已发送");
                    // When several entries were sent, the first successful reply closes the
                    // screen, and later replies arrive at an activity that is already finishing.
                    this.submitClickListener.selectInvoiceActivity.finish();
                } else {
                    this.submitClickListener.selectInvoiceActivity.dismissProgressDialog();
                    this.submitClickListener.selectInvoiceActivity.showToastOrNetworkError(data.getMessage());
                }
            } else {
                this.submitClickListener.selectInvoiceActivity.dismissProgressDialog();
                // A null body, from a non-2xx status or an empty reply, gets this fixed text
                // instead of a server message.
                this.submitClickListener.selectInvoiceActivity.showToastOrNetworkError("扫描出错，请确认二维码是否正确");
            }
        } catch (Exception e) {
            this.submitClickListener.selectInvoiceActivity.showToastOrNetworkError("网络异常");
            this.submitClickListener.selectInvoiceActivity.dismissProgressDialog();
        }

    }

    @Override
    public void onFailure(Call<BaseData> call, Throwable t) {
        this.submitClickListener.selectInvoiceActivity.showToastOrNetworkError("网络异常");
        this.submitClickListener.selectInvoiceActivity.dismissProgressDialog();
    }
}
