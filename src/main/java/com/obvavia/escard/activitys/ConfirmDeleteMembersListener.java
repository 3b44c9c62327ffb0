/*
 * When the user confirms a member delete, gathers the ids of checked rows and sends one delete
 * request for the team. DeleteMembersCallback handles the result.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.content.DialogInterface;

import com.obvavia.escard.model.BaseData;

import java.util.HashMap;
import java.util.Map;

class ConfirmDeleteMembersListener implements DialogInterface.OnClickListener {
    final DeleteMembersClickListener parent;

    ConfirmDeleteMembersListener(final DeleteMembersClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int i) {
        // checkedStates and members are walked by the same index, so flag idx belongs to member
        // idx. For example, states [false, true] add only members.get(1)'s id.
        for(int idx = 0; idx < parent.activity.checkedStates.size(); idx++) {
            if(parent.activity.checkedStates.get(idx)){
                // selectedMemberIds receives member ids, not list positions.
                parent.activity.selectedMemberIds.add(parent.activity.members.get(idx).getId());
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("TeamId", parent.activity.teamId);
        params.put("ids", parent.activity.selectedMemberIds.toArray(new Integer[0]));
        Call<BaseData> call
                = parent.activity.apiService.deleteTeamUser(params);
        // The call is stored in the activity's calls list before it is enqueued, so the activity
        // keeps a handle on this request.
        parent.activity.calls.add(call);
        call.enqueue(new DeleteMembersCallback(this));
    }
}
