/*
 * Handles the reply to a verification-code request on the registration screen. The body's data is
 * stored in the activity's sentCode field. The success path only shows a toast. A server refusal,
 * an empty body, an exception or a network failure each reset countDownTimer so the get-code
 * button can be used again at once.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.text.TextUtils;

import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.util.ToastUtils;
import com.obvavia.escard.logger.Logger;

class RegisterSendCodeCallback implements retrofit2.Callback<BaseData> {
  RegisterSendCodeCallback(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Call<BaseData> call, retrofit2.Response<BaseData> response) {
    BaseData data = response.body();
    if (data != null) {
      try {
        this.activity.sentCode = data.getData();
        if (data.isSuccess()) {
          ToastUtils.showToast("\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f");
        } else {
          // TextUtils.isEmpty covers both null and empty, so the fixed fallback appears only when
          // the server gives no message text.
          if (!TextUtils.isEmpty(data.getMessage())) {
            ToastUtils.showToast(data.getMessage());
          } else {
            ToastUtils.showToast("\u53d1\u9001\u9a8c\u8bc1\u7801\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
          }
          this.activity.countDownTimer.reset();
        }
      } catch (Exception e) {
        e.printStackTrace();
        this.activity.countDownTimer.reset();
        ToastUtils.showToast("\u53d1\u9001\u9a8c\u8bc1\u7801\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
        Logger.logMessage(response.message());
      }
    } else {
      this.activity.countDownTimer.reset();
      ToastUtils.showToast("\u53d1\u9001\u9a8c\u8bc1\u7801\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
      Logger.logMessage(response.message());
    }
  }

  @Override
  public void onFailure(Call<BaseData> call, Throwable t) {
    this.activity.countDownTimer.reset();
    ToastUtils.showToast("\u53d1\u9001\u9a8c\u8bc1\u7801\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
    Logger.logMessage(t.toString());
  }

  final RegisterActivity activity;
}
