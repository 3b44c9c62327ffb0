/*
 * Forwards each click that DebouncingOnClickListener lets through to
 * AddTeamInvoiceInfoActivity.onClick, passing the clicked view so the activity can tell which
 * bound view fired.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTeamInvoiceTypeClickListener extends DebouncingOnClickListener {
    AddTeamInvoiceTypeClickListener(AddTeamInvoiceInfoActivity$$ViewBinder binder , AddTeamInvoiceInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    final AddTeamInvoiceInfoActivity activity;
    final AddTeamInvoiceInfoActivity$$ViewBinder binder;

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
