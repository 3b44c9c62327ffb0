package com.obvavia.escard.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvavia.escard.R;

/**
 * Frame that shows one of three states: its own children from the layout file (content), an
 * empty view with a text, or an error view holding a reload button with id reload_btn. The empty
 * and error views are built on first use.
 */
public class ZZFrameLayout extends FrameLayout {

    private FrameLayout contentView;
    private TextView emptyView;
    private LinearLayout errorView;

    public ZZFrameLayout(Context context) {
        super(context);
    }

    public ZZFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The children from the layout file move into one container, so that hiding and showing the
     * content leaves each child's own visibility as the screens set it.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        wrapContent();
    }

    private void wrapContent() {
        if (contentView != null) {
            return;
        }
        contentView = new FrameLayout(getContext());
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            removeViewAt(0);
            contentView.addView(child, params);
        }
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showContent() {
        wrapContent();
        contentView.setVisibility(VISIBLE);
        hide(emptyView);
        hide(errorView);
    }

    public void showEmpty(String text) {
        wrapContent();
        if (emptyView == null) {
            emptyView = new TextView(getContext());
            emptyView.setGravity(Gravity.CENTER);
            emptyView.setTextColor(Color.GRAY);
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        emptyView.setText(text);
        emptyView.setVisibility(VISIBLE);
        contentView.setVisibility(GONE);
        hide(errorView);
    }

    /**
     * The reload button has no listener of its own; the screens set one after this call.
     */
    public void showError() {
        wrapContent();
        if (errorView == null) {
            errorView = new LinearLayout(getContext());
            errorView.setOrientation(LinearLayout.VERTICAL);
            errorView.setGravity(Gravity.CENTER);

            TextView message = new TextView(getContext());
            message.setText("加载失败");
            message.setTextColor(Color.GRAY);
            errorView.addView(message, new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            Button reload = new Button(getContext());
            reload.setId(R.id.reload_btn);
            reload.setText("重新加载");
            errorView.addView(reload, new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        errorView.setVisibility(VISIBLE);
        contentView.setVisibility(GONE);
        hide(emptyView);
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(GONE);
        }
    }
}
