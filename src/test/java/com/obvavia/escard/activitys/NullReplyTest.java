/*
 * Feeds HTTP 500 replies, which reach the callbacks with a null body, to two upload callbacks and
 * one billing callback of the invoice screens. Each upload callback starts with two uploads
 * pending, and its progress dialog must stay open after one failed reply. The billing callback
 * must close its dialog and show the network-error toast.
 */
package com.obvavia.escard.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obvavia.escard.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;
import retrofit2.Response;

/** A reply with no body, as Retrofit hands on an HTTP error, which the stub server never sends. */
@RunWith(RobolectricTestRunner.class)
public class NullReplyTest extends AppTestSupport {

    /**
     * Response.error gives a Response whose body() is null; the type parameter lets this one
     * helper serve callbacks of any reply type.
     */
    private static <T> Response<T> httpError() {
        return Response.error(500, ResponseBody.create(null, ""));
    }

    @Test
    public void aNullUploadReplyCountsOneUploadAndANullSubmitReplyClosesTheDialog() {
        AddTeamInvoiceInfoActivity team = Robolectric.buildActivity(AddTeamInvoiceInfoActivity.class).setup().get();
        // With two pictures pending, one reply still leaves another outstanding, which is why the
        // dialog must stay open afterwards.
        team.pendingUploads = new AtomicInteger(2);
        team.showProgressDialog("上传中");
        new ImageUploadCallback(team).onResponse(null, httpError());
        waitUntil(() -> true);
        assertTrue(team.progressDialog.isShowing());   // the other picture is still uploading

        AddInvoiceInfoActivity add = Robolectric.buildActivity(AddInvoiceInfoActivity.class,
                new Intent().putExtra("isSubmit", true)).setup().get();
        add.uploadCounter = new AtomicInteger(2);
        add.showProgressDialog("上传中");
        new AddInvoiceUploadCallback(add).onResponse(null, httpError());
        waitUntil(() -> true);
        assertTrue(add.progressDialog.isShowing());

        add.showProgressDialog("正在提交");
        // No wait comes before the assertions, so the billing callback must close the dialog and
        // toast synchronously within onResponse.
        new InvoiceInfoBillCallback(add, "", "", "", "新公司").onResponse(null, httpError());
        assertFalse(add.progressDialog.isShowing());
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }
}
