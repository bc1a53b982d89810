// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads 19.x): the events of
// showing an app-open ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {}

    public void onAdDismissedFullScreenContent() {}
}
