/*
 * Hosts the app's three main screens as pages of a pager and switches between them from a bottom
 * tab bar. After the layout is set, initData binds the views, builds the fragments and pager, then
 * creates the header button listeners. selectTab keeps the header title, the right-hand button and
 * the tab highlight in step with the page index: 0 is invoice info, 1 is my team and 2 is personal
 * center. Back presses go through a two-press exit that uses a static flag and a Timer. onDestroy
 * stops that timer and clears input method references to this activity.
 */
package com.obvavia.escard.activitys;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;
import com.obvavia.escard.fragments.InvoiceInfoFragment;
import com.obvavia.escard.fragments.MyTeamFragment;
import com.obvavia.escard.fragments.PersonalCenterFragment;
import com.obvavia.escard.util.PermissionUtils;
import com.obvavia.escard.util.ToastUtils;
import com.obvavia.escard.views.MyFragmentPagerAdapter;
import com.obvavia.escard.views.MyViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class MainActivity extends BaseActivity {

    @BindView(R.id.vp_main_container)
    MyViewPager vpMainContainer;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_invoice_info)
    ImageView imgInvoiceInfo;
    @BindView(R.id.tv_invoice_info)
    TextView tvInvoiceInfo;
    @BindView(R.id.ll_invoice_info)
    LinearLayout llInvoiceInfo;
    @BindView(R.id.img_personal_center)
    ImageView imgPersonalCenter;
    @BindView(R.id.tv_personal_center)
    TextView tvPersonalCenter;
    @BindView(R.id.ll_personal_center)
    LinearLayout llPersonalCenter;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.img_myteam)
    ImageView imgMyteam;
    @BindView(R.id.tv_myteam)
    TextView tvMyteam;
    @BindView(R.id.ll_myteam)
    LinearLayout llMyteam;
    InvoiceInfoFragment invoiceInfoFragment;
    /**
     * moreClickListener goes on the right header button for page 0 and addClickListener for page
     * 1; both are created in initListeners.
     */
    View.OnClickListener moreClickListener;
    View.OnClickListener addClickListener;
    private PersonalCenterFragment personalCenterFragment;
    private MyTeamFragment myTeamFragment;
    /**
     * The order of pages in this list is the pager index that selectTab and onClick rely on.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Static, so the two-press state is shared by every MainActivity instance and can outlive one;
     * set on the first back press.
     */
    static Boolean backPressed = false;
    /**
     * Used only to schedule the back-press task and cancelled in onDestroy; a cancelled Timer
     * accepts no further tasks.
     */
    private Timer exitTimer = new Timer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        PermissionUtils.requestMissingPermissions(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Must come before initFragments, which reads vpMainContainer and, through selectTab, the
        // header and tab views; those fields are null until they are bound.
        ButterKnife.bind(this);
        initFragments();
        initListeners();
    }

    public void initListeners() {
        moreClickListener=new MainActivityAddInvoiceClick(this);
        addClickListener=new MainActivityTeamClick(this);
    }

    @Override
    public void setListeners() {
        // Reapplies the page 0 header state, matching the page that initFragments selects.
        imgLeft.setVisibility(View.GONE);
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setOnClickListener(moreClickListener);
    }

    public void initFragments(){
        invoiceInfoFragment=new InvoiceInfoFragment();
        personalCenterFragment=new PersonalCenterFragment();
        myTeamFragment=new MyTeamFragment();
        // Added in the order invoice, team, personal, so index 1 is MyTeamFragment even though
        // personalCenterFragment is created first.
        fragments.add(invoiceInfoFragment);
        fragments.add(myTeamFragment);
        fragments.add(personalCenterFragment);

        vpMainContainer.setPagingEnabled(false);
        vpMainContainer.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(),fragments));
        // An offscreen limit equal to the page count, 3, keeps every fragment's page alive rather
        // than recreating it on each switch.
        vpMainContainer.setOffscreenPageLimit(fragments.size());
        // Called directly for the first page because the page change listener is attached only
        // after this.
        selectTab(0);
        vpMainContainer.addOnPageChangeListener(new MainActivityPageChangeListener(this));
    }

    /**
     * Positions outside 0 to 2 match no case and leave the header unchanged. Each tab's icon and
     * label get the same selected state; for example, position 1 selects imgMyteam and tvMyteam
     * and deselects the other four.
     */
    public void selectTab(int position) {
        switch (position){
            case 0:
                imgRight.setVisibility(View.VISIBLE);
                imgRight.setOnClickListener(moreClickListener);
                imgRight.setImageResource(R.drawable.ic_more);
                tvCenter.setText("简程");
                imgInvoiceInfo.setSelected(true);
                imgPersonalCenter.setSelected(false);
                imgMyteam.setSelected(false);
                tvInvoiceInfo.setSelected(true);
                tvPersonalCenter.setSelected(false);
                tvMyteam.setSelected(false);
                break;
            case 1:
                imgRight.setVisibility(View.VISIBLE);
                imgRight.setImageResource(R.drawable.ic_add_circle);
                imgRight.setOnClickListener(addClickListener);
                tvCenter.setText("我的团队");
                imgInvoiceInfo.setSelected(false);
                imgPersonalCenter.setSelected(false);
                imgMyteam.setSelected(true);
                tvInvoiceInfo.setSelected(false);
                tvPersonalCenter.setSelected(false);
                tvMyteam.setSelected(true);
                break;
            case 2:
                // Page 2 has no header action, so the button is hidden; it keeps whichever
                // listener it last had.
                imgRight.setVisibility(View.GONE);
                tvCenter.setText("个人中心");
                imgInvoiceInfo.setSelected(false);
                imgPersonalCenter.setSelected(true);
                imgMyteam.setSelected(false);
                tvInvoiceInfo.setSelected(false);
                tvPersonalCenter.setSelected(true);
                tvMyteam.setSelected(false);
                break;
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public String getTitleText() {
        return "ESCard";
    }

    /**
     * The id switch maps each tab container to its index in fragments; passing false to
     * setCurrentItem switches pages without a scroll animation.
     */
    @OnClick({R.id.ll_invoice_info, R.id.ll_myteam, R.id.ll_personal_center})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_invoice_info:
                vpMainContainer.setCurrentItem(0,false);
                break;
            case R.id.ll_myteam:
                vpMainContainer.setCurrentItem(1,false);
                break;
            case R.id.ll_personal_center:
                vpMainContainer.setCurrentItem(2,false);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is never called, and false is returned for every key, so keys other than
        // back get no handling here.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // On the first press the flag is set, the hint toast is shown and a task is
                // scheduled on exitTimer for 2000 ms later. A press while the flag is still true
                // finishes the activity; for example, two presses 1 s apart exit, while a single
                // press does not.
                if (!backPressed) {
                    backPressed = true;
                    ToastUtils.showToast("再按一次退出");
                    MainActivityResetFlagTask resetFlag = new MainActivityResetFlagTask(this);
                    exitTimer.schedule(resetFlag, 2000);
                } else {
                    this.finish();
                }
                break;
        }
        return false;
    }

    /**
     * Clears InputMethodManager's references to views of the given context
     * so that the context is not leaked.
     */
    public static void fixInputMethodLeak(Context destContext) {
        if (destContext == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) destContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm == null) {
            return;
        }

        // These fields are read from the framework's InputMethodManager by reflection, one lookup
        // per name.
        String[] strArray = new String[] { "mCurRootView", "mServedView",
                "mNextServedView" };

        for (int i = 0; i < strArray.length; i++) {
            String viewName = strArray[i];
            Field f = null;
            Object obj_get = null;

            try {
                f = imm.getClass().getDeclaredField(viewName);
                if (f.isAccessible() == false) {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);

                // Only a View whose context is destContext is cleared. A View from another context
                // stops the loop and leaves later names untouched; for example, if mServedView
                // belongs to another activity, mNextServedView is never checked. A null or
                // non-View value moves on to the next name.
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == destContext) {
                        f.set(imm, null);
                    } else {
                        break;
                    }
                }
            } catch (Throwable t) {
                // Any failure, such as a name the runtime's class doesn't declare, is printed and
                // the loop continues with the next name.
                t.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling ends the timer's thread and discards a pending back-press task, so it won't
        // run after destroy.
        exitTimer.cancel();
        fixInputMethodLeak(self);
    }
}
