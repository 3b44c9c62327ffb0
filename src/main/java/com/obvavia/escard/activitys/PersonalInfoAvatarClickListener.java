/*
 * Debounced ButterKnife click listener that forwards each accepted click, with its view, to
 * PersonalInfoActivity.onClick.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoAvatarClickListener extends DebouncingOnClickListener {
  PersonalInfoAvatarClickListener(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }

  /**
   * Stored by the constructor; doClick never reads it.
   */
  final PersonalInfoActivity$$ViewBinder binder;

  final PersonalInfoActivity activity;
}
