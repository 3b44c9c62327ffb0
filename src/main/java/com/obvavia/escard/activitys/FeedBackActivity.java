/*
 * Feedback screen that binds its header and message views in initData. In setListeners it turns
 * the right header text into a "发送" button, handled by a FeedbackSubmitClickListener that receives
 * this activity.
 */
package com.obvavia.escard.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_feedback_msg)
    EditText etFeedbackMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Binding must happen before setListeners, which dereferences tvRight.
        ButterKnife.bind(this);
    }

    @Override
    public void setListeners() {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("发送");
        tvRight.setOnClickListener(new FeedbackSubmitClickListener(this));
    }

    @Override
    public void loadData() {

    }

    @Override
    public String getTitleText() {
        // The header title is fixed and does not depend on any intent extra.
        return "意见反馈";
    }
}
