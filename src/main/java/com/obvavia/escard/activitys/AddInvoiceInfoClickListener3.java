/*
 * Click listener that a view binder attaches to a view on the add-invoice-info screen; after the
 * debouncing base class lets a click through, doClick hands the view to the activity's onClick.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddInvoiceInfoClickListener3 extends DebouncingOnClickListener {
    final AddInvoiceInfoActivity target;
    final AddInvoiceInfoActivity$$ViewBinder binder;

    AddInvoiceInfoClickListener3(AddInvoiceInfoActivity$$ViewBinder binder, AddInvoiceInfoActivity addInvoiceInfoActivity) {
        this.binder = binder;
        this.target = addInvoiceInfoActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
