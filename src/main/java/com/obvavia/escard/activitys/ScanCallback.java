/*
 * Bridges the scanner callback to ToolbarCaptureActivity, reading its barcodeView field and
 * calling its showToast method directly.
 */
package com.obvavia.escard.activitys;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

/**
 * Shows the decoded text of ToolbarCaptureActivity's scanner and stops decoding.
 */
class ScanCallback implements BarcodeCallback {
	final ToolbarCaptureActivity activity;

	ScanCallback(ToolbarCaptureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void barcodeResult(BarcodeResult result) {
		// Pausing first stops the view from decoding, so one scan gives one toast until something
		// resumes it.
		activity.barcodeView.pause();
		activity.showToast(result.getText());
	}

	@Override
	public void possibleResultPoints(List<ResultPoint> list) {

	}
}
