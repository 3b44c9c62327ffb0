/*
 * Passes each click that Butter Knife's debouncing base class lets through to
 * AddInvoiceInfoActivity.onClick, handing over the clicked view so the activity can tell which
 * control fired.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddInvoiceInfoClickListener extends DebouncingOnClickListener {
  final AddInvoiceInfoActivity$$ViewBinder binder;
  final AddInvoiceInfoActivity activity;

  AddInvoiceInfoClickListener(AddInvoiceInfoActivity$$ViewBinder binder, AddInvoiceInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
    }
}
