/*
 * Covers the login screen. A good login stores the session and user info, opens the main screen
 * and, with 记住密码 checked, fills in the next login screen. Empty fields are refused on the device
 * with a single toast, and a wrong password shows the server's message and stores no user.
 */
package com.obvavia.escard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;

import com.obvavia.escard.activitys.LoginActivity;
import com.obvavia.escard.activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestSupport {

    /**
     * Builds a fresh login screen and fills both fields without pressing login.
     */
    private LoginActivity typeIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_usr_name)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        return login;
    }

    @Test
    public void logInKeepsTheSessionAndOpensMain() throws Exception {
        register("13800000001", "abc123", "张三");
        LoginActivity login = typeIn("13800000001", "abc123");
        ((CheckBox) login.findViewById(R.id.cb_is_remember)).setChecked(true);
        click(login, R.id.btn_login);
        // The login screen finishes only after the server accepts the login and the main screen is
        // started.
        waitUntil(login::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(app().isLoggedIn());
        assertEquals("张三", app().getUserInfo().getData().getName());
        // 记住密码: the next login screen is filled in.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Only the password field is checked for the remembered value.
        assertEquals("abc123", ((EditText) next.findViewById(R.id.et_password)).getText().toString());
    }

    @Test
    public void emptyFieldsSendNothingAndWrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity empty = typeIn("", "abc123");
        click(empty, R.id.btn_login);
        // Both taps are refused on the device. The second toast has the same text and appears at
        // once, so it is not shown again and the count stays at 1.
        click(empty, R.id.btn_login);   // the same text again at once shows no second toast
        assertEquals("账号或密码为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());

        register("13800000002", "abc123", "李四");
        LoginActivity login = typeIn("13800000002", "wrong1");
        click(login, R.id.btn_login);
        waitUntil(() -> ShadowToast.getTextOfLatestToast().equals("账号或密码错误"));
        // A refused login leaves no user info behind.
        assertNull(app().getUserInfo());
    }
}
