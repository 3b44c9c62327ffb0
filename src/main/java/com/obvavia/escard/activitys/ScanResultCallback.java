/*
 * Receives decoded barcodes from the scanner view of CustomScannerActivity and starts the
 * tax-device lookup, whose reply TaxDeviceCallback handles.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import com.obvavia.escard.logger.Logger;
import com.obvavia.escard.model.TaxDeviceResult;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.google.zxing.ResultPoint;

import java.util.List;

class ScanResultCallback implements BarcodeCallback {
	final CustomScannerActivity activity;

	ScanResultCallback(CustomScannerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void barcodeResult(BarcodeResult result) {
		if (result.getText() != null) {
			// Scanning pauses so no further codes are decoded while the lookup runs; the reply
			// handlers resume it when the lookup fails.
			activity.barcodeView.pause();
			Logger.log(result.getText());
			activity.showLoadingDialog();
			String txt = result.getText();
			Call<TaxDeviceResult> taxDeviceCall = activity.apiService.getTaxDevice(txt);
			activity.calls.add(taxDeviceCall);
			taxDeviceCall.enqueue(new TaxDeviceCallback(this));
		}
		// This logs the text even when it is null.
		Logger.logMessage(result.getText());
	}

	@Override
	public void possibleResultPoints(List<ResultPoint> list) {

	}
}
