/*
 * Sets the layout, initializes the ad engine with false as its second argument and puts a banner
 * into bannerContainer, whose absence makes the !! throw; every resume, the first one right after
 * onCreate included, then requests an interstitial.
 */
package org.garranix.garranix

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout

class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        AdsHelper.initializeAppodealEngine(this, false)
        AdsHelper.showBanner(this, findViewById<LinearLayout>(R.id.bannerContainer)!!)
    }

    override fun onResume() {
        super.onResume()
        AdsHelper.showInterstitial(this)
    }
}
