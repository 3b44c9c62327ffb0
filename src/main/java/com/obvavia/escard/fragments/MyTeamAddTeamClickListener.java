/*
 * Built with MyTeamFragment's view binder; it adds only the debounce and leaves all click handling
 * to the fragment.
 */
package com.obvavia.escard.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener that, like MyTeamCreateTeamClickListener, passes the tapped view to
 * MyTeamFragment.onClick.
 */
class MyTeamAddTeamClickListener extends DebouncingOnClickListener {
  /**
   * Kept by the constructor but unread by doClick.
   */
  final MyTeamFragment$$ViewBinder binder;

  final MyTeamFragment fragment;

  MyTeamAddTeamClickListener(MyTeamFragment$$ViewBinder binder, MyTeamFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
