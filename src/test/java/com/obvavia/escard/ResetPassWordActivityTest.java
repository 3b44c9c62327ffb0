/*
 * Tests password reset on ResetPassWordActivity, reached from the login screen's
 * forgotten-password link. The codes the screen is given are, in turn: none sent, a sent but wrong
 * code, and a right code entered with another number. Each of these is refused. Only the right
 * code with its own number changes the password. The server's login API then confirms that the new
 * password works, the old one does not, and the other account is unchanged.
 */
package com.obvavia.escard;

import static com.obvavia.escard.RegisterActivityTest.sendCode;
import static com.obvavia.escard.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.obvavia.escard.activitys.LoginActivity;
import com.obvavia.escard.activitys.ResetPassWordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ResetPassWordActivityTest extends AppTestSupport {

    /**
     * Calls the login API directly instead of going through the UI. It returns the body's success
     * flag, so a wrong password gives false rather than an exception.
     */
    private static boolean logsIn(String mobile, String password) throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Mobile", mobile);
        map.put("Password", password);
        return app().getApiService().login(map).execute().body().isSuccess();
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        register("13800000031", "abc123", "孙八");
        // A second account exists so the test can check that a reset touches only the number the
        // code was sent to.
        register("13800000032", "abc123", "孙九");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_num);
        ResetPassWordActivity reset = follow(login);
        type(reset, R.id.et_phone_num, "13800000031");
        type(reset, R.id.et_new_password, "xyz789");
        type(reset, R.id.et_identify_code, "000000");
        click(reset, R.id.btn_confirm);   // no code sent yet
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        sendCode(reset, R.id.et_phone_num, "13800000031");
        // Picks a code certain to be wrong: 000001 if the real code happens to be 000000,
        // otherwise 000000.
        type(reset, R.id.et_identify_code, "000000".equals(server.lastSmsCode("13800000031")) ? "000001" : "000000");
        // Clears the earlier identical toast. Without this, the next assertion would pass even if
        // no toast were shown.
        ShadowToast.reset();
        click(reset, R.id.btn_confirm);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_phone_num, "13800000032");   // not the number the code went to
        type(reset, R.id.et_identify_code, server.lastSmsCode("13800000031"));
        click(reset, R.id.btn_confirm);
        assertNull(reset.progressDialog);   // no request
        type(reset, R.id.et_phone_num, "13800000031");

        type(reset, R.id.et_identify_code, server.lastSmsCode("13800000031"));
        click(reset, R.id.btn_confirm);
        TextView button = reset.findViewById(R.id.tv_get_code);
        assertEquals("获取", button.getText().toString());   // the countdown is reset
        assertTrue(button.isClickable());
        waitUntil(reset::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The old password no longer logs in and the new one does, while the second account keeps
        // abc123.
        assertFalse(logsIn("13800000031", "abc123"));
        assertTrue(logsIn("13800000031", "xyz789"));
        assertTrue(logsIn("13800000032", "abc123"));
    }
}
