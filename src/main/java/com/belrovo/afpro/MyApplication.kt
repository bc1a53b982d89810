package com.belrovo.afpro

import android.app.Application
import com.google.android.gms.ads.MobileAds

class MyApplication: Application() {

    //Declare variable for the AppOpenManager Class
    internal lateinit var appOpenManager: AppOpenManager

    /**
     * Runs once per process before any activity, so ads are set up before the first screen.
     */
    override fun onCreate() {
        super.onCreate()
        //Init AdMob SDK
        MobileAds.initialize(this) {}
        //Initiate the AppOpenManager Class
        appOpenManager = AppOpenManager(this)
    }
}
