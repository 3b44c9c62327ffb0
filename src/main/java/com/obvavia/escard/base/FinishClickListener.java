/*
 * Click handler for the title bar's left image; it finishes the given activity.
 */
package com.obvavia.escard.base;

import android.view.View;

class FinishClickListener implements View.OnClickListener{
    final BaseActivity activity;

    FinishClickListener(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();

    }
}
