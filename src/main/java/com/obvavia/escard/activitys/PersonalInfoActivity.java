/*
 * Shows the signed-in user's name and mobile number with a text avatar, and lets the name be
 * changed. initViews takes the user info from the app object, and initData reads name and phone
 * from it after binding views, so initViews must run first. Tapping the name row opens
 * EditTextActivity with a title and the current name. The edited text comes back as an
 * EditTextResult event, and a matching title sends the new name to the server through apiService.
 */
package com.obvavia.escard.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;
import com.obvavia.escard.event.EditTextResult;
import com.obvavia.escard.event.ResponseModel;
import com.obvavia.escard.model.UserInfo;
import com.obvavia.escard.util.InputChecker;

import java.util.HashMap;

public class PersonalInfoActivity extends BaseActivity {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    /**
     * Set in initViews and read by initData; null until initViews runs.
     */
    UserInfo userInfo;
    @BindView(R.id.btn_avatar)
    Button btnAvatar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
    }


    @Override
    public void initViews() {
        userInfo = app.getUserInfo();
    }

    @Override
    public void initData() {
        // Views are bound here rather than in onCreate, so every field access below depends on
        // this call coming first.
        ButterKnife.bind(this);
        String name = userInfo.getData().getName();
        String phone = userInfo.getData().getMobile();
        tvName.setText(name);
        tvPhone.setText(phone);
        //判断名字是否为空
        if (!TextUtils.isEmpty(name)) {
            int len = name.length();
            // 如果名字长度大于2，取后2位字符作为头像
            if (len > 2) {
                // For example, ABCDE gives substring(3, 5), which is DE; a name of one or two
                // characters is shown whole by the else branch.
                btnAvatar.setText(name.substring(len - 2, len));
            } else {
                btnAvatar.setText(name);
            }
        } else {
            // 如果为空，取后4位手机号作为头像
            int len = phone.length();
            // TextUtils.isEmpty also counts a null name as empty, so that case lands here too; for
            // example, 5550123 has length 7 and gives substring(3, 7), which is 0123.
            btnAvatar.setText(phone.substring(len - 4, len));
        }

        //获取手机号码字符串长度
        int length = userInfo.getData().getMobile().length();
        //根据手机号码的最后一位判断头像背景颜色
        int pos = InputChecker.toInt(userInfo.getData().getMobile().substring(length - 1, length), 0) % 4;
        switch (pos) {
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
        }
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public String getTitleText() {
        return "个人信息";
    }

    @OnClick({R.id.rl_avatar, R.id.ll_name})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_name:
                String name = tvName.getText().toString();
                Intent intent = new Intent(this, EditTextActivity.class);
                // The title extra is also the key onEvent switches on, so it must stay equal to
                // the case label there; message carries the current name for editing.
                intent.putExtra("title", "修改姓名");
                intent.putExtra("message", name);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onEvent(ResponseModel result) {
        // The base class sees the event first; only EditTextResult instances get further handling
        // here, and any title other than the rename title is ignored.
        super.onEvent(result);
        if (result instanceof EditTextResult) {
            EditTextResult info = (EditTextResult) result;
            switch (info.title) {
                // Matches the title passed to EditTextActivity in onClick. text carries the
                // new name.
                case "修改姓名":
                    // The dialog is shown before the request. The new name goes out under the key
                    // userName, and the call is enqueued, so the response arrives later in
                    // PersonalInfoUpdateCallback, which receives this activity and the event.
                    showLoadingDialog();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("userName", info.text);
                    apiService.updateUserName(params).enqueue(new PersonalInfoUpdateCallback(this, info));
                    break;
            }
        }
    }

}
