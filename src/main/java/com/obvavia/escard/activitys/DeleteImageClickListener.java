/*
 * Asks for confirmation before deleting the current picture. The positive button hands off to
 * ConfirmDeleteImageListener.
 */
package com.obvavia.escard.activitys;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DeleteImageClickListener implements View.OnClickListener {
    final ViewPicsActivity activity;

    DeleteImageClickListener(final ViewPicsActivity outer) {
        activity = outer;
    }

    @Override
    public void onClick(final View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setMessage("确定要删除图片吗？");
        // The dialog cannot be cancelled, so back or an outside touch won't close it and one of
        // the two buttons must be chosen.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new ConfirmDeleteImageListener(this));
        builder.setNegativeButton("取消", null);
        builder.show();
    }
}
