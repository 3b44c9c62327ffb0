/*
 * Links a tap on its bound view to the AddTeamInvoiceInfoActivity given at construction. The same
 * onClick(View) serves the other listeners of that screen, so it has to branch on the view it
 * gets.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler. Accepted clicks are forwarded with their view to
 * AddTeamInvoiceInfoActivity.onClick.
 */
class AddTeamInvoicePicContainerClickListener extends DebouncingOnClickListener {
  final AddTeamInvoiceInfoActivity$$ViewBinder binder;
  final AddTeamInvoiceInfoActivity activity;

  AddTeamInvoicePicContainerClickListener(AddTeamInvoiceInfoActivity$$ViewBinder binder, AddTeamInvoiceInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
    }
}
