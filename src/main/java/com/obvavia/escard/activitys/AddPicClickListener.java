/*
 * Forwards a tap on its bound view to InvoiceInfoActivity.onClick(View), which other listeners
 * also call, so that method branches on the view.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPicClickListener extends DebouncingOnClickListener {
    final InvoiceInfoActivity target;
    final InvoiceInfoActivity$$ViewBinder binder;

    AddPicClickListener(InvoiceInfoActivity$$ViewBinder binder, InvoiceInfoActivity invoiceInfoActivity) {
        this.binder = binder;
        this.target = invoiceInfoActivity;
    }

    /**
     * Runs only for taps the ButterKnife base lets through.
     */
    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
