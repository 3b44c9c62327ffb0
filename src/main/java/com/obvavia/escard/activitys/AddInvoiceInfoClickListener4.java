/*
 * Forwards each click that gets past the debounce in ButterKnife's DebouncingOnClickListener to
 * AddInvoiceInfoActivity.onClick.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddInvoiceInfoClickListener4 extends DebouncingOnClickListener {
    final AddInvoiceInfoActivity addInvoiceActivity;
    final AddInvoiceInfoActivity$$ViewBinder addInvoiceBinder;

    AddInvoiceInfoClickListener4(AddInvoiceInfoActivity$$ViewBinder binder, AddInvoiceInfoActivity activity) {
        this.addInvoiceBinder = binder;
        this.addInvoiceActivity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity receives the clicked view itself and branches on it. Clicks that come
        // before the base class re-enables clicking never reach this method.
        this.addInvoiceActivity.onClick(view);
    }
}
