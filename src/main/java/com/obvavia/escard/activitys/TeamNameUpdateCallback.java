package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obvavia.escard.event.EditTextResult;
import com.obvavia.escard.event.TeamChangedResult;
import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.util.ToastUtils;

/**
 * Handles the reply to a team rename. On success it shows the new name and sends a TeamChangedResult to
 * eventBus.
 */
class TeamNameUpdateCallback implements Callback<BaseData> {
    /**
     * Holds the new name in text. The name is shown only after the server accepts it.
     */
    final EditTextResult teamName;
    final TeamInformationActivity teamInformationActivity;

    TeamNameUpdateCallback(TeamInformationActivity activity, EditTextResult editResult) {
        this.teamInformationActivity = activity;
        this.teamName = editResult;
    }

    @Override
    public void onResponse(Call<BaseData> call, Response<BaseData> response) {
        // Dismissed up front so every outcome closes the progress dialog.
        this.teamInformationActivity.dismissProgressDialog();
        BaseData data = response.body();
        if(data != null) {
            if(data.isSuccess()) {
                ToastUtils.showToast("修改成功");
                this.teamInformationActivity.tvTeamName.setText(this.teamName.text);
                this.teamInformationActivity.eventBus.post(new TeamChangedResult());
            } else {
                this.teamInformationActivity.showToast(data.getMessage(), "修改失败，请重试");
                // On 401 the session goes to handleUnauthorized after the failure message.
                if(data.getStatusCode() == 401) {
                    this.teamInformationActivity.app.handleUnauthorized(this.teamInformationActivity.self);
                }
            }
        } else {
            this.teamInformationActivity.showToastText("修改失败，请重试");
        }

    }

    @Override
    public void onFailure(Call<BaseData> call, Throwable t) {
        this.teamInformationActivity.dismissProgressDialog();
        this.teamInformationActivity.showNetworkErrorToast();
    }
}
