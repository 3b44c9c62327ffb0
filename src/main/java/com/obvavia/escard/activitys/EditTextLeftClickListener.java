/*
 * Forwards debounced clicks from views bound by the EditTextActivity binder to the activity's
 * onClick, which receives the clicked view.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditTextLeftClickListener extends DebouncingOnClickListener {
	final EditTextActivity$$ViewBinder binder;
	final EditTextActivity activity;

	EditTextLeftClickListener(EditTextActivity$$ViewBinder binder, EditTextActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
