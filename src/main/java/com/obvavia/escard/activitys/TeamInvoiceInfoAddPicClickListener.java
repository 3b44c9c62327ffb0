/*
 * Forwards each click that gets past ButterKnife's debounce to TeamInvoiceInfoActivity.onClick,
 * which branches on the clicked view.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamInvoiceInfoAddPicClickListener extends DebouncingOnClickListener {
    final TeamInvoiceInfoActivity teamInvoiceInfoActivity;
    final TeamInvoiceInfoActivity$$ViewBinder teamInvoiceInfoBinder;

    TeamInvoiceInfoAddPicClickListener(TeamInvoiceInfoActivity$$ViewBinder binder, TeamInvoiceInfoActivity activity) {
        this.teamInvoiceInfoBinder = binder;
        this.teamInvoiceInfoActivity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are dropped by DebouncingOnClickListener, so a burst of clicks reaches
        // the activity only once.
        this.teamInvoiceInfoActivity.onClick(view);
    }
}
