/*
 * Fills TeamInvoiceInfoActivity from the team invoice response. On success it keeps the data in
 * invoiceData, which UpdateInvoiceCallback later edits field by field. It writes each field to its
 * text view, loads stored images into imageUrls for the image adapter, sets type-based titles and
 * picture-area visibility, requests the QR code when online, reflects the IsUsed flag and shows
 * the content. A server failure, null body or transport error shows a toast and the error view; a
 * 401 code is also passed to the app's unauthorized handling.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obvavia.escard.R;
import com.obvavia.escard.model.TeamInvoiceInfo;
import com.obvavia.escard.util.NetworkUtils;

import java.util.Arrays;

class TeamInvoiceInfoCallback implements Callback<TeamInvoiceInfo> {
    final TeamInvoiceInfoActivity activity;

    TeamInvoiceInfoCallback(final TeamInvoiceInfoActivity outer) {
        activity = outer;
    }

    @Override
    public void onResponse(final Call<TeamInvoiceInfo> call, final Response<TeamInvoiceInfo> response) {
        final TeamInvoiceInfo result = response.body();
        if(result != null) {
            if (result.isSuccess()) {
                activity.invoiceData = result.getData();
                activity.tvInvoiceCode.setText(activity.invoiceData.getTaxCode());
                activity.tvInvoiceName.setText(activity.invoiceData.getTitle());
                activity.tvAddressPhone.setText(activity.invoiceData.getAddressPhone());
                activity.tvBankNameAccounts.setText(activity.invoiceData.getBankAccount());
                // The platform code comes from the logged-in user's info, not from this response.
                // The same code is used in the QR image request below.
                activity.tvPlatformCode.setText(activity.app.getUserInfo().getData().getCode());

                if (!TextUtils.isEmpty(activity.invoiceData.getImagesUrl())){
                    activity.llPicContainer.setVisibility(View.VISIBLE);
                    // Stored image URLs are one string joined by "&&". For example, "a&&b" becomes
                    // [a, b] and hides the add button, while a string without the separator counts
                    // as one image.
                    if (activity.invoiceData.getImagesUrl().contains("&&")) {
                        activity.imageUrls.addAll(Arrays.asList(activity.invoiceData.getImagesUrl().split("&&")));
                        activity.imgAddPic.setVisibility(View.GONE);
                    } else {
                        activity.imageUrls.add(activity.invoiceData.getImagesUrl());
                    }
                    // imageUrl keeps the raw joined string, the same format
                    // TeamInvoiceImageUploadCallback builds when it sends ImagesUrl.
                    activity.imageUrl = activity.invoiceData.getImagesUrl();
                    activity.adapter.notifyDataSetChanged();
                } else {
                    activity.llPicContainer.setVisibility(View.GONE);
                }

                // This block runs after the image block and overrides its visibility choice. Type
                // 1 shows the picture container; any other type hides it even when images exist.
                if (activity.invoiceData.getInvType() == 1) {
                    activity.tvInvoiceType.setText("增值税专用发票");
                    activity.tvCenter.setText("专票信息");
                    activity.llPicContainer.setVisibility(View.VISIBLE);
                } else {
                    activity.tvInvoiceType.setText("增值税普通发票");
                    activity.tvCenter.setText("普票信息");
                    activity.llPicContainer.setVisibility(View.GONE);
                }
                // These rows are shown whatever their content. Empty values get a placeholder text
                // just below.
                activity.llInvoiceCode.setVisibility(View.VISIBLE);
                activity.llAddressPhone.setVisibility(View.VISIBLE);
                activity.llBankNameAccounts.setVisibility(View.VISIBLE);

                // These checks run after the texts were set, so an empty tax code, address/phone
                // or bank account is overwritten with the placeholder.
                if (TextUtils.isEmpty(activity.invoiceData.getTaxCode())) {
                    activity.tvInvoiceCode.setText("未填写");
                }

                if (TextUtils.isEmpty(activity.invoiceData.getAddressPhone())) {
                    activity.tvAddressPhone.setText("未填写");
                }

                if (TextUtils.isEmpty(activity.invoiceData.getBankAccount())) {
                    activity.tvBankNameAccounts.setText("未填写");
                }

                // The QR image is requested only when a network connection is reported. Otherwise
                // imgQRCode is left untouched.
                if (NetworkUtils.isNetworkConnected(activity.self)) {
                    // Glide loads the URL built from the app's base URL and the user's code,
                    // showing a gray color placeholder until the image arrives.
                    Glide.with(activity.self).load(activity.app.getBaseUrl() + "wechart/getQRCode?code=" + activity.app.getUserInfo().getData().getCode())
                            .placeholder(new ColorDrawable(activity.getResources().getColor(R.color.gray)))
                            .into(activity.imgQRCode);
                }

                // isIsUsed drives both the yes/no text and llIsUsed's visibility, the same pairing
                // UpdateInvoiceCallback applies after an IsUsed edit.
                if (activity.invoiceData.isIsUsed()) {
                    activity.tvIsDefault.setText("是");
                    activity.llIsUsed.setVisibility(View.VISIBLE);
                } else {
                    activity.tvIsDefault.setText("否");
                    activity.llIsUsed.setVisibility(View.GONE);
                }

                // showFrameState(1) is reached only on success, after every view is filled. It is
                // the same call MemberListCallback makes on its success path.
                activity.showFrameState(1);
            } else {
                activity.showToast(result.getMessage(), "获取团队开票信息失败");
                if (result.getStatusCode() == 401) {
                    activity.app.handleUnauthorized(activity.self);
                }
                activity.showErrorView();
            }
        } else {
            activity.showToastText("获取团队开票信息失败");
            activity.showErrorView();
        }
    }

    @Override
    public void onFailure(final Call<TeamInvoiceInfo> call, final Throwable t) {
        activity.showToastText("获取团队开票信息失败");
        activity.showErrorView();
    }
}
