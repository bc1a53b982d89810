// Stand-in for Google Mobile Ads' RewardedInterstitialAd (play-services-ads 19.x): GetCoinF only
// declares a field of this type.
package com.google.android.gms.ads.rewardedinterstitial;

public abstract class RewardedInterstitialAd {
}
