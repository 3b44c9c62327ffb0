/*
 * Loads the team's members into TeamMembersActivity. On success it stores the list, adds one
 * unchecked flag per member and shows the content. A server failure, null body or transport error
 * shows a toast and the error view.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obvavia.escard.model.TeamMembersResult;

class MemberListCallback implements Callback<TeamMembersResult> {
    final TeamMembersActivity activity;

    MemberListCallback(final TeamMembersActivity outer) {
        activity = outer;
    }

    @Override
    public void onResponse(final Call<TeamMembersResult> call, final Response<TeamMembersResult> response) {
        TeamMembersResult result = response.body();
        if(result != null) {
            if (result.isSuccess()) {
                activity.members = result.getData();
                // Appends one false per member, so an empty checkedStates lines up index by index
                // with members, as ConfirmDeleteMembersListener needs. For example, 3 members add
                // three flags.
                for (int i = 0; i < activity.members.size(); i++) {
                    activity.checkedStates.add(false);
                }
                activity.adapter.notifyDataSetChanged();
                activity.showFrameState(1);
            } else {
                activity.showToast(result.getMessage(), "获取成员列表失败");
                // A 401 status code in the body is handed to the app's unauthorized handling
                // before the error view is shown.
                if (result.getStatusCode() == 401) {
                    activity.app.handleUnauthorized(activity.self);
                }
                activity.showErrorView();
            }
        } else {
            activity.showToastText("获取成员列表失败");
            activity.showErrorView();
        }
    }

    @Override
    public void onFailure(final Call<TeamMembersResult> call, final Throwable t) {
        activity.showToastText("获取成员列表失败");
        activity.showErrorView();
    }
}
