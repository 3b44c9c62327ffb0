/*
 * Relays a click on a SingleChoiceDialog view to the dialog's onClick once
 * DebouncingOnClickListener has let it through. It also keeps a reference to the binder that
 * created it.
 */
package com.obvavia.escard.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleChoiceBottomClickListener extends DebouncingOnClickListener {
    final SingleChoiceDialog dialog;
    final SingleChoiceDialog$$ViewBinder viewBinder;
    SingleChoiceBottomClickListener(SingleChoiceDialog$$ViewBinder binder, SingleChoiceDialog dialog) {
        viewBinder = binder;
        this.dialog = dialog;
    }
    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
