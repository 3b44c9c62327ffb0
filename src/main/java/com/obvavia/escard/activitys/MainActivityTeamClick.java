package com.obvavia.escard.activitys;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obvavia.escard.dialog.SingleChoiceDialog;
import com.obvavia.escard.util.DensityUtils;

/**
 * Shows the team dialog in the top-right corner, 45 dp below the top, when its view is tapped, and
 * MainActivityTeamListener handles the choice. Unlike the add-invoice dialog, it uses the
 * four-argument SingleChoiceDialog constructor with both text arguments null.
 */
class MainActivityTeamClick implements View.OnClickListener {
  MainActivityTeamClick(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    SingleChoiceDialog dialog = new SingleChoiceDialog(this.activity.self, null, null, new MainActivityTeamListener(this));
    Window dialogWindow = dialog.getWindow();
    final WindowManager.LayoutParams params = dialogWindow.getAttributes();
    dialogWindow.setGravity(Gravity.RIGHT|Gravity.TOP);
    params.y = (int) DensityUtils.dpToPx(this.activity.context,45.0F);   //新位置Y坐标
    dialogWindow.setAttributes(params);
    dialog.show();
  }

  final MainActivity activity;
}
