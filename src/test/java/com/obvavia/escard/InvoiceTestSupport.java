package com.obvavia.escard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.obvavia.escard.activitys.MainActivity;
import com.obvavia.escard.activitys.ViewPicsActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import javax.imageio.ImageIO;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Helpers for the invoice-buyer record screens. */
abstract class InvoiceTestSupport extends AppTestSupport {

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static RecyclerView list(Activity a, int id) {
        return (RecyclerView) a.findViewById(id);
    }

    /** Taps item `which` of the dialog's list shown last. */
    static void choose(int which) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(which, null, list), which, which);
        waitUntil(() -> true);
    }

    /** Taps the confirm button of the dialog shown last. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
    }

    /** Opens the row's editor, types the value and taps 完成. */
    static void edit(Activity a, int id, String value) throws Exception {
        click(a, id);
        Activity editor = follow(a);
        ((EditText) editor.findViewById(R.id.et_edit)).setText(value);
        click(editor, R.id.tv_right);
    }

    /** Taps img_add_pic, chooses n new pictures in the picker and hands its result back. */
    static void pick(Activity a, int n) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (File f : dir.listFiles()) f.delete();
        for (int i = 0; i < n; i++) Files.write(new File(dir, i + ".png").toPath(), png());
        click(a, R.id.img_add_pic);
        android.content.Intent request = shadowOf(a).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, request).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < n; i++) ((ListView) root.getChildAt(2)).performItemClick(null, i, i);
        root.getChildAt(3).performClick();
        shadowOf(a).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Taps thumbnail i, deletes that picture in ViewPicsActivity and returns the viewer. */
    static ViewPicsActivity removePicture(Activity a, int i) throws Exception {
        list(a, R.id.rcView_horizontal).getChildAt(i).performClick();
        ViewPicsActivity pics = follow(a);
        click(pics, R.id.img_right);
        confirm();
        return pics;
    }

    /** True once Glide has put a bitmap from the server in place of the placeholder. */
    static boolean loaded(ImageView v) {
        Drawable d = v.getDrawable();
        if (d instanceof TransitionDrawable) d = ((TransitionDrawable) d).getDrawable(1);
        return d != null && d.getCurrent() instanceof GlideBitmapDrawable;
    }

    static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** Uploads one picture through the app's ApiService and returns its path. */
    static String upload() throws Exception {
        HashMap<String, RequestBody> parts = new HashMap<>();
        parts.put("photos\"; filename=\"icon0.png", RequestBody.create(MediaType.parse("image/*"), png()));
        return app().getApiService().uploadFile(parts).execute().body().getData();
    }

    /** Saves a new record of the logged-in user through the app's ApiService. */
    static void save(String title, int invType, boolean isUsed, String taxCode, String images) throws Exception {
        HashMap<String, Object> m = new HashMap<>();
        m.put("Id", 0);
        m.put("Title", title);
        m.put("InvType", invType);
        m.put("IsUsed", isUsed);
        m.put("TaxCode", taxCode);
        m.put("AddressPhone", invType == 1 ? "上海 021-1234" : "");
        m.put("BankAccount", invType == 1 ? "工行 6222" : "");
        m.put("ImagesUrl", images);
        assertTrue(app().getApiService().saveCustomer(m).execute().body().isSuccess());
    }

    /** The main screen with tab 0's list loaded with `rows` rows. */
    static MainActivity main(int rows) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> rows == 0 ? main.findViewById(R.id.fl_no_invoice_info).isShown()
                : list(main, R.id.rv_list).getChildCount() == rows);
        return main;
    }

    /** Taps row i of tab 0's list and returns the record screen it opens. */
    static <T extends Activity> T open(MainActivity main, int i) throws Exception {
        list(main, R.id.rv_list).getChildAt(i).performClick();
        return follow(main);
    }
}
