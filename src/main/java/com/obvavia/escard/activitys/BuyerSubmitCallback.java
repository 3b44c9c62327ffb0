/*
 * Handles the server reply after the scanned invoice card's buyer details are submitted, reaching
 * the scanner activity through the dialog listener and its InvoiceCardCallback. Success closes the
 * progress dialog, shows a toast and finishes the scanner. Any other outcome closes the dialog,
 * shows a message and resumes the barcode view so the user can scan again.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obvavia.escard.model.BaseData;

class BuyerSubmitCallback implements Callback<BaseData> {
	final InvoiceCardDialogListener outer;

	BuyerSubmitCallback(InvoiceCardDialogListener outer) {
		this.outer = outer;
	}

	@Override
	public void onResponse(Call<BaseData> call, Response<BaseData> response) {

		try {
			BaseData httpResult = response.body();

			if (httpResult != null) {
				if (httpResult.isSuccess()) {

					outer.outer.activity.dismissProgressDialog();
					outer.outer.activity.showToastOrNetworkError("扫描成功，信息已发送");
					outer.outer.activity.finish();
				} else {
					
					outer.outer.activity.dismissProgressDialog();
					// Scanning resumes here because ScanResultCallback paused the barcode view
					// when the code was read.
					outer.outer.activity.barcodeView.resume();
					outer.outer.activity.showToastOrNetworkError(httpResult.getMessage());
				}
			} else {
				outer.outer.activity.showToastOrNetworkError("网络异常");
				outer.outer.activity.dismissProgressDialog();
				outer.outer.activity.barcodeView.resume();
			}
		} catch (Exception e) {
			outer.outer.activity.showToastOrNetworkError("网络异常");
			outer.outer.activity.dismissProgressDialog();
			outer.outer.activity.barcodeView.resume();
		}
	}

	@Override
	public void onFailure(Call<BaseData> call, Throwable throwable) {
		outer.outer.activity.showToastOrNetworkError("网络异常");
		outer.outer.activity.dismissProgressDialog();
		outer.outer.activity.barcodeView.resume();
	}
}
