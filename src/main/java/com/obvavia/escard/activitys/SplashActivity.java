/*
 * Shows the splash layout, tints the status bar, and once 2000 ms have passed runs
 * SplashNavigateTask with this activity. Apart from initData, the lifecycle hooks it must
 * implement are empty, and key presses skip the default handler.
 */
package com.obvavia.escard.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;

public class SplashActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

        // parseColor reads the colour string at run time and throws on a malformed value.
        mTintManager.setStatusBarTintColor(Color.parseColor("#fafafa"));
        // A Handler created without a looper uses the calling thread's looper, so
        // SplashNavigateTask runs once on that thread 2000 ms later.
        new Handler().postDelayed(new SplashNavigateTask(this), 2000);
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

    // 启动页屏蔽所有按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips Activity's default key handling for every
        // key.
        return false;
    }
}
