// Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads 19.x): what
// MobileAds.initialize hands its listener; nothing reads it here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
