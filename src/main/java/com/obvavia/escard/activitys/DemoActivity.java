/*
 * Placeholder screen that only inflates the demo layout. Every BaseActivity hook is left empty and
 * getTitleText returns null, so no views are bound and no data is loaded here.
 */
package com.obvavia.escard.activitys;

import android.os.Bundle;

import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;

public class DemoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public String getTitleText() {
        return null;
    }
}
