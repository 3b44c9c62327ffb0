/*
 * Hands debounced clicks on one bound view of the password reset screen to
 * ResetPassWordActivity.onClick, which branches on the view.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPasswordClick1 extends DebouncingOnClickListener {
  ResetPasswordClick1(ResetPassWordActivity$$ViewBinder binder, ResetPassWordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }

  final ResetPassWordActivity$$ViewBinder binder;

  final ResetPassWordActivity activity;
}
