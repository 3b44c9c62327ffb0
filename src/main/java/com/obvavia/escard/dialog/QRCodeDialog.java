/*
 * A centred dialog that shows an image that Glide loads from the string passed in, such as a URL
 * or file path. The string is kept until onCreate, which inflates the layout and binds the view,
 * then has Glide load into it, tied to the activity's lifecycle.
 */
package com.obvavia.escard.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvavia.escard.R;

/**
 * @describe ：二维码展示Dialog
 */

public class QRCodeDialog extends Dialog {
    @BindView(R.id.img_QR_Code)
    ImageView imgQRCode;
    Activity activity;

    String qrContent;

    public QRCodeDialog(Activity activity, String qrContent) {
        super(activity, R.style.MyAlertDialogStyle);
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.gravity = Gravity.CENTER;
        this.activity = activity;
        this.qrContent = qrContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr_code);
        ButterKnife.bind(this);
        Glide.with(activity).load(qrContent).into(imgQRCode);
    }


}
