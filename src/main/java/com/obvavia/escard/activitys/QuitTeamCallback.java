package com.obvavia.escard.activitys;

import a.b_2;
import a.d;
import a.u;

import com.obvavia.escard.event.AckResult;
import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.util.ToastUtils;

/**
 * Handles the quit result. Success posts AckResult and closes the activity; a server failure shows
 * its message, with a fallback text.
 */
class QuitTeamCallback implements d<BaseData> {
    final QuitTeamDialogListener parent;

    QuitTeamCallback(final QuitTeamDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(final b_2<BaseData> call, final u<BaseData> response) {
        // Dismissed before anything else, on both callbacks, so the dialog opened by
        // QuitTeamDialogListener does not stay up.
        parent.activity.dismissProgressDialog();
        final BaseData result = response.b();
        if(result != null) {
            if (result.isSuccess()) {
                ToastUtils.showToast("退出成功");
                parent.activity.eventBus.c(new AckResult());
                parent.activity.finish();
            } else {
                parent.activity.showToast(result.getMessage(), "网络异常，退出失败");
            }
        } else {
            parent.activity.showToastText("网络异常，退出失败");
        }
    }

    @Override
    public void a(final b_2<BaseData> call, final Throwable t) {
        parent.activity.dismissProgressDialog();
        parent.activity.showToastText("网络异常，退出失败");
    }
}
