/*
 * Completes PersonalCenterFragment's logout request. Any HTTP response, whatever its body,
 * dismisses the dialog, calls app.logout and finishes the activity. A failed call only dismisses
 * the dialog and shows a fixed toast.
 */
package com.obvavia.escard.fragments;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.util.ToastUtils;

class LogoutCallback implements Callback<BaseData> {
  final PersonalCenterFragment fragment;

  LogoutCallback(PersonalCenterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(Call<BaseData> call, Response<BaseData> response) {
    fragment.dismissProgressDialog();
    fragment.app.logout(fragment.activity);
    fragment.activity.finish();
  }

  @Override
  public void onFailure(Call<BaseData> call, Throwable t) {
    fragment.dismissProgressDialog();
    ToastUtils.showToast("网络异常，请重试");
  }
}
