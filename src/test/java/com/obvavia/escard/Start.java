/*
 * Runs the app from its manifest launcher as a demo and prints each screen it reaches, using the
 * stub server as backend. launch resolves the launcher activity, lets the splash delay pass,
 * follows to the next screen and prints its visible texts. start registers the demo account first,
 * then logs in only if the first screen has a login button, and launches again to show the
 * restored session.
 */
package com.obvavia.escard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start (README): Robolectric is the app's host here. Starts the manifest's launcher activity
 * against the stub server, lets the splash's 2 s pass and prints the screen it lands on; logs in
 * there with a demo account, then starts the app again, which finds the saved session.
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends AppTestSupport {

    @Test
    public void start() throws Exception {
        register("13800000000", "abc123", "演示用户");
        System.out.println("Stub server " + server.baseUrl() + ", account 13800000000 / abc123");
        Activity screen = launch();
        // Having a login button is taken to mean the launch landed on the login screen. Otherwise
        // the second start is skipped.
        if (screen.findViewById(R.id.btn_login) != null) {
            ((EditText) screen.findViewById(R.id.et_usr_name)).setText("13800000000");
            ((EditText) screen.findViewById(R.id.et_password)).setText("abc123");
            click(screen, R.id.btn_login);
            waitUntil(screen::isFinishing);
            print(follow(screen));
            System.out.println("== second start");
            launch();
        }
    }

    private Activity launch() throws Exception {
        // Reads the launcher component from the package manager, so the demo follows whatever
        // activity the manifest marks as launcher.
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Lets the splash's 2 s delay run on the paused main looper.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Activity screen = follow(splash);
        waitUntil(() -> true);
        print(screen);
        return screen;
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("[" + activity.getClass().getSimpleName() + "]" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead, so empty input boxes still show what they
            // are for.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.append(" | ").append(shown);
            }
        }
        // Walks the tree depth-first, so texts appear in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
