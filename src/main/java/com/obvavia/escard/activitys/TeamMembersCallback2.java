package com.obvavia.escard.activitys;

import a.b_2;
import a.d;
import a.u;

import com.obvavia.escard.model.TeamMembersResult;

/**
 * Loads the team member list into TeamMembersActivity; failures show a toast and the error view.
 */
class TeamMembersCallback2 implements d<TeamMembersResult> {
    final TeamMembersActivity activity;

    TeamMembersCallback2(final TeamMembersActivity outer) {
        activity = outer;
    }

    @Override
    public void a(final b_2<TeamMembersResult> call, final u<TeamMembersResult> response) {
        TeamMembersResult result = response.b();
        if(result != null) {
            if (result.isSuccess()) {
                activity.members = result.getData();
                // One false entry per member keeps checkedStates index-aligned with members.
                // MemberItemClickListener and ConfirmDeleteMembersListener both index it by member
                // position.
                for (int i = 0; i < activity.members.size(); i++) {
                    activity.checkedStates.add(false);
                }
                activity.adapter.notifyDataSetChanged();
                activity.showFrameState(1);
            } else {
                activity.showToast(result.getMessage(), "获取成员列表失败");
                // A 401 also sends the user to login.
                if (result.getStatusCode() == 401) {
                    activity.app.toLogin(activity.self);
                }
                activity.showErrorView();
            }
        } else {
            activity.showToastText("获取成员列表失败");
            activity.showErrorView();
        }
    }

    @Override
    public void a(final b_2<TeamMembersResult> call, final Throwable t) {
        activity.showToastText("获取成员列表失败");
        activity.showErrorView();
    }
}
