/*
 * Starts whichever activity the manifest marks as launcher under Robolectric, lets six seconds of
 * main-looper time pass, and prints the class of the next activity it started. It asserts nothing.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Not a test: the README's start command. Starts the launcher that AndroidManifest.xml names. */
@RunWith(RobolectricTestRunner.class)
public class SplashStart {
    @Test
    public void start() throws ClassNotFoundException {
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        // This returns null when no launcher activity is declared, and the next line then fails
        // with a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
        // This advances the looper's fake clock, so delayed posts due within six seconds run at
        // once, such as the stub splash ad's 5000 ms countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("started next: " + (next == null ? "nothing" : next.getComponent().getClassName()));
    }
}
