/*
 * Passes a debounced tap on its bound view to LoginActivity.onClick(View). The view goes along
 * because the same method takes taps from the other login listeners.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginForgetPasswordClickListener extends DebouncingOnClickListener {
    final LoginActivity target;
    final LoginActivity$$ViewBinder binder;

    LoginForgetPasswordClickListener(LoginActivity$$ViewBinder binder, LoginActivity loginActivity) {
        this.binder = binder;
        this.target = loginActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
