/*
 * Hosts a barcode scanner view that starts continuous decoding on creation and resumes and pauses
 * the scanner along with the activity. Continuous and single-shot decoding report to the same
 * callback, and key presses reach the scanner before the activity's default handling.
 */
package com.obvavia.escard.activitys;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ToolbarCaptureActivity extends BaseActivity {

    DecoratedBarcodeView barcodeView;

    int scanType;
    boolean isFirst;

    /**
     * One callback instance, built with this activity, is shared by decodeContinuous and
     * decodeSingle.
     */
    private BarcodeCallback callback = new ScanCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.capture_appcompat);

        barcodeView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        // Decoding runs only while the view is resumed, which onResume does after creation.
        barcodeView.decodeContinuous(callback);

    }

    public void readIntentExtras() {
        if (this.getIntent() != null) {
            // If the extras are missing, isFirst falls back to true and scanType to 1.
            isFirst = getIntent().getBooleanExtra("isFirst",true);
            scanType = getIntent().getIntExtra("type",1);
        }
    }

    @Override
    public void initViews() {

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
        return null;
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

    public void resume(@SuppressWarnings("unused") View view) {
        barcodeView.resume();
    }

    public void triggerScan(@SuppressWarnings("unused") View view) {
        // Switches the view to single-shot decoding, which stops after one result.
        barcodeView.decodeSingle(callback);
    }

    
    public boolean handleBackPressed() {
        onBackPressed();
        // Always reports the back press as handled.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The activity's default key handling runs only when the scanner view does not consume the
        // key.
        return (barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event));
    }


}
