/*
 * Shows a fixed explanation of the invoice card's code, passed through InputChecker.formatText,
 * under its own title, with the right-hand image hidden. Nothing is fetched, so loadData stays
 * empty.
 */
package com.obvavia.escard.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;
import com.obvavia.escard.util.InputChecker;

public class InvoiceCardIntroActivity extends BaseActivity {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_invoice_card_intro)
    TextView tvInvoiceCardIntro;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_cadr_intro);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Binding must run before the text view is used. The text is built from a constant, so no
        // network data is needed.
        ButterKnife.bind(this);
        tvInvoiceCardIntro.setText(InputChecker.formatText("开票名片包含的开票代码，" +
                "就是用户在简税里的默认开票信息的代码，将此代码告诉开票员，就可以快速拿到你想要的发票了。"));
    }

    @Override
    public void setListeners() {
        // GONE hides the image and also frees its layout space.
        imgRight.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {

    }

    @Override
    public String getTitleText() {
        return "开票名片是什么";
    }
}
