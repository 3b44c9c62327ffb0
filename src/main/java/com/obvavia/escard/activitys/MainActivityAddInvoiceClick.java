/*
 * Opens the add-invoice choice dialog in the top-right corner of the main screen when tapped.
 * MainActivityAddInvoiceListener handles the chosen option and reaches the activity through this
 * object's field.
 */
package com.obvavia.escard.activitys;

import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.obvavia.escard.R;
import com.obvavia.escard.dialog.SingleChoiceDialog;
import com.obvavia.escard.util.DensityUtils;

class MainActivityAddInvoiceClick implements View.OnClickListener {
  MainActivityAddInvoiceClick(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    SingleChoiceDialog dialog = new SingleChoiceDialog(this.activity.self, "\u65b0\u5efa\u5f00\u7968\u4fe1\u606f", "\u626b\u4e00\u626b", null, R.drawable.ic_scaner, new MainActivityAddInvoiceListener(this));
    Window dialogWindow = dialog.getWindow();
    android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    dialogWindow.setGravity( Gravity.RIGHT|Gravity.TOP);
    // Converting 45 dp to pixels keeps the gap below the top edge the same physical size at any
    // screen density.
    lp.y = (int) DensityUtils.dpToPx(this.activity.context,45.0F);   //新位置Y坐标
    dialogWindow.setAttributes(lp);
    dialog.show();
  }

  final MainActivity activity;
}
