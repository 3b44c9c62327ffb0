/*
 * Routes one bound view's tap into AddTeamInvoiceInfoActivity. Sibling listeners call the same
 * onClick(View), so the view argument is the only thing that tells the sources apart.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler. Accepted clicks go with their view to
 * AddTeamInvoiceInfoActivity.onClick(View).
 */
class AddTeamInvoiceAddressPhoneClickListener extends DebouncingOnClickListener {
  final AddTeamInvoiceInfoActivity$$ViewBinder binder;
  final AddTeamInvoiceInfoActivity activity;

  AddTeamInvoiceAddressPhoneClickListener(AddTeamInvoiceInfoActivity$$ViewBinder binder, AddTeamInvoiceInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
    }
}
