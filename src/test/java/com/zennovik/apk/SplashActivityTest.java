/*
 * Robolectric tests that launch SplashActivity through the app's launcher intent and check how it
 * reacts to the stub splash ad. After setup the ad is shown, and clicking it shows a toast. Skip,
 * time running out or a failed load opens LoadSconedActivity and finishes the splash, and back and
 * home keys are consumed. assertOpensNext reads the next started intent from the activity's
 * shadow, so each test checks a fresh launch.
 */
package com.zennovik.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The launcher intent is resolved first so that the test also fails if the manifest's launch
     * activity is not SplashActivity; setup() then drives the activity through create, start,
     * resume and visible.
     */
    private ActivityController<SplashActivity> launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zennovik.apk");
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    /**
     * Expects the stub's ad FrameLayout to be the container's first child; that layout's child 0
     * is the stub's Skip button, which skipOpensNext clicks.
     */
    private ViewGroup ad(SplashActivity activity) {
        return (ViewGroup) activity.<ViewGroup>findViewById(R.id.container_splash_ad_view).getChildAt(0);
    }

    private void assertOpensNext(SplashActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadSconedActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void start() {
        assertTrue(ad(launch().get()).isShown());
    }

    @Test
    public void adClickShowsTip() {
        ad(launch().get()).performClick();
        assertEquals("onAdClick", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skipOpensNext() {
        SplashActivity activity = launch().get();
        ad(activity).getChildAt(0).performClick();
        assertOpensNext(activity);
    }

    @Test
    public void timeOverWhilePausedOpensNextOnResume() {
        // Pausing before draining delayed tasks lets the stub's 5000 ms time-over fire while the
        // activity is paused, and no next activity may start until resume.
        ActivityController<SplashActivity> controller = launch().pause();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertOpensNext(controller.resume().get());
    }

    @Test
    public void adFailedWithoutNetworkOpensNext() {
        // With no active network, the stub's loadAd calls onAdFailed instead of building an ad.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        assertOpensNext(launch().get());
    }

    @Test
    public void backAndHomeAreSwallowedOtherKeysPassOn() {
        SplashActivity activity = launch().get();
        for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME, KeyEvent.KEYCODE_A}) {
            boolean handled = activity.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
            // Only KEYCODE_A is expected to return false.
            assertEquals(key != KeyEvent.KEYCODE_A, handled);
        }
    }
}
