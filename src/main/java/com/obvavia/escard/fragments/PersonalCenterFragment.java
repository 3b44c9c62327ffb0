/*
 * Shows the user held by app on a personal-center page: name, phone and an avatar button, plus
 * menu rows. onCreateView inflates the layout, reads userInfo and calls refreshUserInfo, which
 * binds and fills the views. Taps reach onClick through listeners attached at binding time. Four
 * rows open another activity, and logout sends a request that LogoutCallback completes. A
 * MessageResult event overwrites the displayed name.
 */
package com.obvavia.escard.fragments;

import retrofit2.Call;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvavia.escard.R;
import com.obvavia.escard.activitys.FeedBackActivity;
import com.obvavia.escard.activitys.InvoiceCardActivity;
import com.obvavia.escard.activitys.PersonalInfoActivity;
import com.obvavia.escard.activitys.ResetPassWordActivity;
import com.obvavia.escard.base.BaseFragment;
import com.obvavia.escard.event.MessageResult;
import com.obvavia.escard.event.ResponseModel;
import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.model.UserInfo;
import com.obvavia.escard.util.InputChecker;

public class PersonalCenterFragment extends BaseFragment {
	private View rootView;
	@BindView(R.id.tv_invoice_card)
	TextView tvInvoiceCard;
	@BindView(R.id.tv_safe_center)
	TextView tvSafeCenter;
	@BindView(R.id.tv_feedback)
	TextView tvFeedback;
	@BindView(R.id.tv_version)
	TextView tvVersion;
	@BindView(R.id.tv_version_num)
	TextView tvVersionNum;
	@BindView(R.id.img_invoice_card)
	ImageView imgInvoiceCard;
	@BindView(R.id.img_safe_center)
	ImageView imgSafeCenter;
	@BindView(R.id.img_feedback)
	ImageView imgFeedback;
	@BindView(R.id.img_version)
	ImageView imgVersion;
	@BindView(R.id.tv_logout)
	TextView tvLogout;
	@BindView(R.id.img_avatar)
	ImageView imgAvatar;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_phone)
	TextView tvPhone;
	@BindView(R.id.rl_usr_info)
	RelativeLayout rlUsrInfo;
	@BindView(R.id.btn_avatar)
	Button btnAvatar;
	/**
	 * This is read once in onCreateView, so later refreshUserInfo calls show that same snapshot.
	 */
	private UserInfo userInfo;
	Intent intent;
	@Override
	@SuppressLint("InflateParams")
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated with a null parent, so its root's layout params are dropped; the
		// SuppressLint annotation silences the lint warning about that.
		rootView = inflater.inflate(R.layout.fragment_personal_center, null);
		userInfo=app.getUserInfo();
		refreshUserInfo();
		return rootView;
	}

	public void  refreshUserInfo(){
		// Binding must come first because every view field is null until it runs. Each call binds
		// again and attaches fresh click listeners.
		ButterKnife.bind(this, rootView);
		if (!TextUtils.isEmpty(userInfo.getData().getName())) {
			tvName.setText(userInfo.getData().getName());
			// The avatar shows at most the last two characters of the name. For example, 'abcde'
			// has length 5, so substring(3, 5) gives 'de'.
			int nameLength=userInfo.getData().getName().length();
			if(nameLength>2){
				btnAvatar.setText(userInfo.getData().getName().substring(nameLength-2,nameLength));
			}else{
				btnAvatar.setText(userInfo.getData().getName());
			}
		}else {
			tvName.setText("未填写");
			btnAvatar.setText("未填写");
		}
		tvPhone.setText(userInfo.getData().getMobile());
		// avatar background colour is picked from the last digit of the phone number
		int length = userInfo.getData().getMobile().length();
		// A phone number ending in 7 gives 7 % 4 = 3, which selects the blue circle. An empty
		// mobile string makes substring throw.
		int photoFlag = InputChecker.toInt(userInfo.getData().getMobile().substring(length-1,length),0);
		switch (photoFlag%4) {
			case 0:
				btnAvatar.setBackgroundResource(R.drawable.circle_purple);
				break;
			case 1:
				btnAvatar.setBackgroundResource(R.drawable.circle_orange);
				break;
			case 2:
				btnAvatar.setBackgroundResource(R.drawable.circle_red);
				break;
			case 3:
				btnAvatar.setBackgroundResource(R.drawable.circle_blue);
				break;

			// This is reached only if toInt returns a negative number, because Java's % keeps the
			// sign; the background is then left unchanged.
			default:
				break;
		}
	}

	/**
	 * Left empty, because the page is filled from userInfo in onCreateView.
	 */
	@Override
	public void loadData() {

	}
	@OnClick({R.id.rl_usr_info,R.id.tv_invoice_card,R.id.tv_safe_center,R.id.tv_feedback,R.id.tv_logout})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.rl_usr_info:

				intent = new Intent(activity, PersonalInfoActivity.class);
				startActivity(intent);
			break;
		case R.id.tv_invoice_card:

				intent = new Intent(activity, InvoiceCardActivity.class);
				startActivity(intent);

			break;
		case R.id.tv_safe_center:

				intent = new Intent(activity, ResetPassWordActivity.class);
				startActivity(intent);

			break;
		case R.id.tv_feedback:
			intent = new Intent(activity, FeedBackActivity.class);
			startActivity(intent);
			break;
		case R.id.tv_logout:
			// The dialog appears before the call is enqueued, and LogoutCallback dismisses it on
			// either outcome. The call is also kept in calls with the fragment's other requests.
			showProgressDialog("正在退出登录...");
			Call<BaseData>	call=apiService.logout();
			calls.add(call);
			call.enqueue(new LogoutCallback(this));
			break;

		}
	}
	/**
	 * super.onEvent runs first. A MessageResult then sets its full message on both the name and
	 * the avatar, without the two-character trim that refreshUserInfo applies.
	 */
	@Override
	public void onEvent(ResponseModel responseModel) {
		super.onEvent(responseModel);
		if (responseModel instanceof MessageResult) {
			MessageResult messageResult = (MessageResult) responseModel;
			btnAvatar.setText(messageResult.message);
			tvName.setText(messageResult.message);
		}
	}
}
