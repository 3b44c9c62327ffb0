/*
 * Covers the invoice card screen. Opened from the personal-center tab, it shows the default
 * record's title, its type, the user's platform code and a QR image loaded by Glide, and its right
 * icon opens an intro screen. With no default record it shows only the empty-state text.
 */
package com.obvavia.escard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.obvavia.escard.activitys.InvoiceCardActivity;
import com.obvavia.escard.activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class InvoiceCardActivityTest extends InvoiceTestSupport {

    @Test
    public void personalCenterOpensTheCardOfTheDefaultRecordAndItsIntro() throws Exception {
        String code = loggedIn("13900000401", "王五").getData().getCode();
        save("甲公司", 2, false, "", null);
        // Only 乙公司 is saved with IsUsed true, so the card must pick it over 甲公司, which was saved
        // first.
        save("乙公司", 1, true, "9131", upload());
        MainActivity main = main(2);
        click(main, R.id.ll_personal_center);
        click(main, R.id.tv_invoice_card);
        InvoiceCardActivity card = follow(main);
        waitUntil(() -> text(card, R.id.tv_invoice_name).equals("乙公司") && loaded((ImageView) card.findViewById(R.id.img_QR_Code)));
        // InvType 1 is shown as 增值税专用发票, and the platform code is the one the login returned.
        assertEquals("增值税专用发票 " + code, text(card, R.id.tv_invoice_type) + " " + text(card, R.id.tv_platform_code));

        click(card, R.id.img_right);
        assertTrue(text(follow(card), R.id.tv_invoice_card_intro).contains("开票名片"));
    }

    @Test
    public void withoutADefaultRecordTheCardShowsTheEmptyState() throws Exception {
        loggedIn("13900000402", "王五");
        InvoiceCardActivity card = Robolectric.buildActivity(InvoiceCardActivity.class).setup().get();
        ArrayList<View> empty = new ArrayList<>();
        waitUntil(() -> {
            // findViewsWithText appends to the list on every poll, so only whether a match exists
            // and the first match's visibility are checked.
            card.getWindow().getDecorView().findViewsWithText(empty, "没有数据，请添加开票信息", View.FIND_VIEWS_WITH_TEXT);
            return !empty.isEmpty() && empty.get(0).isShown();
        });
        // The record block stays hidden while the empty state is shown.
        assertFalse(card.findViewById(R.id.ll_card_info).isShown());
    }
}
