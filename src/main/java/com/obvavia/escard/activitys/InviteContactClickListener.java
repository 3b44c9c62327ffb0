/*
 * Click handler for the invite button in one NameAdapter row, bound to that row's contact and view
 * holder. For a contact not yet invited, it sends addTeamUser with the team id and the contact's
 * number. The call is recorded in the activity's calls list, a loading dialog opens, and the reply
 * goes to an InviteContactCallback. An already invited contact only gets a toast.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.view.View;

import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.model.ContactBean;
import com.obvavia.escard.util.ToastUtils;

import java.util.HashMap;

class InviteContactClickListener implements View.OnClickListener {
    InviteContactClickListener(AddNewMemberActivity.NameAdapter adapter , ContactBean contact , AddNewMemberActivity.NameAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.contact = contact;
        this.holder = holder;
    }

    final AddNewMemberActivity.NameAdapter adapter;
    final ContactBean contact;
    final AddNewMemberActivity.NameAdapter.ViewHolder holder;

    @Override
    public void onClick(View view) {
        // isChecked is set only by a successful reply, so taps made before then send a request.
        if (!contact.isChecked) {
            HashMap<String , Object> params = new HashMap<>();
            // Mobiles is sent as an array, holding here the single number of this row's contact.
            String[] mobiles = new String[1];
            mobiles[0] = contact.getPhoneNum();
            params.put("TeamId", adapter.activity.teamId);
            params.put("Mobiles", mobiles);
            Call<BaseData> call = adapter.activity.apiService.addTeamUser(params);
            adapter.activity.calls.add(call);
            adapter.activity.showLoadingDialog(false);
            call.enqueue(new InviteContactCallback(this));
        } else {
            ToastUtils.showToast("邀请已发出");
        }
    }

}
