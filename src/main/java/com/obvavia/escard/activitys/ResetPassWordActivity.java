/*
 * Runs the reset-password screen: it requests an SMS code for a phone number, then checks the
 * entered phone, new password and code before submitting the new password through
 * apiService.resetPassword. The get-code click stores the number in mobile, clears identifyCode,
 * starts a 60-second countdown and enqueues sendValidateCode. Confirm requires the entered code to
 * equal a non-empty identifyCode and the entered phone to equal mobile. Requests go into calls and
 * are answered by callback objects given this activity.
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
import com.obvavia.escard.util.InputChecker;
import com.obvavia.escard.utils.ReleaseUtil;
import com.obvavia.escard.util.SimpleCountDownTimer;
import com.obvavia.escard.util.ToastUtils;

import java.util.HashMap;

public class ResetPassWordActivity extends BaseActivity {

    @BindView(R.id.img_left)
    ImageView imgLeft;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.img_right)
    ImageView imgRight;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;

    @BindView(R.id.et_new_password)
    EditText etNewPassword;

    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    @BindView(R.id.et_identify_code)
    EditText etIdentifyCode;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.tv_left)
    TextView tvLeft;

    @BindView(R.id.img_see_psw)
    ImageView imgSeePsw;
    //点击发送验证码时的手机号码，用于告诉服务器发送至哪个手机
    String mobile;
    //用于跟用户输入的验证码进行对比
    String identifyCode;
    //密码可见性
    boolean passwordVisible;

    /**
     * Built in onCreate and used by both click branches and onDestroy.
     */
    SimpleCountDownTimer countDownTimer;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_reset_password );
        // Creating the timer here means it exists before any get-code click can start it.
        initCountDownTimer();
    }


    /**
     * 初始化倒计时对象
     */
    public void initCountDownTimer( ) {
        // 60000 ms total with 1000 ms ticks gives 60 ticks; the timer is handed this activity.
        countDownTimer = new ResetPasswordCountDownTimer( this,60000L,1000L );
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        ButterKnife.bind( this );
        // ButterKnife.bind must come first, since imgSeePsw is null until it is bound.
        imgSeePsw.setOnTouchListener( new ResetPasswordToggleListener( this ) );

    }

    @Override
    public void setListeners() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public String getTitleText() {
        return "重置密码";
    }

    @OnClick( { R.id.btn_confirm,R.id.tv_get_code } )
    public void onClick( View v ) {

        switch (v.getId()) {
            case R.id.btn_confirm:
                //判断输入内容是否合法
                String phone = etPhoneNum.getText().toString();
                String newPassword = etNewPassword.getText().toString();
                String inputCode = etIdentifyCode.getText().toString();
                // Only the first failing check shows a toast; here the password is checked before
                // the code, so an empty password and empty code reports the password.
                if (TextUtils.isEmpty( phone )) {
                    ToastUtils.showToast( "手机号不能为空" );
                }
                else if (!InputChecker.isMobileValid( phone )) {
                    ToastUtils.showToast( "请正确填写手机号" );
                }
                else if (TextUtils.isEmpty( newPassword )) {
                    ToastUtils.showToast( "密码不能为空" );
                }
                else if (!InputChecker.isPasswordValid( newPassword )) {
                    ToastUtils.showToast( "密码应为至少6位的数字与字母组合" );
                }
                else if (TextUtils.isEmpty( inputCode )) {
                    ToastUtils.showToast( "验证码不能为空" );
                }
                else if (TextUtils.isEmpty( identifyCode ) || !TextUtils.equals( identifyCode,inputCode ) || !TextUtils.equals( mobile,phone )) {
                    ToastUtils.showToast( "验证码错误" );
                }
                else {
                    // The countdown is reset once the input passes, before the submit request.
                    countDownTimer.reset();
                    showLoadingDialog();
                    HashMap<String,Object> map = new HashMap<>();
                    map.put( "Mobile",phone );
                    // Only phone and new password are sent; the code was compared locally above.
                    map.put( "NewPassword",newPassword );

                    Call<BaseData> resetPasswordCall = apiService.resetPassword(map);
                    calls.add( resetPasswordCall );
                    // The callback object receives this activity to handle the reply.
                    resetPasswordCall.enqueue( new ResetPasswordSubmitCallback( this ) );
                }
                break;
            case R.id.tv_get_code:
                //启动倒计时并发送验证码
                mobile = etPhoneNum.getText().toString();
                if (TextUtils.isEmpty( mobile )) {
                    ToastUtils.showToast( "手机号不能为空" );
                }
                else if (!InputChecker.isMobileValid( mobile )) {
                    ToastUtils.showToast( "请正确填写手机号" );
                }
                else {
                    // Cleared before sending, so confirm fails until identifyCode is set again for
                    // this request.
                    identifyCode = null;
                    countDownTimer.start();
                    Call<BaseData> sendCodeCall = apiService.sendValidateCode(mobile);
                    calls.add( sendCodeCall );
                    sendCodeCall.enqueue( new ResetPasswordSendCodeCallback( this ) );
               }
        }
    }

    @Override
    public void onDestroy( ) {
        super.onDestroy();
        // Non-null here because onCreate always builds the timer; it is reset, then released.
        countDownTimer.reset();
        countDownTimer = null;
        ReleaseUtil.release();
    }
}
