/*
 * Click listener for one thumbnail in the invoice image list. It opens ViewPicsActivity with the
 * activity's whole imageUrls list, the tapped position and the invoice type as extras.
 */
package com.obvavia.escard.activitys;

import android.content.Intent;
import android.view.View;

class PicturePreviewClickListener implements View.OnClickListener {
    final InvoiceInfoActivity.ImageAdapter adapter;
    /**
     * Index of this thumbnail in imageUrls, fixed when the listener is built and sent as the
     * position extra.
     */
    final int position;

    PicturePreviewClickListener(InvoiceInfoActivity.ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity.context, ViewPicsActivity.class);
        intent.putStringArrayListExtra("images", this.adapter.activity.imageUrls);
        intent.putExtra("position", this.position);
        intent.putExtra("type", this.adapter.activity.invoiceData.getInvType());
        this.adapter.activity.startActivity(intent);
    }
}
