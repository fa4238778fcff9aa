// Stand-in for the ad mediation SDK (an ad service, not rebuilt). Ad types are bit flags: 3 interstitial,
// 64 banner view, 128 rewarded video.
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
    /** The types loaded and not yet shown. */
    var loaded = 0
    private var bannerViewId = 0
    private var interstitialCallbacks: InterstitialCallbacks? = null
    private var bannerCallbacks: BannerCallbacks? = null

    fun initialize(context: Activity, appKey: String, adTypes: Int, callback: ApdInitializationCallback) {
        Handler(Looper.getMainLooper()).post {
            loaded = loaded or adTypes
            if (adTypes and 3 == 3) interstitialCallbacks?.onInterstitialLoaded(false)
            if (adTypes and 64 == 64) bannerCallbacks?.onBannerLoaded(50, false)
            callback.onInitializationFinished(null)
        }
    }

    fun setInterstitialCallbacks(callbacks: InterstitialCallbacks) { interstitialCallbacks = callbacks }

    fun setBannerCallbacks(callbacks: BannerCallbacks) { bannerCallbacks = callbacks }

    fun setBannerViewId(id: Int) { bannerViewId = id }

    fun isLoaded(adType: Int) = loaded and adType == adType

    fun show(activity: Activity, adType: Int) {
        if (!isLoaded(adType)) return
        if (adType == 64) {
            val bannerView = activity.findViewById<ViewGroup>(bannerViewId) ?: return
            bannerView.addView(placeholder(activity, Color.BLUE), -1, (50 * activity.resources.displayMetrics.density).toInt())
            bannerCallbacks?.onBannerShown()
            return
        }
        loaded = loaded and adType.inv()
        activity.addContentView(placeholder(activity, if (adType == 3) Color.DKGRAY else Color.rgb(0, 128, 0)), ViewGroup.LayoutParams(-1, -1))
        if (adType == 3) interstitialCallbacks?.onInterstitialShown()
    }

    private fun placeholder(activity: Activity, color: Int) = View(activity).apply { setBackgroundColor(color) }
}
