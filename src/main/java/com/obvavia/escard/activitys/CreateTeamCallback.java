/*
 * Handles the reply to a create-team request from CreateAndJoinTeamActivity. The progress dialog
 * is closed first on every path. A successful reply notifies listeners on the event bus, opens the
 * team's information screen and finishes the activity, while a rejected or empty reply keeps the
 * form open with a toast.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;

import com.obvavia.escard.event.TeamChangedResult;
import com.obvavia.escard.model.CreateTeamResult;
import com.obvavia.escard.util.ToastUtils;

class CreateTeamCallback implements Callback<CreateTeamResult> {
	final CreateAndJoinTeamActivity activity;

	CreateTeamCallback(CreateAndJoinTeamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Call<CreateTeamResult> call, Response<CreateTeamResult> response) {
		activity.dismissProgressDialog();
		CreateTeamResult createTeamResult = response.body();
		if (createTeamResult != null) {
			if (createTeamResult.isSuccess()) {
                    ToastUtils.showToast("创建团队成功");
					// TeamChangedResult is posted before TeamInformationActivity starts. The teamId extra
					// comes from the response data.
					activity.eventBus.post(new TeamChangedResult());
					Intent intent = new Intent(activity.self, TeamInformationActivity.class);
					intent.putExtra("teamId", createTeamResult.getData());
					activity.startActivity(intent);
					activity.finish();
			} else {
				activity.showToast(createTeamResult.getMessage(), "提交失败，请重试");
                // A 401 status hands the activity to the app's unauthorized handler after the
                // server message is shown.
                if (createTeamResult.getStatusCode() == 401) {
                    activity.app.handleUnauthorized(activity.self);
                }
			}
		} else {
			// An empty body has no message, so the fixed retry text is shown.
			activity.showToastText("提交失败，请重试");
		}
	}

	@Override
	public void onFailure(Call<CreateTeamResult> call, Throwable throwable) {
		activity.dismissProgressDialog();
		activity.showNetworkErrorToast();
	}
}
