/*
 * Opens ViewPicsActivity at the tapped picture, passing the whole picPaths list as "images", the
 * row position, and a "type" of invoiceTypeIndex plus one.
 */
package com.obvavia.escard.activitys;

import android.content.Intent;
import android.view.View;

class OpenPicViewClickListener implements View.OnClickListener {
    OpenPicViewClickListener(AddInvoiceInfoActivity.ImageAdapter adapterRef, int position) {
        this.adapterRef = adapterRef;
        this.position = position;
    }

    final AddInvoiceInfoActivity.ImageAdapter adapterRef;
    final int position;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapterRef.activity.context, ViewPicsActivity.class);
        intent.putStringArrayListExtra("images", adapterRef.activity.picPaths);
        intent.putExtra("position", position);
        // This uses the same plus-one numbering as InvType, so type index 1 gives 2.
        intent.putExtra("type", adapterRef.activity.invoiceTypeIndex + 1);
        adapterRef.activity.startActivity(intent);
    }
}
