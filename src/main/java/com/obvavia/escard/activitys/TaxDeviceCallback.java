/*
 * Handles the reply to the tax-device lookup for a scanned code. A successful reply passes its
 * tenant id and tax device to the scanner activity's handleScanResult. A rejected or empty reply,
 * an exception while reading it, or a transport failure closes the progress dialog, shows the same
 * toast and error view, and resumes the paused barcode view.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obvavia.escard.model.TaxDeviceResult;
import com.obvavia.escard.util.ToastUtils;

class TaxDeviceCallback implements Callback<TaxDeviceResult> {
	final ScanResultCallback parent;

	TaxDeviceCallback(ScanResultCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onResponse(Call<TaxDeviceResult> call, Response<TaxDeviceResult> response) {
		// The try also covers exceptions thrown by handleScanResult, which then fall into the same
		// error path.
		try {
			TaxDeviceResult taxResult = response.body();
			if (taxResult != null) {
				if (taxResult.isSuccess()) {
					String tenantId = taxResult.getTenantId();
					String taxDevice = taxResult.getTaxDevice();
                    parent.activity.handleScanResult(tenantId, taxDevice);
				} else {
					
					parent.activity.dismissProgressDialog();
					parent.activity.barcodeView.resume();
					ToastUtils.showToast("网络异常，请重试");
                    parent.activity.showErrorView();
				}
			} else {
				parent.activity.dismissProgressDialog();
				parent.activity.barcodeView.resume();
				ToastUtils.showToast("网络异常，请重试");
                parent.activity.showErrorView();
			}
		} catch (Exception e) {
			
			parent.activity.dismissProgressDialog();
			parent.activity.barcodeView.resume();
			ToastUtils.showToast("网络异常，请重试");
            parent.activity.showErrorView();
		}
	}

	@Override
	public void onFailure(Call<TaxDeviceResult> call, Throwable throwable) {
			parent.activity.dismissProgressDialog();
		ToastUtils.showToast("网络异常，请重试");
        parent.activity.showErrorView();
		parent.activity.barcodeView.resume();
	}
}
