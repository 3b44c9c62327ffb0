package com.obvavia.escard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import com.obvavia.escard.api.ApiService;
import com.obvavia.escard.model.UserInfo;
import com.obvavia.escard.server.StubServer;
import com.obvavia.escard.util.SharedPrefUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

/**
 * Starts the stub server for a test class and points the app's base-URL setting at it.
 */
public abstract class AppTestSupport {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("escard.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("escard.base.url");
    }

    /** A fresh EventBus for each test: activities of earlier tests stay registered on the old one. */
    @Before
    @After
    public void freshEventBus() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** ToastUtils keeps its toast and last text across tests: each test starts without them. */
    @Before
    public void freshToast() throws Exception {
        for (String name : new String[]{"toast", "lastText"}) {
            java.lang.reflect.Field field = com.obvavia.escard.util.ToastUtils.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    protected static ESApplication app() {
        return (ESApplication) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, where Retrofit answers, until the condition holds (10 s at most). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers an account on the server through the app's ApiService, without logging in. */
    protected static void register(String mobile, String password, String name) throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Mobile", mobile);
        map.put("Password", password);
        map.put("Name", name);
        if (!app().getApiService().register(map).execute().body().isSuccess()) {
            throw new AssertionError("register " + mobile);
        }
    }

    /** Registers and keeps the session as LoginCallback and UserInfoCallback do. */
    protected static UserInfo loggedIn(String mobile, String name) throws Exception {
        register(mobile, "abc123", name);
        as(mobile);
        return app().getUserInfo();
    }

    /** Logs in an account registered before, keeping the session as the app's login does. */
    protected static void as(String mobile) throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Mobile", mobile);
        map.put("Password", "abc123");
        com.obvavia.escard.model.RegisterResult login = app().getApiService().login(map).execute().body();
        SharedPrefUtils.putPreference(app(), "Token", login.getData().getToken());
        SharedPrefUtils.putPreference(app(), "Signature", login.getData().getSignature());
        app().rebuildApiService();
        app().saveUserInfo(app().getApiService().getUserInfo().execute().body());
    }

    /** The app's ApiService for a closed port, so that every call fails as without a network. */
    protected static ApiService unreachable() {
        System.setProperty("escard.base.url", "http://127.0.0.1:1/");
        app().rebuildApiService();
        ApiService service = app().getApiService();
        System.setProperty("escard.base.url", server.baseUrl());
        app().rebuildApiService();
        return service;
    }

    /** Builds and shows the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        Parcel parcel = Parcel.obtain();   // extras arrive as copies, as on a device
        next.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        next = Intent.CREATOR.createFromParcel(parcel);
        Class<T> cls = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
