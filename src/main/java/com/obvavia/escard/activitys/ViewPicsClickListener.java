/*
 * Click binding for ViewPicsActivity that forwards a click to activity.onClick(). The
 * DebouncingOnClickListener base ignores rapid repeat clicks, so a double tap runs doClick once.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewPicsClickListener extends DebouncingOnClickListener {
    final ViewPicsActivity$$ViewBinder binder;
    final ViewPicsActivity activity;

    ViewPicsClickListener(
            final ViewPicsActivity$$ViewBinder binder,
            final ViewPicsActivity activity
    ) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        activity.onClick();
    }
}
