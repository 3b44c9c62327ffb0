/*
 * Completes registration once the profile fetch started by RegisterCallback returns. On success it
 * saves the profile when data is present, opens MainActivity, posts SuccessResult and closes the
 * registration screen. Otherwise it shows the server message if there is one, or a fixed default
 * text.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.content.Intent;
import android.text.TextUtils;

import com.obvavia.escard.event.SuccessResult;
import com.obvavia.escard.logger.Logger;
import com.obvavia.escard.model.UserInfo;
import com.obvavia.escard.util.ToastUtils;

class RegisterLoginCallback implements retrofit2.Callback<UserInfo> {
  RegisterLoginCallback(RegisterCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onResponse(Call<UserInfo> call, retrofit2.Response<UserInfo> response) {
    this.owner.activity.dismissProgressDialog();
    UserInfo info = response.body();
    if (info != null) {
      if (info.isSuccess()) {
        // A successful reply without data still goes to the main screen; only the save is skipped.
        if (info.getData() != null)
          this.owner.activity.app.saveUserInfo(info);
        Intent intent = new Intent(this.owner.activity.self, MainActivity.class);
        this.owner.activity.startActivity(intent);
        this.owner.activity.eventBus.post(new SuccessResult());
        // Finishing takes the registration screen off the back stack, so pressing Back on the main
        // screen does not return to it.
        this.owner.activity.finish();
      } else if (!TextUtils.isEmpty(info.getMessage())) {
        ToastUtils.showToast(info.getMessage());
      } else {
        ToastUtils.showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
      }
    } else {
      ToastUtils.showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
      Logger.logMessage(response.message().toString());
    }
  }

  @Override
  public void onFailure(Call<UserInfo> call, Throwable t) {
    this.owner.activity.dismissProgressDialog();
    ToastUtils.showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
    Logger.logMessage(t.toString());
  }

  final RegisterCallback owner;
}
