/*
 * Reload-button handler that reaches the activity through its runnable and calls refreshData, so
 * loading starts over.
 */
package com.obvavia.escard.base;

import android.view.View;

class ReloadClickListener implements View.OnClickListener{
    final ErrorViewRunnable runnable;

    ReloadClickListener(ErrorViewRunnable runnable){
        this.runnable = runnable;
    }

    @Override
    public void onClick(View view) {
        runnable.activity.refreshData();
    }
}
