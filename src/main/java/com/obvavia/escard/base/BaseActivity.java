/*
 * Base class for the app's activities: it gathers shared services in onCreate, drives a fixed
 * setup sequence from setContentView, and offers loading, empty, error and toast helpers. A
 * subclass calls super.onCreate, then setContentView(layoutId), which runs initViews,
 * initTitleBar, initData and setListeners in that order. refreshData shows a progress dialog and
 * calls loadData when the network is up. showFrameState and showErrorView both close that dialog
 * before switching the frame layout. Every instance listens on the default EventBus and reloads
 * when a SuccessResult is posted, and onDestroy cancels the Calls it was given.
 */
package com.obvavia.escard.base;

import retrofit2.Call;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvavia.escard.ESApplication;
import com.obvavia.escard.R;
import com.obvavia.escard.api.ApiService;
import com.obvavia.escard.dialog.MyProgressDialog;
import com.obvavia.escard.event.ResponseModel;
import com.obvavia.escard.event.SuccessResult;
import com.obvavia.escard.util.NetworkUtils;
import com.obvavia.escard.util.ToastUtils;
import com.obvavia.escard.views.ZZFrameLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {
    public Context context;
    public ESApplication app;
    public LayoutInflater layoutInflater;
    public  Resources resources;
    public EventBus eventBus;
    public BaseActivity self;
    public ApiService apiService;
    public MyProgressDialog progressDialog;

    public ImageView leftImage;
    public ImageView rightImage;
    public TextView centerText;
    public TextView rightText;
    public TextView leftText;

    public com.readystatesoftware.systembartint.SystemBarTintManager mTintManager;
    /**
     * Looked up lazily by the resource name zzFrameLayout and then cached; on layouts without that
     * view it stays null, and the loading, error and state helpers skip their view changes.
     */
    public ZZFrameLayout frameLayout;
    public ArrayList<Call> calls = new ArrayList<>();
    /**
     * Built when the activity is constructed on the main thread, so delayed runnables such as the
     * error view run on the main looper.
     */
    public Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All shared fields are set here, so subclass code may rely on them only after calling
        // super.onCreate.
        context = this;
        self = this;
        app = (ESApplication) getApplication();
        layoutInflater = LayoutInflater.from(context);
        resources = getResources();
        // EventBus.register rejects a class with no @Subscribe methods; the four handlers below
        // give every subclass some.
        eventBus = EventBus.getDefault();
        // Paired with eventBus.unregister(this) in onDestroy on the same instance.
        eventBus.register(this);
        apiService = app.getApiService();
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets or clears only the translucent-status bit and leaves other window flags as they were;
     * with on=false, flags &= ~bits removes just that bit.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on){
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Only this int overload runs the hooks. initTitleBar runs after initViews and hides the right
     * text, right image and left text, so making those visible in initViews is undone; do it in
     * initData or later. getTitleText is also read before initData runs.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initViews();
        initTitleBar();
        initData();
        setListeners();
    }

    public void initTitleBar(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            setTranslucentStatus(true);
        }
        mTintManager = new com.readystatesoftware.systembartint.SystemBarTintManager(this);
        mTintManager.setStatusBarTintEnabled(true);

        mTintManager.setNavigationBarTintEnabled(true);
        mTintManager.setTintColor(getResources().getColor(R.color.default_bg));

        leftImage = (ImageView) findViewById(R.id.img_left);
        rightImage = (ImageView) findViewById(R.id.img_right);
        centerText = (TextView) findViewById(R.id.tv_center);
        rightText = (TextView) findViewById(R.id.tv_right);
        leftText = (TextView) findViewById(R.id.tv_left);

        // Each title-bar view is optional and is skipped when the layout lacks it; when present,
        // the left image finishes the activity on click.
        if(leftImage!=null){
            leftImage.setOnClickListener(new FinishClickListener(this));
        }

        if(centerText!=null){
            centerText.setText(getTitleText());
        }
        if(rightText!=null){
            rightText.setVisibility(View.GONE);
        }
        if(rightImage!=null){
            rightImage.setVisibility(View.GONE);
        }
        if(leftText!=null){
            leftText.setVisibility(View.GONE);
        }
    }

    /**
     * Each call stored in calls gets cancel() here, so a request is covered only if the subclass adds
     * it to calls.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        app.getRefWatcher().watch(this);
        eventBus.unregister(this);
        // Cancelling a call that already finished has no effect; a cancelled enqueued call reports
        // to its callback's onFailure.
        for(Call call : calls){
            call.cancel();
        }
    }

    public abstract void initViews();

    public abstract void initData();

    public abstract void setListeners();

    public void refreshData(){
        showLoading();
        // The progress dialog is already showing. When offline, loadData is skipped, a toast
        // appears, and showErrorView closes the dialog.
        if(NetworkUtils.isNetworkConnected(context)){
            loadData();
        }else{
            ToastUtils.showToast("网络异常请重试");
            showErrorView();
        }
    }

    public abstract void loadData();

    public abstract String getTitleText();

    @Subscribe
    public void onEvent(ResponseModel event) {
        if(event instanceof SuccessResult){
            refreshData();
        }
    }

    @Subscribe
    public void onEventMainThread(ResponseModel event) {
    }

    @Subscribe
    public void onEventBackgroundThread(ResponseModel event) {


    }

    @Subscribe
    public void onEventAsync(ResponseModel event) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void showToast(String text){
        ToastUtils.showToast(text);
    }

    public void showLoading(){
        if(frameLayout==null){
            // getIdentifier resolves the id by name at run time and returns 0 when it does not
            // exist; findViewById then yields null and no dialog is shown.
            frameLayout = (ZZFrameLayout)findViewById(context.getResources().getIdentifier("zzFrameLayout", "id", context.getPackageName()));
        }
        if(frameLayout!=null){
            showLoadingDialog();
        }
    }

    public void showErrorView(){
        dismissProgressDialog();
        if(frameLayout==null){
            frameLayout = (ZZFrameLayout)findViewById(context.getResources().getIdentifier("zzFrameLayout", "id", context.getPackageName()));
        }
        if(frameLayout!=null){
            // The error view appears 200 ms later through ErrorViewRunnable, which also wires the
            // reload button back to refreshData.
            handler.postDelayed(new ErrorViewRunnable(this),200l);

        }
    }

    public void showFrameState(int size) {
        showFrameState(size, "");
    }

    public void showFrameState(int size, String text) {
        dismissProgressDialog();
        if(frameLayout==null){
            frameLayout = (ZZFrameLayout)findViewById(context.getResources().getIdentifier("zzFrameLayout", "id", context.getPackageName()));
        }
        if (frameLayout != null) {
            // Only a size of exactly 0 shows the empty view; any other count, negatives included,
            // shows content. showFrameState(0, text) shows the empty state with text, and
            // showFrameState(3) shows content.
            if (size == 0) {
                frameLayout.showEmpty(text);
            } else {
                frameLayout.showContent();
            }
        }
    }

    /**
     * 显示进度条
     * @param cancelable  是否支持取消
     */
    public void showLoadingDialog(boolean cancelable) {
        showProgressDialog("加载中", cancelable);
    }

    /**
     * 显示进度条
     */
    public void showLoadingDialog() {
        showProgressDialog("加载中", true);
    }

    public void showProgressDialog(String text) {
        showProgressDialog(text, true);
    }

    public void showProgressDialog(String text, boolean canExit) {
        try {
            // Nothing is shown once the activity is finishing. Any earlier dialog is closed first
            // so that the field tracks a single dialog, and exceptions from show() are printed and
            // swallowed.
            if(!isFinishing()) {
                dismissProgressDialog();
                progressDialog = new MyProgressDialog(self, text);
                progressDialog.setCancelable(canExit);
                progressDialog.setCanceledOnTouchOutside(canExit);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    public void showToastText(String text) {
        ToastUtils.showToast(text);
    }

    public void showNetworkErrorToast() {
        showToastText("网络异常，请重试");
    }

    /**
     * Null or empty text falls back to default_string.
     */
    public void showToast(String text, String default_string) {
        if (!TextUtils.isEmpty(text)) {
            ToastUtils.showToast(text);
        } else {
            showToastText(default_string);
        }
    }

    public void showToastOrNetworkError(String text) {
        showToast(text, "网络异常，请重试");
    }
}
