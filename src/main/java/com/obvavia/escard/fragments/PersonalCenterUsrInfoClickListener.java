/*
 * Routes a click on the rl_usr_info layout to PersonalCenterFragment.onClick(view), which opens
 * PersonalInfoActivity for that id. Clicks that come too close together are dropped by the
 * debouncing base class.
 */
package com.obvavia.escard.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalCenterUsrInfoClickListener extends DebouncingOnClickListener {
  final PersonalCenterFragment$$ViewBinder binder;

  final PersonalCenterFragment fragment;

  PersonalCenterUsrInfoClickListener(PersonalCenterFragment$$ViewBinder binder,
      PersonalCenterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
