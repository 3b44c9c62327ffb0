/*
 * Forwards each click on a view wired by the ButterKnife binder to the activity's onClick, after
 * the base listener has dropped rapid repeat clicks.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddInvoiceInfoClick extends DebouncingOnClickListener {
  AddInvoiceInfoClick(AddInvoiceInfoActivity$$ViewBinder binder, AddInvoiceInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }

  final AddInvoiceInfoActivity$$ViewBinder binder;

  final AddInvoiceInfoActivity activity;
}
