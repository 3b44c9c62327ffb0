/*
 * Timer task that clears MainActivity's static backPressed flag each time it runs.
 */
package com.obvavia.escard.activitys;

import java.util.TimerTask;

class MainActivityResetFlagTask extends TimerTask {
  MainActivityResetFlagTask(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    MainActivity.backPressed = false;
  }

  final MainActivity activity;
}
