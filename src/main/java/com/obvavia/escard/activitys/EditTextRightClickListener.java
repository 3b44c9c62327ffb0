/*
 * Passes debounced clicks from a view bound by the EditTextActivity binder to the activity's
 * onClick, together with the view that fired.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditTextRightClickListener extends DebouncingOnClickListener {
	final EditTextActivity$$ViewBinder binder;
	final EditTextActivity activity;

	EditTextRightClickListener(EditTextActivity$$ViewBinder binder, EditTextActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
