package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The base class debounces repeat taps. onClick receives the view to identify which button fired.
 */
class EditTextSecondClickListener extends DebouncingOnClickListener {
	final EditTextActivity$$ViewBinder binder;
	final EditTextActivity activity;

	EditTextSecondClickListener(EditTextActivity$$ViewBinder binder, EditTextActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
