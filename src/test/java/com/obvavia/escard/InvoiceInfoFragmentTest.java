/*
 * Tests the record list on the main screen's first tab. It checks the row fields and tags, a
 * reload by pull-to-refresh, and a tap on a row opening that record. It also checks the empty
 * state shown when a refresh finds no records. Records and teams are created through the app's
 * ApiService, and the list is reloaded by calling the fragment's onRefresh directly.
 */
package com.obvavia.escard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.obvavia.escard.activitys.InvoiceInfoActivity;
import com.obvavia.escard.activitys.MainActivity;
import com.obvavia.escard.fragments.InvoiceInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class InvoiceInfoFragmentTest extends InvoiceTestSupport {

    @Test
    public void listLoadsOnOpenAndOnPullToRefreshAndARowOpensTheRecord() throws Exception {
        String code = loggedIn("13900000101", "王五").getData().getCode();
        save("甲公司", 1, true, "9131", upload());
        MainActivity main = main(1);
        View row = list(main, R.id.rv_list).getChildAt(0);
        assertEquals("甲公司", text(row, R.id.tv_invoice_name));
        assertEquals("税号：9131", text(row, R.id.tv_invoice_code));
        assertEquals(code, text(row, R.id.tv_platform_code));
        // An InvType 1 default record of the user's own shows the default mark, the
        // special-invoice tag and the personal tag, not the team tag.
        assertTrue(row.findViewById(R.id.img_default).isShown() && row.findViewById(R.id.tv_invoice_type_special).isShown());
        assertTrue(row.findViewById(R.id.tv_invoice_type_person).isShown() && !row.findViewById(R.id.tv_invoice_type_team).isShown());

        save("乙公司", 2, false, "", null);
        // The map is used twice: first as createTeam's body, then, with the new team id and a
        // Buyer added, as createInvoiceBuyer's body.
        HashMap<String, Object> map = new HashMap<>();   // a team of the user's, with its buyer
        map.put("TeamName", "采购部");
        map.put("id", app().getApiService().createTeam(map).execute().body().getData());
        HashMap<String, Object> buyer = new HashMap<>();
        buyer.put("Title", "丙公司");
        map.put("Buyer", buyer);
        assertTrue(app().getApiService().createInvoiceBuyer(map).execute().body().isSuccess());
        ((InvoiceInfoFragment) main.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        // Three rows: the two personal records and the team's buyer.
        waitUntil(() -> list(main, R.id.rv_list).getChildCount() == 3);
        row = list(main, R.id.rv_list).getChildAt(1);
        assertEquals("税号：未填写", text(row, R.id.tv_invoice_code));
        // A non-default record without a tax code shows 未填写 and hides both the default mark and
        // the platform code.
        assertFalse(row.findViewById(R.id.img_default).isShown() || row.findViewById(R.id.tv_platform_code).isShown());
        assertTrue(row.findViewById(R.id.tv_invoice_type_normal).isShown());
        row = list(main, R.id.rv_list).getChildAt(2);
        // The third row is the team's buyer and carries only the team tag.
        assertTrue(row.findViewById(R.id.tv_invoice_type_team).isShown() && !row.findViewById(R.id.tv_invoice_type_person).isShown());

        InvoiceInfoActivity info = open(main, 1);
        assertEquals("乙公司", text(info, R.id.tv_invoice_name));
    }

    @Test
    public void aPullThatEmptiesTheListMakesTheNextRecordTheFirst() throws Exception {
        loggedIn("13900000102", "赵四");
        save("甲公司", 2, true, "", null);
        MainActivity main = main(1);
        int id = app().getApiService().listCustomers().execute().body().getData().get(0).getId();
        // Deleting through the API leaves the screen's list unchanged until the next refresh.
        assertTrue(app().getApiService().deleteCustomer("" + id).execute().body().isSuccess());   // on another phone
        ((InvoiceInfoFragment) main.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        waitUntil(() -> main.findViewById(R.id.fl_no_invoice_info).isShown());
        click(main, R.id.btn_new_invoice_info);
        // Since the list is now empty, the new-record screen is told this is the first record.
        assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("isFirst", false));
    }
}
