/*
 * A two-option dialog with a top and a bottom text, each with an optional icon on its left. It
 * reports the tapped option to SingleChoiceCallback and then cancels itself. The constructor's
 * arguments are stored and applied in onCreate, after the layout is inflated and the views are
 * bound. The shorter constructor leaves both icon ids null.
 */
package com.obvavia.escard.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvavia.escard.R;

/**
 * @describe ：单选弹窗
 */

public class SingleChoiceDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.top_text)
    TextView topText;
    @BindView(R.id.bottom_text)
    TextView bottomText;
    Activity activity;
    SingleChoiceCallback callback;

    private String topContent;
    private String bottomContent;
    /**
     * Drawable resource ids, null when the dialog is built with the shorter constructor.
     */
    private Integer topIconRes, bottomIconRes;

    public SingleChoiceDialog(Activity activity, String topContent, String bottomContent, SingleChoiceCallback callback) {
        super(activity, R.style.NoContentOverlayStyle);
        this.activity = activity;
        this.callback = callback;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
    }

    public SingleChoiceDialog(Activity activity, String topContent, String bottomContent,
                              Integer topIconRes, Integer bottomIconRes, SingleChoiceCallback callback) {
        super(activity, R.style.NoContentOverlayStyle);
        this.activity = activity;
        this.callback = callback;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.topIconRes = topIconRes;
        this.bottomIconRes = bottomIconRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_choice);
        ButterKnife.bind(this);
        // The labels change only if both strings are non-empty; if one is empty, both keep the
        // texts the layout defines.
        if (!TextUtils.isEmpty(topContent) && !TextUtils.isEmpty(bottomContent)) {
            topText.setText(topContent);
            bottomText.setText(bottomContent);
        }

        // A null icon id fails when it is unboxed for getDrawable, and an unknown id throws a
        // resource error. Either one is caught and printed, so the text simply shows without an
        // icon.
        try {
            Drawable drawable = activity.getResources().getDrawable(topIconRes);
            // setCompoundDrawables shows nothing without bounds, so they are set to the drawable's
            // own minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            topText.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Drawable drawable = activity.getResources().getDrawable(bottomIconRes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            bottomText.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These replace the debouncing listeners installed during bind.
        topText.setOnClickListener(this);
        bottomText.setOnClickListener(this);
    }

    @Override
    @OnClick({R.id.top_text, R.id.bottom_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_text:
                callback.onTopClick();
                break;
            case R.id.bottom_text:
                callback.onBottomClick();
                break;
            default:
                break;
        }
        // Each click cancels the dialog after any callback, even for an unknown view id.
        cancel();
    }

    public interface SingleChoiceCallback {
        void onTopClick();

        void onBottomClick();
    }
}
