// Stand-in for the ad mediation SDK's context provider (an ad service, not rebuilt).
package com.appodeal.ads.modules.common.internal.context

import android.app.Activity
import android.content.Context

interface ContextProvider {
    val resumedActivity: Activity?
    val applicationContext: Context
}
