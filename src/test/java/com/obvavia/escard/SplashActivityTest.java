/*
 * Checks where SplashActivity leads once its delay has passed: LoginActivity with no session,
 * MainActivity after loggedIn. Both tests share nextAfterSplash, which builds the splash, advances
 * the main looper and reads the activity the splash started.
 */
package com.obvavia.escard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.obvavia.escard.activitys.LoginActivity;
import com.obvavia.escard.activitys.MainActivity;
import com.obvavia.escard.activitys.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestSupport {

    private String nextAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock by 2 s, so the splash's delayed navigation runs without
        // real waiting.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withoutSessionTheSplashOpensLogin() {
        assertEquals(LoginActivity.class.getName(), nextAfterSplash());
    }

    @Test
    public void withSavedSessionTheSplashOpensMain() throws Exception {
        loggedIn("13800000011", "王五");
        assertEquals(MainActivity.class.getName(), nextAfterSplash());
    }
}
