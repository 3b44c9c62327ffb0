/*
 * Set up through MyTeamFragment's view binder; the ButterKnife base drops repeat taps that arrive
 * before the next frame, before they reach the fragment.
 */
package com.obvavia.escard.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener that passes the tapped view unchanged to MyTeamFragment.onClick.
 */
class MyTeamCreateTeamClickListener extends DebouncingOnClickListener {
  /**
   * Stored only; doClick uses the fragment.
   */
  final MyTeamFragment$$ViewBinder binder;

  final MyTeamFragment fragment;

  MyTeamCreateTeamClickListener(MyTeamFragment$$ViewBinder binder, MyTeamFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
