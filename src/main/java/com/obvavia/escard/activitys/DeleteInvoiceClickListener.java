package com.obvavia.escard.activitys;

import android.view.View;

/**
 * Only asks for confirmation. The delete itself runs in DeleteInvoiceConfirmListener once the
 * confirm button is pressed.
 */
class DeleteInvoiceClickListener implements View.OnClickListener {
    final TeamInvoiceInfoActivity teamInvoiceInfoActivity;

    DeleteInvoiceClickListener(TeamInvoiceInfoActivity activity) {
        this.teamInvoiceInfoActivity = activity;
    }

    @Override
    public void onClick(View view) {
        android.support.v7.app.k.a_2 builder = new android.support.v7.app.k.a_2(this.teamInvoiceInfoActivity.context);
        builder.b("确定要删除开票信息吗？");
        builder.a(false);
        builder.a("确定", new DeleteInvoiceConfirmListener(this));
        builder.b("取消", null);
        builder.c();
    }
}
