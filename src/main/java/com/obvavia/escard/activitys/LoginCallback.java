/*
 * First step of login. It handles the login reply and stores the returned Token and Signature in
 * shared preferences. It then rebuilds the app's API service, takes the new service into the
 * activity and fetches the user info through UserInfoCallback. The progress dialog stays up while
 * that second request runs and is dismissed on each path that stops here.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.text.TextUtils;

import com.obvavia.escard.logger.Logger;
import com.obvavia.escard.model.RegisterResult;
import com.obvavia.escard.model.UserInfo;
import com.obvavia.escard.util.SharedPrefUtils;
import com.obvavia.escard.util.ToastUtils;

class LoginCallback implements retrofit2.Callback<RegisterResult> {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RegisterResult> call, retrofit2.Response<RegisterResult> response) {
        RegisterResult data = response.body();
        if (data == null) {
            this.activity.dismissProgressDialog();
            ToastUtils.showToast("网络异常，请重试");
            Logger.logMessage(response.message().toString());
        } else if (data.isSuccess()) {
            try {
                // The credentials are saved before the service is rebuilt and the user info is
                // requested; a null getData() throws here and is caught below.
                SharedPrefUtils.putPreference(this.activity.self, "Token", data.getData().getToken());
                SharedPrefUtils.putPreference(this.activity.self, "Signature", data.getData().getSignature());
                this.activity.app.rebuildApiService();
                // The activity's service reference is read again from the app after
                // rebuildApiService, replacing the earlier reference.
                this.activity.apiService = this.activity.app.getApiService();
                Call<UserInfo> userInfoCall = this.activity.apiService.getUserInfo();
                this.activity.calls.add(userInfoCall);
                userInfoCall.enqueue(new UserInfoCallback(this));
            } catch (Exception e) {
                this.activity.dismissProgressDialog();
                ToastUtils.showToast("网络异常，请重试");
            }
        } else {
            this.activity.dismissProgressDialog();
            // A non-empty server message is shown as is; otherwise the generic retry text is used.
            if (!TextUtils.isEmpty(data.getMessage())) {
                ToastUtils.showToast(data.getMessage());
            } else {
                ToastUtils.showToast("网络异常，请重试");
            }
        }
    }

    @Override
    public void onFailure(Call<RegisterResult> call, Throwable t) {
        this.activity.dismissProgressDialog();
        ToastUtils.showToast("网络异常，请重试");
        Logger.logMessage(t.toString());
    }
}
