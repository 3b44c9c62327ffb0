/*
 * Completes the quit-team request sent by QuitTeamDialogListener, reaching the activity through
 * that listener. A null body and a transport failure end with the same fixed error text.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obvavia.escard.event.TeamQuitResult;
import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.util.ToastUtils;

/**
 * Handles the quit result. Success posts TeamQuitResult and closes the activity; a server failure shows
 * its message, with a fallback text.
 */
class QuitTeamCallback implements Callback<BaseData> {
    final QuitTeamDialogListener parent;

    QuitTeamCallback(final QuitTeamDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(final Call<BaseData> call, final Response<BaseData> response) {
        // Dismissing the progress dialog that QuitTeamDialogListener opened comes before reading
        // the body, so it closes in both callbacks whatever the outcome.
        parent.activity.dismissProgressDialog();
        final BaseData result = response.body();
        if(result != null) {
            if (result.isSuccess()) {
                ToastUtils.showToast("退出成功");
                // TeamQuitResult is posted before finish(), so subscribers hear of the quit as
                // this screen closes.
                parent.activity.eventBus.post(new TeamQuitResult());
                parent.activity.finish();
            } else {
                parent.activity.showToast(result.getMessage(), "网络异常，退出失败");
            }
        } else {
            parent.activity.showToastText("网络异常，退出失败");
        }
    }

    @Override
    public void onFailure(final Call<BaseData> call, final Throwable t) {
        parent.activity.dismissProgressDialog();
        parent.activity.showToastText("网络异常，退出失败");
    }
}
