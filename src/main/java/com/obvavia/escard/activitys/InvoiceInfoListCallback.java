/*
 * Fills the invoice picker in SelectInvoiceInfoActivity from the server's list reply. A successful
 * non-empty list goes to the adapter and is kept in invoiceInfos, and checkedStates is rebuilt to
 * match. The two lists then line up by index for InvoiceInfoSubmitClickListener. Every path stops
 * the pull-to-refresh spinner. Failures show the error view and a toast, and a 401 status goes to
 * the app's unauthorized handler.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.view.View;

import com.obvavia.escard.logger.Logger;
import com.obvavia.escard.model.InvoiceInfoResult;

class InvoiceInfoListCallback implements Callback<InvoiceInfoResult> {
    final SelectInvoiceInfoActivity selectInvoiceActivity;

    InvoiceInfoListCallback(SelectInvoiceInfoActivity activity) {
        this.selectInvoiceActivity = activity;
    }

    @Override
    public void onResponse(Call<InvoiceInfoResult> call, Response<InvoiceInfoResult> response) {
        // The dialog is dismissed first so that no branch, including the exception one, leaves it
        // showing.
        this.selectInvoiceActivity.dismissProgressDialog();
        Logger.logMessage("successs");
        // body() is null for a non-2xx status or an empty body, and that case takes the
        // network-error branch at the end.
        InvoiceInfoResult result = response.body();
        if(result != null) {
            if(result.isSuccess()) {
                try {
                    // Null or empty data counts as nothing to pick, and the invoice section is
                    // hidden.
                    if(result.getData() != null && result.getData().size() > 0) {
                        this.selectInvoiceActivity.invoiceAdapter.setNewData(result.getData());
                        // Position i in invoiceInfos pairs with position i in checkedStates. With
                        // three entries, checkedStates becomes false, false, false, and ticking
                        // position 1 selects invoiceInfos.get(1).
                        this.selectInvoiceActivity.invoiceInfos = result.getData();
                        this.selectInvoiceActivity.adapter.notifyDataSetChanged();

                        // one unchecked state per loaded entry, started afresh for each load
                        this.selectInvoiceActivity.checkedStates.clear();
                        for(int i = 0; i < result.getData().size(); ++i) {
                            this.selectInvoiceActivity.checkedStates.add(false);
                        }

                        this.selectInvoiceActivity.invoiceAdapter.setInvoiceInfo(result);
                        this.selectInvoiceActivity.swipeLayout.setRefreshing(false);
                    } else {
                        this.selectInvoiceActivity.swipeLayout.setRefreshing(false);
                        this.selectInvoiceActivity.llInvoiceInfo.setVisibility(View.GONE);
                    }

                    // This is reached for both filled and empty lists, so an empty reply does not
                    // show the error view.
                    this.selectInvoiceActivity.showFrameState(1);
                } catch (Exception e) {
                    this.selectInvoiceActivity.showErrorView();
                    this.selectInvoiceActivity.swipeLayout.setRefreshing(false);
                    this.selectInvoiceActivity.llInvoiceInfo.setVisibility(View.GONE);
                }
            } else {
                this.selectInvoiceActivity.showErrorView();
                this.selectInvoiceActivity.showToastOrNetworkError(result.getMessage());
                this.selectInvoiceActivity.swipeLayout.setRefreshing(false);
                // A 401 status also hands control to the app's unauthorized handling, with this
                // screen as context.
                if(result.getStatusCode() == 401) {
                    this.selectInvoiceActivity.app.handleUnauthorized(this.selectInvoiceActivity.self);
                }
            }
        } else {
            this.selectInvoiceActivity.showNetworkErrorToast();
            this.selectInvoiceActivity.showErrorView();
            this.selectInvoiceActivity.swipeLayout.setRefreshing(false);
        }

    }

    @Override
    public void onFailure(Call<InvoiceInfoResult> call, Throwable t) {
        this.selectInvoiceActivity.dismissProgressDialog();
        // The trace is only printed; the request is not retried.
        t.printStackTrace();
        Logger.logMessage("onFailure");
        this.selectInvoiceActivity.showErrorView();
        this.selectInvoiceActivity.swipeLayout.setRefreshing(false);
        this.selectInvoiceActivity.showNetworkErrorToast();
    }
}
