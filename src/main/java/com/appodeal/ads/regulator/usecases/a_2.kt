/*
 * Wraps the callback-based consent form load in a suspend function that resumes the coroutine with
 * either the loaded form or the error, wrapped in a Result.
 */
package com.appodeal.ads.regulator.usecases

import android.content.Context
import com.appodeal.consent.ConsentForm
import com.appodeal.consent.ConsentManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class a_2(
    private val consentManager: ConsentManager,
) {
    suspend fun a(
        context: Context,
    ): Result<ConsentForm> = suspendCancellableCoroutine { continuation ->
        val onLoaded: (ConsentForm) -> Unit = { consentForm ->
            continuation.resume(
                Result.success(consentForm)
            )
        }

        val onFailed: (Throwable) -> Unit = { error ->
            continuation.resume(
                Result.failure(error)
            )
        }

        // The coroutine stays suspended after this call until one of the two callbacks resumes it.
        consentManager.load(context, onLoaded, onFailed)
    }
}
