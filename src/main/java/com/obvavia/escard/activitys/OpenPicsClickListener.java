/*
 * Opens ViewPicsActivity on a tapped invoice image. It passes the full imageUrls list, the tapped
 * position and the invoice's type as intent extras, so the viewer knows every picture, where to
 * start and which type it shows.
 */
package com.obvavia.escard.activitys;

import android.content.Intent;
import android.view.View;

class OpenPicsClickListener implements View.OnClickListener {
    final TeamInvoiceInfoActivity.ImageAdapter adapter;
    final int position;

    OpenPicsClickListener(final TeamInvoiceInfoActivity.ImageAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(adapter.outer.context, ViewPicsActivity.class);
        intent.putStringArrayListExtra("images", adapter.outer.imageUrls);
        intent.putExtra("position", position);
        intent.putExtra("type", adapter.outer.invoiceData.getInvType());
        adapter.outer.startActivity(intent);
    }
}
