/*
 * Runs the app from its launch intent under Robolectric and walks every screen it opens, printing
 * each screen's short class name and every shown TextView's text. Each pass resolves the current
 * intent to an activity class, builds and sets up that activity with the intent, prints its view
 * tree, lets two seconds of main-looper time pass, and then takes the next activity it started.
 * The walk ends when nothing was started or the intent no longer resolves.
 */
package com.ralvevio.cvmaker.resumebuilder.resumemaker.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app under Robolectric, its host here: follows each screen it opens and prints its texts. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        Intent intent = packages.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ComponentName screen;
        // resolveActivity returns null for an intent that no declared activity matches, which ends
        // the walk as a null intent does.
        while (intent != null && (screen = intent.resolveActivity(packages)) != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(screen.getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("== " + screen.getShortClassName());
            print(activity.getWindow().getDecorView());
            // Two seconds covers timed hand-offs such as the splash's 1500 ms offline delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden texts are left
        // out.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Because the instanceof check sits in the loop condition, a leaf view runs zero
        // iterations without a cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
