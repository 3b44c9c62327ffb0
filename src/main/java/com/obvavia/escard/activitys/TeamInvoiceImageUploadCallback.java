/*
 * Handles the response to an invoice image upload. A successful body whose data starts with "file"
 * is taken as the stored image path: it is appended to imageUrls and shown in the horizontal list,
 * and the joined URL string is sent back through updateInvoiceInfo("ImagesUrl", ...). Every other
 * outcome shows an error toast.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.os.Message;
import android.view.View;

import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.util.ToastUtils;

class TeamInvoiceImageUploadCallback implements Callback<BaseData> {
    final TeamInvoiceInfoActivity activity;

    TeamInvoiceImageUploadCallback(final TeamInvoiceInfoActivity outer) {
        activity = outer;
    }

    @Override
    public void onResponse(final Call<BaseData> call, final Response<BaseData> response) {
        activity.dismissProgressDialog();
        final BaseData result = response.body();
        if(result != null) {
            if (result.isSuccess()) {
                try {
                    ToastUtils.showToast("上传成功");
                    Message msg = Message.obtain();
                    // Data that is null or lacks the "file" prefix counts as a failed upload even
                    // though isSuccess() was true, so the server message is shown and the method
                    // returns.
                    if (result.getData() != null && result.getData().startsWith("file")) {

                        msg.obj = result.getData();
                        activity.imageUrls.add(result.getData());
                        activity.adapter.notifyDataSetChanged();
                        activity.rcViewHorizontal.setVisibility(View.VISIBLE);
                        // imageUrl keeps at most the first two entries joined by "&&", the
                        // separator TeamInvoiceInfoCallback splits on. For example, [a] gives "a"
                        // and [a, b] gives "a&&b".
                        if (activity.imageUrls.size() > 0){
                            if (activity.imageUrls.size() == 1) {
                                activity.imageUrl = activity.imageUrls.get(0);
                            } else {
                                activity.imageUrl = activity.imageUrls.get(0) + "&&" + activity.imageUrls.get(1);
                            }
                        }
                        activity.updateInvoiceInfo("ImagesUrl", activity.imageUrl);
                        // Once two images are held, the add-picture control is hidden.
                        if (activity.imageUrls.size() == 2) {
                            activity.imgAddPic.setVisibility(View.GONE);
                        }

                    } else {
                        activity.showToast(result.getMessage(), "网络异常，上传失败");
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    activity.showToastText("网络异常，上传失败");
                }


            } else {
                activity.showToastText("网络异常，上传失败");
            }
        }else{
            ToastUtils.showToast("网络异常，请重试");
        }
    }

    @Override
    public void onFailure(final Call<BaseData> call, final Throwable t) {
        activity.dismissProgressDialog();
        activity.showToastText("网络异常，上传失败");
    }
}
