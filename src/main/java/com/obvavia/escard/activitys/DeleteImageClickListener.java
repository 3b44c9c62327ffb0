package com.obvavia.escard.activitys;

import android.support.v7.app.k;
import android.view.View;

/**
 * Asks for confirmation first; the actual removal is done by ConfirmDeleteImageListener.
 */
class DeleteImageClickListener implements View.OnClickListener {
    final ViewPicsActivity activity;

    DeleteImageClickListener(final ViewPicsActivity outer) {
        activity = outer;
    }

    @Override
    public void onClick(final View v) {
        k.a_2 builder = new k.a_2(activity.context);
        builder.b("确定要删除图片吗？");
        builder.a(false);
        builder.a("确定", new ConfirmDeleteImageListener(this));
        builder.b("取消", null);
        builder.c();
    }
}
