/*
 * Handles the two options of the add-invoice dialog by starting either the manual entry screen or
 * the scanner screen. Each one passes flags taken from the main activity's invoice fragment.
 */
package com.obvavia.escard.activitys;

import android.content.Intent;

import com.obvavia.escard.dialog.SingleChoiceDialog;

class MainActivityAddInvoiceListener implements SingleChoiceDialog.SingleChoiceCallback {
  MainActivityAddInvoiceListener(MainActivityAddInvoiceClick owner) {
    this.owner = owner;
  }

  @Override
  public void onTopClick() {
    Intent intent = new Intent(this.owner.activity, AddInvoiceInfoActivity.class);
    // The flag is read when the option is tapped, so it reflects the list as it is at that moment.
    intent.putExtra("isFirst", this.owner.activity.invoiceInfoFragment.isListEmpty());
    this.owner.activity.startActivity(intent);
  }

  @Override
  public void onBottomClick() {
    Intent intent = new Intent(this.owner.activity, CustomScannerActivity.class);
    intent.putExtra("isFirst", this.owner.activity.invoiceInfoFragment.isListEmpty());
    intent.putExtra("isHaveMore", this.owner.activity.invoiceInfoFragment.hasMultipleItems());
    this.owner.activity.startActivity(intent);
  }

  final MainActivityAddInvoiceClick owner;
}
