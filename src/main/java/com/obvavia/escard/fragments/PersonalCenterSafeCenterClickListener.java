package com.obvavia.escard.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a click on the safe-center view to PersonalCenterFragment.onClick(view), whose
 * R.id.tv_safe_center branch opens ResetPassWordActivity. The debouncing base class ignores rapid
 * repeat clicks.
 */
class PersonalCenterSafeCenterClickListener extends DebouncingOnClickListener {
  final PersonalCenterFragment$$ViewBinder binder;

  final PersonalCenterFragment fragment;

  PersonalCenterSafeCenterClickListener(PersonalCenterFragment$$ViewBinder binder,
      PersonalCenterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
