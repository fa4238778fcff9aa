// Stand-in for the ad mediation SDK's unified adapter API (an ad service, not rebuilt).
package com.appodeal.ads.unified

import android.view.View
import com.appodeal.ads.modules.common.internal.context.ContextProvider

enum class LoadingError { InternalError, InvalidRequest, ConnectionError, NoFill }

interface UnifiedMrecParams

interface UnifiedMrecCallback {
    fun onAdLoaded(view: View)
    fun onAdLoadFailed(error: LoadingError)
    fun onAdClicked()
}

abstract class UnifiedMrec<RequestParams> {
    abstract fun load(contextProvider: ContextProvider, mrecParams: UnifiedMrecParams, request: RequestParams, callback: UnifiedMrecCallback)
    abstract fun onDestroy()
}
