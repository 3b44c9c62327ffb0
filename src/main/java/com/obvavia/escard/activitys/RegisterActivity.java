/*
 * Runs the registration screen: it requests an SMS code for a mobile, then checks name, mobile,
 * code and password and submits registration through apiService. The get-code click validates the
 * mobile, clears sentCode, records sentMobile, starts a 60-second countdown and enqueues
 * sendValidateCode. The register click enqueues register only when the entered code equals a
 * non-empty sentCode and the mobile field still equals sentMobile. Both calls are added to calls
 * and answered by callback objects that receive this activity.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;
import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.model.RegisterResult;
import com.obvavia.escard.util.InputChecker;
import com.obvavia.escard.utils.ReleaseUtil;
import com.obvavia.escard.util.SimpleCountDownTimer;
import com.obvavia.escard.util.ToastUtils;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.img_left)
    ImageView imgLeft;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.img_right)
    ImageView imgRight;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.et_mobile)
    EditText etMobile;

    @BindView(R.id.et_usr_name)
    EditText etUsrName;

    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    @BindView(R.id.et_identify_code)
    EditText etIdentifyCode;

    @BindView(R.id.et_password)
    EditText etPassword;

    @BindView(R.id.btn_register)
    Button btnRegister;

    @BindView(R.id.tv_left)
    TextView tvLeft;

    @BindView(R.id.img_see_psw)
    ImageView imgSeePsw;

    String mobile;
    String userName;
    String identifyCode;
    /**
     * Must be non-empty and equal to the entered code for registration to go ahead; the get-code
     * branch sets it to null, so it has to be filled again after each send.
     */
    String sentCode;
    /**
     * Compared with the mobile field at register time, so a code is only accepted for the number
     * it was sent to.
     */
    String sentMobile;//验证码发往的手机号
    boolean passwordVisible;
    SimpleCountDownTimer countDownTimer;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_register );
        // Built in onCreate so the get-code branch and onDestroy find the timer non-null.
        initCountDownTimer();
    }


    /**
     * 初始化倒计时对象
     */
    public void initCountDownTimer( ) {
        // 60000 ms in total with a 1000 ms tick, so 60 ticks; the timer is given this activity.
        countDownTimer = new RegisterCountDownTimer( this,60000L,1000L );
    }

    @Override
    public void initViews() {}

    @Override
    public void initData() {
        // Binding has to run before the touch listener is set, because imgSeePsw stays null until
        // ButterKnife assigns it.
        ButterKnife.bind( this );
        imgSeePsw.setOnTouchListener( new RegisterPasswordToggleListener( this ) );
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public String getTitleText() {
        return "注册";
    }

    @OnClick( { R.id.btn_register,R.id.tv_get_code,R.id.img_see_psw} )
    public void onClick( View v ) {

        switch (v.getId()) {
            case R.id.btn_register:
                userName = etUsrName.getText().toString();
                mobile = etMobile.getText().toString();
                String password = etPassword.getText().toString();
                identifyCode = etIdentifyCode.getText().toString();

                // Checks run in a fixed order and only the first failing one shows a toast; an
                // empty name with a bad mobile reports only the name.
                if(TextUtils.isEmpty( userName )) {
                    ToastUtils.showToast( "姓名不能为空" );
                }
                else if(TextUtils.isEmpty( mobile )) {
                    ToastUtils.showToast( "手机号不能为空" );
                }
                else if (!InputChecker.isMobileValid( mobile )) {
                    ToastUtils.showToast( "请正确填写手机号" );
                }
                else if (TextUtils.isEmpty( identifyCode )) {
                    ToastUtils.showToast( "验证码不能为空" );
                }
                else if (TextUtils.isEmpty( sentCode ) || !TextUtils.equals( sentCode,identifyCode ) || !TextUtils.equals( sentMobile,mobile )) {
                    ToastUtils.showToast( "验证码错误" );
                }
                else if (TextUtils.isEmpty( password )) {
                    ToastUtils.showToast( "密码不能为空" );
                }
                else if (!InputChecker.isPasswordValid( password )) {
                    ToastUtils.showToast( "密码应为至少6位的数字与字母组合" );
                }
                else {
                    showProgressDialog( "注册中...",false );
                    HashMap<String,Object> map = new HashMap<>();
                    // Only mobile, password and name go to the server; the code was checked
                    // locally above.
                    map.put( "Mobile",mobile );
                    map.put( "Password",password );
                    map.put("Name",userName);
                    Call<RegisterResult> registerCall = apiService.register(map);
                    // Tracked in the shared calls list, like the send-code request.
                    calls.add( registerCall );
                    registerCall.enqueue( new RegisterCallback( this ) );
                }
                break;
           case R.id.tv_get_code:
               //切换验证码背景及发送验证码
                mobile = etMobile.getText().toString();
                if (TextUtils.isEmpty( mobile )) {
                    ToastUtils.showToast( "手机号不能为空" );
                }
                else if (!InputChecker.isMobileValid( mobile )) {
                    ToastUtils.showToast( "请正确填写手机号" );
                }
                else {
                    tvGetCode.setBackgroundResource( R.drawable.shape_gray_white_register );
                    // Clearing sentCode first means a code from an earlier send stops matching at
                    // once, and sentMobile ties the next code to this number.
                    sentCode = null;
                    sentMobile = mobile;
                    // The countdown is started before the request is enqueued.
                    countDownTimer.start();
                    Call<BaseData> sendCodeCall =  apiService.sendValidateCode(mobile);
                    calls.add( sendCodeCall );
                    sendCodeCall.enqueue( new RegisterSendCodeCallback( this ) );
                }
               break;
        }

    }

    @Override
    public void onDestroy( ) {
        super.onDestroy();
        // Reset and then nulled; it is non-null here because onCreate always builds it.
        countDownTimer.reset();
        countDownTimer = null;
        ReleaseUtil.release();
    }
}
