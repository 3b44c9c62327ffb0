/*
 * Drives the personal-center tab of MainActivity through Robolectric, against the stub server.
 * Each test calls tab2 with its own mobile number, so no two tests share an account. From the tab,
 * the tests tap through to the account screens and pick up each newly started screen with follow.
 * Asynchronous results are awaited with waitUntil, either on a toast or on an activity finishing.
 * Outcomes are checked on the open screens and in the app's cached user info, and where it matters
 * also in what the stub server stores or answers.
 */
package com.obvavia.escard;

import static com.obvavia.escard.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.obvavia.escard.activitys.LoginActivity;
import com.obvavia.escard.activitys.MainActivity;
import com.obvavia.escard.activitys.ResetPassWordActivity;
import com.obvavia.escard.util.SharedPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** MainActivity's tab 2 and the account screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterFragmentTest extends AppTestSupport {

    /**
     * Helper for the tests: it builds a logged-in MainActivity and switches it to the personal
     * tab. loggedIn must run before the activity is built, so the tab reads that user when it
     * fills its views.
     */
    private static MainActivity tab2(String mobile, String name) throws Exception {
        loggedIn(mobile, name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_personal_center);
        return main;
    }

    /**
     * Reads the text shown by a TextView. The cast throws ClassCastException if the id belongs to
     * some other kind of view.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUserAndOpensTheSafeCenter() throws Exception {
        MainActivity main = tab2("13800000041", "吴十一");
        assertEquals("个人中心", text(main, R.id.tv_center));
        assertEquals("吴十一", text(main, R.id.tv_name));
        assertEquals("13800000041", text(main, R.id.tv_phone));
        // The avatar text is expected to be the last two characters of the name: 吴十一 gives 十一.
        assertEquals("十一", text(main, R.id.btn_avatar));
        // getCreatedFromResId checks which drawable resource the avatar background was inflated
        // from, not just its colour.
        assertEquals(R.drawable.circle_orange, shadowOf(main.findViewById(R.id.btn_avatar).getBackground()).getCreatedFromResId());
        click(main, R.id.tv_safe_center);
        assertEquals(ResetPassWordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeMyName() throws Exception {
        MainActivity main = tab2("13800000042", "郑");
        click(main, R.id.rl_usr_info);
        // Each tap starts a new activity, and follow returns that started screen. This chains main
        // → user info → name editor, and each earlier screen stays open, so it can be checked
        // afterwards.
        Activity info = follow(main);
        click(info, R.id.ll_name);
        Activity edit = follow(info);
        // The editor opens pre-filled with the current name.
        assertEquals("郑", text(edit, R.id.et_edit));
        type(edit, R.id.et_edit, "郑十二");
        click(edit, R.id.tv_right);
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // The editor closes itself once the save succeeds.
        assertTrue(edit.isFinishing());
        // The new name must reach every layer: both screens still open, the server's stored user,
        // and the app's cached copy.
        assertEquals("郑十二", text(info, R.id.tv_name));
        assertEquals("郑十二", text(main, R.id.tv_name));
        assertEquals("郑十二", app().getApiService().getUserInfo().execute().body().getData().getName());
        assertEquals("郑十二", app().getUserInfo().getData().getName());
    }

    @Test
    public void feedbackIsKeptByTheServer() throws Exception {
        MainActivity main = tab2("13800000043", "王");
        click(main, R.id.tv_feedback);
        Activity feedback = follow(main);
        click(feedback, R.id.tv_right);
        // Submitting an empty message only shows a prompt and sends nothing. The later size check
        // of 1 proves this.
        assertEquals("请填写意见建议", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_feedback_msg, "希望支持电子发票");
        click(feedback, R.id.tv_right);
        waitUntil(feedback::isFinishing);
        assertEquals("您的意见建议我们已收到", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.feedback().size());
        assertEquals("希望支持电子发票", server.feedback().get(0).get("Content").getAsString());
        // The server stores the sender's mobile alongside the content, even though the form never
        // asks for it.
        assertEquals("13800000043", server.feedback().get(0).get("Mobile").getAsString());
    }

    @Test
    public void logOutEndsTheSessionHereAndOnTheServer() throws Exception {
        MainActivity main = tab2("13800000044", "冯");
        // The token and signature are read before logging out, so they can be replayed against the
        // server afterwards.
        String token = (String) SharedPrefUtils.getPreference(app(), "Token", "");
        String signature = (String) SharedPrefUtils.getPreference(app(), "Signature", "");
        click(main, R.id.tv_logout);
        waitUntil(main::isFinishing);

        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(app().isLoggedIn());   // so the next start (SplashActivity) opens LoginActivity
        // Builds the request by hand with OkHttp, sending the old credentials in the same headers
        // the app uses. This shows the server itself has revoked the session, not just the app.
        Request old = new Request.Builder().url(server.baseUrl() + "api/escarduser/get")
                .header("dbisaas.token", token).header("dbisaas.signature", signature).build();
        // The stub answers with HTTP success but reports the rejection in the body, so the test
        // looks for StatusCode 401 in the JSON text.
        assertTrue(new OkHttpClient().newCall(old).execute().body().string().contains("\"StatusCode\":401"));
    }
}
