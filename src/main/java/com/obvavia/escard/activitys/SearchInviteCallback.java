/*
 * Handles the reply to an invite sent from a search-result row by SearchInviteClickListener. Each
 * outcome first closes the progress dialog. A refused reply shows the server message, and a null
 * body or a failed call shows a network-error toast.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obvavia.escard.event.MemberInvitedResult;
import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.util.ToastUtils;

class SearchInviteCallback implements Callback<BaseData> {
    SearchInviteCallback(SearchInviteClickListener outer) {
        this.outer=outer;
    }
    final SearchInviteClickListener outer;

    @Override
    public void onResponse(Call<BaseData> apiCall , Response<BaseData> response) {
        // Closing the dialog before checking the body ensures the dialog opened by the click goes
        // away on every reply.
        outer.adapter.activity.dismissProgressDialog();
        BaseData data = response.body();
        if (data != null) {
            // Success marks the button selected and the contact checked, so later taps only toast.
            // A MemberInvitedResult then goes to eventBus.
            if (data.isSuccess()) {
                ToastUtils.showToast("邀请已发出");
                outer.holder.btnInvite.setSelected(true);
                outer.contact.isChecked = true;
                outer.adapter.activity.eventBus.post(new MemberInvitedResult());
            } else {
                // The fixed text is passed along as a fallback for the server's message.
                outer.adapter.activity.showToast(data.getMessage(), "网络异常，邀请失败");
            }
        }else{
            outer.adapter.activity.showToastText("网络异常，邀请失败");
        }
    }

    @Override
    public void onFailure(Call<BaseData> apiCall , Throwable throwable) {
        // A failure leaves isChecked false, so the row can be tapped to try again.
        outer.adapter.activity.dismissProgressDialog();
        outer.adapter.activity.showToastText("网络异常，邀请失败");
    }
}
