/*
 * Handles the server reply to a name change on the personal info screen. On success it writes the
 * new name into the cached user info and persists it through the app. It then updates both name
 * views and posts a MessageResult on the event bus so other subscribers see the name. On a server
 * error it shows the server message or a default text, and a 401 status hands off to the app's
 * unauthorized handler.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import com.obvavia.escard.event.EditTextResult;
import com.obvavia.escard.event.MessageResult;
import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.util.ToastUtils;

class PersonalInfoUpdateCallback implements retrofit2.Callback<BaseData> {
  PersonalInfoUpdateCallback(PersonalInfoActivity activity, EditTextResult profile) {
    this.activity = activity;
    this.profile = profile;
  }

  @Override
  public void onResponse(Call<BaseData> call, retrofit2.Response<BaseData> response) {
    this.activity.dismissProgressDialog();
    BaseData data = response.body();
    if (data != null) {
      if (data.isSuccess()) {
        ToastUtils.showToast("\u4fee\u6539\u6210\u529f");
        // The cached object is changed before it is saved, so the stored copy and the on-screen
        // name match.
        this.activity.userInfo.getData().setName(this.profile.text);
        this.activity.app.saveUserInfo(this.activity.userInfo);
        this.activity.tvName.setText(this.profile.text);
        this.activity.btnAvatar.setText(this.profile.text);
        MessageResult result = new MessageResult();
        result.message = this.profile.text;
        this.activity.eventBus.post(result);
      } else {
        this.activity.showToast(data.getMessage(), "\u7f51\u7edc\u5f02\u5e38\uff0c\u4fee\u6539\u5931\u8d25");
        if (data.getStatusCode() == 401)
          this.activity.app.handleUnauthorized(this.activity.self);
      }
    } else {
      this.activity.dismissProgressDialog();
      this.activity.showToastText("\u7f51\u7edc\u5f02\u5e38\uff0c\u4fee\u6539\u5931\u8d25");
    }
  }

  @Override
  public void onFailure(Call<BaseData> call, Throwable t) {
    this.activity.dismissProgressDialog();
    this.activity.showToastText("\u7f51\u7edc\u5f02\u5e38\uff0c\u4fee\u6539\u5931\u8d25");
  }

  final PersonalInfoActivity activity;

  final EditTextResult profile;
}
