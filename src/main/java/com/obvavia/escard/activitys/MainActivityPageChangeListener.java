package com.obvavia.escard.activitys;

import android.support.v4.view.ViewPager;

class MainActivityPageChangeListener implements ViewPager.e {
  MainActivityPageChangeListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(int pos) {
    this.activity.selectTab(pos);
  }

  @Override
  public void a(int state) {
  }

  @Override
  public void a(int pos, float measure, int endPos) {
  }

  final MainActivity activity;
}
