/*
 * Handles the reply to the invoice-card lookup. A successful reply with data closes the progress
 * dialog and shows a QRResultDialog with the card's title, tax code and address, and
 * InvoiceCardDialogListener then acts on the user's choice using the tenantId and taxDevice kept
 * here. A reply with null data, a rejected or empty reply, an exception while building the dialog,
 * or a transport failure each show a toast and resume the paused barcode view so another code can
 * be scanned.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.obvavia.escard.dialog.QRResultDialog;
import com.obvavia.escard.model.InvoiceCardResult;
import com.obvavia.escard.util.ToastUtils;

class InvoiceCardCallback implements Callback<InvoiceCardResult> {
	final CustomScannerActivity activity;
	/**
	 * Read by InvoiceCardDialogListener when it submits the buyer or opens the next screen.
	 */
	final String tenantId;
	final String taxDevice;

	InvoiceCardCallback(CustomScannerActivity activity, String tenantId, String taxDevice) {
		this.activity = activity;
		this.tenantId = tenantId;
		this.taxDevice = taxDevice;
	}

	@Override
	public void onResponse(Call<InvoiceCardResult> call, Response<InvoiceCardResult> response) {
		InvoiceCardResult invoiceCardResult = response.body();
		if (invoiceCardResult != null) {
			if (invoiceCardResult.isSuccess()) {

				try {
					if (invoiceCardResult.getData() == null) {
						activity.dismissProgressDialog();
						ToastUtils.showToast("网络异常，请重试");
						activity.barcodeView.resume();
					} else {
						String title = invoiceCardResult.getData().getTitle();
						String taxCode = invoiceCardResult.getData().getTaxCode();
						String addressPhone = invoiceCardResult.getData().getAddressPhone();
						// type is stored on the activity as well as passed to the dialog.
						activity.type = invoiceCardResult.getData().getInvType();
						activity.dismissProgressDialog();
						// The second label depends on isHaveMore, the same flag onBottomClick uses
						// to choose between the selection screen and the new-entry screen.
						QRResultDialog dialog = new QRResultDialog(activity.self,
								"提交", activity.isHaveMore ? "选择其他" : "新建开票信息", title, "税号：" + taxCode, addressPhone, activity.type,
								new InvoiceCardDialogListener(this, invoiceCardResult));
						Display d = activity.getWindowManager().getDefaultDisplay();
						Window dialogWindow = dialog.getWindow();
						WindowManager.LayoutParams p = dialogWindow.getAttributes();
						p.width = (int) (d.getWidth() * 0.8); // 宽度为屏幕的0.8
						dialogWindow.setAttributes(p);
						// Back-press and outside-touch cancelling are both turned off, so the user
						// leaves the dialog through its buttons.
						dialog.setCancelable(false);
						dialog.setCanceledOnTouchOutside(false);
						dialog.show();
					}
                } catch (Exception e) {
					activity.dismissProgressDialog();
					e.printStackTrace();
					ToastUtils.showToast("网络异常，请重试");
                    activity.showErrorView();
					activity.barcodeView.resume();
				}

			} else {

				
				// On a non-success reply, the server message is shown and status 401 opens login.
				// The error view closes the progress dialog, and scanning resumes.
				ToastUtils.showToast(invoiceCardResult.getMessage());
                activity.showErrorView();
				activity.barcodeView.resume();
				if (invoiceCardResult.getStatusCode() == 401) {
					activity.app.handleUnauthorized(activity.self);
				}
			}
		} else {

			activity.dismissProgressDialog();
			activity.barcodeView.resume();
			ToastUtils.showToast("网络异常，请重试");
            activity.showErrorView();
		}
	}

	@Override
	public void onFailure(Call<InvoiceCardResult> call, Throwable throwable) {

		activity.dismissProgressDialog();
		ToastUtils.showToast("网络异常，请重试");
        activity.showErrorView();
		activity.barcodeView.resume();
	}
}
