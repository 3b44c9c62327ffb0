/*
 * Hands each click that gets past ButterKnife's debounce to TeamInformationActivity.onClick.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamInformationClickListener1 extends DebouncingOnClickListener {
    final TeamInformationActivity teamInformationActivity;
    final TeamInformationActivity$$ViewBinder teamInformationBinder;

    TeamInformationClickListener1(TeamInformationActivity$$ViewBinder binder, TeamInformationActivity activity) {
        this.teamInformationBinder = binder;
        this.teamInformationActivity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity tells its views apart by the view passed in. Clicks that come before the
        // base class re-enables clicking are dropped before this method.
        this.teamInformationActivity.onClick(view);
    }
}
