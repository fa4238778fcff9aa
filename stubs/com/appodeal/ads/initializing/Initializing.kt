// Stand-in for the ad mediation SDK's initialization types (an ad service, not rebuilt).
package com.appodeal.ads.initializing

class ApdInitializationError

interface ApdInitializationCallback {
    fun onInitializationFinished(errors: List<ApdInitializationError>?)
}
