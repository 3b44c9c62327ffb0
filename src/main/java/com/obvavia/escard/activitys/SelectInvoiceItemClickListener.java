/*
 * Makes the invoice list single-choice with deselect: tapping a row flips its checked state and
 * clears all the others, so at most one row stays checked.
 */
package com.obvavia.escard.activitys;

import android.view.View;
import android.widget.AdapterView;

class SelectInvoiceItemClickListener implements AdapterView.OnItemClickListener {
  SelectInvoiceItemClickListener(SelectInvoiceInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Example: with states [false, true, false], tapping row 1 gives all false, and tapping row 2
    // gives [false, false, true].
    this.activity.checkedStates.set(position, !this.activity.checkedStates.get(position));
    for (int i = 0; i < this.activity.checkedStates.size(); i++) {
      if (i != position)
        this.activity.checkedStates.set(i, false);
    } 
    this.activity.adapter.notifyDataSetInvalidated();
  }

  final SelectInvoiceInfoActivity activity;
}
