/*
 * Handles the reply to a join-team request from CreateAndJoinTeamActivity, following the same
 * steps as the create-team reply. The progress dialog closes first. On success a TeamChangedResult
 * is posted, the team information screen opens with the returned team id, and the activity
 * finishes; otherwise the activity stays open with a toast.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;

import com.obvavia.escard.event.TeamChangedResult;
import com.obvavia.escard.model.CreateTeamResult;
import com.obvavia.escard.util.ToastUtils;

class JoinTeamCallback implements Callback<CreateTeamResult> {
	final CreateAndJoinTeamActivity activity;

	JoinTeamCallback(CreateAndJoinTeamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Call<CreateTeamResult> call, Response<CreateTeamResult> response) {
		activity.dismissProgressDialog();
		CreateTeamResult joinTeamResult = response.body();
		if (joinTeamResult != null) {
			if (joinTeamResult.isSuccess()) {
                ToastUtils.showToast("加入团队成功");
				activity.eventBus.post(new TeamChangedResult());
				Intent intent = new Intent(activity.self, TeamInformationActivity.class);
				intent.putExtra("teamId", joinTeamResult.getData());
				activity.startActivity(intent);
				activity.finish();
			} else {
				activity.showToast(joinTeamResult.getMessage(), "提交失败，请重试");
                // A 401 status is passed to the app's unauthorized handler after the message
                // toast.
                if (joinTeamResult.getStatusCode() == 401) {
                    activity.app.handleUnauthorized(activity.self);
                }
			}
		} else {
			activity.showToastText("提交失败，请重试");
		}
	}

	@Override
	public void onFailure(Call<CreateTeamResult> call, Throwable throwable) {
		activity.dismissProgressDialog();
		activity.showNetworkErrorToast();
	}
}
