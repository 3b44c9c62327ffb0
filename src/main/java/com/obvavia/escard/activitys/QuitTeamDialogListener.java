/*
 * Positive button of the quit-team confirmation. It shows a progress dialog, then sends the exit
 * request for activity.teamId; QuitTeamCallback handles the reply and dismisses that dialog.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.content.DialogInterface;

import com.obvavia.escard.model.BaseData;

import java.util.HashMap;
import java.util.Map;

class QuitTeamDialogListener implements DialogInterface.OnClickListener {
    final TeamMembersActivity activity;

    QuitTeamDialogListener(final TeamMembersActivity outer) {
        activity = outer;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int i) {
        activity.showProgressDialog("正在退出", false);
        HashMap<String, Object> params = new HashMap<>();
        params.put("TeamId", activity.teamId);
        Call<BaseData> call
                = activity.apiService.exitTeam(params);
        // Recording the call in activity.calls keeps a handle on the in-flight request in the
        // activity.
        activity.calls.add(call);
        call.enqueue(new QuitTeamCallback(this));
    }
}
