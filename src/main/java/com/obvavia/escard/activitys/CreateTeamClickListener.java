package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debouncing base drops quick repeat taps. The tapped view is not passed on.
 */
class CreateTeamClickListener extends DebouncingOnClickListener {
	final CreateAndJoinTeamActivity$$ViewBinder binder;
	final CreateAndJoinTeamActivity activity;

	CreateTeamClickListener(CreateAndJoinTeamActivity$$ViewBinder binder, CreateAndJoinTeamActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick();
	}
}
