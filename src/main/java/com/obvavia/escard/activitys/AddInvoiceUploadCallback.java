/*
 * Handles the server reply to one invoice picture upload for AddInvoiceInfoActivity. Each reply or
 * failure is reported to uploadCountHandler. A successful reply whose data starts with "file" is
 * appended to picPaths, the image list is refreshed and shown, and the add-picture view is hidden
 * at two paths. Every other outcome ends in a toast.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.view.View;

import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.util.ToastUtils;

class AddInvoiceUploadCallback implements Callback<BaseData> {
    AddInvoiceUploadCallback(AddInvoiceInfoActivity activity) {
        this.activity = activity;
    }

    final AddInvoiceInfoActivity activity;

    @Override
    public void onResponse(Call<BaseData> apiCall , Response<BaseData> response) {
        // Message 1 goes to uploadCountHandler on every response, before the reply is checked.
        activity.uploadCountHandler.sendEmptyMessage(1);
        BaseData data = response.body();
        if (data != null) {
            if (data.isSuccess()) {
                try {
                    ToastUtils.showToast("上传成功");
                    // A successful reply without a path starting with "file" adds nothing to
                    // picPaths and only shows a network-error toast.
                    if (data.getData() != null && data.getData().startsWith("file")) {
                        activity.picPaths.add(data.getData());
                        activity.imageAdapter.notifyDataSetChanged();
                        activity.rcViewHorizontal.setVisibility(View.VISIBLE);
                        // This check runs only right after an add, so the add view hides when the
                        // list reaches exactly two paths.
                        if (activity.picPaths.size() == 2) {
                            activity.imgAddPic.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.showToast("网络异常，请重试");
                    }

                } catch (Exception exception) {
                    // This catches anything thrown while the list and views are updated, so the
                    // user sees a retry toast instead.
                    activity.showToastText("上传失败，请重试");
                }

            } else {
                // The server's message goes to activity.showToast, with the fixed retry text as
                // the second argument.
                activity.showToast(data.getMessage(), "上传失败，请重试");
            }
        }else{
            // A null reply was counted above; a failed call sends message 0.
            activity.showToastText("上传失败，请重试");
        }
    }

    @Override
    public void onFailure(Call<BaseData> apiCall , Throwable throwable) {
        // The message number differs from the 1 that onResponse sends, but UploadCountHandler
        // decrements the counter for either.
        activity.uploadCountHandler.sendEmptyMessage(0);
        activity.showToastText("上传失败，请重试");
    }
}
