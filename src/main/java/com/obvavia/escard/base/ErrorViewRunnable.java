/*
 * Deferred half of BaseActivity.showErrorView: switches the cached frame layout to its error state
 * and, if that state has a reload_btn, makes it call refreshData.
 */
package com.obvavia.escard.base;

import android.widget.Button;

import com.obvavia.escard.R;

class ErrorViewRunnable implements Runnable{
    final BaseActivity activity;

    ErrorViewRunnable(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.frameLayout.showError();
        Button button = (Button) activity.frameLayout.findViewById(R.id.reload_btn);
        if(button!=null){
            button.setOnClickListener(new ReloadClickListener(this));
        }
    }
}
