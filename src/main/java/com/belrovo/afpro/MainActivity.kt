/*
 * Hosts the app's single navigation graph and bottom bar, and acts as the hub for Google Play
 * Billing, Facebook login results and document-picker results. onCreate creates the Facebook
 * callback manager and connects the BillingClient. Once connected, it loads subscription and
 * in-app product details into lateinit SkuDetails fields and price strings. Fragments read those
 * prices through the give getters and spend them through the start purchase flows. Purchase
 * results arrive in onPurchasesUpdated, which writes golden points or premium state to the single
 * Realm User record, while updateUserPremiumInfo and tryToRestorePurchase reconcile that record
 * with Play. onBackPressed and the helper methods route navigation by current destination and
 * reach into fragments hosted by the nav host.
 */
package com.belrovo.afpro

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.belrovo.afpro.Profile.OtherOptionsF
import com.belrovo.afpro.Profile.ProfileMainLoggedIn
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.Starters.Choose0
import com.belrovo.afpro.Stats.TheCustomExamF
import com.belrovo.afpro.Work.LessonDashboardF
import com.belrovo.afpro.Work.TheExamF
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.kaopiz.kprogresshud.KProgressHUD

import io.realm.Realm

import java.io.FileDescriptor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Implements the billing, consume and Facebook callback interfaces itself, so BillingClient,
 * consumeAsync and the login flow can all be given this activity as their listener.
 */
class MainActivity : AppCompatActivity(), PurchasesUpdatedListener, PurchaseHistoryResponseListener,
    SkuDetailsResponseListener, FacebookCallback<LoginResult>,
    ConsumeResponseListener {

    //Biling Klient Entegresyonu
    internal lateinit var billingClient : BillingClient

    //Progress HUD...
    internal lateinit var theHud : KProgressHUD

    //Facebook Callback ekliyoruz bir de firebase instance
    lateinit var callbackManager: CallbackManager
    /**
     * Root reference of the configured Firebase Realtime Database, resolved when the activity
     * object is constructed, before onCreate runs.
     */
    private val denemeRef: DatabaseReference = FirebaseDatabase.getInstance("https://sample-db.example/").reference
    /**
     * Last request code passed to falanfilan, written there before the picker starts.
     */
    var globalRequestCode = 0
    /**
     * Display price of the first subscription SKU, filled by querySkuDetails' callback; until that
     * callback succeeds it stays "N/A", and the getters return "N/A".
     */
    var globalPriceStringToReturn = "N/A"
    /**
     * Same, for the second subscription SKU, whose details querySkuDetails stores in
     * skuToBuyYearly.
     */
    var globalPriceStringToReturnYearly = "N/A"
    /**
     * Set only in querySkuDetails' callback; startPurchaseFlow reads it, so calling that before
     * the callback has stored it throws UninitializedPropertyAccessException.
     */
    private lateinit var skuToBuy : SkuDetails
    private lateinit var skuListToBuy : List<SkuDetails>
    private lateinit var skuToBuyYearly : SkuDetails
    /**
     * Opened lazily on first access. Realm instances are confined to the thread that opened them,
     * which is why the coroutine in updateUserPremiumInfo posts its write back with runOnUiThread.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }
    internal val auth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }
    internal val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }
    /**
     * Request code that onActivityResult routes to OtherOptionsF.meselaBirFonksiyon; a caller of
     * falanfilan must pass this value for the result to reach that fragment.
     */
    private val OPEN_REQUEST_CODE = 41
    /**
     * Display prices of the four in-app golden-point SKUs, filled by queryInAppDetails' callback
     * and "N/A" until then.
     */
    var globalOneGoldPriceToReturn = "N/A"
    var globalFiveGoldPriceToReturn = "N/A"
    var globalOneGoldPremiumPriceToReturn = "N/A"
    var globalFiveGoldPremiumPriceToReturn = "N/A"
    /**
     * SkuDetails for those four SKUs; startInAppPurchaseFlow reads them, so buying an SKU that the
     * query never returned throws on the unset field.
     */
    private lateinit var skuOne : SkuDetails
    private lateinit var skuFive : SkuDetails
    private lateinit var skuOnePre : SkuDetails
    private lateinit var skuFivePre : SkuDetails


    /**
     * Opens the document read-only and decodes it in one pass; the !! throws if the resolver
     * returns no descriptor, and the descriptor is closed once decoding returns.
     */
    private fun getBitmapFromUri(uri: Uri): Bitmap {
        val parcelFileDescriptor: ParcelFileDescriptor? = contentResolver.openFileDescriptor(uri, "r")
        val fileDescriptor: FileDescriptor = parcelFileDescriptor!!.fileDescriptor
        val image = BitmapFactory.decodeFileDescriptor(fileDescriptor)
        parcelFileDescriptor.close()
        return image
    }



    /**
     * Starts the system document picker restricted to openable JPEG files; the chosen file comes
     * back to onActivityResult under the same request code, so 41 reaches OtherOptionsF and 91
     * reaches ProfileMainLoggedIn.
     */
    fun falanfilan(requestCode : Int) {
        globalRequestCode = requestCode;

        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/jpeg"
        }

        startActivityForResult(intent, requestCode)
    }


    /**
     * The layout must be set before findNavController(R.id.fragNavHost) in setupViews and below
     * can find the nav host; the billing connection starts here because its callback fills the SKU
     * fields the store screens need later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Facebook CallBack için tanımlamamız gerekibor
        // (before the layout: a restored OtherOptionsF registers it while the nav host is inflated)
        callbackManager = CallbackManager.Factory.create()
        setContentView(R.layout.activity_main)

        // Created once here; onActivityResult dismisses it when the profile-photo picker returns
        // no image, so it must exist before any picker result can arrive.
        theHud = KProgressHUD.create(this)
        //Biling Server a giriş yapıyoruz /
        billingClient = BillingClient
            .newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // Setup is asynchronous, and the three queries run only after the connection reports OK.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                    // querySkuDetails and queryInAppDetails return at once and fill their fields
                    // in later callbacks, while updateUserPremiumInfo reads cached purchases
                    // synchronously.
                    querySkuDetails()
                    queryInAppDetails()
                    updateUserPremiumInfo()
                }
            }
            override  fun onBillingServiceDisconnected() {
                Log.d("giab","Connection error")
            }
        })

        setupViews()

        // The bottom bar is hidden for these five destinations and shown for every other one, so
        // navigating away from any of them restores it.
        val navHostFragment = findNavController(R.id.fragNavHost)
        navHostFragment.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.readSummaryF,R.id.theExamF,R.id.getGoldenF,R.id.getCoinF,R.id.theCustomExamF ->{
                    hideBottomNavigation()
                }
                else -> {
                    showBottomNavigation()
                }
            }
        }

    }

    /**
     * Routes picker and login results by request code; super is always called last, so results for
     * requests started by fragments still reach them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("fcbkA","onActivityResult")

        if (requestCode == OPEN_REQUEST_CODE) {


            Log.d("masallah", "bre masallah")

            // data is null when the picker returns nothing, so meselaBirFonksiyon can receive
            // null; the cast throws if OtherOptionsF is not among the nav host's current children.
            val uri = data?.data
            (getOtherOptionsFragement(OtherOptionsF::class.java) as OtherOptionsF).meselaBirFonksiyon(uri)
        }
        else if (requestCode == 91) {
            // A null uri means nothing was picked: only the HUD is dismissed, and the profile
            // fragment is not called.
            val uri = data?.data
            if (uri == null){Log.d("fotonull", "fotonull")
                theHud.dismiss()
            }
            else{
                (getProfileLoggedInFragment(ProfileMainLoggedIn::class.java) as ProfileMainLoggedIn).profilePictureSuccess(uri)
            }
        }
        else {
            // All other codes go to the Facebook CallbackManager, which handles its own request
            // codes and forwards them to the registered FacebookCallback.
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    //Daha önceden purchase edilmiş var mı ellenecek
    fun updateUserPremiumInfo(){
        // Reconciles the premium flag with Play only when Realm already says premium; otherwise it
        // just logs in-app purchases. A missing User row counts as not premium, because the safe
        // call yields null and null is not true.
        if (realm.where(User::class.java).findFirst()?.isUserPremium == true){
            var result = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
            // A null list counts as size 0, since the elvis binds tighter than the comparison, so
            // nothing is logged.
            if (result.purchasesList?.size?: 0 > 0){
                result.purchasesList?.forEach {
                    Log.d("statenedir", it.purchaseState.toString())

                }
            }
            Log.d("ssdd","ssdd3: ${result.purchasesList?.size}")
            // Only PURCHASED subscriptions count; pending ones are filtered out.
            result = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
            val purchasedSubs = result.purchasesList?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            // An empty filtered list clears the flag. A null purchasesList makes purchasedSubs
            // null, which skips this branch, and forEach on null does nothing, so the flag stays
            // as it was.
            if (purchasedSubs != null && purchasedSubs.size == 0) {
                Log.d("giab","Satın alınmış veya aktif edilmiş birşey yok!!")
                realm.beginTransaction()
                realm.where(User::class.java).findFirst()?.isUserPremium = false
                realm.commitTransaction()
            }
            else{
                purchasedSubs?.forEach {
                    // Acknowledgement runs off the main thread; the Realm write is wrapped in a
                    // Runnable and posted with runOnUiThread, because the realm instance belongs
                    // to the main thread.
                    CoroutineScope(Dispatchers.Default).launch {
                        if (it != null) {
                            acknowledgePurchaseIfNeeded(it)
                            val consume = Runnable {
                                realm.beginTransaction()
                                realm.where(User::class.java).findFirst()?.isUserPremium = true
                                realm.commitTransaction()
                            }
                            // orderId.toString() turns a null orderId into "null", which does not
                            // contain "GPA", so such purchases also take the else branch and set
                            // the flag.
                            if (it.orderId.toString().contains("GPA")) {
                            } else{ // handle test purchases
                                if (it != null) {
                                    runOnUiThread(consume)
                                }
                            }
                        }
                    }
                    // These writes run at once on the calling thread, without waiting for the
                    // coroutine. With several active subscriptions each iteration overwrites them,
                    // so the last one's time and token remain. The Long time is stored as a
                    // Double, e.g. 1234 becomes 1234.0.
                    val premiumRealmStartDate = it.purchaseTime
                    val premiumRealmToken =  it.purchaseToken
                    realm.beginTransaction()
                        realm.where(User::class.java).findFirst()?.premiumStartDate = premiumRealmStartDate.toDouble()
                        realm.where(User::class.java).findFirst()?.premiumToken = premiumRealmToken
                    realm.commitTransaction()
                }
            }
        }else{
            // For a user Realm marks as non-premium, the in-app purchases are only logged.
            val result = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
            if (result.purchasesList?.size?: 0 > 0){
                result.purchasesList?.forEach {
                    Log.d("statenedir", it.purchaseState.toString())

                }
            }
            Log.d("ssdd","ssdd3: ${result.purchasesList?.size}")

        }
    }
    //A function to make user Premium (One Time)
    fun tryToRestorePurchase(){
        // With no PURCHASED subscription, shows the failure toast, logs analytics and clears the
        // flag. Each PURCHASED subscription is acknowledged in the background and written to
        // Realm.
        val result = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
        val purchasedSubs = result.purchasesList?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // If purchasesList is null, purchasedSubs is null and the else branch iterates nothing, so
        // the user sees no toast at all.
        if (purchasedSubs != null && purchasedSubs.size == 0) {
            Log.d("giab","Satın alınmış veya aktif edilmiş bir alım yok!!")
            Toast.makeText(this,getString(R.string.become_premium_restore_fail), Toast.LENGTH_LONG).show()
            firebaseAnalytics.logEvent("sagy_talep") {
                param("basarili_mi", "hayir")
            }
            firebaseAnalytics.setUserProperty("premium_mu", "hayir")



            realm.beginTransaction()
            realm.where(User::class.java).findFirst()?.isUserPremium = false
            realm.commitTransaction()
        }
        else {
            purchasedSubs?.forEach {
                // Unlike updateUserPremiumInfo, the premium flag here is set synchronously in the
                // loop's own transaction, not from the coroutine.
                CoroutineScope(Dispatchers.Default).launch {
                    if (it != null) {
                        acknowledgeRestoredPurchase(this@MainActivity, it)
                        if (it.orderId.toString().contains("GPA")) {
                        } else { // handle test purchases
                        }
                    }
                }
                val premiumRealmStartDate = it.purchaseTime
                val premiumRealmToken = it.purchaseToken
                // There is one transaction per subscription, and the success toast and analytics
                // event fire once per subscription, so two active subscriptions show two toasts;
                // the last one's date and token remain.
                realm.beginTransaction()
                realm.where(User::class.java).findFirst()?.isUserPremium = true
                Toast.makeText(
                    this,
                    getString(R.string.become_premium_restore_success),
                    Toast.LENGTH_LONG
                ).show()
                firebaseAnalytics.logEvent("sagy_talep") {
                    param("basarili_mi", "evet")
                }
                firebaseAnalytics.setUserProperty("premium_mu", "evet")
                realm.where(User::class.java).findFirst()
                    ?.premiumStartDate = premiumRealmStartDate.toDouble()
                realm.where(User::class.java).findFirst()?.premiumToken = premiumRealmToken
                realm.commitTransaction()

            }
        }
    }

    //Sort of a Row Material function : Shown below
    fun queryInAppDetails() {
        // The same four SKU strings appear here, in the callback below, in startInAppPurchaseFlow
        // and in onPurchasesUpdated, so renaming one means changing all four places.
        val skusInAppList = ArrayList<String>()
        skusInAppList.add("com.example.aofpro.tekaltin")
        skusInAppList.add("com.example.aofpro.altinbesli")

        skusInAppList.add("com.example.aofpro.tekaltinpremium")
        skusInAppList.add("com.example.aofpro.altinbeslipremium")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skusInAppList).setType(BillingClient.SkuType.INAPP)
        // The callback runs later. Each returned SKU sets both its price string and its SkuDetails
        // field, and an SKU absent from the response leaves its pair at "N/A" and unset.
        billingClient.querySkuDetailsAsync(params.build()
        ) { billingResult, skuDetailsList ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {

                    skuDetailsList?.forEach {
                        Log.d("gelenler","SKU: ${it.sku} Price : ${it.price}")


                        if (it.sku == "com.example.aofpro.tekaltin"){
                            globalOneGoldPriceToReturn =  it.price
                            skuOne = it
                        }
                        if (it.sku == "com.example.aofpro.altinbesli"){
                            globalFiveGoldPriceToReturn = it.price
                            skuFive = it
                        }
                        if (it.sku == "com.example.aofpro.tekaltinpremium"){
                            globalOneGoldPremiumPriceToReturn = it.price
                            skuOnePre = it
                        }
                        if (it.sku == "com.example.aofpro.altinbeslipremium"){
                            globalFiveGoldPremiumPriceToReturn = it.price
                            skuFivePre = it
                        }

                    }
                }
                else -> {
                    // On failure every field keeps its previous value, including "N/A".
                    Log.d("giab","Error var : ${billingResult.responseCode}")

                }
            }
        }

    }



    //Sort of a Row Material function : Shown below
    fun querySkuDetails() {
        // onPurchasesUpdated treats any SKU outside the four in-app ones as premium, so these two
        // subscription SKUs need no branch of their own there.
        val skuList = ArrayList<String>()
        skuList.add("com.example.afpro.premiumuye")
        skuList.add("com.example.afpro.premiumuyeyillik")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        billingClient.querySkuDetailsAsync(params.build()
        ) { billingResult, skuDetailsList ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {

                    // A null list with an OK code is skipped by the safe call.
                    skuDetailsList?.forEach {

                        if (it.sku == "com.example.afpro.premiumuye"){
                            skuToBuy = it
                            globalPriceStringToReturn =  it.price
                        }
                        else if (it.sku == "com.example.afpro.premiumuyeyillik"){
                            skuToBuyYearly = it
                            globalPriceStringToReturnYearly =  it.price
                        }

                    }
                }
                else -> {
                    Log.d("giab","Error var : ${billingResult.responseCode}")

                }
            }
        }

    }



    //Inside the respone listener above, return the price string
    fun giveThePrice() : String{
        // These getters return whatever the query callbacks last stored, so a screen reading them
        // before those callbacks run shows "N/A".
        return globalPriceStringToReturn
    }
    fun giveThePriceYearly() : String{
        return globalPriceStringToReturnYearly
    }
    fun giveOneGoldPrice() : String{
        return globalOneGoldPriceToReturn
    }
    fun giveFiveGoldPrice() : String{
        return globalFiveGoldPriceToReturn
    }
    fun giveOneGoldPremiumPrice() : String{
        return globalOneGoldPremiumPriceToReturn
    }
    fun giveFiveGoldPremiumPrice() : String{
        return globalFiveGoldPremiumPriceToReturn
    }


    //Function below to launch the purchase flow
    fun startPurchaseFlow() {
        // Requires querySkuDetails' callback to have stored skuToBuy; the purchase result arrives
        // in onPurchasesUpdated, not here.
        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuToBuy).build()
        billingClient.launchBillingFlow(this, flowParams)
    }
    fun startPurchaseFlowYearly() {
        // Same, for skuToBuyYearly.
        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuToBuyYearly).build()
        billingClient.launchBillingFlow(this, flowParams)

    }
    fun startInAppPurchaseFlow(expectedGolden : String) {
        // Any string other than these four matches no branch, and nothing is launched.
        when (expectedGolden) {
            "com.example.aofpro.tekaltin" -> {
                val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuOne).build()
                billingClient.launchBillingFlow(this, flowParams)
            }
            "com.example.aofpro.altinbesli" -> {
                val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuFive).build()
                billingClient.launchBillingFlow(this, flowParams)
            }
            "com.example.aofpro.tekaltinpremium" -> {
                val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuOnePre).build()
                billingClient.launchBillingFlow(this, flowParams)
            }
            "com.example.aofpro.altinbeslipremium" -> {
                val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuFivePre).build()
                billingClient.launchBillingFlow(this, flowParams)

            }
        }
    }


    //Alternative backPressed
    override fun onBackPressed() {
        // Chooses behaviour by the current destination id, compared as strings; a null destination
        // becomes "null", matches nothing and falls to the default pop. Exam screens call
        // finishExam on their fragment instead of leaving directly.
        val theNVG = findNavController(R.id.fragNavHost)
        val currentFragmentOnTheScreen = theNVG.currentDestination?.id
        Log.d("geribasilan", currentFragmentOnTheScreen.toString())

        // Top-level tabs, both profile variants and goldenQMainF ask before exiting instead of
        // popping.
        if (currentFragmentOnTheScreen.toString()  == R.id.nvg_home.toString() || currentFragmentOnTheScreen.toString() == R.id.nvg_work.toString() || currentFragmentOnTheScreen.toString() == R.id.nvg_stats.toString() || currentFragmentOnTheScreen.toString() == R.id.nvg_profile.toString() || currentFragmentOnTheScreen.toString() == R.id.profile_anonymous.toString() || currentFragmentOnTheScreen.toString()  == R.id.profile_logged_in.toString() || currentFragmentOnTheScreen.toString() == R.id.goldenQMainF.toString()){

            // The dialog is not cancelable. Yes closes Realm, removes the task and kills the
            // process, so nothing runs after it; No only dismisses the dialog.
            val dialog = AlertDialog.Builder(this)
            dialog.setMessage(getString(R.string.really_exit))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes),DialogInterface.OnClickListener { dialog, id ->

                    realm.close()
                    finishAndRemoveTask()
                    android.os.Process.killProcess(android.os.Process.myPid())
                })
                .setNegativeButton(getString(R.string.no),DialogInterface.OnClickListener { dialog, _ ->
                    dialog.cancel()
                })
            val alert = dialog.create()
            alert.setTitle(getString(R.string.exit))
            alert.show()

        }else if (currentFragmentOnTheScreen.toString() == R.id.settings0.toString()||currentFragmentOnTheScreen.toString() == R.id.settings1.toString() || currentFragmentOnTheScreen.toString()  == R.id.walletF.toString()){
            // Settings screens and the wallet pop back to nvg_profile, keeping it, because
            // inclusive is false.
            theNVG.popBackStack(R.id.nvg_profile,false)
        } else if(currentFragmentOnTheScreen.toString() == R.id.settings0.toString()||currentFragmentOnTheScreen.toString() == R.id.settings1.toString()){
            theNVG.popBackStack(R.id.nvg_profile,false)
        } else if(currentFragmentOnTheScreen.toString() == R.id.theExamF.toString()){
            (getFragment(TheExamF::class.java) as TheExamF).finishExam()
        }
        else if(currentFragmentOnTheScreen.toString() == R.id.theCustomExamF.toString()){
            (getCustomExamFragment(TheCustomExamF::class.java) as TheCustomExamF).finishExam()
        }
        else if(currentFragmentOnTheScreen.toString() == R.id.lessonDashboardF.toString()){
            (getLessonDashboardFragment(LessonDashboardF::class.java) as LessonDashboardF).clearFocusOnQuestionSearch()
            // Focus on the dashboard's question search is cleared before the default pop.
            super.onBackPressed()

        }
        else{
            super.onBackPressed()
        }
    }




    /**
     * Pops to nvg_profile, keeping it, from anywhere in the graph, the same as the settings branch
     * of onBackPressed.
     */
    fun pppBackSt(){
        val theNVG = findNavController(R.id.fragNavHost)
        theNVG.popBackStack(R.id.nvg_profile,false)
    }
    fun performChangeProgram(){

        // Starts Choose0 with the boolean extra "cfp" set. finishAffinity then closes this
        // activity and those below it in the task with the same affinity, so Back cannot return
        // here.
        val changeIntent = Intent(this, Choose0::class.java)
        changeIntent.putExtra("cfp", true)
        changeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(changeIntent)
        this.finishAffinity()

    }

    fun successfulRegisterOnOtherOptions(){
        val theNVG = findNavController(R.id.fragNavHost)
        val currentFragOnTheScreen = theNVG.currentDestination?.id
        // Pops only while still on otherOptionsF, so a call after the user has navigated away does
        // nothing.
        if (currentFragOnTheScreen.toString() == R.id.otherOptionsF.toString()){
            theNVG.popBackStack(R.id.nvg_profile,false)
        }
    }

    fun successfulContactUs(){
        // Calls the superclass directly and skips this class's onBackPressed routing, so no exit
        // dialog or exam handling runs.
        super.onBackPressed()
    }

    /**
     * Same bypass as successfulContactUs.
     */
    fun successfullAddOnExt() = super.onBackPressed()

    fun segueBackFromExam(isItCustom : Boolean){
        val navHostFragment = findNavController(R.id.fragNavHost)
        val currentFragment = navHostFragment.currentDestination?.id
        // Both branches pop exactly one entry; isItCustom only changes what is logged.
        if (isItCustom){
            Log.d("mocking","bura devrede 1 "+isItCustom)
            navHostFragment.popBackStack()
        }
        else
        {
            Log.d("mocking","bura devrede 2 "+isItCustom)
            Log.d("mocking","Current is: "+currentFragment.toString())
            navHostFragment.popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        val navHostFragment = findNavController(R.id.fragNavHost)
        val currentFragment = navHostFragment.currentDestination?.id
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        // On every resume, leaves settings0 when notifications are enabled and settings1 when they
        // are disabled, popping back to settingsBlankF and keeping it.
        if (notificationManagerCompat.areNotificationsEnabled()){
            if (currentFragment.toString() == R.id.settings0.toString()){
                navHostFragment.popBackStack(R.id.settingsBlankF,false)
            }
        }else{
            if (currentFragment.toString() == R.id.settings1.toString()){
                navHostFragment.popBackStack(R.id.settingsBlankF,false)
            }
        }
        // The !! throws if no User record exists, so one must be created before this activity
        // resumes.
        if(realm.where(User::class.java).findFirst()!!.isUserPremium){Log.d("sonuc","user is premium")}
        else{Log.d("sonuc","user is not premium")}


    }

    fun setupViews(){
        // Binds the bottom bar to the nav controller, so taps navigate and the selection follows
        // destination changes; a null tint list shows the menu icons in their own colours.
        val navHostFragment = findNavController(R.id.fragNavHost)
        val theBottomNav = findViewById<BottomNavigationView>(R.id.bottomNavView)
        theBottomNav.setupWithNavController(navHostFragment)
        theBottomNav.itemIconTintList = null

        //Optional
        val appBarConfig = AppBarConfiguration(
            setOf(
                R.id.nvg_home,R.id.nvg_work,R.id.nvg_stats,R.id.nvg_profile
            )
        )

    }



    //fonksiyonlar
    fun showBottomNavigation(){
        // GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
        val theBottomNav = findViewById<BottomNavigationView>(R.id.bottomNavView)
        theBottomNav.visibility = View.VISIBLE
    }
    fun hideBottomNavigation(){
        val theBottomNav = findViewById<BottomNavigationView>(R.id.bottomNavView)
        theBottomNav.visibility = View.GONE
    }


    //In App Purchase consume success?
    override fun onConsumeResponse(purchaseResult: BillingResult, p1: String) {
        // Only logs; p1 is the consumed purchase token. Golden points were credited before
        // consumeAsync, so a failed consume changes nothing in Realm.
        Log.d("onconsume","BillingResult: ${purchaseResult.responseCode}, p1: $p1")

    }






    //Listener for the reqeusts to lunch purchase
    override fun onPurchasesUpdated(purchaseResult: BillingResult, purchases: List<Purchase>?) {
        // Only an OK result with a non-null list is processed; an OK result with a null list falls
        // to the generic error toast below.
        if (purchaseResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                // Non-PURCHASED states such as pending are skipped: they are neither credited nor
                // consumed or acknowledged here.
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    continue
                }
                if (purchase.sku == "com.example.aofpro.tekaltin"){

                    // Reads the new total before the transaction, e.g. 3 becomes 4, then writes
                    // it; the !! throws if no User record exists.
                    val newGoldenPoint = realm.where(User::class.java).findFirst()!!.goldenPoint + 1
                    realm.beginTransaction()
                    realm.where(User::class.java).findFirst()!!.goldenPoint = newGoldenPoint
                    realm.commitTransaction()
                    Toast.makeText(
                        this,
                        "1 Altın Aldınız",
                        Toast.LENGTH_LONG
                    ).show()
                    val consumeParams =
                        ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                    // Consuming lets this SKU be bought again; the result goes to
                    // onConsumeResponse.
                    billingClient.consumeAsync(consumeParams, this)


                }else if (purchase.sku == "com.example.aofpro.altinbesli"){

                    // Adds five, e.g. 3 becomes 8.
                    val newGoldenPoint = realm.where(User::class.java).findFirst()!!.goldenPoint + 5
                    realm.beginTransaction()
                    realm.where(User::class.java).findFirst()!!.goldenPoint = newGoldenPoint
                    realm.commitTransaction()

                    Toast.makeText(
                        this,
                        "5 Altın Aldınız",
                        Toast.LENGTH_LONG
                    ).show()

                    val consumeParams =
                        ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                    billingClient.consumeAsync(consumeParams, this)

                }
                else if (purchase.sku == "com.example.aofpro.tekaltinpremium"){

                    // The premium variant credits the same single point as the plain one.
                    val newGoldenPoint = realm.where(User::class.java).findFirst()!!.goldenPoint + 1
                    realm.beginTransaction()
                    realm.where(User::class.java).findFirst()!!.goldenPoint = newGoldenPoint
                    realm.commitTransaction()

                    Toast.makeText(
                        this,
                        "1 Altın Aldınız",
                        Toast.LENGTH_LONG
                    ).show()

                    //Use the consume function to tell the Google Play that the item is actually used...

                    val consumeParams =
                        ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                    billingClient.consumeAsync(consumeParams, this)


                }else if (purchase.sku == "com.example.aofpro.altinbeslipremium"){

                    // Five points, as with the plain five-point SKU.
                    val newGoldenPoint = realm.where(User::class.java).findFirst()!!.goldenPoint + 5
                    realm.beginTransaction()
                    realm.where(User::class.java).findFirst()!!.goldenPoint = newGoldenPoint
                    realm.commitTransaction()

                    Toast.makeText(
                        this,
                        "5 Altın Aldınız",
                        Toast.LENGTH_LONG
                    ).show()

                    //Use the consume function to tell the Google Play that the item is actually used...

                    val consumeParams =
                        ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                    billingClient.consumeAsync(consumeParams, this)


                }
                else{


                    // Every SKU not matched above is treated as a subscription, and the flag,
                    // token and start time are stored together in one transaction.
                    realm.beginTransaction()
                        realm.where(User::class.java).findFirst()?.isUserPremium = true
                        realm.where(User::class.java).findFirst()?.premiumToken = purchase.purchaseToken
                        realm.where(User::class.java).findFirst()?.premiumStartDate = purchase.purchaseTime.toDouble()
                    realm.commitTransaction()

                    Toast.makeText(
                        this,
                        getString(R.string.become_premium_purchase_success),
                        Toast.LENGTH_LONG
                    ).show()
                    firebaseAnalytics.logEvent("premium_talep") {
                        param("basarili_mi", "evet")
                    }
                    firebaseAnalytics.setUserProperty("premium_mu", "evet")

                        // Acknowledged off the main thread; Realm is already updated, so premium
                        // does not wait for the acknowledgement.
                        CoroutineScope(Dispatchers.Default).launch {
                            if (purchase != null) {
                                acknowledgeUpdatedPurchase(this@MainActivity, purchase)
                                if (purchase.orderId.toString().contains("GPA")) {
                                } else { // handle test purchases
                                }
                            }
                        }
                }

                //Means Coming from Become Premium or Get Golden
                val navHostFragment = findNavController(R.id.fragNavHost)
                // After each purchase, leaves becomePremiumF or getGoldenF through the superclass
                // back handling, bypassing this class's routing; once that has popped, the check
                // fails for later purchases in the same list.
                val currentFragment = navHostFragment.currentDestination?.id
                if (currentFragment == R.id.becomePremiumF || currentFragment == R.id.getGoldenF) {
                    super.onBackPressed()
                }

            }
        }
        else if (purchaseResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED){
            // Both cancellation and other errors log premium_talep with hayir, even when the
            // purchase was for golden points.
            Toast.makeText(this,getString(R.string.become_premium_user_cancelled),Toast.LENGTH_LONG).show()
            firebaseAnalytics.logEvent("premium_talep") {
                param("basarili_mi", "hayir")
            }
        }
        else{
            Toast.makeText(this,getString(R.string.become_premium_purchase_error),Toast.LENGTH_LONG).show()
            firebaseAnalytics.logEvent("premium_talep") {
                param("basarili_mi", "hayir")
            }
        }

    }


    //Not Needed
    override fun onPurchaseHistoryResponse(response: BillingResult, purchases: MutableList<PurchaseHistoryRecord>?) {
        Log.d("giab","New One2!")
    }
    //Not Needed
    override fun onSkuDetailsResponse(response: BillingResult, purchases: MutableList<SkuDetails>?) {
        Log.d("giab","New One!")
    }



    /**
     * A non-null result's token goes to handleFacebookAccessToken, and a Graph "me" request with
     * the listed fields is sent asynchronously; a null loginResult skips the token step but still
     * sends the request, with a null token.
     */
    override fun onSuccess(loginResult: LoginResult?) {
        Log.d("fcbk", "onSuccess0")
        loginResult?.let { handleFacebookAccessToken(it.accessToken) }


        val request = GraphRequest.newMeRequest(
            loginResult?.accessToken,
            GraphRequest.GraphJSONObjectCallback { theFacebooksProfileINFO, response ->
                val theFacebooksProfileINFO = JSONObject(theFacebooksProfileINFO.toString())
            })
        val parameters = Bundle()
        parameters.putString("fields", "id,name,first_name,last_name,email,birthday,age_range,picture.width(400),gender")
        request.parameters = parameters
        request.executeAsync()
        Log.d("fcbk", "onSuccess")

    }
    override fun onCancel() {

        // Cancel and error show the same toast.
        Toast.makeText(this,getString(R.string.other_options_facebook_error),Toast.LENGTH_LONG).show()
        Log.d("fcbk", "onCancel")

    }
    override fun onError(exception: FacebookException) {
        Toast.makeText(this,getString(R.string.other_options_facebook_error),Toast.LENGTH_LONG).show()
        Log.d("fcbk", "onError")
    }
    // Deletes the current Firebase user once the Facebook login succeeds, then signs in with the token
    private fun handleFacebookAccessToken(token: AccessToken) {
        // The !! throws if no Firebase user is signed in. Both listeners attach to the delete
        // task, and completion listeners run on success or failure, so FacebookSignInListener runs
        // even if the delete fails.
        auth.currentUser!!.delete().addOnCompleteListener { task ->
            Log.d("fcbk", "handleFacebookAccessToken: ${task.isSuccessful}")
        }.addOnCompleteListener(FacebookSignInListener(this, token))
    }

    private fun Activity.getCustomExamFragment(fragmentClass : Class<TheCustomExamF>) : Fragment? {
        // Assumes the nav host is the first fragment of the support manager; first() throws on an
        // empty list, and the cast throws on any other fragment.
        val nhfragment = supportFragmentManager.fragments.first() as NavHostFragment
        // Returns the first child of the given class or a subclass, or null. Callers cast the
        // result with as, which throws on null, so the fragment must be attached at the time.
        return nhfragment.childFragmentManager.fragments.firstOrNull { fragmentClass.isAssignableFrom(it.javaClass) }
    }


    private fun Activity.getFragment(fragmentClass : Class<TheExamF>) : Fragment? {
        val nhfragment = supportFragmentManager.fragments.first() as NavHostFragment
        // Same lookup as getCustomExamFragment, for TheExamF.
        return nhfragment.childFragmentManager.fragments.firstOrNull { fragmentClass.isAssignableFrom(it.javaClass) }
    }

    private fun Activity.getLessonDashboardFragment(fragmentClass : Class<LessonDashboardF>) : Fragment? {
        // Same lookup, for LessonDashboardF.
        val nhfragment = supportFragmentManager.fragments.first() as NavHostFragment
        return nhfragment.childFragmentManager.fragments.firstOrNull { fragmentClass.isAssignableFrom(it.javaClass) }
    }

    private fun Activity.getOtherOptionsFragement(fragmentClass: Class<OtherOptionsF>) : Fragment? {
        // Same lookup, for OtherOptionsF.
        val nhfragment = supportFragmentManager.fragments.first() as NavHostFragment
        return nhfragment.childFragmentManager.fragments.firstOrNull { fragmentClass.isAssignableFrom(it.javaClass) }
    }

    private fun Activity.getProfileLoggedInFragment(fragmentClass: Class<ProfileMainLoggedIn>) : Fragment? {
        // Same lookup, for ProfileMainLoggedIn.
        val nhfragment = supportFragmentManager.fragments.first() as NavHostFragment
        return nhfragment.childFragmentManager.fragments.firstOrNull { fragmentClass.isAssignableFrom(it.javaClass) }
    }

}
