/*
 * Exercises RegisterActivity through Robolectric against the stub server. It also provides the
 * type and sendCode helpers, which the other screen tests import statically. One test walks the
 * full path: from the login screen, through a requested SMS code, to a registered account with a
 * session, ending on MainActivity. The other test shows that each input rule and the local code
 * check reject bad input with a toast before any network request is made.
 */
package com.obvavia.escard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.obvavia.escard.activitys.LoginActivity;
import com.obvavia.escard.activitys.MainActivity;
import com.obvavia.escard.activitys.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends AppTestSupport {

    /**
     * Sets the field text directly rather than simulating key presses.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Asks for a code; the button counts down until the server's answer is in. */
    static void sendCode(Activity a, int mobileId, String mobile) {
        // The mobile is typed before the tap, because the code request is addressed to whatever
        // number the field holds at that moment.
        type(a, mobileId, mobile);
        click(a, R.id.tv_get_code);
        TextView button = a.findViewById(R.id.tv_get_code);
        // Right after the tap and before the server answers, the button shows a countdown ending
        // in 秒 and stops taking taps.
        assertTrue(button.getText().toString().endsWith("秒"));
        assertFalse(button.isClickable());
        // Returns only after the success toast, so server.lastSmsCode has the code by then.
        waitUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void registerWithTheSmsCodeLogsInAndOpensMain() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_register);
        RegisterActivity register = follow(login);
        type(register, R.id.et_usr_name, "赵六");
        type(register, R.id.et_password, "abc123");
        sendCode(register, R.id.et_mobile, "13800000021");
        // The stub server exposes the code it generated, so the test can type the real one.
        type(register, R.id.et_identify_code, server.lastSmsCode("13800000021"));
        click(register, R.id.btn_register);
        waitUntil(register::isFinishing);

        // A successful registration closes both the register screen and the login screen
        // underneath it.
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertTrue(app().isLoggedIn());
        assertEquals("赵六", app().getUserInfo().getData().getName());
        assertEquals("赵六", server.user("13800000021").get("Name").getAsString());
    }

    @Test
    public void inputRulesAndTheCodeCheckComeBeforeAnyRequest() {
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Order matters. The 123456 row runs before any code exists for 13800000022, so it fails
        // on the local check. Rows that use the placeholder "code" type the real SMS code, so they
        // fail only on the password rule. Password rule examples: abc12 is too short, and abcdef
        // and 123456 each lack either digits or letters.
        String[][] cases = {   // name, mobile, code, password, toast
                {"", "13800000022", "1", "abc123", "姓名不能为空"},
                {"钱七", "", "1", "abc123", "手机号不能为空"},
                {"钱七", "1380000002", "1", "abc123", "请正确填写手机号"},
                {"钱七", "23800000022", "1", "abc123", "请正确填写手机号"},
                {"钱七", "13800000022", "", "abc123", "验证码不能为空"},
                {"钱七", "13800000022", "123456", "abc123", "验证码错误"},   // no code sent yet
                {"钱七", "13800000022", "code", "", "密码不能为空"},
                {"钱七", "13800000022", "code", "abc12", "密码应为至少6位的数字与字母组合"},
                {"钱七", "13800000022", "code", "abcdef", "密码应为至少6位的数字与字母组合"},
                {"钱七", "13800000022", "code", "123456", "密码应为至少6位的数字与字母组合"},
                {"钱七", "13800000022", "wrong", "abc123", "验证码错误"},
        };
        for (String[] c : cases) {
            // A code is requested only the first time a row needs the real one, so one SMS serves
            // every later row for that number.
            if (c[2].equals("code") && server.lastSmsCode(c[1]) == null) sendCode(r, R.id.et_mobile, c[1]);
            type(r, R.id.et_usr_name, c[0]);
            type(r, R.id.et_mobile, c[1]);
            // Replaces the placeholder "code" with the server's last code for that mobile. Any
            // other value is typed as written.
            type(r, R.id.et_identify_code, c[2].equals("code") ? server.lastSmsCode(c[1]) : c[2]);
            type(r, R.id.et_password, c[3]);
            click(r, R.id.btn_register);
            // The expected toast is also passed as the failure message, so a mismatch names the
            // row that failed.
            assertEquals(c[4], c[4], ShadowToast.getTextOfLatestToast());
        }
        type(r, R.id.et_mobile, "13800000023");   // not the number the code went to
        // A correct code paired with a different mobile is still refused.
        type(r, R.id.et_identify_code, server.lastSmsCode("13800000022"));
        click(r, R.id.btn_register);
        assertEquals(null, r.progressDialog);   // no request
        // No row created an account, so every case was stopped before registering.
        assertEquals(null, server.user("13800000022"));
    }
}
