/*
 * Shows a full-screen splash with an animated loading indicator, then picks one of two paths based
 * on network availability. When online, it initializes ads through AdHelper and requests a
 * portrait app-open ad, handing the result to a SplashAdLoadCallback built from this activity.
 * When offline, it posts a NavigateRunnable to the main thread after a fixed delay.
 */
package com.ralvevio.cvmaker.resumebuilder.resumemaker.free

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.resume.builder.app.core.helpers.AdHelper
import com.resume.builder.app.core.helpers.InitListener
import com.resume.builder.app.core.helpers.NavigateRunnable
import com.resume.builder.app.core.common.NetworkChecker
import com.resume.builder.app.core.helpers.SplashAdLoadCallback
import com.wang.avi.AVLoadingIndicatorView

class SplashActivity : AppCompatActivity() {

    lateinit var loadingIndicator: AVLoadingIndicatorView
    /**
     * Set only on the online path, just before the ad request, so it stays null when no network
     * was found.
     */
    var adLoadCallback : AppOpenAd.AppOpenAdLoadCallback? = null
    lateinit var networkChecker: NetworkChecker

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Sticky immersive full-screen mode
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN

        // The indicator style name comes from the launching intent's extra, so the animation
        // depends on what the caller supplied.
        val indicatorStyle = intent.getStringExtra("BallGridBeatIndicator")
        loadingIndicator = findViewById(R.id.avi)
        loadingIndicator.setIndicator(indicatorStyle)
        loadingIndicator.show()
        networkChecker = NetworkChecker()

        if(networkChecker.isNetworkAvailable(this)){
            AdHelper.initialize(this, InitListener.INSTANCE)
            adLoadCallback = SplashAdLoadCallback(this)
            // On this path the ad request is the only pending work; any later step depends on the
            // callback.
            AppOpenAd.load(this,getString(R.string.appOpenAd),AdRequest.Builder().build(),AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,adLoadCallback as AppOpenAd.AppOpenAdLoadCallback);

            }else{
            // Offline fallback waits 1500 ms on the main looper before running the
            // NavigateRunnable with this activity.
            Handler(Looper.getMainLooper()).postDelayed(NavigateRunnable(this), 1500)
        }



    }

}
