package com.obvavia.escard.fragments;

import a.b_2;
import a.d;
import a.u;

import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.util.ToastUtils;

class LogoutCallback implements d<BaseData> {
  final PersonalCenterFragment fragment;

  LogoutCallback(PersonalCenterFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Any response, whatever its content, runs app.logout and finishes the host activity.
   */
  @Override
  public void a(b_2<BaseData> call, u<BaseData> response) {
    fragment.dismissProgressDialog();
    fragment.app.logout(fragment.activity);
    fragment.activity.finish();
  }

  /**
   * On failure the user stays logged in and can tap logout again after the toast.
   */
  @Override
  public void a(b_2<BaseData> call, Throwable t) {
    fragment.dismissProgressDialog();
    ToastUtils.showToast("网络异常，请重试");
  }
}
