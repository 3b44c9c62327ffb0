package com.obvavia.escard.activitys;

import a.b_2;
import a.d;
import a.u;

import com.obvavia.escard.event.DeleteResult;
import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.util.ToastUtils;

/**
 * Handles the result of deleting members. Success posts DeleteResult and finishes the activity;
 * failure leaves the screen open with a toast.
 */
class DeleteMembersCallback implements d<BaseData> {
    final ConfirmDeleteMembersListener parent;

    DeleteMembersCallback(final ConfirmDeleteMembersListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(final b_2<BaseData> call, final u<BaseData> response) {
        // dismissProgressDialog runs first, in both the response and the failure callbacks.
        parent.parent.activity.dismissProgressDialog();
        BaseData result = response.b();
        if(result != null) {
            if (result.isSuccess()) {
                ToastUtils.showToast("删除成功");
                parent.parent.activity.eventBus.c(new DeleteResult());
                parent.parent.activity.finish();
            } else {
                parent.parent.activity.showToast(result.getMessage(), "网络异常，删除失败");
            }
        } else {
            parent.parent.activity.showToastText("网络异常，删除失败");
        }
    }

    @Override
    public void a(final b_2<BaseData> call, final Throwable t) {
        parent.parent.activity.dismissProgressDialog();
        parent.parent.activity.showToastText("网络异常，删除失败");
    }
}
