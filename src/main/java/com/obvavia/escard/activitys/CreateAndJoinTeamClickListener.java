/*
 * Forwards debounced clicks from the views bound by the CreateAndJoinTeamActivity binder to the
 * activity's no-argument onClick, so the clicked view itself is not passed on.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateAndJoinTeamClickListener extends DebouncingOnClickListener {
	final CreateAndJoinTeamActivity$$ViewBinder binder;
	final CreateAndJoinTeamActivity activity;

	CreateAndJoinTeamClickListener(CreateAndJoinTeamActivity$$ViewBinder binder, CreateAndJoinTeamActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick();
	}
}
