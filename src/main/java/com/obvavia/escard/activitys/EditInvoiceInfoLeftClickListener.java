/*
 * Forwards debounced clicks from views bound by the EditInvoiceInfoActivity binder to the
 * activity's onClick with the clicked view, so the activity decides what the click means.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInvoiceInfoLeftClickListener extends DebouncingOnClickListener {
	final EditInvoiceInfoActivity$$ViewBinder binder;
	final EditInvoiceInfoActivity activity;

	EditInvoiceInfoLeftClickListener(EditInvoiceInfoActivity$$ViewBinder binder, EditInvoiceInfoActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
