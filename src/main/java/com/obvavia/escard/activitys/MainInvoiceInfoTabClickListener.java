/*
 * Sends a debounced tap on its bound view to MainActivity.onClick(View). That method is shared
 * with the MyTeam and PersonalCenter tab listeners, so the view decides the branch.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainInvoiceInfoTabClickListener extends DebouncingOnClickListener {
    final MainActivity target;
    final MainActivity$$ViewBinder binder;

    MainInvoiceInfoTabClickListener(MainActivity$$ViewBinder binder, MainActivity mainActivity) {
        this.binder = binder;
        this.target = mainActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
