/*
 * Screen for editing a single text value, sharing the invoice edit layout. It reads title, hint,
 * type and message extras, pre-fills the edit box or shows the hint, and replaces the header icons
 * with Cancel and Done text buttons. Done rejects empty text, posts the text with the title and
 * type, and closes; Cancel closes without posting anything.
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
import com.obvavia.escard.event.EditTextResult;
import com.obvavia.escard.util.ToastUtils;

/**
 * Edits one text value using the invoice edit layout. The result is posted as an EditTextResult, with
 * text holding the text, title holding the title extra and type holding the type.
 */
public class EditTextActivity extends BaseActivity {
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
     * initViews overwrites this with the "type" extra whenever an intent is present, and the
     * default there is 0.
     */
    public int type = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the invoice edit layout, so the bound view ids are the same as those of
        // EditInvoiceInfoActivity.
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
            // A "未填写" message counts as no value, and the box opens empty instead.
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
        // The header always reads "编辑". The title extra goes into the result's title instead.
        return "编辑";
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // This local variable hides the field of the same name, which still holds the
                // value from the intent.
                String message = etEdit.getText().toString();
                // Unlike the invoice editor, empty text is refused for every type and title. The
                // type value is only passed through to the result.
                if (TextUtils.isEmpty(message)){
                    ToastUtils.showToast("团队名称不能为空");
                    return;
                }
                EditTextResult editResult = new EditTextResult();
                editResult.text = message;
                editResult.title = title;
                editResult.type = type;
                eventBus.post(editResult);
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

        // Closes the soft keyboard attached to the edit box when the screen is destroyed.
        InputMethodManager imm = (InputMethodManager) self.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etEdit.getWindowToken(), 0);
    }
}
