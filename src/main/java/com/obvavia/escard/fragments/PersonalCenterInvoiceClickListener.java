/*
 * Forwards a click on the invoice-card view to PersonalCenterFragment.onClick(view), whose
 * R.id.tv_invoice_card branch opens InvoiceCardActivity. Closely repeated clicks are dropped by
 * the debouncing base class.
 */
package com.obvavia.escard.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalCenterInvoiceClickListener extends DebouncingOnClickListener {
  final PersonalCenterFragment$$ViewBinder binder;

  final PersonalCenterFragment fragment;

  PersonalCenterInvoiceClickListener(PersonalCenterFragment$$ViewBinder binder,
      PersonalCenterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
