/*
 * Starts InfoMain_panelActivity from the held activity and then finishes that activity.
 */
package com.resume.builder.app.core.helpers;

import android.app.Activity;
import android.content.Intent;

import com.ralvevio.cvmaker.resumebuilder.resumemaker.free.resumebuilder.InformationActivities.InfoMain_panelActivity;

/** Opens the form screen in place of the given activity. */
public class NavigateRunnable implements Runnable {

    private final Activity activity;

    public NavigateRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, InfoMain_panelActivity.class));
        // Finishing after startActivity takes the caller off the back stack, so back from the form
        // does not return to it.
        activity.finish();
    }
}
