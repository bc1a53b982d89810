// Stand-in for Google Mobile Ads' RewardItem (play-services-ads 19.x): the reward handed to
// onUserEarnedReward; the app pays its own amount, so nothing reads it here.
package com.google.android.gms.ads.rewarded;

/**
 * The SDK's RewardItem gives a type and an amount; this stub has neither.
 */
public interface RewardItem {
}
