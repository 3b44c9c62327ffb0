/*
 * Screen for editing one invoice field, opened with title, hint, type and message extras.
 * initViews reads the extras, and initData binds the views and either fills the edit box with the
 * current message or shows the hint. setListeners turns the header into Cancel and Done text
 * buttons. Done checks the text against the type and title rules, posts the result and closes,
 * while Cancel just closes.
 */
package com.obvavia.escard.activitys;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;
import com.obvavia.escard.event.EditInvoiceInfoResult;
import com.obvavia.escard.util.ToastUtils;

/**
 * Edits a single invoice field. The result is posted on eventBus as an EditInvoiceInfoResult, with
 * text holding the text, title holding the title and type holding the type.
 */
public class EditInvoiceInfoActivity extends BaseActivity {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.et_edit)
    EditText etEdit;

    public String title;
    public String hint;
    public String message;

    /**
     * When an intent is present, initViews overwrites this with the "type" extra, which falls back
     * to 0 rather than 1 if the extra is missing.
     */
    public int type = 1; // 1 专票

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_invoice_info);

    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            hint = getIntent().getStringExtra("hint");
            type = getIntent().getIntExtra("type", 0);
            message = getIntent().getStringExtra("message");
        }
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);

        if (!TextUtils.isEmpty(message)) {
            // The placeholder "未填写" is treated as no value, so the box opens empty instead of
            // showing that word as text.
            if (TextUtils.equals("未填写", message)) {
                message = "";
            }
            etEdit.setText(message);
        } else {
            etEdit.setHint(hint);
        }
    }

    @Override
    public void setListeners() {
        imgLeft.setVisibility(View.GONE);
        imgRight.setVisibility(View.GONE);

        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText("取消");

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
    }

    @Override
    public void loadData() {

    }

    @Override
    public String getTitleText() {
        return title;
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // This local variable shadows the message field, which keeps the value passed in
                // through the intent.
                String message = etEdit.getText().toString();
                // Type 1 rejects empty text for every field, while other types require only the
                // "抬头" title. Example: with type 0 and title "地址", empty text passes both checks
                // and an empty result is posted.
                if (type == 1&&TextUtils.isEmpty(message)){
                    ToastUtils.showToast("专票的所有条目都需要填写");
                    return;
                }

                if (TextUtils.equals("抬头",title)&&TextUtils.isEmpty(message)){
                    ToastUtils.showToast("普票抬头必填");
                    return;
                }

                // Receivers read the EditInvoiceInfoResult fields described above.
                EditInvoiceInfoResult resultFinish = new EditInvoiceInfoResult();
                resultFinish.text = message;
                resultFinish.title = title;
                resultFinish.type = type;
                eventBus.post(resultFinish);
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Hides the soft keyboard that may still be open for the edit box as the screen is
        // destroyed.
        InputMethodManager imm = (InputMethodManager) self.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etEdit.getWindowToken(), 0);
    }
}
