/*
 * Initializes the Appodeal SDK from an activity and shows rewarded-video, interstitial and banner
 * ads, with each show method gated by its own flag on StaticObject. The native path requests
 * interstitials only, and a shared flag limits it to one initialization per process. The other
 * path requests interstitials plus banners on every call. The show methods check Appodeal.isLoaded
 * before calling show and catch SDK exceptions, so a call made before an ad is cached shows
 * nothing.
 */
package org.garranix.garranix

import android.app.Activity
import android.util.Log
import android.widget.LinearLayout
import com.appodeal.ads.Appodeal
import com.appodeal.ads.BannerCallbacks
import com.appodeal.ads.InterstitialCallbacks
import com.appodeal.ads.initializing.ApdInitializationCallback
import com.appodeal.ads.initializing.ApdInitializationError

object AdsHelper {

    /**
     * Set by the native path just before it calls initialize and never reset, so later native
     * calls skip initialization; the non-native path neither reads nor sets it.
     */
    var appodealInitializedFromNative = false

    /**
     * isFromNative picks the ad types: true requests only INTERSTITIAL, guarded by
     * appodealInitializedFromNative, while false requests INTERSTITIAL or BANNER_VIEW combined as
     * a bit mask and initializes again on each call.
     */
    fun initializeAppodealEngine(context: Activity, isFromNative: Boolean) {
        if (isFromNative) {
            if (!appodealInitializedFromNative) {
                // The flag is set before initialize runs, so later native calls skip initialize
                // even if this initialization reports errors.
                appodealInitializedFromNative = true
                Appodeal.initialize(
                    context,
                    "YOUR_APPODEAL_APP_KEY",
                    Appodeal.INTERSTITIAL,
                    object : ApdInitializationCallback {
                        override fun onInitializationFinished(errors: List<ApdInitializationError>?) {
                        }
                    }
                )
            }
        } else {
            Appodeal.initialize(
                context,
                "YOUR_APPODEAL_APP_KEY",
                Appodeal.INTERSTITIAL or Appodeal.BANNER_VIEW,
                object : ApdInitializationCallback {
                    override fun onInitializationFinished(errors: List<ApdInitializationError>?) {
                    }
                }
            )
        }

        // Registered on every call of this method, including native calls that skipped
        // initialization; all handlers here are empty.
        Appodeal.setInterstitialCallbacks(object : InterstitialCallbacks {
            override fun onInterstitialLoaded(isPrecache: Boolean) {
            }

            override fun onInterstitialFailedToLoad() {
            }

            override fun onInterstitialShown() {
            }

            override fun onInterstitialShowFailed() {
            }

            override fun onInterstitialClicked() {
            }

            override fun onInterstitialClosed() {
            }

            override fun onInterstitialExpired() {
            }
        })
    }

    /**
     * Runs only when the internal-interstitial flag is set; any exception thrown by the SDK is
     * caught and ignored.
     */
    fun showInterstitialInNative(context: Activity) {
        if(StaticObject.enableAppodealInternalInterstitial) {
            try {
                // Checks rewarded video before interstitial, so at most one ad is shown per call.
                // If neither is loaded, nothing happens.
                when {
                    Appodeal.isLoaded(Appodeal.REWARDED_VIDEO) -> {
                        Appodeal.show(
                            context,
                            Appodeal.REWARDED_VIDEO
                        )
                    }

                    Appodeal.isLoaded(Appodeal.INTERSTITIAL) -> {
                        Appodeal.show(context, Appodeal.INTERSTITIAL)
                    }
                }
            } catch (_: Exception) {

            }
        }
    }

    /**
     * Shows an interstitial only when the start-screen flag is set and one is already loaded;
     * unlike showInterstitialInNative, it does not fall back to rewarded video.
     */
    fun showInterstitial(context: Activity) {
        if(StaticObject.enableAppodealStartScreenInterstital) {
            try {
                if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                    Appodeal.show(context, Appodeal.INTERSTITIAL)
                }
            } catch (_: Exception) {

            }
        }
    }

    /**
     * Registers banner callbacks rather than showing a banner directly: the banner is shown later,
     * from onBannerLoaded.
     */
    fun showBanner(context: Activity, container: LinearLayout) {
        if(StaticObject.enableAppodealStartScreenTop) {
            try {
                Appodeal.setBannerCallbacks(object : BannerCallbacks {
                    override fun onBannerLoaded(height: Int, isPrecache: Boolean) {
                        // Checks isLoaded again inside the callback before binding the view id and
                        // showing the banner.
                        if (Appodeal.isLoaded(Appodeal.BANNER_VIEW)) {
                            try {
                                // Binds the banner to the view with id appodealBannerView before
                                // show is called.
                                Appodeal.setBannerViewId(R.id.appodealBannerView)
                                Appodeal.show(context, Appodeal.BANNER_VIEW)
                            } catch (_: Exception) {
                            }
                        }
                    }

                    // This callback and the ones below it only write a debug log line and take no
                    // other action.
                    override fun onBannerFailedToLoad() {
                        Log.d("", "Called when banner failed to load")
                    }

                    override fun onBannerShown() {
                        Log.d("", "Called when banner is shown")
                    }

                    override fun onBannerShowFailed() {
                        Log.d("", "Called when banner show failed")
                    }

                    override fun onBannerClicked() {
                        Log.d("", "Called when banner is clicked")
                    }

                    override fun onBannerExpired() {
                        Log.d("", "Called when banner is expired")
                    }
                })
            } catch (_: Exception) {

            }
        }
    }
}
