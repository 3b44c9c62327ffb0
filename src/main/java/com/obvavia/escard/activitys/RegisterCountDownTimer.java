/*
 * Drives the registration screen's get-code button while a code is pending. Each tick disables the
 * button, greys its text and shows the seconds left. Finishing or reset restores its label,
 * background, colour and clickability.
 */
package com.obvavia.escard.activitys;

import com.obvavia.escard.R;
import com.obvavia.escard.util.SimpleCountDownTimer;

class RegisterCountDownTimer extends SimpleCountDownTimer {
  RegisterCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long ms) {
    this.activity.tvGetCode.setClickable(false);
    // Integer division drops the remainder, so 59,500 ms left shows as 59 followed by the suffix.
    this.activity.tvGetCode.setText(ms / 1000L + "\u79d2");
    this.activity.tvGetCode.setTextColor(this.activity.getResources().getColor(R.color.gray));
  }

  @Override
  public void onFinish() {
    this.activity.tvGetCode.setText("\u83b7\u53d6");
    this.activity.tvGetCode.setClickable(true);
    this.activity.tvGetCode.setBackgroundResource(R.drawable.shape_blue_white);
    this.activity.tvGetCode.setTextColor(this.activity.getResources().getColor(R.color.default_bg));
  }

  @Override
  public void reset() {
    // The send-code callback calls reset when sending fails. The countdown is cancelled before the
    // button is restored.
    cancel();
    this.activity.tvGetCode.setText("\u83b7\u53d6");
    this.activity.tvGetCode.setBackgroundResource(R.drawable.shape_blue_white);
    this.activity.tvGetCode.setClickable(true);
    this.activity.tvGetCode.setTextColor(this.activity.getResources().getColor(R.color.default_bg));
  }

  final RegisterActivity activity;
}
