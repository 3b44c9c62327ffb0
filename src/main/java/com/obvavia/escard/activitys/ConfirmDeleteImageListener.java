/*
 * When the user confirms a delete in ViewPicsActivity, removes the picture at the pager's current
 * position, posts the removal on the event bus and refreshes the adapter, then closes the viewer
 * if no pictures remain.
 */
package com.obvavia.escard.activitys;

import android.content.DialogInterface;

import com.obvavia.escard.event.PictureDeletedResult;
import com.obvavia.escard.util.ToastUtils;

class ConfirmDeleteImageListener implements DialogInterface.OnClickListener {
    final DeleteImageClickListener parent;

    ConfirmDeleteImageListener(final DeleteImageClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int i) {
        // For image type 1, fewer than two images means the delete would leave none, so it is
        // refused. For example, a single type-1 image stays.
        if(parent.activity.imageType == 1 && parent.activity.images.size() < 2){
            ToastUtils.showToast("专票至少要有一张照片");
        } else {
            parent.activity.images.remove(parent.activity.position);
            PictureDeletedResult deleted = new PictureDeletedResult();
            // PictureDeletedResult carries the removed position to event bus subscribers.
            deleted.position = parent.activity.position;
            parent.activity.eventBus.post(deleted);
            parent.activity.adapter.notifyDataSetChanged();
            if(parent.activity.images.size() == 0) {
                parent.activity.finish();
            }
        }
    }
}
