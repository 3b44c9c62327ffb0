/*
 * Robolectric tests of scanning a tax device's QR code and sending a buyer record to the stub
 * server as a billing request. Each test logs in a new account, saves records through the
 * ApiService, and opens the scanner from the main screen's + menu. The decoded result is handed to
 * the barcode view's callback with no camera frame. The tests check the last billing the server
 * kept, the toasts, the dialogs and the activity started next. main is kept so that a test can
 * look at its list after the scanner flow ends.
 */
package com.obvavia.escard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.obvavia.escard.activitys.AddInvoiceInfoActivity;
import com.obvavia.escard.activitys.CustomScannerActivity;
import com.obvavia.escard.activitys.MainActivity;
import com.obvavia.escard.activitys.SelectInvoiceInfoActivity;
import com.obvavia.escard.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;

/** Scan a tax device's QR code and send it a buyer record. */
@RunWith(RobolectricTestRunner.class)
public class CustomScannerActivityTest extends AppTestSupport {
    /**
     * Set by openScanner and read later to check the main list after a save.
     */
    private MainActivity main;

    /** Saves a record through the app's ApiService, as the record screens do. */
    private static void record(String title, boolean isDefault) throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        // Every record here has InvType 2, and it becomes the default when isDefault is true.
        map.put("Id", 0);
        map.put("Title", title);
        map.put("InvType", 2);
        map.put("IsUsed", isDefault);
        // Each save must succeed, or the test stops here.
        assertTrue(app().getApiService().saveCustomer(map).execute().body().isSuccess());
    }

    /** Tab 0's "+" menu, "扫一扫", then the device's QR code as the scanner's decoder hands it on. */
    private CustomScannerActivity scan(String device) throws Exception {
        return decode(openScanner(), device);
    }

    private CustomScannerActivity openScanner() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the main screen's first load ends before the menu is used.
        waitUntil(() -> !((SwipeRefreshLayout) main.findViewById(R.id.swipeLayout)).isRefreshing());
        click(main, R.id.img_right);
        // The bottom entry of the + menu's dialog starts the scanner.
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_text).performClick();
        return follow(main);
    }

    private static CustomScannerActivity decode(CustomScannerActivity scanner, String device) throws Exception {
        BarcodeView view = ((DecoratedBarcodeView) scanner.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        // The decoder hands its result to BarcodeView's private callback field. Calling that
        // callback gives the scanner the same result a decode would. The QR text is the stub
        // server's URL for the device, so the scanner's lookup goes to that server.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(view)).barcodeResult(
                new BarcodeResult(new Result(server.taxDeviceUrl(device), null, null, BarcodeFormat.QR_CODE), null));
        return scanner;
    }

    /** The billing request the server kept last. */
    private static StubServer.Billing billed() {
        // Throws when nothing has been billed yet, because the index would be -1.
        return server.billings().get(server.billings().size() - 1);
    }

    /** The QRResultDialog that the scan shows. */
    private static Dialog resultDialog() {
        // The result dialog is shown only after the lookup returns, so the test waits until the
        // latest dialog has the delete icon rather than taking an earlier one.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.img_delete) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void scanSendsTheDefaultRecord() throws Exception {
        loggedIn("13800000601", "赵六");
        record("默认公司", true);
        CustomScannerActivity scanner = scan("dev1");
        Dialog dialog = resultDialog();
        // The dialog shows the default record.
        assertEquals("默认公司", ((TextView) dialog.findViewById(R.id.tv_invoice_name)).getText().toString());
        dialog.findViewById(R.id.top_text).performClick();
        waitUntil(scanner::isFinishing);
        assertEquals("扫描成功，信息已发送", ShadowToast.getTextOfLatestToast());
        // The billing carries dev1's tenant as the stub server gives it.
        assertEquals("tenant-1001", billed().tenantId);
        assertEquals("默认公司", billed().buyer.get("Title").getAsString());
    }

    @Test
    public void chooseAnotherRecordAndSendIt() throws Exception {
        loggedIn("13800000603", "孙八");
        record("甲公司", true);
        record("乙公司", false);
        CustomScannerActivity scanner = scan("dev2");
        TextView bottom = resultDialog().findViewById(R.id.bottom_text);
        // With two records, the bottom button offers to choose another.
        assertEquals("选择其他", bottom.getText().toString());
        bottom.performClick();
        SelectInvoiceInfoActivity select = follow(scanner);
        ListView list = select.findViewById(R.id.lv_list);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        // Pull to refresh reloads the list.
        record("丙公司", false);
        select.onRefresh();
        waitUntil(() -> list.getAdapter().getCount() == 3);
        // Checks 丙公司 at position 2.
        list.performItemClick(null, 2, 0);
        // 丙公司 is deleted on another phone: the reload drops its check with it.
        int id = app().getApiService().listCustomers().execute().body().getData().get(2).getId();
        assertTrue(app().getApiService().deleteCustomer("" + id).execute().body().isSuccess());
        select.onRefresh();
        // After the reload 丙公司 is gone and its check with it, so confirming without a new choice
        // is refused.
        waitUntil(() -> list.getAdapter().getCount() == 2);
        click(select, R.id.tv_right);
        assertEquals("请选择一个开票信息", ShadowToast.getTextOfLatestToast());
        // Checking 乙公司 at position 1 and confirming sends it.
        list.performItemClick(null, 1, 0);
        click(select, R.id.tv_right);
        waitUntil(select::isFinishing);
        assertEquals("信息已发送", ShadowToast.getTextOfLatestToast());
        assertEquals("乙公司", billed().buyer.get("Title").getAsString());
    }

    @Test
    public void withoutRecordsTheTypedBuyerIsSentThenSaved() throws Exception {
        loggedIn("13800000604", "周九");
        CustomScannerActivity scanner = scan("dev1");
        // With no records, the scanner closes and asks the user to add one.
        waitUntil(scanner::isFinishing);
        assertEquals("您还没有开票信息，请添加。", ShadowToast.getTextOfLatestToast());
        AddInvoiceInfoActivity add = follow(scanner);
        // The add screen opened from the scanner labels its button 提交.
        assertEquals("提交", ((TextView) add.findViewById(R.id.btn_confirm)).getText().toString());
        // Item 1 of the type dialog is the ordinary invoice, which needs only a title and is sent
        // with InvType 2.
        click(add, R.id.ll_invoice_type);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        click(add, R.id.ll_invoice_name);
        // The title is typed on a separate edit screen and confirmed with its right button.
        Activity edit = follow(add);
        ((EditText) edit.findViewById(R.id.et_edit)).setText("新公司");
        click(edit, R.id.tv_right);
        click(add, R.id.btn_confirm);
        waitUntil(add::isFinishing);
        assertEquals("新建开票信息成功", ShadowToast.getTextOfLatestToast());
        // The one confirm both sends the typed buyer to the device and stores it as the user's
        // first record, which becomes the default.
        assertEquals("新公司", billed().buyer.get("Title").getAsString());
        assertEquals(2, billed().buyer.get("InvType").getAsInt());
        assertTrue(server.records("13800000604").get(0).get("IsUsed").getAsBoolean());
        RecyclerView list = main.findViewById(R.id.rv_list);
        // The main list picks up the new record.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void unknownDeviceResumesScanningAndOneRecordOffersANewOne() throws Exception {
        loggedIn("13800000602", "钱七");
        record("一家公司", true);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());   // a camera that resume() opens again
        CustomScannerActivity scanner = scan("nodev");
        BarcodeView view = ((DecoratedBarcodeView) scanner.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        // Scanning stops on a result, so no camera is open until the failed lookup resumes
        // scanning and shows the network error toast.
        assertNull(view.getCameraInstance());
        waitUntil(() -> "网络异常，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(view.getCameraInstance());
        // A known device with a single record: the dialog offers a new record instead of the list.
        scanner = scan("dev2");
        TextView bottom = resultDialog().findViewById(R.id.bottom_text);
        // With a single record, the bottom button offers 新建开票信息 instead of 选择其他.
        assertEquals("新建开票信息", bottom.getText().toString());
        bottom.performClick();
        // The new-record choice starts the next screen with isSubmit set to true.
        assertTrue(shadowOf(scanner).getNextStartedActivity().getBooleanExtra("isSubmit", false));
    }

    @Test
    public void aRefusedCardLookupResumesScanning() throws Exception {
        loggedIn("13800000605", "吴十");
        record("一家公司", true);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        CustomScannerActivity scanner = openScanner();
        assertTrue(app().getApiService().logout().execute().body().isSuccess());   // the session ends elsewhere
        BarcodeView view = ((DecoratedBarcodeView) decode(scanner, "dev1").findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        // The card lookup is refused because the session has ended. Scanning resumes, and the
        // toast asks the user to log in again.
        waitUntil(() -> view.getCameraInstance() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedBillingShowsTheServersMessage() throws Exception {
        loggedIn("13800000606", "郑十一");
        record("甲公司", true);
        // Opened directly with a tenant and a device the server does not know, so the billing is
        // refused.
        SelectInvoiceInfoActivity select = Robolectric.buildActivity(SelectInvoiceInfoActivity.class,
                new Intent().putExtra("TenantId", "tenant-0").putExtra("TaxDevice", "none")).setup().get();
        ListView list = select.findViewById(R.id.lv_list);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        click(select, R.id.tv_right);
        // The server's refusal message is shown as the toast, and the screen stays open for
        // another try.
        waitUntil(() -> "税控设备不存在，请重新扫描".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(select.isFinishing());
    }
}
