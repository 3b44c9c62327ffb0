package com.obvavia.escard.activitys;

import a.b_2;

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
        if (this.clickListener.activity.invoiceData.isIsUsed()) {
            ToastUtils.showToast("默认开票信息不能删除");
            return;
        }
        this.clickListener.activity.showProgressDialog("正在删除");
        b_2<InvoiceInfoResult> call = this.clickListener.activity.apiService.deleteInvoiceInfo("" + this.clickListener.activity.invoiceData.getId());
        this.clickListener.activity.calls.add(call);
        call.a(new DeleteInvoiceCallback(this));
    }
}
