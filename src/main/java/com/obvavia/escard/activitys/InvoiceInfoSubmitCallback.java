/*
 * Handles the reply to saving new invoice info from AddTeamInvoiceInfoActivity. The progress
 * dialog is closed on every outcome. Success posts a CountResult and finishes the activity, a
 * rejected reply shows the server message or a retry text, and a transport failure is logged.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obvavia.escard.event.CountResult;
import com.obvavia.escard.model.RegisterResult;
import com.obvavia.escard.util.ToastUtils;
import com.obvavia.escard.logger.Logger;

class InvoiceInfoSubmitCallback implements Callback<RegisterResult> {
	final AddTeamInvoiceInfoActivity activity;

	InvoiceInfoSubmitCallback(AddTeamInvoiceInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Call<RegisterResult> call, Response<RegisterResult> response) {
		activity.dismissProgressDialog();
		RegisterResult registerResult = response.body();
		if (registerResult != null) {
			if (registerResult.isSuccess()) {
				ToastUtils.showToast("新建开票信息成功");
				CountResult countResult = new CountResult();
				countResult.count = 1;
				// Event bus subscribers receive this with count 1 before the activity finishes.
				activity.eventBus.post(countResult);
				activity.finish();
			} else {
				activity.showToast(registerResult.getMessage(), "提交失败，请重试");
				if (registerResult.getStatusCode() == 401) {
					activity.app.handleUnauthorized(activity.self);
				}
			}
		} else {
			activity.showToastText("提交失败，请重试");
		}
	}

	@Override
	public void onFailure(Call<RegisterResult> call, Throwable throwable) {
		activity.dismissProgressDialog();
		ToastUtils.showToast("网络异常，请重试");
		Logger.logMessage(throwable.toString());
	}
}
