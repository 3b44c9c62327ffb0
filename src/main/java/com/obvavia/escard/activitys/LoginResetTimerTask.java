/*
 * Timer task that clears LoginActivity's static exitPressed flag when it runs, on the Timer's own
 * background thread.
 */
package com.obvavia.escard.activitys;

import java.util.TimerTask;

class LoginResetTimerTask extends TimerTask {
    final LoginActivity activity;

    LoginResetTimerTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LoginActivity.exitPressed = false;
    }
}
