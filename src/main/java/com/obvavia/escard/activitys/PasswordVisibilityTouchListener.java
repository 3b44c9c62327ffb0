/*
 * Touch listener that switches the password field between plain and masked text on each press. It
 * keeps the current state in the activity's passwordVisible flag.
 */
package com.obvavia.escard.activitys;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

class PasswordVisibilityTouchListener implements View.OnTouchListener {
    final LoginActivity activity;

    PasswordVisibilityTouchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            // Only ACTION_DOWN toggles, so a tap flips the field once even though move and up
            // events also arrive.
            case MotionEvent.ACTION_DOWN:
                if (!this.activity.passwordVisible) {
                    this.activity.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    this.activity.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                this.activity.passwordVisible = !this.activity.passwordVisible;
                break;
        }
        // Returning true consumes every touch event, so the view gets no further touch handling,
        // such as its own click.
        return true;
    }
}
