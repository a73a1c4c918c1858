package com.resume.builder.app.core.helpers;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Shows the splash's app-open ad when one loads; either way the splash then goes on. */
public class SplashAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    private final Activity activity;

    public SplashAdLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        ad.show(activity);
        new NavigateRunnable(activity).run();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        new NavigateRunnable(activity).run();
    }
}
