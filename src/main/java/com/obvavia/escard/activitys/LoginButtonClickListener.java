/*
 * Sends a debounced tap on its bound view to LoginActivity.onClick(View). That handler is shared
 * with the LoginRegister and LoginForgetPassword listeners and branches on the view.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonClickListener extends DebouncingOnClickListener {
    final LoginActivity target;
    final LoginActivity$$ViewBinder binder;

    LoginButtonClickListener(LoginActivity$$ViewBinder binder, LoginActivity loginActivity) {
        this.binder = binder;
        this.target = loginActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
