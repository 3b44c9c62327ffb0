/*
 * Applies the result of MyTeamFragment's team list request to its adapter and views. Every path
 * dismisses the progress dialog and stops the refresh indicator. A success fills the list or, when
 * the list is empty, shows the no-team frame. A failure flag shows the no-team frame without a
 * toast. A missing body or a failed call shows the error view and a network-error toast.
 */
package com.obvavia.escard.fragments;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.view.View;

import com.obvavia.escard.logger.Logger;
import com.obvavia.escard.model.TeamListResult;

class TeamListLoadCallback implements Callback<TeamListResult> {
  final MyTeamFragment fragment;

  TeamListLoadCallback(MyTeamFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(Call<TeamListResult> call, Response<TeamListResult> response) {
    fragment.dismissProgressDialog();
    TeamListResult res = response.body();
    if (res != null) {
      if (!res.isSuccess()) {
        fragment.swipeLayout.setRefreshing(false);
        fragment.flNoTeam.setVisibility(View.VISIBLE);
        fragment.llMyTeam.setVisibility(View.GONE);
        // A failure flag ends in showFrameState(1) rather than the error view, and a 401 status
        // then also goes to app.handleUnauthorized.
        fragment.showFrameState(1);
        if(res.getStatusCode()==401){
          fragment.app.handleUnauthorized(fragment.activity);
        }
      } else {
        try {
          if (res.getData() != null && res.getData().size() > 0) {
            fragment.adapter.setNewData(res.getData());
            fragment.swipeLayout.setRefreshing(false);
          } else {
            // A null or empty list still reaches setNewData before the no-team frame replaces the
            // list layout.
            fragment.adapter.setNewData(res.getData());
            fragment.swipeLayout.setRefreshing(false);
            fragment.flNoTeam.setVisibility(View.VISIBLE);
            fragment.llMyTeam.setVisibility(View.GONE);
          }
          fragment.showFrameState(1);
        } catch (Exception e) {
          fragment.showErrorView();
          fragment.swipeLayout.setRefreshing(false);
          fragment.flNoTeam.setVisibility(View.VISIBLE);
          fragment.llMyTeam.setVisibility(View.GONE);
        }
      }
    } else {
      // A null result from response.body() is reported as a network error.
      fragment.showNetworkErrorToast();
      fragment.showErrorView();
      fragment.swipeLayout.setRefreshing(false);
    }
  }

  @Override
  public void onFailure(Call<TeamListResult> call, Throwable t) {
    fragment.dismissProgressDialog();
    t.printStackTrace();
    Logger.logMessage("onFailure");
    fragment.showErrorView();
    fragment.swipeLayout.setRefreshing(false);
    fragment.showNetworkErrorToast();
  }
}
