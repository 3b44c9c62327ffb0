/*
 * Handles the reply to a direct saveCustomer submit from AddInvoiceInfoActivity, without the
 * bill-check step. Each outcome first closes the progress dialog. Success toasts, posts a
 * CountResult on eventBus and finishes the activity. A refused reply shows the server message,
 * with 401 also handed to app.handleUnauthorized. A null body or a failed call only shows a retry
 * toast.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obvavia.escard.event.CountResult;
import com.obvavia.escard.logger.Logger;
import com.obvavia.escard.model.RegisterResult;
import com.obvavia.escard.util.ToastUtils;

class InvoiceSubmitCallback implements Callback<RegisterResult> {
    InvoiceSubmitCallback(AddInvoiceInfoActivity activity) {
        this.activity = activity;
    }

    final AddInvoiceInfoActivity activity;

    @Override
    public void onResponse(Call<RegisterResult> apiCall , Response<RegisterResult> response) {
        activity.dismissProgressDialog();
        RegisterResult result = response.body();
        if (result != null) {
            if (result.isSuccess()) {
                ToastUtils.showToast("新建开票信息成功");
                activity.eventBus.post(new CountResult());
                activity.finish();
            } else {
                activity.showToast(result.getMessage(), "提交失败，请重试");
                // Status 401 is checked only when the body is present and not successful.
                if(result.getStatusCode()==401){
                    activity.app.handleUnauthorized(activity.self);
                }
            }
        } else {
            activity.showToastText("提交失败，请重试");
        }
    }

    @Override
    public void onFailure(Call<RegisterResult> apiCall , Throwable throwable) {
        activity.dismissProgressDialog();
        ToastUtils.showToast("网络异常，请重试");
        // The failure's toString text goes to Logger; the user gets a fixed network toast.
        Logger.logMessage(throwable.toString());
    }
}
