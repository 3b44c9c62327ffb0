/*
 * Applies a pull-to-refresh result for the invoice list to InvoiceInfoFragment, without any
 * progress dialog, error view or 401 handling. A result with success unset only toasts its
 * message, and a missing body toasts a network error.
 */
package com.obvavia.escard.fragments;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.view.View;

import com.obvavia.escard.model.InvoiceInfoResult;

class InvoiceInfoRefreshCallback implements Callback<InvoiceInfoResult> {
  final InvoiceInfoFragment fragment;

  InvoiceInfoRefreshCallback(InvoiceInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(Call<InvoiceInfoResult> call, Response<InvoiceInfoResult> response) {
    InvoiceInfoResult res = response.body();
    if (res != null) {
      if (!res.isSuccess()) {
        fragment.showToastOrNetworkError(res.getMessage());
      } else {
        if (res.getData() != null && res.getData().size() > 0) {
          fragment.adapter.setNewData(res.getData());
          fragment.adapter.setInvoice(res);
          fragment.swipeLayout.setRefreshing(false);
        } else {
          fragment.adapter.setNewData(res.getData());
          fragment.swipeLayout.setRefreshing(false);
          fragment.flNoInvoiceInfo.setVisibility(View.VISIBLE);
          fragment.llInvoiceInfo.setVisibility(View.GONE);
        }
      }
    } else {
      fragment.showNetworkErrorToast();
    }
    // Runs after every response branch, so the refresh indicator stops even when only a toast was
    // shown.
    fragment.swipeLayout.setRefreshing(false);
  }

  @Override
  public void onFailure(Call<InvoiceInfoResult> call, Throwable t) {
    // A failed call only shows the network-error toast.
    fragment.showNetworkErrorToast();
  }
}
