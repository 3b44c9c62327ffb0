package com.obvavia.escard.activitys;

import a.b_2;

import com.bumptech.glide.e_2;
import com.obvavia.escard.R;
import com.obvavia.escard.model.InvoiceCardResult;
import com.obvavia.escard.util.ToastUtils;

class InvoiceCardCallback2 implements a.d<InvoiceCardResult> {
    final InvoiceCardActivity activity;

    InvoiceCardCallback2(InvoiceCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<InvoiceCardResult> call, a.u<InvoiceCardResult> response) {
        this.activity.dismissProgressDialog();
        InvoiceCardResult invoiceCardResult = response.b();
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
                if (invoiceCardResult.getData().getInvType() == 1) {
                    this.activity.tvInvoiceType.setText("增值税专用发票");
                } else {
                    this.activity.tvInvoiceType.setText("增值税普通发票");
                }
                this.activity.tvInvoiceName.setText(invoiceCardResult.getData().getTitle());
                e_2.a(this.activity.self).a("https://qrcode-service.example/wechart/getQRCode?code=" + this.activity.app.getUserInfo().getData().getCode()).a(R.drawable.ic_dashed).a(this.activity.imgQRCode);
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
                this.activity.app.reLogin(this.activity.self);
            }
        }
    }

    @Override
    public void a(b_2<InvoiceCardResult> call, Throwable t) {
        this.activity.dismissProgressDialog();
        ToastUtils.showToast("网络异常，请重试");
        this.activity.showErrorView();
    }
}
