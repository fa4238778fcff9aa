// Stand-in for the ad SDK's consent module. A blank app key is refused, as a consent server refuses an unknown app.
package com.appodeal.consent

import android.content.Context

class ConsentForm(val context: Context)

class ConsentManager(private val appKey: String) {
    /**
     * Answers at once, unlike the server-backed real loader.
     */
    fun load(context: Context, onLoaded: (ConsentForm) -> Unit, onFailed: (Throwable) -> Unit) =
        if (appKey.isBlank()) onFailed(IllegalStateException("Unknown app key")) else onLoaded(ConsentForm(context))
}
