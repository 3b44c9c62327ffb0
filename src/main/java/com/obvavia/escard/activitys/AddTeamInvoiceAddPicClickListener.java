/*
 * Forwards a click that survives Butter Knife's debouncing to AddTeamInvoiceInfoActivity.onClick
 * with the clicked view; several listeners share that one handler, so it must tell controls apart
 * by view.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTeamInvoiceAddPicClickListener extends DebouncingOnClickListener {
  final AddTeamInvoiceInfoActivity$$ViewBinder binder;
  final AddTeamInvoiceInfoActivity activity;

  AddTeamInvoiceAddPicClickListener(AddTeamInvoiceInfoActivity$$ViewBinder binder, AddTeamInvoiceInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
    }
}
