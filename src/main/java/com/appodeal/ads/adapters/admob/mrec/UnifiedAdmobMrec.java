/*
 * Loads a medium-rectangle banner through a subclass-supplied ad view and reports the outcome to
 * the caller's callback. Load creates the view, configures its unit id and size, attaches a
 * listener that forwards loaded, failed and clicked events, then starts the request. The view is
 * kept in a field so onDestroy can release it.
 */
package com.appodeal.ads.adapters.admob.mrec;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appodeal.ads.adapters.admob.AdmobUtils;
import com.appodeal.ads.adapters.admob.unified.UnifiedAdmobRequestParams;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.unified.UnifiedMrec;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

public abstract class UnifiedAdmobMrec<AdViewType extends BaseAdView, AdRequestType extends AdRequest> extends UnifiedMrec<UnifiedAdmobRequestParams<AdRequestType>> {

    /**
     * Holds the view from the latest load so onDestroy can reach it; null before any load and
     * after destroy.
     */
    private AdViewType adView;

    public abstract AdViewType createAdView(Context context);

    /**
     * The listener captures the same view it reports, so onAdLoaded hands that exact view to the
     * callback.
     */
    public AdListener createListener(final AdViewType adView, final UnifiedMrecCallback callback) {
        return new AdListener() {
            @Override
            public void onAdLoaded() {
                callback.onAdLoaded(adView);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // The error code is translated through the shared mapping before it reaches the
                // callback.
                callback.onAdLoadFailed(AdmobUtils.mapAdmobInitializationError(loadAdError.getCode()));

            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }
        };
    }
    @Override
    public void load(@NonNull ContextProvider contextProvider,@NonNull UnifiedMrecParams mrecParams,@NonNull UnifiedAdmobRequestParams<AdRequestType> request,@NonNull UnifiedMrecCallback callback) {
        Context currentActivity= contextProvider.getResumedActivity();
        // Prefers the resumed activity and falls back to the application context when none is
        // resumed.
        adView=createAdView(currentActivity!=null?currentActivity:contextProvider.getApplicationContext());
        adView.setAdUnitId(request.key);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        // The listener is attached before loadAd so that load results reach the callback.
        adView.setAdListener(createListener(adView,callback));
        adView.loadAd(request.adRequest);
    }

    @Override
    public void onDestroy() {
        // The null check makes onDestroy a no-op before any load or when called again.
        if(adView!=null){
            adView.destroy();
            adView=null;
        }
    }
}
