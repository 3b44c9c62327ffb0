package com.obvavia.escard.activitys;

import a.b_2;

import android.text.TextUtils;

import com.obvavia.escard.logger.Logger;
import com.obvavia.escard.model.RegisterResult;
import com.obvavia.escard.model.UserInfo;
import com.obvavia.escard.util.SharedPrefUtils;
import com.obvavia.escard.util.ToastUtils;

class LoginCallback implements a.d<RegisterResult> {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<RegisterResult> call, a.u<RegisterResult> response) {
        RegisterResult data = response.b();
        if (data == null) {
            this.activity.dismissProgressDialog();
            ToastUtils.showToast("网络异常，请重试");
            Logger.logMessage(response.a().toString());
        } else if (data.isSuccess()) {
            try {
                SharedPrefUtils.putPreference(this.activity.self, "Token", data.getData().getToken());
                SharedPrefUtils.putPreference(this.activity.self, "Signature", data.getData().getSignature());
                this.activity.app.resetApiService();
                this.activity.apiService = this.activity.app.getApiService();
                b_2<UserInfo> userInfoCall = this.activity.apiService.fetchUserInfo();
                this.activity.calls.add(userInfoCall);
                userInfoCall.a(new UserInfoCallback(this));
            } catch (Exception e) {
                ToastUtils.showToast("网络异常，请重试");
            }
        } else {
            this.activity.dismissProgressDialog();
            if (!TextUtils.isEmpty(data.getMessage())) {
                ToastUtils.showToast(data.getMessage());
            } else {
                ToastUtils.showToast("网络异常，请重试");
            }
        }
    }

    @Override
    public void a(b_2<RegisterResult> call, Throwable t) {
        this.activity.dismissProgressDialog();
        ToastUtils.showToast("网络异常，请重试");
        Logger.logMessage(t.toString());
    }
}
