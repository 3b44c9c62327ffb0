/*
 * Handles the saveCustomer reply chained from InvoiceInfoBillCallback, reaching the activity
 * through that outer callback. A refused reply shows the server message, and a 401 status also
 * passes activity.self to app.handleUnauthorized. A null body or a failed call shows a retry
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

class InvoiceRegisterCallback implements Callback<RegisterResult> {
    InvoiceRegisterCallback(InvoiceInfoBillCallback outer) {
        this.outer = outer;
    }

    final InvoiceInfoBillCallback outer;

    @Override
    public void onResponse(Call<RegisterResult> apiCall , Response<RegisterResult> response) {
        // Closing the dialog first ensures the submitting dialog goes away on every reply, before
        // finish may run.
        outer.activity.dismissProgressDialog();
        RegisterResult result = response.body();
        if (result != null) {
            if (result.isSuccess()) {
                ToastUtils.showToast("新建开票信息成功");
                // A CountResult is posted on eventBus before finish.
                outer.activity.eventBus.post(new CountResult());
                outer.activity.finish();
            } else {
                outer.activity.showToast(result.getMessage(), "提交失败，请重试");
                // The 401 check comes after the toast, so the user sees the message before the
                // unauthorized handling runs.
                if(result.getStatusCode()==401){
                    outer.activity.app.handleUnauthorized(outer.activity.self);
                }
            }
        } else {
            outer.activity.showToastText("提交失败，请重试");
        }
    }

    @Override
    public void onFailure(Call<RegisterResult> apiCall , Throwable throwable) {
        outer.activity.dismissProgressDialog();
        ToastUtils.showToast("网络异常，请重试");
        // Only the throwable's toString text is logged; the user sees a generic toast.
        Logger.logMessage(throwable.toString());
    }
}
