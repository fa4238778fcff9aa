/*
 * Pairs an ad unit key with a request in two final fields; the type parameter lets a caller keep a
 * specific AdRequest subclass without casts.
 */
package com.appodeal.ads.adapters.admob.unified;

import com.google.android.gms.ads.AdRequest;

public class UnifiedAdmobRequestParams<AdRequestType extends AdRequest> {

    public final String key;
    public final AdRequestType adRequest;

    public UnifiedAdmobRequestParams(String key, AdRequestType adRequest) {
        this.key = key;
        this.adRequest = adRequest;
    }
}
