/*
 * Barcode scanning screen built on the scanner library's DecoratedBarcodeView. onCreate starts
 * continuous decoding with a ScanResultCallback tied to this activity, and onResume, onPause and
 * onDestroy resume and pause the scanner view along with the activity. handleScanResult takes a
 * tenant id and a tax device value. Depending on the isFirst extra, it either opens
 * AddInvoiceInfoActivity to enter invoice details or queues a request for the default invoice
 * card.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;
import com.obvavia.escard.logger.Logger;
import com.obvavia.escard.model.InvoiceCardResult;
import com.obvavia.escard.util.ToastUtils;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class CustomScannerActivity extends BaseActivity {

    boolean isFirst;
    boolean isHaveMore;

    DecoratedBarcodeView barcodeView;
    private Button flashButton;

    int type;

    /**
     * Created during field initialization, so it already exists when onCreate passes it to
     * decodeContinuous.
     */
    private BarcodeCallback barcodeCallback = new ScanResultCallback(this);

    public void handleScanResult(String tenantId, String taxDevice) {
        // isFirst is true unless the intent sets it to false. When it is true, the tenant id and
        // tax device are forwarded as extras with isSubmit set, and this screen finishes.
        if (isFirst) {
            Intent intent = new Intent(self, AddInvoiceInfoActivity.class);
            intent.putExtra("isSubmit", true);
            intent.putExtra("TenantId", tenantId);
            intent.putExtra("TaxDevice", taxDevice);
            startActivity(intent);
            ToastUtils.showToast("您还没有开票信息，请添加。");
            Logger.logMessage("aaaaaaaaaaaa");
            finish();
        } else {
            final Call<InvoiceCardResult> getInvoiceCard = apiService.getDefaultCustomer();
            calls.add(getInvoiceCard);
            // The tenant id and tax device are handed to the callback, so they are still available
            // when the invoice card reply arrives.
            getInvoiceCard.enqueue(new InvoiceCardCallback(this, tenantId, taxDevice));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_scanner);

        barcodeView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        flashButton = (Button) findViewById(R.id.switch_flashlight);

        // On devices without a camera flash, the flashlight button is hidden.
        if (!hasCameraFlash()) {
            flashButton.setVisibility(View.GONE);
        }

        barcodeView.decodeContinuous(barcodeCallback);
    }


    @Override
    public void initViews() {
        if (getIntent() != null) {
            isFirst = getIntent().getBooleanExtra("isFirst", true);
            isHaveMore = getIntent().getBooleanExtra("isHaveMore", false);
            type = getIntent().getIntExtra("type", 1);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public String getTitleText() {
        return "扫码";
    }

    @Override
    protected void onResume() {
        super.onResume();

        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        barcodeView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        barcodeView.pause();
        barcodeView = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the key first. The normal activity key handling runs only when the
        // barcode view does not consume it.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    private boolean hasCameraFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

}
