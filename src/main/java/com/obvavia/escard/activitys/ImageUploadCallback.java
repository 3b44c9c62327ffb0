/*
 * Handles the reply to one image upload for AddTeamInvoiceInfoActivity. It reports completion to
 * LoadingCounterHandler before anything else, so the shared progress dialog closes once every
 * pending upload has answered.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.view.View;

import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.util.ToastUtils;

/**
 * Handles one image upload. Each message sent to loadingCounterHandler lowers the pending upload
 * count by one.
 */
class ImageUploadCallback implements Callback<BaseData> {
	final AddTeamInvoiceInfoActivity activity;

	ImageUploadCallback(AddTeamInvoiceInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Call<BaseData> call, Response<BaseData> response) {
		// This is sent before the body is checked, so the count drops even when the reply is
		// rejected or empty.
		activity.loadingCounterHandler.sendEmptyMessage(1);
		BaseData result = response.body();
		if (result != null) {
			if (result.isSuccess()) {
				try {
					ToastUtils.showToast("上传成功");
					// Only data starting with "file" is kept as an image path; any other value
					// gets the network-error toast and is not added.
					if (result.getData() != null && result.getData().startsWith("file")) {
						activity.imagePaths.add(result.getData());
						activity.imageAdapter.notifyDataSetChanged();
						activity.rcViewHorizontal.setVisibility(View.VISIBLE);
						// When the second path is added, the size becomes 2 and the add-picture
						// view is hidden.
						if (activity.imagePaths.size() == 2)
							activity.imgAddPic.setVisibility(View.GONE);
					} else {
						ToastUtils.showToast("网络异常，请重试");
					}
				} catch (Exception e) {
					activity.showToastText("上传失败，请重试");
				}
			} else {
				activity.showToast(result.getMessage(), "上传失败，请重试");
			}
		} else {
			activity.showToastText("上传失败，请重试");
		}
	}

	@Override
	public void onFailure(Call<BaseData> call, Throwable throwable) {
		activity.loadingCounterHandler.sendEmptyMessage(0);
		activity.showToastText("上传失败，请重试");
	}
}
