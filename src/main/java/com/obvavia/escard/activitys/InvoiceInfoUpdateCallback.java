/*
 * Handles the reply to a single-field update of the invoice info, carrying the value and field
 * name the activity sent. On success it posts a CountResult and then refreshes only the view tied
 * to that field, so the screen follows the saved data without a reload. An exception while
 * updating views, a server-side failure, a missing body or a transport failure each end in an
 * error toast. The progress dialog is dismissed first in every case.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.text.TextUtils;
import android.view.View;

import com.obvavia.escard.event.CountResult;
import com.obvavia.escard.logger.Logger;
import com.obvavia.escard.model.RegisterResult;
import com.obvavia.escard.util.ToastUtils;

class InvoiceInfoUpdateCallback implements retrofit2.Callback<RegisterResult> {
    final InvoiceInfoActivity activity;
    /**
     * Value that was sent to the server; an empty or null value is shown as a placeholder text.
     */
    final String newValue;
    /**
     * Server field key that selects which view the switch refreshes; unknown keys refresh nothing.
     */
    final String fieldName;

    InvoiceInfoUpdateCallback(InvoiceInfoActivity activity, String newValue, String fieldName) {
        this.activity = activity;
        this.newValue = newValue;
        this.fieldName = fieldName;
    }

    @Override
    public void onResponse(Call<RegisterResult> call, retrofit2.Response<RegisterResult> response) {
        this.activity.dismissProgressDialog();
        RegisterResult registerResult = response.body();
        if (registerResult != null) {
            if (registerResult.isSuccess()) {
                try {
                    ToastUtils.showToast("修改开票信息成功");
                    this.activity.eventBus.post(new CountResult());
                    String value = this.newValue;
                    // Empty values are shown as a placeholder, e.g. clearing the tax code shows
                    // the placeholder instead of a blank line.
                    if (TextUtils.isEmpty(value)) {
                        value = "未填写";
                    }
                    // A switch on a null String throws NullPointerException, which the catch below
                    // turns into the error toast.
                    switch (this.fieldName) {
                        case "Title":
                            this.activity.tvInvoiceName.setText(value);
                            return;
                        case "TaxCode":
                            this.activity.tvInvoiceCode.setText(value);
                            return;
                        case "AddressPhone":
                            this.activity.tvAddressPhone.setText(value);
                            return;
                        case "BankAccount":
                            this.activity.tvBankNameAccounts.setText(value);
                            return;
                        // For IsUsed the value string is not read; the state comes from
                        // checkedItem, which IsUsedChoiceListener set before sending, where 0
                        // means yes.
                        case "IsUsed":
                            Logger.logMessage(this.activity.checkedItem + "bbbbbbbbbbb");
                            // Choice 0 shows the llIsUsed row and sets the local used flag, which
                            // DeleteConfirmListener checks to block deletion.
                            if (this.activity.checkedItem == 0) {
                                this.activity.llIsUsed.setVisibility(View.VISIBLE);
                                this.activity.invoiceData.setIsUsed(true);
                            } else {
                                this.activity.llIsUsed.setVisibility(View.GONE);
                                this.activity.invoiceData.setIsUsed(false);
                            }
                            this.activity.tvIsDefault.setText(this.activity.checkedItem == 0 ? "是" : "否");
                            return;
                        // A pending remainingImages list replaces imageUrls, the adapter is
                        // refreshed, the add-picture button is made visible and the pending list
                        // is cleared; when remainingImages is null nothing changes here.
                        case "ImagesUrl":
                            if (this.activity.remainingImages != null) {
                                this.activity.imageUrls = this.activity.remainingImages;
                                this.activity.imageAdapter.notifyDataSetChanged();
                                this.activity.imgAddPic.setVisibility(View.VISIBLE);
                                this.activity.remainingImages = null;
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                } catch (Exception e) {
                    this.activity.showToastText("网络异常，修改失败");
                    return;
                }
            }
            // The server refused the change; its message is passed with a fallback text.
            this.activity.showToast(registerResult.getMessage(), "网络异常，修改失败");
            return;
        }
        this.activity.showToastText("网络异常，修改失败");
    }

    @Override
    public void onFailure(Call<RegisterResult> call, Throwable t) {
        this.activity.dismissProgressDialog();
        this.activity.showToastText("网络异常，修改失败");
        // The throwable is logged after the toast.
        Logger.logMessage(t.toString());
    }
}
