package com.obvavia.escard.activitys;

import a.b_2;

import com.obvavia.escard.event.CountResult;
import com.obvavia.escard.model.InvoiceInfoResult;
import com.obvavia.escard.util.ToastUtils;

class DeleteInvoiceCallback implements a.d<InvoiceInfoResult> {
    final DeleteConfirmListener confirmListener;

    DeleteInvoiceCallback(DeleteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void a(b_2<InvoiceInfoResult> call, a.u<InvoiceInfoResult> response) {
        this.confirmListener.clickListener.activity.dismissProgressDialog();
        InvoiceInfoResult invoiceInfoResult = response.b();
        if (invoiceInfoResult != null) {
            if (invoiceInfoResult.isSuccess()) {
                ToastUtils.showToast("删除成功");
                this.confirmListener.clickListener.activity.eventBus.c(new CountResult());
                this.confirmListener.clickListener.activity.finish();
                return;
            }
            this.confirmListener.clickListener.activity.showToast(invoiceInfoResult.getMessage(), "网络异常，删除失败");
            return;
        }
        this.confirmListener.clickListener.activity.showToastText("网络异常，删除失败");
    }

    @Override
    public void a(b_2<InvoiceInfoResult> call, Throwable t) {
        this.confirmListener.clickListener.activity.dismissProgressDialog();
        this.confirmListener.clickListener.activity.showToastText("网络异常，删除失败");
    }
}
