/*
 * Passes clicks that the debouncing base class does not drop to AddTeamInvoiceInfoActivity.onClick
 * together with the view, leaving the choice of action to that activity's one shared click
 * handler.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTeamInvoiceSetDefaultClickListener extends DebouncingOnClickListener {
  final AddTeamInvoiceInfoActivity$$ViewBinder binder;
  final AddTeamInvoiceInfoActivity activity;

  AddTeamInvoiceSetDefaultClickListener(AddTeamInvoiceInfoActivity$$ViewBinder binder, AddTeamInvoiceInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
    }
}
