/*
 * Passes a click on the logout view to PersonalCenterFragment.onClick(view), where the
 * R.id.tv_logout branch shows a progress dialog and enqueues the logout request. Quick repeats are
 * debounced.
 */
package com.obvavia.escard.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalCenterLogoutClickListener extends DebouncingOnClickListener {
  final PersonalCenterFragment$$ViewBinder binder;

  final PersonalCenterFragment fragment;

  PersonalCenterLogoutClickListener(PersonalCenterFragment$$ViewBinder binder,
      PersonalCenterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
