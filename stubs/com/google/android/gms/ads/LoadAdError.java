// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads 19.x): named by the load
// callbacks; loads never fail here, so nothing makes one.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    private LoadAdError(String message, AdError cause) {
        super(message, cause);
    }
}
