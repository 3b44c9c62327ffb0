/*
 * An alert dialog that shows invoice values passed to its constructor and offers two text actions
 * and a delete icon, reporting the user's choice through QRResultCallback. The values are held
 * until onCreate inflates the layout, binds the views and fills them, putting the 未填写 placeholder
 * in place of empty ones. Each click goes through onClick, which calls the matching callback
 * method and then cancels the dialog.
 */
package com.obvavia.escard.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvavia.escard.R;

/**
 * @describe ：自定义Alert弹窗
 */

public class QRResultDialog extends AlertDialog implements View.OnClickListener {
    @BindView(R.id.top_text)
    TextView topText;
    @BindView(R.id.bottom_text)
    TextView bottomText;
    @BindView(R.id.tv_invoice_name)
    TextView tvInvoiceName;
    @BindView(R.id.tv_invoice_type_normal)
    TextView tvInvoiceTypeNormal;
    @BindView(R.id.tv_invoice_type_special)
    TextView tvInvoiceTypeSpecial;
    @BindView(R.id.tv_invoice_code)
    TextView tvInvoiceCode;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    Activity activity;
    QRResultCallback callback;

    private String topContent;
    private String bottomContent;

    private int invoiceType;
    private String invoiceNameValue, invoiceCodeValue, addressPhoneValue;

    /**
     * Set to this dialog in onCreate and passed to onDeleteClick, so the callback can act on the
     * dialog.
     */
    AlertDialog selfRef;

    public QRResultDialog(Activity activity, String topContent, String bottomContent, String invoiceNameValue, String invoiceCodeValue, String addressPhoneValue, int invoiceType, QRResultCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        this.topContent = topContent;
        this.bottomContent = bottomContent;

        this.invoiceNameValue = invoiceNameValue;
        this.invoiceCodeValue = invoiceCodeValue;
        this.addressPhoneValue = addressPhoneValue;
        this.invoiceType = invoiceType;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr_result);
        selfRef = this;
        ButterKnife.bind(this);
        // Both labels change only when both strings are non-empty: a topContent of "A" with an
        // empty bottomContent changes neither, and the layout's own texts stay.
        if (!TextUtils.isEmpty(topContent) && !TextUtils.isEmpty(bottomContent)) {
            topText.setText(topContent);
            bottomText.setText(bottomContent);
        }

        tvInvoiceName.setText(invoiceNameValue);
        tvInvoiceCode.setText(invoiceCodeValue);
        tvAddressPhone.setText(addressPhoneValue);

        if (TextUtils.isEmpty(invoiceNameValue)) {
            tvInvoiceName.setText("未填写");
        }

        if (TextUtils.isEmpty(invoiceCodeValue)) {
            tvInvoiceCode.setText("未填写");
        } else {
            // A code that is exactly the 税号： prefix counts as unfilled, so the placeholder is put
            // after the prefix.
            if (TextUtils.equals(invoiceCodeValue, "税号：")) {
                tvInvoiceCode.setText("税号：未填写");
            }
        }

        if (TextUtils.isEmpty(addressPhoneValue)) {
            tvAddressPhone.setText("未填写");
        }

        // These calls replace the debouncing listeners set on the two texts during bind and add
        // the only listener on imgDelete.
        topText.setOnClickListener(this);
        bottomText.setOnClickListener(this);
        imgDelete.setOnClickListener(this);

        //1:专用发票  其他:普通发票
        if (invoiceType == 1) {
            tvInvoiceTypeSpecial.setVisibility(View.VISIBLE);
            tvInvoiceTypeNormal.setVisibility(View.GONE);
        } else {
            tvInvoiceTypeSpecial.setVisibility(View.GONE);
            tvInvoiceTypeNormal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @OnClick({R.id.top_text, R.id.bottom_text})
    public void onClick(View view) {
        // A view whose id matches no case falls to default, and the dialog is still cancelled.
        switch (view.getId()) {
            case R.id.top_text:
                callback.onTopClick();
                break;
            case R.id.bottom_text:
                callback.onBottomClick();
                break;
            case R.id.img_delete:
                callback.onDeleteClick(selfRef);
                break;
            default:
                break;
        }
        // Cancelling after the switch means each click closes the dialog; for delete, this happens
        // after onDeleteClick has received it.
        cancel();
    }

    /**
     * Supplied by the caller and must not be null, since onClick calls it without a check.
     */
    public interface QRResultCallback {
        void onTopClick();

        void onBottomClick();

        void onDeleteClick(AlertDialog dialog);
    }
}
