/*
 * Login screen that fills the account fields from saved preferences, sends the mobile number and
 * password to the login API, and opens the reset-password or register screens. It closes when a
 * RegisteredResult event arrives. Views are bound in initData, which must run before any click or
 * touch handling. Back needs a second press before the flag clears to finish; the flag is static
 * and shared across instances, and a LoginResetTimerTask is scheduled two seconds after the first
 * press.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;
import com.obvavia.escard.event.RegisteredResult;
import com.obvavia.escard.event.ResponseModel;
import com.obvavia.escard.model.RegisterResult;
import com.obvavia.escard.util.AppCache;
import com.obvavia.escard.util.SharedPrefUtils;
import com.obvavia.escard.util.ToastUtils;

import java.util.HashMap;
import java.util.Timer;

public class LoginActivity extends BaseActivity {

    /**
     * Static, so the flag outlives any single LoginActivity instance. It is a boxed Boolean, and
     * the == false test unboxes it.
     */
    static Boolean exitPressed = false;
    @BindView(R.id.et_usr_name)
    EditText etUsrName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.cb_is_remember)
    CheckBox cbIsRemember;
    @BindView(R.id.tv_forget_num)
    TextView tvForgetNum;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_register)
    Button btnRegister;
    String userName, password;
    Intent intent;
    boolean passwordVisible;
    @BindView(R.id.img_see_psw)
    ImageView imgSeePsw;
    boolean isRemember = false;
    private Timer exitTimer = new Timer();
    int loginType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            // Defaults to 0 when the launching intent carries no "type" extra.
            loginType = getIntent().getIntExtra("type", 0);
        }
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        cbIsRemember.setOnCheckedChangeListener(new RememberCheckListener(this));  //记住密码监听
        // This local password shadows the field of the same name. Values come back as Object and
        // are cast; when nothing was saved they default to empty text and false.
        final String usrname = (String) SharedPrefUtils.getPreference(this, "usrname", "");
        final String password = (String) SharedPrefUtils.getPreference(this, "password", "");
        isRemember = (Boolean) SharedPrefUtils.getPreference(this, "isRemember", false);
        if (!TextUtils.isEmpty(usrname)) etUsrName.setText(usrname);// 判断本地是否有SharedPreferences储存
        if (!TextUtils.isEmpty(password)) etPassword.setText(password);
        cbIsRemember.setChecked(isRemember);
        imgSeePsw.setOnTouchListener(new PasswordVisibilityTouchListener(this));  //显示密码监听
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public String getTitleText() {
        return "登陆";
    }

    @OnClick({R.id.tv_forget_num, R.id.btn_login, R.id.btn_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_num: // " 忘记密码 "
                intent = new Intent(this, ResetPassWordActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_login: // " 登录"
                userName = etUsrName.getText().toString();
                password = etPassword.getText().toString();
                // Both fields must be non-empty. For example, with user "abc" and an empty
                // password, the toast is shown and no request is sent.
                if(!TextUtils.isEmpty(password) && !TextUtils.isEmpty(userName)){
                    showProgressDialog("登录中",false);
                    HashMap<String,Object> params = new HashMap<>();
                    // The user name field is sent as the mobile number.
                    params.put("Mobile",userName);
                    params.put("Password",password);
                    Call<RegisterResult> call = apiService.login(params);
                    calls.add(call);
                    call.enqueue(new LoginCallback(this));
                }else {
                    ToastUtils.showToast("账号或密码为空");
                }
                break;
            case R.id.btn_register: // " 注册 "
                intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer drops any pending back-press task, so it cannot run after the
        // screen is gone.
        exitTimer.cancel();
        AppCache.clear();
    }

    @Override
    public void onEvent(ResponseModel event) {
        super.onEvent(event);
        if (event instanceof RegisteredResult) {
            // Runs after the base handling of the event and closes the login screen only for
            // RegisteredResult.
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 两秒内再按一次返回键才退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // First press sets the flag, shows a warning and schedules LoginResetTimerTask 2000 ms
            // later. A second press while the flag is still true finishes the activity.
            if (exitPressed == false) {
                exitPressed = true;
                ToastUtils.showToast("再按一次退出");
                LoginResetTimerTask task = new LoginResetTimerTask(this);
                exitTimer.schedule(task, 2000);
            } else {
                finish();
            }
        }
        // Returns false for every key and never calls super.onKeyDown.
        return false;
    }
}
