/*
 * Binds UnifiedAdmobMrec to the AdView and AdRequest types, creating each AdView on whatever
 * context createAdView is given.
 */
package com.appodeal.ads.adapters.admob.mrec;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdmobMrec extends UnifiedAdmobMrec<AdView, AdRequest> {

    @Override
    public AdView createAdView(Context context) {
        return new AdView(context);
    }
}
