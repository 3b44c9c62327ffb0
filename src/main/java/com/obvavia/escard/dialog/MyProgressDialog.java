/*
 * A dialog that shows a progress bar next to a message, using the app's alert dialog style and
 * with the window's gravity set to centre. The message is kept from the constructor and written
 * into the text view only in onCreate, after the layout is inflated and the views are bound.
 */
package com.obvavia.escard.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvavia.escard.R;

/**
 * @describe ：自定义进度弹窗(有旋转动画)
 */

public class MyProgressDialog extends Dialog {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    Activity activity;

    String message;

    public MyProgressDialog(Activity activity, String message) {
        super(activity, R.style.MyAlertDialogStyle);
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.gravity = Gravity.CENTER;
        this.activity = activity;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my_progress_dialog);
        ButterKnife.bind(this);
        tvMessage.setText(message);
    }


}
