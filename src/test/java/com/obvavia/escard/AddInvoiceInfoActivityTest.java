/*
 * Robolectric tests of the screen that creates an invoice record. They drive the real activity
 * through taps, dialog choices and field edits, then check toasts and what the stub server stored
 * for the user. In the type dialog, item 0 is the special invoice and item 1 is the ordinary one.
 * In the default dialog, item 0 means yes and item 1 means no. The tests cover a full special
 * record with pictures, the order of the confirm checks, the checks made in the field editor, and
 * an ordinary record added from the main menu.
 */
package com.obvavia.escard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.obvavia.escard.activitys.AddInvoiceInfoActivity;
import com.obvavia.escard.activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddInvoiceInfoActivityTest extends InvoiceTestSupport {

    /**
     * Taps confirm and expects the given text as the latest toast. The second test calls this
     * after each field it fills, so it depends on the checks running one at a time in a fixed
     * order.
     */
    private static void refused(Activity add, String toast) {
        click(add, R.id.btn_confirm);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsASpecialRecordWithTwoPicturesFromTheEmptyState() throws Exception {
        // Each test uses its own phone number, because the server lives for the whole class and
        // records of other tests must not mix in.
        loggedIn("13900000201", "王五");
        MainActivity main = main(0);
        click(main, R.id.btn_new_invoice_info);
        AddInvoiceInfoActivity add = follow(main);
        click(add, R.id.ll_invoice_type);
        // Item 0 is the special invoice: the record below is stored with InvType 1 and needs all
        // four fields and a picture.
        choose(0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        edit(add, R.id.ll_invoice_name, "甲公司");
        edit(add, R.id.ll_invoice_code, "9131");
        edit(add, R.id.ll_address_phone, "上海 021-1234");
        edit(add, R.id.ll_bank_name_accounts, "工行 6222");
        click(add, R.id.ll_set_default);
        // Item 0 makes the record the default, shown as 是 and stored with IsUsed true.
        choose(0);
        assertEquals("是", text(add, R.id.tv_set_default));
        pick(add, 2);
        RecyclerView pics = list(add, R.id.rcView_horizontal);
        // Pictures load asynchronously, so the test waits for both items and for the second image
        // before checking that the add-picture button is no longer shown.
        waitUntil(() -> pics.getChildCount() == 2 && loaded((ImageView) pics.getChildAt(1)));
        assertFalse(add.findViewById(R.id.img_add_pic).isShown());

        click(add, R.id.btn_confirm);
        waitUntil(add::isFinishing);
        assertEquals("新建开票信息成功", ShadowToast.getTextOfLatestToast());
        JsonObject rec = server.records("13900000201").get(0);
        // The fields are joined so that one assertion shows them all. InvType 1 and IsUsed true
        // follow from the two dialog choices above.
        assertEquals("甲公司|9131|上海 021-1234|工行 6222|1|true", String.join("|", rec.get("Title").getAsString(),
                rec.get("TaxCode").getAsString(), rec.get("AddressPhone").getAsString(), rec.get("BankAccount").getAsString(),
                rec.get("InvType").getAsString(), rec.get("IsUsed").getAsString()));
        // The two picture references are joined by &&, and each starts with file.
        assertTrue(rec.get("ImagesUrl").getAsString().matches("file[^&]+&&file[^&]+"));
        // The main list reloads after the save, so the new record appears there too.
        waitUntil(() -> list(main, R.id.rv_list).getChildCount() == 1);
        assertEquals("甲公司", text(list(main, R.id.rv_list).getChildAt(0), R.id.tv_invoice_name));
    }

    @Test
    public void checksRefuseAMissingTypeTitleSpecialFieldsPictureAndANonDefaultFirstRecord() throws Exception {
        loggedIn("13900000202", "王五");
        // Opened directly with isFirst set, so the screen treats this as the user's first record.
        AddInvoiceInfoActivity add = Robolectric.buildActivity(AddInvoiceInfoActivity.class,
                new android.content.Intent().putExtra("isFirst", true)).setup().get();
        // Each refusal names the first item still missing, in this order: type, title, tax code,
        // address and phone, bank and account, picture, default choice. Filling one field brings
        // up the next message.
        refused(add, "请选择发票类型");
        click(add, R.id.ll_invoice_type);
        choose(0);
        refused(add, "请填写发票抬头");
        edit(add, R.id.ll_invoice_name, "甲公司");
        refused(add, "请填写开票税号");
        edit(add, R.id.ll_invoice_code, "9131");
        refused(add, "请填写地址电话");
        edit(add, R.id.ll_address_phone, "上海");
        refused(add, "请填写开户行及账号");
        edit(add, R.id.ll_bank_name_accounts, "工行");
        refused(add, "请上传图片");
        pick(add, 1);
        waitUntil(() -> list(add, R.id.rcView_horizontal).getChildCount() == 1);
        // Removing the only picture of a special record brings a toast saying a special record
        // needs at least one picture.
        removePicture(add, 0);
        assertEquals("专票至少要有一张照片", ShadowToast.getTextOfLatestToast());
        click(add, R.id.ll_invoice_type);
        // Switching to ordinary hides the required star and the picture area. The picture is then
        // no longer asked for, and the next refusal is about the default choice.
        choose(1);
        assertFalse(add.findViewById(R.id.tv_star_1).isShown() || add.findViewById(R.id.ll_pic_container).isShown());
        refused(add, "请选择是否设为默认");
        click(add, R.id.ll_set_default);
        choose(1);
        // A first record must be the default, so choosing no is refused too. None of these
        // attempts reaches the server.
        refused(add, "初次新建开票信息必须为默认");
        assertTrue(server.records("13900000202").isEmpty());
    }

    @Test
    public void theEditorRefusesEmptySpecialFieldsAndAnEmptyTitleButNotEmptyOrdinaryFields() throws Exception {
        loggedIn("13900000203", "王五");
        AddInvoiceInfoActivity add = Robolectric.buildActivity(AddInvoiceInfoActivity.class).setup().get();
        click(add, R.id.ll_invoice_type);
        choose(0);
        // For a special record, emptying a field is refused in the editor itself with a toast.
        edit(add, R.id.ll_invoice_code, "");
        assertEquals("专票的所有条目都需要填写", ShadowToast.getTextOfLatestToast());
        click(add, R.id.ll_invoice_type);
        choose(1);
        edit(add, R.id.ll_invoice_name, "");
        assertEquals("普票抬头必填", ShadowToast.getTextOfLatestToast());
        edit(add, R.id.ll_invoice_code, "9131");
        // For an ordinary record the tax code may be emptied: its label ends up blank, with no
        // toast.
        edit(add, R.id.ll_invoice_code, "");
        assertEquals("", text(add, R.id.tv_invoice_code));
    }

    @Test
    public void theMenuAddsAnOrdinaryRecordWithATitleOnlyAndOneDefaultStaysPerUser() throws Exception {
        loggedIn("13900000204", "王五");
        // Saving a record first means the new one is not the user's first, as the isFirst check
        // below confirms.
        save("甲公司", 2, true, "", null);
        MainActivity main = main(1);
        click(main, R.id.img_right);
        // The top entry of the + menu's dialog opens the add screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.top_text).performClick();
        AddInvoiceInfoActivity add = follow(main);
        assertFalse(add.getIntent().getBooleanExtra("isFirst", true));
        click(add, R.id.ll_invoice_type);
        choose(1);
        edit(add, R.id.ll_invoice_name, "乙公司");
        click(add, R.id.ll_set_default);
        choose(0);
        click(add, R.id.btn_confirm);
        waitUntil(add::isFinishing);
        List<JsonObject> recs = server.records("13900000204");
        assertEquals("乙公司", recs.get(1).get("Title").getAsString());
        // An ordinary record added without pictures is stored with a JSON null for ImagesUrl.
        assertTrue(recs.get(1).get("ImagesUrl").isJsonNull());
        // Making the new record the default clears the flag on the older one, so the user keeps a
        // single default.
        assertEquals("false true", recs.get(0).get("IsUsed") + " " + recs.get(1).get("IsUsed"));
        waitUntil(() -> list(main, R.id.rv_list).getChildCount() == 2);
    }
}
