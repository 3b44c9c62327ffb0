/*
 * Debounced listener whose only job is to call AddInvoiceInfoActivity.onClick with the clicked
 * view, so the activity handles the click itself.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvoiceClickListener3 extends DebouncingOnClickListener {
    InvoiceClickListener3(AddInvoiceInfoActivity$$ViewBinder binder , AddInvoiceInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    final AddInvoiceInfoActivity activity;
    final AddInvoiceInfoActivity$$ViewBinder binder;

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
