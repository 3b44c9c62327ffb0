/*
 * Debounced ButterKnife listener that hands each accepted click's view to
 * InvoiceInfoActivity.onClick; the activity, not this class, tells apart which view was tapped.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrCodeClickListener extends DebouncingOnClickListener {
    final InvoiceInfoActivity target;
    /**
     * Stored, never read here.
     */
    final InvoiceInfoActivity$$ViewBinder binder;

    QrCodeClickListener(InvoiceInfoActivity$$ViewBinder binder, InvoiceInfoActivity invoiceInfoActivity) {
        this.binder = binder;
        this.target = invoiceInfoActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
