package com.obvavia.escard.activitys;

import android.support.v7.app.k;
import android.view.View;

class InvoiceInfoDeleteClickListener implements View.OnClickListener {
    final InvoiceInfoActivity activity;

    InvoiceInfoDeleteClickListener(InvoiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        k.a_2 builder = new k.a_2(this.activity.context);
        builder.b("确定要删除开票信息吗？");
        builder.a(false);
        builder.a("确定", new DeleteConfirmListener(this));
        builder.b("取消", null);
        builder.c();
    }
}
