/*
 * Switches TeamMembersActivity into selection mode, swaps the two right-hand title actions and
 * redraws the list so rows can be checked.
 */
package com.obvavia.escard.activitys;

import android.view.View;

class EnableEditClickListener implements View.OnClickListener {
    final TeamMembersActivity activity;

    EnableEditClickListener(final TeamMembersActivity outer) {
        activity = outer;
    }

    @Override
    public void onClick(final View v) {
        activity.selectionMode = true;
        activity.tvRight2.setVisibility(View.VISIBLE);
        activity.adapter.notifyDataSetInvalidated();
        activity.tvRight.setVisibility(View.GONE);
    }
}
