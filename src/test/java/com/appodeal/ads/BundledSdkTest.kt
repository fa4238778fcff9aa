/*
 * Runs under Robolectric against the stub SDKs, checking the consent loader's two outcomes, the
 * MREC adapter's load, click, destroy and failure paths, and the error-code mapping. Callbacks are
 * recorded into one list so their order can be asserted.
 */
package com.appodeal.ads

import android.app.Activity
import android.view.View
import com.appodeal.ads.adapters.admob.AdmobUtils
import com.appodeal.ads.adapters.admob.mrec.AdmobMrec
import com.appodeal.ads.adapters.admob.unified.UnifiedAdmobRequestParams
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import com.appodeal.ads.regulator.usecases.a_2
import com.appodeal.ads.unified.LoadingError
import com.appodeal.ads.unified.LoadingError.*
import com.appodeal.ads.unified.UnifiedMrecCallback
import com.appodeal.ads.unified.UnifiedMrecParams
import com.appodeal.consent.ConsentManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication

@RunWith(RobolectricTestRunner::class)
class BundledSdkTest {
    /**
     * Holds views, errors and the "clicked" marker in arrival order; JUnit makes a new instance
     * per test, so it starts empty each time.
     */
    private val heard = mutableListOf<Any>()
    private val mrec = AdmobMrec()

    /**
     * A null activity leaves only the application context to load with.
     */
    private fun load(activity: Activity?, key: String) = mrec.load(object : ContextProvider {
        override val resumedActivity = activity
        override val applicationContext = getApplication()
    }, object : UnifiedMrecParams {}, UnifiedAdmobRequestParams(key, AdRequest()), object : UnifiedMrecCallback {
        override fun onAdLoaded(view: View) { heard += view }
        override fun onAdLoadFailed(error: LoadingError) { heard += error }
        override fun onAdClicked() { heard += "clicked" }
    })

    @Test
    fun consentFormLoadResumesWithFormOrFailure() = runBlocking {
        // A non-blank key should give a form built on the given context, and a blank one a failed
        // Result holding the stub's IllegalStateException.
        assertEquals(getApplication(), a_2(ConsentManager("app key")).a(getApplication()).getOrThrow().context)
        assertTrue(a_2(ConsentManager(" ")).a(getApplication()).exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun mrecLoadsClicksFailsAndDestroys() {
        // Destroying before any load must not throw.
        mrec.onDestroy()
        val activity = buildActivity(Activity::class.java).setup().get()
        load(activity, "unit")
        val view = heard.single() as AdView
        assertEquals(listOf(activity, "unit", 300, 250), listOf(view.context, view.adUnitId, view.adSize!!.width, view.adSize!!.height))
        view.getChildAt(0).performClick()
        repeat(2) { mrec.onDestroy() }
        load(null, "unit")
        load(null, "")
        // Trace: the first view, then "clicked"; the double destroy emptied the view; the
        // null-activity load built its view on the application; the empty key gave the stub's code
        // 1, mapped to InvalidRequest.
        assertEquals(listOf(view, "clicked", 0, getApplication(), InvalidRequest), heard.take(2) + view.childCount + (heard[2] as AdView).context + heard[3])
    }

    @Test
    fun mapsAdmobErrorCodes() {
        assertEquals(listOf(InternalError, InvalidRequest, ConnectionError, NoFill, InternalError), listOf(0, 1, 2, 3, 9).map(AdmobUtils::mapAdmobInitializationError))
    }
}
