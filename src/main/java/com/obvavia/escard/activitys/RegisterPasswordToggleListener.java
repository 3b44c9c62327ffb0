/*
 * Each touch-down on the attached view switches the password field between plain and masked text.
 * The current mode is kept in the activity's passwordVisible flag.
 */
package com.obvavia.escard.activitys;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

class RegisterPasswordToggleListener implements View.OnTouchListener {
  RegisterPasswordToggleListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    switch (motionEvent.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (!this.activity.passwordVisible) {
          this.activity.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
          this.activity.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        this.activity.passwordVisible = !this.activity.passwordVisible;
        break;
    }
    // Returning true consumes every touch event, including moves and releases, so the view's own
    // touch handling never runs.
    return true;
  }

  final RegisterActivity activity;
}
