package com.obvavia.escard.activitys;

import a.b_2;

import android.content.Intent;
import android.text.TextUtils;

import com.obvavia.escard.event.SuccessResult;
import com.obvavia.escard.logger.Logger;
import com.obvavia.escard.model.UserInfo;
import com.obvavia.escard.util.SharedPrefUtils;
import com.obvavia.escard.util.ToastUtils;

class UserInfoCallback implements a.d<UserInfo> {
    final LoginCallback loginCallback;

    UserInfoCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void a(b_2<UserInfo> call, a.u<UserInfo> response) {
        this.loginCallback.activity.dismissProgressDialog();
        UserInfo userInfo = response.b();
        if (userInfo == null) {
            ToastUtils.showToast("登陆出错，请重试");
            Logger.logMessage(response.a().toString());
        } else if (userInfo.isSuccess()) {
            if (userInfo.getData() != null) {
                this.loginCallback.activity.app.setUserInfo(userInfo);
                Logger.logMessage("sdasdasdasdasdasdasd");
            }
            if (this.loginCallback.activity.isRemember) {
                SharedPrefUtils.putPreference(this.loginCallback.activity.context, "usrname", this.loginCallback.activity.userName);
                SharedPrefUtils.putPreference(this.loginCallback.activity.context, "password", this.loginCallback.activity.password);
            } else {
                SharedPrefUtils.putPreference(this.loginCallback.activity.context, "password", "");
            }
            SharedPrefUtils.putPreference(this.loginCallback.activity.context, "isRemember", this.loginCallback.activity.isRemember);
            if (this.loginCallback.activity.loginType == 0) {
                this.loginCallback.activity.startActivity(new Intent(this.loginCallback.activity.self, MainActivity.class));
            }
            this.loginCallback.activity.eventBus.c(new SuccessResult());
            this.loginCallback.activity.finish();
        } else if (!TextUtils.isEmpty(userInfo.getMessage())) {
            ToastUtils.showToast(userInfo.getMessage());
        } else {
            ToastUtils.showToast("登陆出错，请重试");
        }
    }

    @Override
    public void a(b_2<UserInfo> call, Throwable t) {
        this.loginCallback.activity.dismissProgressDialog();
        ToastUtils.showToast("网络异常，请重试");
        Logger.logMessage(t.toString());
    }
}
