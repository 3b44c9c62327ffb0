/*
 * Click binding that forwards a click to the members screen's onClick(). The
 * DebouncingOnClickListener base drops rapid repeat clicks, so a double tap runs it once.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExitTeamClickListener extends DebouncingOnClickListener {
    final TeamMembersActivity$$ViewBinder binder;
    final TeamMembersActivity activity;

    ExitTeamClickListener(final TeamMembersActivity$$ViewBinder binder,
                          final TeamMembersActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        activity.onClick();
    }
}
