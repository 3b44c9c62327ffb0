/*
 * Drives the invoice-record detail screen against the test server. Records are saved through the
 * app's ApiService, and the screen is reached by tapping a row of the main list. Each test then
 * checks three places: the screen's views, the JSON the server stored, and where it applies the
 * main list or the card. Edits, the default flag, pictures, deletion and the QR dialog are
 * covered.
 */
package com.obvavia.escard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.obvavia.escard.activitys.InvoiceCardActivity;
import com.obvavia.escard.activitys.InvoiceInfoActivity;
import com.obvavia.escard.activitys.MainActivity;
import com.obvavia.escard.activitys.ViewPicsActivity;
import com.obvavia.escard.event.PictureDeletedResult;
import com.obvavia.escard.event.SuccessResult;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InvoiceInfoActivityTest extends InvoiceTestSupport {

    /**
     * Returns the i-th record the test server holds for that mobile, as raw JSON, so assertions
     * see exactly what the app sent.
     */
    private static JsonObject record(String mobile, int i) {
        return server.records(mobile).get(i);
    }

    @Test
    public void showsEveryFieldThePicturesAndTheQrImage() throws Exception {
        String code = loggedIn("13900000301", "王五").getData().getCode();
        // ImagesUrl holds picture paths joined by "&&", so this record has two pictures.
        save("甲公司", 1, true, "9131", upload() + "&&" + upload());
        InvoiceInfoActivity info = open(main(1), 0);
        // Eight texts joined by "|". For InvType 1, save fills in the address/phone and bank
        // values, so each field has a value to show.
        assertEquals("专票信息|增值税专用发票|甲公司|9131|上海 021-1234|工行 6222|" + code + "|是", String.join("|",
                text(info, R.id.tv_center), text(info, R.id.tv_invoice_type), text(info, R.id.tv_invoice_name),
                text(info, R.id.tv_invoice_code), text(info, R.id.tv_address_phone), text(info, R.id.tv_bank_name_accounts),
                text(info, R.id.tv_platform_code), text(info, R.id.tv_is_default)));
        RecyclerView pics = list(info, R.id.rcView_horizontal);
        // Both thumbnails and the QR image must have turned into Glide bitmaps, not placeholders.
        waitUntil(() -> pics.getChildCount() == 2 && loaded((ImageView) pics.getChildAt(0)) && loaded((ImageView) pics.getChildAt(1))
                && loaded(info.findViewById(R.id.img_QR_Code)));
        // A SuccessResult reloads the screen, and the progress dialog must be closed again once
        // that reload is done.
        EventBus.getDefault().post(new SuccessResult());   // logged in again: the screen reloads
        assertFalse(info.progressDialog.isShowing());
    }

    @Test
    public void editsAFieldOnTheServerOnScreenAndInTheList() throws Exception {
        loggedIn("13900000302", "王五");
        save("甲公司", 2, true, "", null);
        MainActivity main = main(1);
        InvoiceInfoActivity info = open(main, 0);
        // InvType 2 gives the 普票信息 title, and an empty TaxCode is shown as 未填写.
        assertEquals("普票信息 未填写", text(info, R.id.tv_center) + " " + text(info, R.id.tv_invoice_code));
        edit(info, R.id.ll_invoice_code, "9144");
        waitUntil(() -> "修改开票信息成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("9144", text(info, R.id.tv_invoice_code));
        JsonObject rec = record("13900000302", 0);
        // Only TaxCode changes. The stored Title is kept and BankAccount is still the empty
        // string, hence the trailing space in "9144 甲公司 ".
        assertEquals("9144 甲公司 ", rec.get("TaxCode").getAsString() + " " + rec.get("Title").getAsString() + " " + rec.get("BankAccount").getAsString());
        // The list row shows the same value with its "税号：" prefix once the list has reloaded.
        waitUntil(() -> text(list(main, R.id.rv_list).getChildAt(0), R.id.tv_invoice_code).equals("税号：9144"));
    }

    @Test
    public void setsTheDefaultOnTheServerInTheListAndOnTheCard() throws Exception {
        loggedIn("13900000303", "王五");
        save("甲公司", 2, true, "", null);
        save("乙公司", 2, false, "", null);
        MainActivity main = main(2);
        InvoiceInfoActivity info = open(main, 1);
        assertEquals("否", text(info, R.id.tv_is_default));
        click(info, R.id.ll_is_default);
        // The first entry of the dialog's list sets the record as default.
        choose(0);
        waitUntil(() -> text(info, R.id.tv_is_default).equals("是"));
        // get() without getAsString gives the JSON literals, so "false true" shows that the server
        // cleared the old default when the new one was set.
        assertEquals("false true", record("13900000303", 0).get("IsUsed") + " " + record("13900000303", 1).get("IsUsed"));
        waitUntil(() -> list(main, R.id.rv_list).getChildAt(1).findViewById(R.id.img_default).isShown()
                && !list(main, R.id.rv_list).getChildAt(0).findViewById(R.id.img_default).isShown());
        // A freshly built card must now show 乙公司, the new default.
        InvoiceCardActivity card = Robolectric.buildActivity(InvoiceCardActivity.class).setup().get();
        waitUntil(() -> text(card, R.id.tv_invoice_name).equals("乙公司"));
    }

    @Test
    public void addsAndRemovesPicturesButKeepsTheSpecialInvoicesLastOne() throws Exception {
        loggedIn("13900000304", "王五");
        String first = upload();
        save("甲公司", 1, true, "9131", first);
        InvoiceInfoActivity info = open(main(1), 0);
        // Writes one png into the public Pictures folder, selects it in the picker and returns the
        // result, so the app uploads the picture and appends its path.
        pick(info, 1);
        // The new path is appended after the first one with "&&", and the test waits for that
        // prefix.
        waitUntil(() -> record("13900000304", 0).get("ImagesUrl").getAsString().startsWith(first + "&&file"));
        String second = record("13900000304", 0).get("ImagesUrl").getAsString().split("&&")[1];
        waitUntil(() -> list(info, R.id.rcView_horizontal).getChildCount() == 2);
        // With two pictures the add button is hidden.
        assertFalse(info.findViewById(R.id.img_add_pic).isShown());

        // Deleting picture 0 leaves only the second path on the server, and the viewer stays open.
        ViewPicsActivity pics = removePicture(info, 0);
        waitUntil(() -> list(info, R.id.rcView_horizontal).getChildCount() == 1);
        assertEquals(second, record("13900000304", 0).get("ImagesUrl").getAsString());
        assertTrue(!pics.isFinishing() && info.findViewById(R.id.img_add_pic).isShown());
        removePicture(info, 0);
        // A special invoice (InvType 1) may not lose its last picture: the delete is refused and
        // the server keeps the path.
        assertEquals("专票至少要有一张照片", ShadowToast.getTextOfLatestToast());
        assertEquals(second, record("13900000304", 0).get("ImagesUrl").getAsString());
    }

    @Test
    public void removingTheLastPictureClearsItOnTheServer() throws Exception {
        loggedIn("13900000305", "王五");
        save("甲公司", 2, true, "", upload());
        open(main(1), 0);
        // The event is posted directly. Since the record has a single picture, the server must
        // store ImagesUrl as JSON null.
        EventBus.getDefault().post(new PictureDeletedResult());   // as ViewPicsActivity posts it for picture 0
        waitUntil(() -> record("13900000305", 0).get("ImagesUrl").isJsonNull());
    }

    @Test
    public void deletesARecordAfterConfirmingButNotTheDefault() throws Exception {
        loggedIn("13900000306", "王五");
        save("甲公司", 2, true, "", null);
        save("乙公司", 2, false, "", null);
        MainActivity main = main(2);
        InvoiceInfoActivity info = open(main, 0);
        click(info, R.id.tv_right);
        confirm();
        // The default record is refused even after the user confirms.
        assertEquals("默认开票信息不能删除", ShadowToast.getTextOfLatestToast());
        info = open(main, 1);
        click(info, R.id.tv_right);
        confirm();
        // The non-default record is deleted, the screen closes, and the server and the list both
        // drop to one record.
        waitUntil(info::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.records("13900000306").size());
        waitUntil(() -> list(main, R.id.rv_list).getChildCount() == 1);
    }

    @Test
    public void qrCodeDialogShowsTheServersImageOfTheUsersCode() throws Exception {
        loggedIn("13900000307", "王五");
        save("甲公司", 2, true, "", null);
        InvoiceInfoActivity info = open(main(1), 0);
        click(info, R.id.ll_QR_Code);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.img_QR_Code);
        // The dialog's image is loaded by Glide from the server.
        waitUntil(() -> loaded((ImageView) dialog));
    }
}
