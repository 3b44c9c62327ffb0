/*
 * Sends both options of the team dialog to CreateAndJoinTeamActivity. The type extra tells that
 * screen which option was picked: 0 for the top option and 1 for the bottom one.
 */
package com.obvavia.escard.activitys;

import android.content.Intent;

import com.obvavia.escard.dialog.SingleChoiceDialog;

class MainActivityTeamListener implements SingleChoiceDialog.SingleChoiceCallback {
  MainActivityTeamListener(MainActivityTeamClick owner) {
    this.owner = owner;
  }

  @Override
  public void onTopClick() {
    Intent intent = new Intent(this.owner.activity, CreateAndJoinTeamActivity.class);
    intent.putExtra("type", 0);
    this.owner.activity.startActivity(intent);
  }

  @Override
  public void onBottomClick() {
    Intent intent = new Intent(this.owner.activity, CreateAndJoinTeamActivity.class);
    intent.putExtra("type", 1);
    this.owner.activity.startActivity(intent);
  }

  final MainActivityTeamClick owner;
}
