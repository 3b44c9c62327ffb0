package com.obvavia.escard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obvavia.escard.activitys.InvoiceInfoActivity;
import com.obvavia.escard.activitys.MainActivity;
import com.obvavia.escard.fragments.InvoiceInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertTrue(row.findViewById(R.id.img_default).isShown() && row.findViewById(R.id.tv_invoice_type_special).isShown());

        save("乙公司", 2, false, "", null);
        ((InvoiceInfoFragment) main.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        waitUntil(() -> list(main, R.id.rv_list).getChildCount() == 2);
        row = list(main, R.id.rv_list).getChildAt(1);
        assertEquals("税号：未填写", text(row, R.id.tv_invoice_code));
        assertFalse(row.findViewById(R.id.img_default).isShown() || row.findViewById(R.id.tv_platform_code).isShown());
        assertTrue(row.findViewById(R.id.tv_invoice_type_normal).isShown());

        InvoiceInfoActivity info = open(main, 1);
        assertEquals("乙公司", text(info, R.id.tv_invoice_name));
    }
}
