package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler. Rapid repeats are dropped, and the rest go to the activity's onClick
 * with the view.
 */
class AddTeamInvoiceClickListener4 extends DebouncingOnClickListener {
  final AddTeamInvoiceInfoActivity$$ViewBinder binder;
  final AddTeamInvoiceInfoActivity activity;

  AddTeamInvoiceClickListener4(AddTeamInvoiceInfoActivity$$ViewBinder binder, AddTeamInvoiceInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
    }
}
