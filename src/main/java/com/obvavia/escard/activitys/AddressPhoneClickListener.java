/*
 * Passes a debounced tap on its bound view to InvoiceInfoActivity.onClick(View). The view goes
 * along because other listeners reach the same method.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressPhoneClickListener extends DebouncingOnClickListener {
    final InvoiceInfoActivity target;
    final InvoiceInfoActivity$$ViewBinder binder;

    AddressPhoneClickListener(InvoiceInfoActivity$$ViewBinder binder, InvoiceInfoActivity invoiceInfoActivity) {
        this.binder = binder;
        this.target = invoiceInfoActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
