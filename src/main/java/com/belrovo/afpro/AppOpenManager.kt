package com.belrovo.afpro

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.belrovo.afpro.RealmClasses.User
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import io.realm.Realm

/**
 * Fetches an app-open ad as soon as it is created and shows it each time the app comes to the
 * foreground (its first started activity), unless the user is premium; the next ad is fetched once
 * one has been shown.
 */
class AppOpenManager(private val myApplication: Application) : Application.ActivityLifecycleCallbacks {

    // The app-open ad unit, Takeoff.kStartStopID.
    private val adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID"

    /** The fetched ad that has not been shown yet. */
    internal var appOpenAd: AppOpenAd? = null
        private set
    private var isLoadingAd = false
    private var isShowingAd = false
    private var startedActivities = 0

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        fetchAd()
    }

    private fun fetchAd() {
        if (isLoadingAd || appOpenAd != null) return
        isLoadingAd = true
        AppOpenAd.load(myApplication, adUnitId, AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAppOpenAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }
            })
    }

    private fun showAdIfAvailable(activity: Activity) {
        // No ad for a premium user, as at the app's other ad spots.
        if (Realm.getDefaultInstance().where(User::class.java).findFirst()?.isUserPremium == true) return
        val ad = appOpenAd
        if (ad == null || isShowingAd) {
            fetchAd()
            return
        }
        // An ad is shown once.
        appOpenAd = null
        ad.show(activity, object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
            }

            override fun onAdDismissedFullScreenContent() {
                isShowingAd = false
                fetchAd()
            }
        })
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1) showAdIfAvailable(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
