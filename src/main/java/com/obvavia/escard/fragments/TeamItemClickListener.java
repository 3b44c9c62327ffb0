/*
 * Opens TeamInformationActivity for a tapped row of MyTeamFragment's list and passes the row's
 * team id under the extra key "teamId". The item is cast to TeamListResult.DataBean, so any other
 * item type throws ClassCastException.
 */
package com.obvavia.escard.fragments;

import android.content.Intent;
import android.view.View;

import com.obvavia.escard.activitys.TeamInformationActivity;
import com.obvavia.escard.model.TeamListResult;

class TeamItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnRecyclerViewItemClickListener {
  final MyTeamFragment fragment;

  TeamItemClickListener(MyTeamFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent intent = new Intent(fragment.activity, TeamInformationActivity.class);
    intent.putExtra("teamId", ((TeamListResult.DataBean) fragment.adapter.getItem(position)).getTeamId());
    fragment.startActivity(intent);
  }
}
