/*
 * Fills TeamInformationActivity from the team-info reply: team name, creator id and invoice flag.
 * It then starts the member load through loadTeamMembers, so TeamMembersCallback only runs after
 * team info has succeeded. If the current user created the team, the name view becomes clickable
 * and gets a right-arrow icon. Every failure path shows a toast and the error view, and a 401
 * status also triggers the app's unauthorized handling.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.graphics.drawable.Drawable;

import com.obvavia.escard.R;
import com.obvavia.escard.model.TeamInfoResult;

class TeamInfoCallback implements Callback<TeamInfoResult> {
    final TeamInformationActivity teamInformationActivity;

    TeamInfoCallback(TeamInformationActivity activity) {
        this.teamInformationActivity = activity;
    }

    @Override
    public void onResponse(Call<TeamInfoResult> call, Response<TeamInfoResult> response) {
        TeamInfoResult result = response.body();
        if(result != null) {
            if(result.isSuccess()) {
                try {
                    // Null data leaves teamInfo unchanged. The next line then throws, and control
                    // goes to the catch.
                    if(result.getData() != null) {
                        this.teamInformationActivity.teamInfo = result.getData();
                    }

                    this.teamInformationActivity.tvTeamName.setText(result.getData().getName());
                    this.teamInformationActivity.teamCreatorId = result.getData().getCreatorUserId();
                    this.teamInformationActivity.invoiceAllowed = result.getData().isHasInvoiceBuyer();
                    // only the team's creator may rename the team
                    if(result.getData().getCreatorUserId() == this.teamInformationActivity.app.getUserInfo().getData().getId()) {
                        this.teamInformationActivity.tvTeamName.setClickable(true);
                        Drawable drawable = this.teamInformationActivity.self.getResources().getDrawable(R.drawable.ic_right_arrow);
                        // setCompoundDrawables does not size the drawable, so the bounds are set
                        // here to its minimum size. Without them the arrow would not appear.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        this.teamInformationActivity.tvTeamName.setCompoundDrawables(null, null, drawable, null);
                    }

                    // Called last, so the member request starts only after the header fields are
                    // filled.
                    this.teamInformationActivity.loadTeamMembers();
                } catch (Exception e) {
                    this.teamInformationActivity.showToastText("获取团队信息失败");
                    this.teamInformationActivity.showErrorView();
                }
            } else {
                this.teamInformationActivity.showToast(result.getMessage(), "获取团队信息失败");
                if(result.getStatusCode() == 401) {
                    this.teamInformationActivity.app.handleUnauthorized(this.teamInformationActivity.self);
                }

                this.teamInformationActivity.showErrorView();
            }
        } else {
            this.teamInformationActivity.showToastText("获取团队信息失败");
            this.teamInformationActivity.showErrorView();
        }

    }

    @Override
    public void onFailure(Call<TeamInfoResult> call, Throwable t) {
        this.teamInformationActivity.showToastText("获取团队信息失败");
        this.teamInformationActivity.showErrorView();
    }
}
