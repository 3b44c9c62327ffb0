/*
 * Shows the user's invoice card, with the logged-in user's platform code and a question-mark
 * button in the title bar wired to InvoiceCardIntroClickListener. BaseActivity's hooks bind the
 * views in initData, and setListeners relies on that binding having happened first. loadData
 * requests the default customer record and hands the result to InvoiceCardLoadCallback. A
 * SuccessResult event triggers refreshData again.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;
import com.obvavia.escard.event.ResponseModel;
import com.obvavia.escard.event.SuccessResult;
import com.obvavia.escard.model.InvoiceCardResult;

public class InvoiceCardActivity extends BaseActivity {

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
    @BindView(R.id.tv_platform_code)
    TextView tvPlatformCode;
    @BindView(R.id.img_QR_Code)
    ImageView imgQRCode;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_invoice_name)
    TextView tvInvoiceName;
    @BindView(R.id.ll_card_info)
    LinearLayout llCardInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_card);
        // refreshData is inherited and runs once on creation and again on each SuccessResult
        // event.
        refreshData();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Views are bound here, not in onCreate, so every bound field stays null until this runs.
        ButterKnife.bind(this);
        // Reads the code through the app's cached user info; a null user info or data object
        // throws here.
        tvPlatformCode.setText(app.getUserInfo().getData().getCode());
    }

    @Override
    public void setListeners() {
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageResource(R.drawable.ic_question_mark);
        imgRight.setOnClickListener(new InvoiceCardIntroClickListener(this));
    }

    @Override
    public void loadData() {
        showLoadingDialog();
        // The call is recorded in the inherited calls collection before it is enqueued.
        Call<InvoiceCardResult> call = apiService.getDefaultCustomer();
        calls.add(call);
        call.enqueue(new InvoiceCardLoadCallback(this));
    }

    @Override
    public void onEvent(ResponseModel event) {
        super.onEvent(event);
        if (event instanceof SuccessResult) refreshData();
    }

    @Override
    public String getTitleText() {
        return "开票名片";
    }
}
