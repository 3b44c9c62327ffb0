/*
 * Second step of login, started by LoginCallback once the token is saved; it handles the user-info
 * reply and finishes the login. On success it saves the user info in the app when data is present
 * and stores or clears the remembered credentials. It then opens MainActivity only for login type
 * 0, posts a SuccessResult on the event bus and closes the login screen. Failures show a toast and
 * leave the login screen open.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.content.Intent;
import android.text.TextUtils;

import com.obvavia.escard.event.SuccessResult;
import com.obvavia.escard.logger.Logger;
import com.obvavia.escard.model.UserInfo;
import com.obvavia.escard.util.SharedPrefUtils;
import com.obvavia.escard.util.ToastUtils;

class UserInfoCallback implements retrofit2.Callback<UserInfo> {
    final LoginCallback loginCallback;

    UserInfoCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onResponse(Call<UserInfo> call, retrofit2.Response<UserInfo> response) {
        this.loginCallback.activity.dismissProgressDialog();
        UserInfo userInfo = response.body();
        if (userInfo == null) {
            ToastUtils.showToast("登陆出错，请重试");
            Logger.logMessage(response.message().toString());
        } else if (userInfo.isSuccess()) {
            // A successful reply with null data still completes the login; only saving the info is
            // skipped.
            if (userInfo.getData() != null) {
                this.loginCallback.activity.app.saveUserInfo(userInfo);
                Logger.logMessage("sdasdasdasdasdasdasd");
            }
            // With remember on, both username and password are stored; with it off only the
            // password is blanked, and any stored username is kept.
            if (this.loginCallback.activity.isRemember) {
                SharedPrefUtils.putPreference(this.loginCallback.activity.context, "usrname", this.loginCallback.activity.userName);
                SharedPrefUtils.putPreference(this.loginCallback.activity.context, "password", this.loginCallback.activity.password);
            } else {
                SharedPrefUtils.putPreference(this.loginCallback.activity.context, "password", "");
            }
            // The flag itself is saved under isRemember whichever branch ran.
            SharedPrefUtils.putPreference(this.loginCallback.activity.context, "isRemember", this.loginCallback.activity.isRemember);
            // Other login types do not open MainActivity and only finish this screen.
            if (this.loginCallback.activity.loginType == 0) {
                this.loginCallback.activity.startActivity(new Intent(this.loginCallback.activity.self, MainActivity.class));
            }
            // SuccessResult is posted before finish(), while the login screen is still running.
            this.loginCallback.activity.eventBus.post(new SuccessResult());
            this.loginCallback.activity.finish();
        } else if (!TextUtils.isEmpty(userInfo.getMessage())) {
            ToastUtils.showToast(userInfo.getMessage());
        } else {
            ToastUtils.showToast("登陆出错，请重试");
        }
    }

    @Override
    public void onFailure(Call<UserInfo> call, Throwable t) {
        this.loginCallback.activity.dismissProgressDialog();
        ToastUtils.showToast("网络异常，请重试");
        Logger.logMessage(t.toString());
    }
}
