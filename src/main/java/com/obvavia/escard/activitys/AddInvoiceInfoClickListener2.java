/*
 * Forwards debounced clicks from views bound by the AddInvoiceInfoActivity view binder to the
 * activity's onClick, passing the clicked view so the activity can tell which one fired.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddInvoiceInfoClickListener2 extends DebouncingOnClickListener {
	final AddInvoiceInfoActivity$$ViewBinder binder;
	final AddInvoiceInfoActivity activity;

	AddInvoiceInfoClickListener2(AddInvoiceInfoActivity$$ViewBinder binder, AddInvoiceInfoActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
