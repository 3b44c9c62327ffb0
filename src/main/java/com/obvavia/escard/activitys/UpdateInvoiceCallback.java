/*
 * Applies a confirmed single-field invoice edit to TeamInvoiceInfoActivity. The constructor
 * captures the key and value that were sent. On success the callback posts CountResult, then
 * updates the matching text view and invoiceData field by key. IsUsed follows
 * activity.checkedItem, and ImagesUrl swaps in activity.remainingImages. Both callbacks dismiss
 * the progress dialog first, and failures show an error toast.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.text.TextUtils;
import android.view.View;

import com.obvavia.escard.event.CountResult;
import com.obvavia.escard.model.RegisterResult;
import com.obvavia.escard.util.ToastUtils;
import com.obvavia.escard.logger.Logger;

class UpdateInvoiceCallback implements Callback<RegisterResult> {
    final TeamInvoiceInfoActivity activity;
    final String value;
    final String key;

    /**
     * Argument order is value, then key. Swapping them at construction makes the switch below
     * match on the value instead of the field name.
     */
    UpdateInvoiceCallback(final TeamInvoiceInfoActivity outer, final String value, String key) {
        activity = outer;
        this.value = value;
        this.key = key;
    }

    @Override
    public void onResponse(final Call<RegisterResult> call, final Response<RegisterResult> response) {
        activity.dismissProgressDialog();
        RegisterResult result = response.body();
        if(result != null) {
            if (result.isSuccess()) {
                try {
                    ToastUtils.showToast("修改开票信息成功");

                    activity.eventBus.post(new CountResult());

                    // shownText is only for display. An empty value shows the placeholder, while
                    // invoiceData stores the raw value, so "" stays "" in the model.
                    String shownText = value;
                    if(TextUtils.isEmpty(shownText))
                        shownText = "未填写";
                    // A key matching no case leaves views and model unchanged after the toast and
                    // the CountResult event.
                    switch (key) {
                        case "Title":
                            activity.tvInvoiceName.setText(shownText);
                            activity.invoiceData.setTitle(value);
                            break;
                        case "TaxCode":
                            activity.tvInvoiceCode.setText(shownText);
                            activity.invoiceData.setTaxCode(value);
                            break;
                        case "AddressPhone":
                            activity.tvAddressPhone.setText(shownText);
                            activity.invoiceData.setAddressPhone(value);
                            break;
                        case "BankAccount":
                            activity.tvBankNameAccounts.setText(shownText);
                            activity.invoiceData.setBankAccount(value);
                            break;
                        // value is not read for this key. The flag follows checkedItem, which
                        // IsUsedDialogListener set before sending, with 0 meaning true.
                        case "IsUsed":
                            Logger.logMessage(activity.checkedItem + "bbbbbbbbbbb");
                            if(activity.checkedItem == 0) {
                                activity.llIsUsed.setVisibility(View.VISIBLE);
                                activity.invoiceData.setIsUsed(true);
                            } else {
                                activity.llIsUsed.setVisibility(View.GONE);
                                activity.invoiceData.setIsUsed(false);
                            }
                            activity.tvIsDefault.setText(activity.checkedItem == 0 ? "是" : "否");
                            break;
                        // When remainingImages is set, it becomes imageUrls, the add button is
                        // shown again and the field is reset to null, so a later ImagesUrl success
                        // leaves imageUrls alone. When it is null, nothing changes.
                        case "ImagesUrl":
                            if (activity.remainingImages != null) {
                                activity.imageUrls = activity.remainingImages;
                                activity.adapter.notifyDataSetChanged();
                                activity.imgAddPic.setVisibility(View.VISIBLE);
                                activity.remainingImages = null;
                            }
                            break;

                    }

                } catch (Exception e) {
                    activity.showToastText("网络异常，修改失败");
                }


            } else {
                activity.showToast(result.getMessage(), "网络异常，修改失败");
            }
        } else {
            activity.showToastText("网络异常，修改失败");
        }
    }

    @Override
    public void onFailure(final Call<RegisterResult> call, final Throwable t) {
        activity.dismissProgressDialog();
        activity.showToastText("网络异常，修改失败");
        Logger.logMessage(t.toString());
    }
}
