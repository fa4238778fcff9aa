/*
 * Maps an integer error code to a LoadingError: 1, 2 and 3 each get their own value, and every
 * other code, 0 included, becomes InternalError.
 */
package com.appodeal.ads.adapters.admob;

import com.appodeal.ads.unified.LoadingError;

public class AdmobUtils {

    public static LoadingError mapAdmobInitializationError(int code) {
        switch (code) {
            case 1: return LoadingError.InvalidRequest;
            case 2: return LoadingError.ConnectionError;
            case 3: return LoadingError.NoFill;
            default: return LoadingError.InternalError;
        }
    }
}
