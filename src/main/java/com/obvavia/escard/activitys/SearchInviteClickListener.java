/*
 * Click handler for the invite button in one SearchAdapter row, bound to that row's contact and
 * view holder. For a contact not yet invited, it sends addTeamUser with the team id and that
 * contact's number. The call goes into the activity's calls list, a loading dialog opens, and a
 * SearchInviteCallback takes the reply. Otherwise it only toasts that the invite was sent.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.view.View;

import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.model.ContactBean;
import com.obvavia.escard.util.ToastUtils;

import java.util.HashMap;

class SearchInviteClickListener implements View.OnClickListener {
    SearchInviteClickListener(AddNewMemberActivity.SearchAdapter adapter , ContactBean contact , AddNewMemberActivity.SearchAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.contact = contact;
        this.holder = holder;
    }

    final AddNewMemberActivity.SearchAdapter adapter;
    final ContactBean contact;
    final AddNewMemberActivity.SearchAdapter.ViewHolder holder;


    @Override
    public void onClick(View v) {
        // Only a successful reply sets isChecked, so each tap before then sends a fresh request.
        if (!contact.isChecked) {
            HashMap<String , Object> params = new HashMap<>();
            String[] mobiles = new String[1];
            // The API takes an array of numbers; this row sends just its own.
            mobiles[0] = contact.getPhoneNum();
            params.put("TeamId", adapter.activity.teamId);
            params.put("Mobiles", mobiles);
            Call<BaseData> call = adapter.activity.apiService.addTeamUser(params);
            adapter.activity.calls.add(call);
            adapter.activity.showLoadingDialog(false);
            call.enqueue(new SearchInviteCallback(this));
        } else {
            ToastUtils.showToast("邀请已发出");
        }
    }

}
