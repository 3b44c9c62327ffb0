/*
 * Keeps the login activity's isRemember flag equal to the remember checkbox; UserInfoCallback
 * reads that flag after login to decide whether to store the username and password.
 */
package com.obvavia.escard.activitys;

import android.widget.CompoundButton;

class RememberCheckListener implements CompoundButton.OnCheckedChangeListener {
    final LoginActivity activity;

    RememberCheckListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.activity.isRemember = isChecked;
    }
}
