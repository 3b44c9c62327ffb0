/*
 * Passes debounced clicks from a view bound by the EditInvoiceInfoActivity binder to the same
 * activity onClick the left listener uses, together with the clicked view.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInvoiceInfoRightClickListener extends DebouncingOnClickListener {
	final EditInvoiceInfoActivity$$ViewBinder binder;
	final EditInvoiceInfoActivity activity;

	EditInvoiceInfoRightClickListener(EditInvoiceInfoActivity$$ViewBinder binder, EditInvoiceInfoActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
