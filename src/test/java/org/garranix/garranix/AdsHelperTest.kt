/*
 * Drives AdsHelper directly and through MainActivity, reading the stub Appodeal's loaded bits and
 * the views it adds. Stub initialization is posted to the main looper, so tests idle it before
 * asserting.
 */
package org.garranix.garranix

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.ViewGroup
import com.appodeal.ads.Appodeal
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsHelperTest {
    private fun children(activity: Activity, id: Int) = activity.findViewById<ViewGroup>(id)!!.childCount

    private fun flags(on: Boolean) = StaticObject.run {
        enableAppodealInternalInterstitial = on
        enableAppodealStartScreenInterstital = on
        enableAppodealStartScreenTop = on
    }

    /**
     * Appodeal and StaticObject are singletons whose state outlives one test, so each test starts
     * with nothing loaded, native init not done and all flags on.
     */
    @Before
    fun reset() {
        Appodeal.loaded = 0
        AdsHelper.appodealInitializedFromNative = false
        flags(true)
    }

    @Test
    fun startShowsBannerThenInterstitialOnResume() {
        val start = buildActivity(MainActivity::class.java).setup()
        shadowOf(getMainLooper()).idle()
        assertEquals(1, children(start.get(), R.id.appodealBannerView))
        start.pause().resume()
        // Initialization loaded 64 or 3 = 67; showing the interstitial cleared its 3, leaving the
        // banner's 64, which showing a banner never clears.
        assertEquals(64, Appodeal.loaded)
        assertEquals(2, children(start.get(), android.R.id.content))
    }

    @Test
    fun nativeInitializesOncePerProcessNonNativeOnEveryCall() {
        // Pairs are (isFromNative, expected bits): the second native call loads nothing, while
        // each non-native call loads 67 again.
        for ((isFromNative, types) in listOf(true to 3, true to 0, false to 67, false to 67)) {
            Appodeal.loaded = 0
            AdsHelper.initializeAppodealEngine(Activity(), isFromNative)
            shadowOf(getMainLooper()).idle()
            assertEquals(types, Appodeal.loaded)
        }
    }

    @Test
    fun nativeShowsRewardedVideoBeforeInterstitialOnePerCall() {
        val activity = buildActivity(Activity::class.java).setup().get()
        // 131 is 128 or 3: the first call clears only rewarded video's 128, the next two show the
        // interstitial once, so content ends with two placeholders.
        Appodeal.loaded = 128 or 3
        AdsHelper.showInterstitialInNative(activity)
        assertEquals(3, Appodeal.loaded)
        repeat(2) { AdsHelper.showInterstitialInNative(activity) }
        assertEquals(2, children(activity, android.R.id.content))
    }

    @Test
    fun flagsOffShowNothing() {
        flags(false)
        val start = buildActivity(MainActivity::class.java).setup()
        shadowOf(getMainLooper()).idle()
        start.pause().resume()
        AdsHelper.showInterstitialInNative(start.get())
        assertEquals(67, Appodeal.loaded)
        assertEquals(0, children(start.get(), R.id.appodealBannerView))
    }
}
