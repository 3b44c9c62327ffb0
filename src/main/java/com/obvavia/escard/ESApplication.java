package com.obvavia.escard;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obvavia.escard.activitys.LoginActivity;
import com.obvavia.escard.api.ApiService;
import com.obvavia.escard.api.TokenInterceptor;
import com.obvavia.escard.model.UserInfo;
import com.obvavia.escard.util.SharedPrefUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the ApiService built on the saved Token/Signature and the logged-in user, which is kept in
 * the preferences so that a later start finds the session.
 */
public class ESApplication extends Application {
    private static ESApplication instance;

    private ApiService apiService;
    private UserInfo userInfo;
    private RefWatcher refWatcher;
    private final Gson gson = new Gson();

    public static ESApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        refWatcher = LeakCanary.install(this);
        userInfo = gson.fromJson((String) SharedPrefUtils.getPreference(this, "UserInfo", ""), UserInfo.class);
        rebuildApiService();
    }

    /**
     * 服务器地址：字符串资源 base_url，系统属性 escard.base.url 优先。以 / 结尾。
     */
    public String getBaseUrl() {
        return System.getProperty("escard.base.url", getString(R.string.base_url));
    }

    public ApiService getApiService() {
        return apiService;
    }

    /**
     * Builds the ApiService again. Each request carries the Token/Signature saved when it is sent,
     * so a screen that kept an older ApiService follows a new login (expired session).
     */
    public void rebuildApiService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> new TokenInterceptor((String) SharedPrefUtils.getPreference(this, "Token", ""),
                        (String) SharedPrefUtils.getPreference(this, "Signature", "")).intercept(chain))
                .build();
        apiService = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)   // main-thread answers: Retrofit does so by itself only on Dalvik, not under Robolectric
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ApiService.class);
    }

    public RefWatcher getRefWatcher() {
        return refWatcher;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void saveUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        SharedPrefUtils.putPreference(this, "UserInfo", gson.toJson(userInfo));
    }

    public boolean isLoggedIn() {
        return userInfo != null && !TextUtils.isEmpty((String) SharedPrefUtils.getPreference(this, "Token", ""));
    }

    /**
     * Forgets the saved session: Token, Signature and user.
     */
    public void resetLoginState() {
        userInfo = null;
        SharedPrefUtils.putPreference(this, "Token", "");
        SharedPrefUtils.putPreference(this, "Signature", "");
        SharedPrefUtils.putPreference(this, "UserInfo", "");
        rebuildApiService();
    }

    /**
     * 登录过期（StatusCode 401）：重新登录，登录后回到当前页面并刷新（type 1）。
     */
    public void handleUnauthorized(Activity activity) {
        resetLoginState();
        activity.startActivity(new Intent(activity, LoginActivity.class).putExtra("type", 1));
    }

    public void logout(Activity activity) {
        resetLoginState();
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
