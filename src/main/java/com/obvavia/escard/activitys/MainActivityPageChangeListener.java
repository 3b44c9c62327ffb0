/*
 * Keeps the main activity's tab selection in step with the pager by passing each newly selected
 * page index to selectTab. The scroll callbacks are left empty.
 */
package com.obvavia.escard.activitys;

import android.support.v4.view.ViewPager;

class MainActivityPageChangeListener implements ViewPager.OnPageChangeListener {
  MainActivityPageChangeListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int pos) {
    this.activity.selectTab(pos);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
  }

  final MainActivity activity;
}
