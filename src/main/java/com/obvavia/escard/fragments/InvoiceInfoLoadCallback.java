/*
 * Handles InvoiceInfoFragment's invoice list request and turns its outcome into adapter data and
 * view state. Every path dismisses the progress dialog first and stops the swipe refresh
 * indicator. A body with success set fills or empties the list. A body with success unset shows
 * the error view and its message. A missing body or a failed call shows the error view and a
 * network-error toast.
 */
package com.obvavia.escard.fragments;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.view.View;

import com.obvavia.escard.logger.Logger;
import com.obvavia.escard.model.InvoiceInfoResult;

class InvoiceInfoLoadCallback implements Callback<InvoiceInfoResult> {
  final InvoiceInfoFragment fragment;

  InvoiceInfoLoadCallback(InvoiceInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(Call<InvoiceInfoResult> call, Response<InvoiceInfoResult> response) {
    fragment.dismissProgressDialog();
    Logger.logMessage("successs");
    InvoiceInfoResult res = response.body();
    if (res != null) {
      if (!res.isSuccess()) {
        fragment.showErrorView();
        fragment.showToastOrNetworkError(res.getMessage());
        fragment.swipeLayout.setRefreshing(false);
        // A 401 status also hands the activity to app.handleUnauthorized, after the error view and
        // toast have been shown.
        if(res.getStatusCode()==401){
          fragment.app.handleUnauthorized(fragment.activity);
        }
      } else {
        try {
          if (res.getData() != null && res.getData().size() > 0) {
            fragment.adapter.setNewData(res.getData());
            // Only a non-empty list also passes the whole result to the adapter through
            // setInvoice.
            fragment.adapter.setInvoice(res);
            fragment.swipeLayout.setRefreshing(false);
          } else {
            // An empty or null list still reaches setNewData, and then the no-invoice frame
            // replaces the list layout.
            fragment.adapter.setNewData(res.getData());
            fragment.swipeLayout.setRefreshing(false);
            fragment.flNoInvoiceInfo.setVisibility(View.VISIBLE);
            fragment.llInvoiceInfo.setVisibility(View.GONE);
          }
          fragment.showFrameState(1);
        } catch (Exception e) {
          fragment.showErrorView();
          fragment.swipeLayout.setRefreshing(false);
          fragment.flNoInvoiceInfo.setVisibility(View.VISIBLE);
          fragment.llInvoiceInfo.setVisibility(View.GONE);
        }
      }
    } else {
      // A null result from response.body() is reported as a network error.
      fragment.showNetworkErrorToast();
      fragment.showErrorView();
      fragment.swipeLayout.setRefreshing(false);
    }
  }

  @Override
  public void onFailure(Call<InvoiceInfoResult> call, Throwable t) {
    fragment.dismissProgressDialog();
    t.printStackTrace();
    Logger.logMessage("onFailure");
    fragment.showErrorView();
    fragment.swipeLayout.setRefreshing(false);
    fragment.showNetworkErrorToast();
  }
}
