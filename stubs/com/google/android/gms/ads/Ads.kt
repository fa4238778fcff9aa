// Stand-in for Google Mobile Ads (an ad service, not rebuilt).
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout

class AdRequest

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)
    }
}

class LoadAdError(val code: Int)

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    open fun onAdClicked() {}
}

abstract class BaseAdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adSize: AdSize? = null
    var adListener: AdListener? = null

    /**
     * Fills synchronously with a grey view and no network request; the real AdView loads
     * asynchronously.
     */
    fun loadAd(adRequest: AdRequest) {
        if (adUnitId.isNullOrEmpty()) {
            adListener?.onAdFailedToLoad(LoadAdError(1))
            return
        }
        val density = resources.displayMetrics.density
        val ad = View(context).apply { setBackgroundColor(Color.LTGRAY); setOnClickListener { adListener?.onAdClicked() } }
        addView(ad, (adSize!!.width * density).toInt(), (adSize!!.height * density).toInt())
        adListener?.onAdLoaded()
    }

    fun destroy() = removeAllViews()
}

class AdView(context: Context) : BaseAdView(context)
