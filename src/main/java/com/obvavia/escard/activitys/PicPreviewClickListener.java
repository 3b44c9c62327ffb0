/*
 * Opens ViewPicsActivity for one image from the adapter's list, passing all the image paths and
 * the tapped position.
 */
package com.obvavia.escard.activitys;

import android.content.Intent;
import android.view.View;

class PicPreviewClickListener implements View.OnClickListener {
	final AddTeamInvoiceInfoActivity.ImageAdapter holder;
	final int position;

	PicPreviewClickListener(AddTeamInvoiceInfoActivity.ImageAdapter holder, int position) {
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(holder.activity.context,
				ViewPicsActivity.class);
		intent.putStringArrayListExtra("images",
				holder.activity.imagePaths);
		intent.putExtra("position", position);
		// type is one more than the selected invoice-type index, so index 0 sends 1 and index 1
		// sends 2.
		intent.putExtra("type", holder.activity.invoiceTypeIndex + 1);
		holder.activity.startActivity(intent);
	}
}
