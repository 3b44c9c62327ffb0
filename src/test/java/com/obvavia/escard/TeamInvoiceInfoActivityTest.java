/*
 * Tests the team invoice-info screens, using the team helpers. Creating, viewing, editing,
 * attaching a picture and deleting are each driven through the UI. Each result is checked against
 * what the server returns from getTeamInvoiceBuyerInfo. Field editors are handled by edit, which
 * taps a row, types into the opened editor and saves. Rights differ by role: the creator gets the
 * add and edit screens, while a member is shown the record read-only and gets a toast on each edit
 * attempt.
 */
package com.obvavia.escard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.obvavia.escard.activitys.AddTeamInvoiceInfoActivity;
import com.obvavia.escard.activitys.TeamInformationActivity;
import com.obvavia.escard.activitys.TeamInvoiceInfoActivity;
import com.obvavia.escard.model.InvoiceInfoResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;

import javax.imageio.ImageIO;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

@RunWith(RobolectricTestRunner.class)
public class TeamInvoiceInfoActivityTest extends TeamTestSupport {

    /** Types a value into the field editor that a tap on the row opened, and saves it. */
    private static void edit(Activity screen, int row, String value) throws Exception {
        // The row tap starts a separate editor activity, which follow picks up.
        click(screen, row);
        Activity editor = follow(screen);
        ((EditText) editor.findViewById(R.id.et_edit)).setText(value);
        click(editor, R.id.tv_right);
    }

    /**
     * Wraps IOException as AssertionError, so the call can be used inside waitUntil lambdas, which
     * cannot throw checked exceptions.
     */
    private static InvoiceInfoResult.DataBean buyer(int teamId) {
        try {
            return app().getApiService().getTeamInvoiceBuyerInfo(teamId).execute().body().getData();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static TeamInvoiceInfoActivity open(TeamInformationActivity info) throws Exception {
        click(info, R.id.ll_team_invoice);
        TeamInvoiceInfoActivity screen = follow(info);
        // Waits until the screen has both inflated its name view and filled in the invoice type,
        // which shows the server's data has arrived.
        waitUntil(() -> screen.findViewById(R.id.tv_invoice_name) != null && !text(screen, R.id.tv_invoice_type).isEmpty());
        return screen;
    }

    @Test
    public void creatorCreatesItMembersViewItAndTheCreatorDeletesIt() throws Exception {
        register("13900000401", "abc123", "蒋二");
        loggedIn("13900000400", "蒋一");
        int id = team("采购部", "13900000400", "13900000401");
        as("13900000401");
        click(details(id), R.id.ll_team_invoice);
        // With no record yet, a member only gets a toast and no add screen.
        assertEquals("无团队开票信息，需管理员创建", ShadowToast.getTextOfLatestToast());

        as("13900000400");
        TeamInformationActivity info = details(id);
        click(info, R.id.ll_team_invoice);
        // With no record, the creator's tap opens the add screen instead.
        AddTeamInvoiceInfoActivity add = follow(info);
        click(add, R.id.ll_invoice_type);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        edit(add, R.id.ll_invoice_name, "示例科技有限公司");
        click(add, R.id.btn_confirm);
        waitUntil(add::isFinishing);
        assertEquals("新建开票信息成功", ShadowToast.getTextOfLatestToast());
        TeamInvoiceInfoActivity shown = open(info);
        assertEquals("示例科技有限公司 增值税普通发票", text(shown, R.id.tv_invoice_name) + " " + text(shown, R.id.tv_invoice_type));

        as("13900000401");
        TeamInvoiceInfoActivity member = open(details(id));
        assertEquals("示例科技有限公司", text(member, R.id.tv_invoice_name));
        // The delete action is hidden from members.
        assertEquals(View.GONE, member.findViewById(R.id.tv_right).getVisibility());
        click(member, R.id.ll_invoice_name);
        assertEquals("普通成员不允许编辑团队开票信息", ShadowToast.getTextOfLatestToast());
        click(member, R.id.img_add_pic);
        assertEquals("普通成员不允许编辑团队开票信息", ShadowToast.getTextOfLatestToast());

        as("13900000400");
        // The delete action asks for confirmation, and the positive button sends the delete.
        click(shown, R.id.tv_right);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(shown::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The server no longer returns a record for the team.
        assertNull(buyer(id));
        click(info, R.id.ll_team_invoice);
        // Once the record is deleted, the invoice row opens the add screen again.
        assertEquals(AddTeamInvoiceInfoActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void creatorsEditsAndPicturesEachKeepTheEarlierOnes() throws Exception {
        loggedIn("13900000410", "沈一");
        int id = team("研究院", "13900000410");
        // Creates the record through the API with a fixed field set, so the screen opens on known
        // values.
        HashMap<String, Object> b = new HashMap<>();
        b.put("Title", "甲公司");
        b.put("TaxCode", "91110000A");
        b.put("AddressPhone", "北京 010-1");
        b.put("BankAccount", "工行 6222");
        // InvType 1 is expected to show as 增值税专用发票.
        b.put("InvType", 1);
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Buyer", b);
        assertTrue(app().getApiService().createInvoiceBuyer(map).execute().body().isSuccess());
        TeamInvoiceInfoActivity screen = open(details(id));
        assertEquals("增值税专用发票", text(screen, R.id.tv_invoice_type));

        edit(screen, R.id.ll_invoice_name, "乙公司");
        // Each edit waits until the screen shows its value before the next one starts, so later
        // saves are built on earlier ones.
        waitUntil(() -> text(screen, R.id.tv_invoice_name).equals("乙公司"));
        edit(screen, R.id.ll_invoice_code, "91110000B");
        waitUntil(() -> text(screen, R.id.tv_invoice_code).equals("91110000B"));
        assertEquals("修改开票信息成功", ShadowToast.getTextOfLatestToast());

        // Writes a 40×30 JPEG into the public pictures folder, so the image picker has one picture
        // to list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", new File(pictures, "licence.jpg"));
        click(screen, R.id.img_add_pic);
        MultiImageSelectorActivity picker = follow(screen);
        // The picker's layout is reached by child position: child 2 is its list, whose first item
        // is picked, and child 3 is tapped to finish the choice.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) root.getChildAt(2)).performItemClick(null, 0, 0);
        root.getChildAt(3).performClick();
        // Robolectric does not pass activity results back on its own, so the picker's result code
        // and intent are handed to the invoice screen by hand.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitUntil(() -> buyer(id).getImagesUrl() != null);

        InvoiceInfoResult.DataBean saved = buyer(id);
        // Both edits and the untouched address and phone all survive the picture upload. The
        // server keeps the whole record, not just the last field changed.
        assertEquals("乙公司 91110000B 北京 010-1", saved.getTitle() + " " + saved.getTaxCode() + " " + saved.getAddressPhone());
        // The stored image URL is a server-relative path under file/.
        assertTrue(saved.getImagesUrl().startsWith("file/"));

        // Swaps in a service that never answers, to drive the failure path of refreshData.
        screen.apiService = unreachable();
        screen.refreshData();   // a reload that gets no answer
        waitUntil(() -> "获取团队开票信息失败".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog is dismissed even when the load fails.
        assertFalse(screen.progressDialog.isShowing());
    }

    @Test
    public void aFirstRecordIsSubmittedThoughTheDefaultRowIsHidden() throws Exception {
        loggedIn("13900000420", "韩一");
        int id = team("设计部", "13900000420");
        // Opens the add screen directly with isFirst set to true, skipping the team details
        // screen.
        AddTeamInvoiceInfoActivity add = Robolectric.buildActivity(AddTeamInvoiceInfoActivity.class,
                new Intent().putExtra("teamId", id).putExtra("isFirst", true)).setup().get();
        click(add, R.id.ll_invoice_type);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        edit(add, R.id.ll_invoice_name, "丙公司");
        click(add, R.id.btn_confirm);
        waitUntil(add::isFinishing);
        assertEquals("丙公司", buyer(id).getTitle());
    }
}
