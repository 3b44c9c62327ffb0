/*
 * Handles the reply to the new-password submission, dismissing the progress dialog first in every
 * case. Success shows a confirmation and closes the reset screen. Failures show the server message
 * or a fixed fallback and leave the screen open for another try.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.text.TextUtils;

import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.util.ToastUtils;
import com.obvavia.escard.logger.Logger;

class ResetPasswordSubmitCallback implements retrofit2.Callback<BaseData> {
  ResetPasswordSubmitCallback(ResetPassWordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Call<BaseData> call, retrofit2.Response<BaseData> response) {
    this.activity.dismissProgressDialog();
    BaseData data = response.body();
    if (data != null) {
      if (data.isSuccess()) {
        ToastUtils.showToast("\u5bc6\u7801\u4fee\u6539\u6210\u529f");
        this.activity.finish();
      } else if (!TextUtils.isEmpty(data.getMessage())) {
        ToastUtils.showToast(data.getMessage());
      } else {
        ToastUtils.showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
      }
    } else {
      ToastUtils.showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
      // Only the empty-body and network-failure paths log. A body whose isSuccess is false is
      // shown to the user but not logged.
      Logger.logMessage(response.message().toString());
    }
  }

  @Override
  public void onFailure(Call<BaseData> call, Throwable t) {
    this.activity.dismissProgressDialog();
    ToastUtils.showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
    Logger.logMessage(t.getMessage());
  }

  final ResetPassWordActivity activity;
}
