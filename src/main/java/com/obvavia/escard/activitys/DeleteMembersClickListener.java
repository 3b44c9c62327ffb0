/*
 * Delete button of TeamMembersActivity. It opens a confirmation dialog only when at least one row
 * is checked; otherwise it asks the user to select entries.
 */
package com.obvavia.escard.activitys;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.obvavia.escard.util.ToastUtils;

class DeleteMembersClickListener implements View.OnClickListener {
    final TeamMembersActivity activity;

    DeleteMembersClickListener(final TeamMembersActivity outer) {
        activity = outer;
    }

    @Override
    public void onClick(final View v) {
        // contains(true) holds if any row's flag is set. An empty list means nothing is selected,
        // so no dialog appears.
        if (activity.checkedStates.contains(true)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
            builder.setMessage("确定要删除这几个成员吗？");
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new ConfirmDeleteMembersListener(this));
            builder.setNegativeButton("取消", null);
            builder.show();
        } else {
            ToastUtils.showToast("请选择要删除的条目");
        }
    }
}
