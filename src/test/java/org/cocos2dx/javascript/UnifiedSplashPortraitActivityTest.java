/*
 * Drives UnifiedSplashPortraitActivity under Robolectric against the stub vivo splash ad and
 * checks each way the splash can end: skip, countdown, no ad, return after an ad click, and
 * destroy. start() sets up the activity, then idles the main looper so the stub's posted work runs
 * and the ad view is already in the container. idle() only moves the fake clock, so the stub's
 * 5000 ms countdown fires without real waiting.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.xy.wpdxnc.vivo.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UnifiedSplashPortraitActivityTest {
    private ActivityController<UnifiedSplashPortraitActivity> controller;
    private UnifiedSplashPortraitActivity activity;
    private ViewGroup container;

    private void start() {
        controller = Robolectric.buildActivity(UnifiedSplashPortraitActivity.class).setup();
        activity = controller.get();
        idle(0);
        container = activity.findViewById(R.id.container_splash_ad_view);
    }

    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a later call sees only activities
     * started after this check.
     */
    private void assertHandedOver(int adViews) {
        assertEquals(adViews, container.getChildCount());
        assertEquals(AppActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startShowsTheAdInItsContainer() {
        start();
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void skipHandsOver() {
        start();
        ArrayList<View> skip = new ArrayList<>();
        container.findViewsWithText(skip, "跳过", View.FIND_VIEWS_WITH_TEXT);
        skip.get(0).performClick();
        // Idling past the 5000 ms countdown as well lets the null check below confirm that
        // skipping leads to exactly one hand-over.
        idle(5);
        assertEquals(View.GONE, container.getVisibility());
        assertHandedOver(0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void countdownOverHandsOver() {
        start();
        idle(5);
        assertEquals(View.GONE, container.getVisibility());
        assertHandedOver(0);
    }

    @Test
    public void noAdHandsOverWithNoAdView() {
        // The flag is static, so it is reset right after start(), whose idle has already run
        // loadAd, to keep it out of later tests.
        UnifiedVivoSplashAd.noAd = true;
        start();
        UnifiedVivoSplashAd.noAd = false;
        assertHandedOver(0);
    }

    @Test
    public void resumeAfterAClickOnTheAdHandsOver() {
        start();
        // Child 0 is the stub's ad layout, whose click listener reports onAdClick. Pause and
        // resume then model leaving for the ad and coming back, with the ad view still in place.
        container.getChildAt(0).performClick();
        controller.pause().resume();
        assertHandedOver(1);
    }

    @Test
    public void backDuringTheSplashIsIgnored() {
        start();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noHandOverAfterTheSplashIsDestroyed() {
        start();
        // With no idle before destroy, the 5000 ms countdown is still pending, so this expects no
        // hand-over once the splash is gone.
        controller.pause().stop().destroy();
        idle(5);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
