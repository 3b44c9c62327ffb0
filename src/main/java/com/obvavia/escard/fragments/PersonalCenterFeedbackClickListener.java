/*
 * Forwards a click on the feedback view to PersonalCenterFragment.onClick(view), whose
 * R.id.tv_feedback branch opens FeedBackActivity. The debouncing base class drops closely repeated
 * clicks.
 */
package com.obvavia.escard.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalCenterFeedbackClickListener extends DebouncingOnClickListener {
  final PersonalCenterFragment$$ViewBinder binder;

  final PersonalCenterFragment fragment;

  PersonalCenterFeedbackClickListener(PersonalCenterFragment$$ViewBinder binder,
      PersonalCenterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
