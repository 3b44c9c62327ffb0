/*
 * Fills InvoiceCardActivity from the invoice card reply, and each outcome first dismisses the
 * progress dialog. A missing body, a network failure or an exception while filling the card ends
 * in a toast and the error view. On success the user's platform code is shown, then either empty
 * state 0 or the invoice type, title and QR image, followed by state 1. A refused reply shows the
 * server's message.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import com.bumptech.glide.Glide;
import com.obvavia.escard.R;
import com.obvavia.escard.model.InvoiceCardResult;
import com.obvavia.escard.util.ToastUtils;

class InvoiceCardLoadCallback implements retrofit2.Callback<InvoiceCardResult> {
    final InvoiceCardActivity activity;

    InvoiceCardLoadCallback(InvoiceCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<InvoiceCardResult> call, retrofit2.Response<InvoiceCardResult> response) {
        this.activity.dismissProgressDialog();
        InvoiceCardResult invoiceCardResult = response.body();
        if (invoiceCardResult == null) {
            ToastUtils.showToast("网络异常，请重试");
            this.activity.showErrorView();
        } else if (invoiceCardResult.isSuccess()) {
            this.activity.tvPlatformCode.setText(this.activity.app.getUserInfo().getData().getCode());
            try {
                if (invoiceCardResult.getData() == null) {
                    this.activity.showFrameState(0, "没有数据，请添加开票信息");
                    return;
                }
                // InvType 1 selects the special VAT label; every other value, 0 or 2 included,
                // gets the ordinary one.
                if (invoiceCardResult.getData().getInvType() == 1) {
                    this.activity.tvInvoiceType.setText("增值税专用发票");
                } else {
                    this.activity.tvInvoiceType.setText("增值税普通发票");
                }
                this.activity.tvInvoiceName.setText(invoiceCardResult.getData().getTitle());
                // The QR image URL is the base URL, which ends in /, followed by
                // wechart/getQRCode?code= and the user's code. The placeholder shows until the
                // image loads.
                Glide.with(this.activity.self).load(this.activity.app.getBaseUrl() + "wechart/getQRCode?code=" + this.activity.app.getUserInfo().getData().getCode()).placeholder(R.drawable.ic_dashed).into(this.activity.imgQRCode);
                this.activity.showFrameState(1);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast("网络异常，请重试");
                this.activity.showErrorView();
            }
        } else {
            ToastUtils.showToast(invoiceCardResult.getMessage());
            this.activity.showErrorView();
            if (invoiceCardResult.getStatusCode() == 401) {
                // Clears Token, Signature and user, then opens LoginActivity with type 1; the
                // error view is already shown by this point.
                this.activity.app.handleUnauthorized(this.activity.self);
            }
        }
    }

    @Override
    public void onFailure(Call<InvoiceCardResult> call, Throwable t) {
        this.activity.dismissProgressDialog();
        ToastUtils.showToast("网络异常，请重试");
        this.activity.showErrorView();
    }
}
