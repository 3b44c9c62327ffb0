/*
 * Sends the feedback text from FeedBackActivity to the server when the submit view is clicked, and
 * FeedbackSubmitCallback handles the reply.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.text.TextUtils;
import android.view.View;

import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.util.ToastUtils;

import java.util.HashMap;

class FeedbackSubmitClickListener implements View.OnClickListener {
	final FeedBackActivity activity;

	FeedbackSubmitClickListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String feedBackContent = activity.etFeedbackMsg.getText().toString();
		// Empty text is rejected locally, so no request or progress dialog is started.
		if (TextUtils.isEmpty(feedBackContent)) {
			ToastUtils.showToast("请填写意见建议");
		} else {
			activity.showProgressDialog("提交中...", false);
			HashMap<String, Object> map = new HashMap<>();
			map.put("Content", feedBackContent);
			Call<BaseData> apiCall = activity.apiService.suggest(map);
			// The call is recorded in the activity's calls list before it is enqueued.
			activity.calls.add(apiCall);
			apiCall.enqueue(new FeedbackSubmitCallback(this));
		}
	}
}
