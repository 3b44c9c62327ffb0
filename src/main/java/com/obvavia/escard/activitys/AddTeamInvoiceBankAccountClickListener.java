/*
 * Hands clicks, once the debouncing base class admits them, to the same
 * AddTeamInvoiceInfoActivity.onClick that the other team-invoice listeners call, passing the
 * clicked view as its only argument.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTeamInvoiceBankAccountClickListener extends DebouncingOnClickListener {
  final AddTeamInvoiceInfoActivity$$ViewBinder binder;
  final AddTeamInvoiceInfoActivity activity;

  AddTeamInvoiceBankAccountClickListener(AddTeamInvoiceInfoActivity$$ViewBinder binder, AddTeamInvoiceInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
    }
}
