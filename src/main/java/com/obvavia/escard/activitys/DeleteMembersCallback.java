/*
 * Receives the member-delete response, reaching the activity through parent.parent. A successful
 * body posts DeleteResult and closes the screen. Any other outcome shows an error toast.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obvavia.escard.event.DeleteResult;
import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.util.ToastUtils;

class DeleteMembersCallback implements Callback<BaseData> {
    final ConfirmDeleteMembersListener parent;

    DeleteMembersCallback(final ConfirmDeleteMembersListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(final Call<BaseData> call, final Response<BaseData> response) {
        // The progress dialog is dismissed first in both callbacks, so it closes whatever the
        // result.
        parent.parent.activity.dismissProgressDialog();
        BaseData result = response.body();
        if(result != null) {
            if (result.isSuccess()) {
                ToastUtils.showToast("删除成功");
                parent.parent.activity.eventBus.post(new DeleteResult());
                parent.parent.activity.finish();
            } else {
                // On a server-reported failure, the server message is passed with a fixed fallback
                // text.
                parent.parent.activity.showToast(result.getMessage(), "网络异常，删除失败");
            }
        } else {
            // A null body, as Retrofit gives for a non-2xx status, gets the same fixed text as a
            // transport failure.
            parent.parent.activity.showToastText("网络异常，删除失败");
        }
    }

    @Override
    public void onFailure(final Call<BaseData> call, final Throwable t) {
        parent.parent.activity.dismissProgressDialog();
        parent.parent.activity.showToastText("网络异常，删除失败");
    }
}
