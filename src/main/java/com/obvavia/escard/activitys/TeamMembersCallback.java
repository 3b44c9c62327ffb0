/*
 * Handles the team-member list reply for TeamInformationActivity; the request is started from
 * TeamInfoCallback through loadTeamMembers. Success stores the list, refreshes avatarAdapter and
 * shows the member count. Failures show a toast and the error view, and a 401 status also hands
 * over to the app's unauthorized handling.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obvavia.escard.model.TeamMembersResult;

class TeamMembersCallback implements Callback<TeamMembersResult> {
    final TeamInformationActivity teamInformationActivity;

    TeamMembersCallback(TeamInformationActivity activity) {
        this.teamInformationActivity = activity;
    }

    @Override
    public void onResponse(Call<TeamMembersResult> call, Response<TeamMembersResult> response) {
        TeamMembersResult result = response.body();
        if(result != null) {
            if(result.isSuccess()) {
                this.teamInformationActivity.members = result.getData();
                this.teamInformationActivity.avatarAdapter.notifyDataSetChanged();
                // The count is the list size followed by a fixed unit: four members shows as 4人.
                this.teamInformationActivity.tvTeamNum.setText(this.teamInformationActivity.members.size() + "人");
                // Of the two team callbacks shown, only this success path sets the frame state, so
                // content appears after both requests have succeeded.
                this.teamInformationActivity.showFrameState(1);
            } else {
                this.teamInformationActivity.showToast(result.getMessage(), "获取成员列表失败");
                if(result.getStatusCode() == 401) {
                    this.teamInformationActivity.app.handleUnauthorized(this.teamInformationActivity.self);
                }

                this.teamInformationActivity.showErrorView();
            }
        } else {
            this.teamInformationActivity.showToastText("获取成员列表失败");
            this.teamInformationActivity.showErrorView();
        }

    }

    @Override
    public void onFailure(Call<TeamMembersResult> call, Throwable t) {
        // A transport failure shows the same text as an empty body.
        this.teamInformationActivity.showToastText("获取成员列表失败");
        this.teamInformationActivity.showErrorView();
    }
}
