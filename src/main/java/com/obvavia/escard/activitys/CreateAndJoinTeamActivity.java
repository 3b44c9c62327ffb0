/*
 * Screen that either creates a team or joins one, depending on the integer "type" extra read into
 * mode. initViews reads mode, and initData binds the views and sets the hint, button background
 * and label for that mode; getTitleText picks the matching title. A button click checks the text
 * and shows a progress dialog. It then sends the text to the create or join API, adding the call
 * to the inherited calls list before queueing it with a callback.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;
import com.obvavia.escard.model.CreateTeamResult;
import com.obvavia.escard.util.InputChecker;
import com.obvavia.escard.util.ToastUtils;

import java.util.HashMap;

public class CreateAndJoinTeamActivity extends BaseActivity {
    @BindView(R.id.btn_create_team)
    Button btnCreateTeam;
    @BindView(R.id.et_team_name)
    EditText etTeamName;

    int mode; // 0 创建，1 加入
    String hint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_and_join_team);
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        // A missing extra, or a missing intent, leaves mode at 0, so the screen defaults to
        // creating a team.
        if (intent != null) mode = intent.getIntExtra("type", 0);
    }

    @Override
    public void initData() {
        // Views are bound here, so btnCreateTeam and etTeamName stay null until initData runs.
        // This method relies on initViews having already set mode.
        ButterKnife.bind(this);
        if (mode == 0) {
            hint = "请输入团队名称";
            btnCreateTeam.setBackgroundResource(R.drawable.selector_red_normal);
            etTeamName.setHint(hint);
            btnCreateTeam.setText("创建团队");
        } else {
            hint = "请输入邀请码";
            btnCreateTeam.setBackgroundResource(R.drawable.selector_blue_normal);
            etTeamName.setHint(hint);
            btnCreateTeam.setText("加入团队");
        }

    }

    @Override
    public void setListeners() {
        rightImage.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {

    }

    @Override
    public String getTitleText() {
        return mode == 0 ? "创建团队" : "加入团队";
    }

    @OnClick(R.id.btn_create_team)
    public void onClick() {
        if (TextUtils.isEmpty(etTeamName.getText().toString())) {
            showToast("请输入团队名称或邀请码");
            return;
        }

        showProgressDialog("正在提交");

        String name = etTeamName.getText().toString();
        if (InputChecker.isEmpty(name)) {
            ToastUtils.showToast(hint);
        } else {
            // Example: mode 0 with text "Alpha" sends {TeamName: "Alpha"} to createTeam. Any other
            // mode sends the same text as TeamCode to joinTeam, and both replies are typed
            // CreateTeamResult.
            if (mode == 0) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("TeamName", name);
                Call<CreateTeamResult> createTeamApiCall = apiService.createTeam(params);
                calls.add(createTeamApiCall);
                createTeamApiCall.enqueue(new CreateTeamCallback(this));

            } else {
                HashMap<String, Object> params = new HashMap<>();
                params.put("TeamCode", name);
                Call<CreateTeamResult> joinTeamApiCall = apiService.joinTeam(params);
                calls.add(joinTeamApiCall);
                joinTeamApiCall.enqueue(new JoinTeamCallback(this));
            }
        }

    }
}
