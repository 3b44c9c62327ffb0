/*
 * Handles the registration reply and then chains straight into fetching the user's profile. On
 * success it clears the login state and stores the returned token and signature in shared
 * preferences. It then rebuilds the API service and enqueues getUserInfo with
 * RegisterLoginCallback, which completes the flow. The new call is added to the activity's calls
 * list so the activity keeps track of it.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import com.obvavia.escard.event.RegisteredResult;
import com.obvavia.escard.logger.Logger;
import com.obvavia.escard.model.RegisterResult;
import com.obvavia.escard.model.UserInfo;
import com.obvavia.escard.util.SharedPrefUtils;
import com.obvavia.escard.util.ToastUtils;

class RegisterCallback implements retrofit2.Callback<RegisterResult> {
  RegisterCallback(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Call<RegisterResult> call, retrofit2.Response<RegisterResult> response) {
    this.activity.dismissProgressDialog();
    RegisterResult result = response.body();
    if (result != null) {
      if (result.isSuccess()) {
        try {
          this.activity.app.resetLoginState();
          SharedPrefUtils.putPreference(this.activity.self, "Token", result.getData().getToken());
          SharedPrefUtils.putPreference(this.activity.self, "Signature", result.getData().getSignature());
          this.activity.app.rebuildApiService();
          this.activity.apiService = this.activity.app.getApiService();
          Call<UserInfo> userInfoCall = this.activity.apiService.getUserInfo();
          this.activity.calls.add(userInfoCall);
          userInfoCall.enqueue(new RegisterLoginCallback(this));
          this.activity.eventBus.post(new RegisteredResult());
        } catch (Exception e) {
          e.printStackTrace();
          this.activity.showNetworkErrorToast();
        }
      } else {
        this.activity.showToastOrNetworkError(result.getMessage());
      }
    } else {
      this.activity.showNetworkErrorToast();
      Logger.logMessage(response.message().toString());
    }
  }

  @Override
  public void onFailure(Call<RegisterResult> call, Throwable t) {
    this.activity.dismissProgressDialog();
    ToastUtils.showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
    Logger.logMessage(t.toString());
  }

  final RegisterActivity activity;
}
