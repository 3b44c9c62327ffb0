/*
 * Runnable that hides AddNewMemberActivity's tvIndex view when run; it keeps no state besides the
 * activity.
 */
package com.obvavia.escard.activitys;

import android.view.View;

class HideIndexRunnable implements Runnable {
    HideIndexRunnable(AddNewMemberActivity activity) {
        this.activity = activity;
    }
    final AddNewMemberActivity activity;
    @Override
    public void run() {
        //移除字母对话框
        activity.tvIndex.setVisibility(View.GONE);
    }
}
