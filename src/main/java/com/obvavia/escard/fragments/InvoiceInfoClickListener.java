/*
 * Relays a click bound through InvoiceInfoFragment$$ViewBinder to the no-argument
 * InvoiceInfoFragment.onClick, after the debouncing base class has dropped clicks that come too
 * soon after the previous one.
 */
package com.obvavia.escard.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvoiceInfoClickListener extends DebouncingOnClickListener {
  final InvoiceInfoFragment$$ViewBinder binder;

  final InvoiceInfoFragment fragment;

  InvoiceInfoClickListener(InvoiceInfoFragment$$ViewBinder binder,
      InvoiceInfoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
