/*
 * Passes debounced taps on its bound view to MainActivity.onClick(View), the handler the other tab
 * listeners also use, which branches on the view.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainMyTeamTabClickListener extends DebouncingOnClickListener {
  MainMyTeamTabClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }

  final MainActivity$$ViewBinder binder;

  final MainActivity activity;
}
