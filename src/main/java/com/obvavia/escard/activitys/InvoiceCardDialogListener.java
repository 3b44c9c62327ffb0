/*
 * Acts on the buttons of the QRResultDialog that InvoiceCardCallback shows, using the fetched
 * invoice card data. The top action submits that card as the buyer together with the tenant id and
 * tax device, and BuyerSubmitCallback handles the reply. The bottom action leaves the scanner for
 * a selection or new-entry screen. Delete closes the dialog and resumes scanning.
 */
package com.obvavia.escard.activitys;

import android.content.Intent;

import com.obvavia.escard.dialog.QRResultDialog;
import com.obvavia.escard.model.InvoiceCardResult;

import java.util.HashMap;

class InvoiceCardDialogListener implements QRResultDialog.QRResultCallback {
	final InvoiceCardCallback outer;
	final InvoiceCardResult result;

	InvoiceCardDialogListener(InvoiceCardCallback outer, InvoiceCardResult result) {
		this.outer = outer;
		this.result = result;
	}

	@Override
	public void onTopClick() {
		outer.activity.showLoadingDialog();
		outer.activity.app.getUserInfo().getData();
		HashMap<String, Object> hashMap = new HashMap<>();
		hashMap.put("TenantId", outer.tenantId);
		hashMap.put("TaxDevice", outer.taxDevice);
		// The buyer is the whole data object from the card lookup.
		hashMap.put("Buyer", result.getData());
		outer.activity.apiService.billInvoice(hashMap).enqueue(new BuyerSubmitCallback(this));
	}

	@Override
	public void onBottomClick() {
		Intent intent;
		if (outer.activity.isHaveMore) {
			intent = new Intent(outer.activity.self, SelectInvoiceInfoActivity.class);
			intent.putExtra("TenantId", outer.tenantId);
			intent.putExtra("TaxDevice", outer.taxDevice);
			outer.activity.startActivity(intent);
		} else {
			intent = new Intent(outer.activity.self, AddInvoiceInfoActivity.class);
			// Only the new-entry screen gets the isSubmit flag; both screens get TenantId and
			// TaxDevice.
			intent.putExtra("isSubmit", true);
			intent.putExtra("TenantId", outer.tenantId);
			intent.putExtra("TaxDevice", outer.taxDevice);
			outer.activity.startActivity(intent);
		}
		outer.activity.finish();
	}

	@Override
	public void onDeleteClick(android.support.v7.app.AlertDialog dialog) {
		outer.activity.dismissProgressDialog();
		dialog.cancel();
		outer.activity.barcodeView.resume();
	}
}
