/*
 * Base class for the app's fragments, parallel to BaseActivity: onAttach fills the shared fields
 * and registers on the default EventBus, and the same loading, empty, error and toast helpers are
 * offered. refreshData shows a progress dialog, then calls the subclass's loadData when the
 * network is up, or schedules the error view when it is not. Views, including the frame layout,
 * are looked up through the host activity rather than the fragment's own view.
 */
package com.obvavia.escard.base;

import retrofit2.Call;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.obvavia.escard.ESApplication;
import com.obvavia.escard.api.ApiService;
import com.obvavia.escard.dialog.MyProgressDialog;
import com.obvavia.escard.event.ResponseModel;
import com.obvavia.escard.util.NetworkUtils;
import com.obvavia.escard.util.ToastUtils;
import com.obvavia.escard.views.ZZFrameLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment {
    public Context context;
    public ESApplication app;
    public LayoutInflater layoutInflater;
    public  Resources resources;
    public EventBus eventBus;
    public Activity activity;
    public    ZZFrameLayout frameLayout;
    public MyProgressDialog progressDialog;
    public ApiService apiService;
    public Handler handler = new Handler();
    /**
     * Calls the subclass adds here are cancelled in onDestroy.
     */
    public ArrayList<Call> calls = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Fields come from getActivity(), and context is the application context, not the activity;
     * all are set before super.onAttach.
     */
    @Override
    public void onAttach(Activity activity) {
        context = getActivity().getApplicationContext();
        this.activity = getActivity();
        app = (ESApplication) this.activity.getApplication();
        layoutInflater = LayoutInflater.from(context);
        resources = getResources();
        eventBus = EventBus.getDefault();
        eventBus.register(this);
        apiService = app.getApiService();
        super.onAttach(activity);
    }

    /**
     * This mirrors BaseActivity.onDestroy: it closes the progress dialog, calls eventBus.unregister(this)
     * and then cancel() on every call in calls.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        eventBus.unregister(this);
        app.getRefWatcher().watch(this);
        for(Call call  : calls){
            call.cancel();
        }
    }

    public abstract void loadData();

    @Subscribe
    public void onEvent(ResponseModel event) {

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
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Searches the whole activity hierarchy, so it can return views from the host layout or other
     * fragments; before the activity has a content view it returns null.
     */
    public View findView(int id) {
        return activity.findViewById(id);
    }

    public void showLoading() {
        if (frameLayout == null) {
            frameLayout = (ZZFrameLayout) findView(context.getResources().getIdentifier("zzFrameLayout", "id", context.getPackageName()));
        }
        if (frameLayout != null) {
            showLoadingDialog();
        }
    }

    public void showErrorView(){
        dismissProgressDialog();
        if (frameLayout == null) {
            frameLayout = (ZZFrameLayout) findView(context.getResources().getIdentifier("zzFrameLayout", "id", context.getPackageName()));
        }
        if (frameLayout != null) {
            handler.postDelayed(new FragmentErrorViewRunnable(this),200l);
        }
    }


    public void refreshData(){
        showLoading();
        if(NetworkUtils.isNetworkConnected(context)){
            loadData();
        }else{
            // Unlike BaseActivity.refreshData, the offline path here shows no toast.
            showErrorView();
        }
    }

    public void showFrameState(int size) {
        showFrameState(size, "");
    }

    public void showFrameState(int size, String text) {
        dismissProgressDialog();
        if (frameLayout == null) {
            frameLayout = (ZZFrameLayout) findView(context.getResources().getIdentifier("zzFrameLayout", "id", context.getPackageName()));
        }
        if (frameLayout != null) {
            // Exactly 0 shows the empty view with text; any other size shows content.
            if (size == 0) {
                frameLayout.showEmpty(text);
            } else {
                frameLayout.showContent();
            }
        }
    }



    public void showLoadingDialog() {
        showProgressDialog("加载中", true);
    }

    public void showProgressDialog(String text) {
        showProgressDialog(text, true);
    }

    /**
     * Unlike BaseActivity, there is no finishing check here. The dialog is tied to the host
     * activity, and exceptions from show() are printed and swallowed.
     */
    public void showProgressDialog(String text, boolean canExit) {
        try {
            dismissProgressDialog();
            progressDialog = new MyProgressDialog(activity, text);
            progressDialog.setCancelable(canExit);
            progressDialog.setCanceledOnTouchOutside(canExit);
            progressDialog.show();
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
