package com.obvavia.escard.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the top text view of a QRResultDialog: its debouncing base class drops clicks
 * that come too close together and passes the rest to the dialog's onClick.
 */
class QRResultTopClickListener extends DebouncingOnClickListener {
  final QRResultDialog$$ViewBinder binder;

  final QRResultDialog dialog;

  QRResultTopClickListener(QRResultDialog$$ViewBinder binder, QRResultDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
