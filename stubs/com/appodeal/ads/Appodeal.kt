// Stand-in for the ad mediation SDK (an ad service, not rebuilt). Ad types are bit flags.
package com.appodeal.ads

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.appodeal.ads.initializing.ApdInitializationCallback

interface InterstitialCallbacks {
    fun onInterstitialLoaded(isPrecache: Boolean)
    fun onInterstitialFailedToLoad()
    fun onInterstitialShown()
    fun onInterstitialShowFailed()
    fun onInterstitialClicked()
    fun onInterstitialClosed()
    fun onInterstitialExpired()
}

interface BannerCallbacks {
    fun onBannerLoaded(height: Int, isPrecache: Boolean)
    fun onBannerFailedToLoad()
    fun onBannerShown()
    fun onBannerShowFailed()
    fun onBannerClicked()
    fun onBannerExpired()
}

object Appodeal {
    const val INTERSTITIAL = 3
    const val BANNER_VIEW = 64
    const val REWARDED_VIDEO = 128

    /** The types loaded and not yet shown. */
    var loaded = 0
    private var bannerViewId = 0
    private var interstitialCallbacks: InterstitialCallbacks? = null
    private var bannerCallbacks: BannerCallbacks? = null

    fun initialize(context: Activity, appKey: String, adTypes: Int, callback: ApdInitializationCallback) {
        Handler(Looper.getMainLooper()).post {
            // Every requested type counts as loaded on the next main-loop turn, with no network
            // request and no failure, unlike the real SDK, which loads ads over the network.
            loaded = loaded or adTypes
            if (adTypes and INTERSTITIAL == INTERSTITIAL) interstitialCallbacks?.onInterstitialLoaded(false)
            if (adTypes and BANNER_VIEW == BANNER_VIEW) bannerCallbacks?.onBannerLoaded(50, false)
            callback.onInitializationFinished(null)
        }
    }

    fun setInterstitialCallbacks(callbacks: InterstitialCallbacks) { interstitialCallbacks = callbacks }

    fun setBannerCallbacks(callbacks: BannerCallbacks) { bannerCallbacks = callbacks }

    fun setBannerViewId(id: Int) { bannerViewId = id }

    fun isLoaded(adType: Int) = loaded and adType == adType

    fun show(activity: Activity, adType: Int) {
        if (!isLoaded(adType)) return
        if (adType == BANNER_VIEW) {
            val bannerView = activity.findViewById<ViewGroup>(bannerViewId) ?: return
            bannerView.addView(placeholder(activity, Color.BLUE), -1, (50 * activity.resources.displayMetrics.density).toInt())
            bannerCallbacks?.onBannerShown()
            return
        }
        loaded = loaded and adType.inv()
        activity.addContentView(placeholder(activity, if (adType == INTERSTITIAL) Color.DKGRAY else Color.GREEN), ViewGroup.LayoutParams(-1, -1))
        if (adType == INTERSTITIAL) interstitialCallbacks?.onInterstitialShown()
    }

    private fun placeholder(activity: Activity, color: Int) = View(activity).apply { setBackgroundColor(color) }
}
