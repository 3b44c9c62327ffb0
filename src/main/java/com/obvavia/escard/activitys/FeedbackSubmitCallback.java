/*
 * Handles the reply to the feedback submission started by FeedbackSubmitClickListener. The
 * progress dialog is closed on every outcome. Only a successful reply finishes FeedBackActivity; a
 * rejected, empty or failed reply keeps the screen open with a toast so the text can be sent
 * again.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.util.ToastUtils;

class FeedbackSubmitCallback implements Callback<BaseData> {
    final FeedbackSubmitClickListener outer;

    FeedbackSubmitCallback(FeedbackSubmitClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(Call<BaseData> call, Response<BaseData> response) {
        outer.activity.dismissProgressDialog();
        BaseData httpResult = response.body();
        if (httpResult != null) {
            if (httpResult.isSuccess()) {
                ToastUtils.showToast("您的意见建议我们已收到");
                outer.activity.finish();
            } else {
                ToastUtils.showToast(httpResult.getMessage());
            }
        } else {
            ToastUtils.showToast("网络异常，请重试");
        }
    }

    @Override
    public void onFailure(Call<BaseData> call, Throwable throwable) {
        outer.activity.dismissProgressDialog();
        ToastUtils.showToast("网络异常，请重试");
    }
}
