/*
 * Reload-button handler that reaches the fragment through its runnable and calls refreshData,
 * which starts loading again.
 */
package com.obvavia.escard.base;

import android.view.View;

class FragmentReloadClickListener implements View.OnClickListener{
    final FragmentErrorViewRunnable runnable;

    FragmentReloadClickListener(FragmentErrorViewRunnable runnable){
        this.runnable = runnable;
    }

    @Override
    public void onClick(View view) {
        runnable.fragment.refreshData();
    }
}
