// Stand-in for Google Mobile Ads' RewardedAd (play-services-ads 19.x shape: RewardedAd(Context, id),
// RewardedAdCallback): every load succeeds; show() opens the ad, earns its reward and closes it.
// The callbacks are called on the main looper.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;

public final class RewardedAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        // The request is ignored and loading never fails, so onRewardedAdFailedToLoad is never
        // called, unlike with the SDK.
        mainHandler.post(() -> {
            loaded = true;
            callback.onRewardedAdLoaded();
        });
    }

    /** A rewarded ad shows once; showing it before it has loaded, or again, fails to show. */
    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            mainHandler.post(() -> callback.onRewardedAdFailedToShow(new AdError("Reklam henüz yüklenmedi", null)));
            return;
        }
        loaded = false;
        mainHandler.post(() -> {
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward(new RewardItem() {});
            callback.onRewardedAdClosed();
        });
    }
}
