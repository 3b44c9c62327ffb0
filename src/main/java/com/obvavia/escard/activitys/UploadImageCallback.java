/*
 * Handles the reply to an image upload. A successful reply whose data starts with "file" is
 * appended to imageUrls, shown in the horizontal list and saved to the invoice as ImagesUrl
 * through updateInvoiceField, whose reply InvoiceInfoUpdateCallback handles. Only the first two
 * URLs are joined into the saved value, and the add-picture button is hidden when exactly two
 * images are held.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.view.View;

import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.util.ToastUtils;

class UploadImageCallback implements retrofit2.Callback<BaseData> {
    final InvoiceInfoActivity activity;

    UploadImageCallback(InvoiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<BaseData> call, retrofit2.Response<BaseData> response) {
        this.activity.dismissProgressDialog();
        BaseData baseData = response.body();
        if (baseData == null) {
            ToastUtils.showToast("网络异常，请重试");
        } else if (baseData.isSuccess()) {
            try {
                ToastUtils.showToast("上传成功");
                // Data that is null or lacks the "file" prefix is not stored; the server message
                // or fallback text is shown instead.
                if (baseData.getData() == null || !baseData.getData().startsWith("file")) {
                    this.activity.showToast(baseData.getMessage(), "网络异常，上传失败");
                    return;
                }
                this.activity.imageUrls.add(baseData.getData());
                this.activity.imageAdapter.notifyDataSetChanged();
                this.activity.rcViewHorizontal.setVisibility(View.VISIBLE);
                // Worked values: with [a] the saved value is "a"; with [a, b] or more it is
                // "a&&b", so only the first two count.
                if (this.activity.imageUrls.size() > 0) {
                    if (this.activity.imageUrls.size() == 1) {
                        this.activity.imagesUrl = this.activity.imageUrls.get(0);
                    } else {
                        this.activity.imagesUrl = this.activity.imageUrls.get(0) + "&&" + this.activity.imageUrls.get(1);
                    }
                }
                this.activity.updateInvoiceField("ImagesUrl", this.activity.imagesUrl);
                // Hiding the add button at two matches the two URLs that the joined value can
                // hold.
                if (this.activity.imageUrls.size() == 2) {
                    this.activity.imgAddPic.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                this.activity.showToastText("网络异常，上传失败");
            }
        } else {
            // The server reported failure; only the fallback text is shown here.
            this.activity.showToastText("网络异常，上传失败");
        }
    }

    @Override
    public void onFailure(Call<BaseData> call, Throwable t) {
        this.activity.dismissProgressDialog();
        this.activity.showToastText("网络异常，上传失败");
    }
}
