/*
 * Keeps ViewPicsActivity.position equal to the page selected in the pager.
 * ConfirmDeleteImageListener uses that value as the index of the picture to remove. Scroll
 * callbacks are left empty because only the final page matters.
 */
package com.obvavia.escard.activitys;

import android.support.v4.view.ViewPager;

class PagerChangeListener implements ViewPager.OnPageChangeListener {
    final ViewPicsActivity activity;

    PagerChangeListener(final ViewPicsActivity outer) {
        activity = outer;
    }

    @Override
    public void onPageScrolled(
            final int position,
            final float positionOffset,
            final int positionOffsetPixels
    ) {
    }

    @Override
    public void onPageSelected(final int position) {
        activity.position = position;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {

    }
}
