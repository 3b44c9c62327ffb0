package com.obvavia.escard.activitys;

import a.b_2;
import a.d;
import a.u;

import com.obvavia.escard.event.ErrorResult;
import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.util.ToastUtils;

class InviteContactCallback implements d<BaseData> {
    InviteContactCallback(InviteContactClickListener outer) {
        this.outer = outer;
    }

    final InviteContactClickListener outer;

    @Override
    public void a(b_2<BaseData> apiCall , u<BaseData> response) {
        // The progress dialog is closed on every outcome.
        outer.adapter.activity.dismissProgressDialog();
        BaseData data = response.b();
        if (data != null) {
            // Success marks the button selected and the contact checked, so later taps only toast.
            // An ErrorResult then goes to eventBus.
            if (data.isSuccess()) {
                ToastUtils.showToast("邀请已发出");
                outer.holder.btnInvite.setSelected(true);
                outer.contact.isChecked = true;
                outer.adapter.activity.eventBus.c(new ErrorResult());
            } else {
                outer.adapter.activity.showToast(data.getMessage(), "网络异常，邀请失败");
            }
        }else{
            outer.adapter.activity.showToastText("网络异常，邀请失败");
        }

    }

    @Override
    public void a(b_2<BaseData> apiCall , Throwable throwable) {
        outer.adapter.activity.dismissProgressDialog();
        outer.adapter.activity.showToastText("网络异常，邀请失败");
    }
}
