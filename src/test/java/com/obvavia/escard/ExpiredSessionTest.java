/*
 * Checks that when the server has dropped a session the app still holds, opening the invoice card
 * sends the user to the login screen, and that logging in there reloads the card where it was. A
 * default record is saved and the server session ended through the app's ApiService. The card is
 * then driven with Robolectric, and the test polls the views until they settle.
 */
package com.obvavia.escard;

import static com.obvavia.escard.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.obvavia.escard.activitys.InvoiceCardActivity;
import com.obvavia.escard.activitys.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** A call answered with StatusCode 401 sends the user to log in again, then back to the screen. */
@RunWith(RobolectricTestRunner.class)
public class ExpiredSessionTest extends AppTestSupport {

    @Test
    public void afterLoggingInAgainTheScreenReloads() throws Exception {
        loggedIn("13800000051", "陈");
        HashMap<String, Object> record = new HashMap<>();
        // Id 0 saves a new record and IsUsed true makes it the default, so the card has a title to
        // show once the session is back.
        record.put("Id", 0);
        record.put("Title", "某某公司");
        record.put("InvType", 2);
        record.put("IsUsed", true);
        app().getApiService().saveCustomer(record).execute();
        // From here on, every request the app makes with its stored session is answered with 401.
        app().getApiService().logout().execute();   // the server forgets the session the app keeps

        InvoiceCardActivity card = Robolectric.buildActivity(InvoiceCardActivity.class).setup().get();
        // The card's first load fails, so the test polls until the card has queued the activity it
        // starts in response.
        waitUntil(() -> shadowOf(card).peekNextStartedActivity() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(card).peekNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        TextView title = card.findViewById(R.id.tv_invoice_name);
        // The failed load put nothing on screen, so the title is still empty while the login
        // screen is up.
        assertEquals("", title.getText().toString());

        LoginActivity login = follow(card);
        type(login, R.id.et_usr_name, "13800000051");
        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_login);
        // The card itself reloads after the new login, without being recreated.
        waitUntil(() -> title.getText().toString().equals("某某公司"));
        assertFalse(card.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());   // no new MainActivity: back where it was
    }
}
