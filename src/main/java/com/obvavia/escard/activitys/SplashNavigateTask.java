/*
 * Picks the screen that follows the splash. MainActivity opens when the network is up and the app
 * reports a logged-in user; LoginActivity opens in every other case. The splash then closes.
 */
package com.obvavia.escard.activitys;

import android.content.Intent;

import com.obvavia.escard.event.SuccessResult;
import com.obvavia.escard.util.NetworkUtils;

class SplashNavigateTask implements Runnable {
    final SplashActivity splashActivity;

    SplashNavigateTask(SplashActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public void run() {
        Intent intent;
        // Without a network it shows a toast and goes to LoginActivity, even for a logged-in user.
        if(NetworkUtils.isNetworkConnected(this.splashActivity.context)) {
            if(this.splashActivity.app.isLoggedIn()) {
                // SuccessResult is posted before MainActivity starts.
                this.splashActivity.eventBus.post(new SuccessResult());
                intent = new Intent(this.splashActivity.self, MainActivity.class);
                this.splashActivity.startActivity(intent);
            } else {
                intent = new Intent(this.splashActivity.self, LoginActivity.class);
                this.splashActivity.startActivity(intent);
            }
        } else {
            this.splashActivity.showToast("网络异常");
            intent = new Intent(this.splashActivity.self, LoginActivity.class);
            this.splashActivity.startActivity(intent);
        }

        // finish() runs on every path, so pressing back on the next screen does not return to the
        // splash.
        this.splashActivity.finish();
    }
}
