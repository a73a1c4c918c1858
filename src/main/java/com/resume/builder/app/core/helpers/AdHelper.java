/*
 * Wraps the Mobile Ads SDK. initialize passes its listener straight through, loadInterstitial
 * keeps a loaded ad in a static field, and showInterstitial shows that kept ad at most once before
 * it runs the callback. The field is shared by every caller, so one successful load serves one
 * show.
 */
package com.resume.builder.app.core.helpers;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ralvevio.cvmaker.resumebuilder.resumemaker.free.R;
import com.resume.builder.app.core.common.ActionCallback;

/** The app's ad helper. */
public class AdHelper {

    /**
     * Null until a load succeeds and null again after each show. It is not private, so code in
     * this package can read or replace it.
     */
    static InterstitialAd interstitial;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        MobileAds.initialize(context, listener);
    }

    /** Loads an interstitial and keeps it for showInterstitial. */
    public static void loadInterstitial(Activity activity) {
        // The ad unit id comes from the interstitialAd string resource. Only onAdLoaded is
        // overridden, so a failed load leaves the field as it was.
        InterstitialAd.load(activity, activity.getString(R.string.interstitialAd), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitial = ad;
                    }
                });
    }

    /** Shows the kept interstitial, if any, then runs the callback. */
    public static void showInterstitial(Activity activity, ActionCallback callback) {
        if (interstitial != null) {
            interstitial.show(activity);
            // Clearing the field means the same ad is never shown twice, and another load is
            // needed before the next show.
            interstitial = null;
        }
        // The callback runs in this same call whether or not an ad was kept, so callers go on even
        // without an ad.
        callback.onAction();
    }
}
