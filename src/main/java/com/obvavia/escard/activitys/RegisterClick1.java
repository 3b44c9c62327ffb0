/*
 * Passes debounced clicks from one of the registration screen's ButterKnife-bound views to
 * RegisterActivity.onClick, which branches on the view.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClick1 extends DebouncingOnClickListener {
  RegisterClick1(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }

  final RegisterActivity$$ViewBinder binder;

  final RegisterActivity activity;
}
