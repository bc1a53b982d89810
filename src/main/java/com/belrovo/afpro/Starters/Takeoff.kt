/*
 * Starts the app on each launch: opens the encrypted Realm store, loads Remote Config, makes sure
 * a local user exists, then sends the user to the next screen. On the first run (tracked by a
 * SharedPreferences flag), it signs out of Facebook and Firebase and deletes any old database file
 * before opening schema version 3. If Realm holds no User, it signs in anonymously and then seeds
 * User, UserChoice and ActivityMain records and analytics user properties. Only after that does it
 * call decideWhereToGo, which needs both records to route the user and picks Choose0 or
 * MainActivity from the stored program choice.
 */
package com.belrovo.afpro.Starters

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.belrovo.afpro.Classes.MyMigration
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ActivityMain
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.facebook.login.LoginManager
import com.github.tntkhang.realmencryptionhelper.RealmEncryptionHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import io.realm.Realm
import io.realm.RealmConfiguration
import java.nio.charset.Charset

/**
 * Launcher screen that keeps the opened Realm for its own life and finishes itself once it hands
 * off to the next activity.
 */
class Takeoff : AppCompatActivity() {

    /**
     * Set in onCreate before any query; decideWhereToGo reads and writes through this instance.
     */
    private lateinit var realm: Realm
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var auth: FirebaseAuth

    var kBannerID = "YOUR_BANNER_AD_UNIT_ID"
    var kInterID = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    var kInterRewardedID = "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID"
    var kRewardID = "YOUR_REWARDED_AD_UNIT_ID"
    var kStartStopID = "YOUR_APP_OPEN_AD_UNIT_ID"

    /**
     * Every branch ends in decideWhereToGo, except a failed anonymous sign-in, which leaves this
     * screen open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.takeoff)

        auth = FirebaseAuth.getInstance()

        val sharedPref = getSharedPreferences("aofpro-welcome", Context.MODE_PRIVATE)
        var isItFirstRun: Boolean

        applicationContext.getSharedPreferences("aofpro-welcome", Context.MODE_PRIVATE)

        // The key is missing until the flag is written below, so it reads true only on the first
        // launch after install or data clear.
        isItFirstRun = sharedPref.getBoolean("aofpro-welcome", true)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // The key from this helper must be the same one used to delete and open the database, or
        // Realm cannot read the file.
        val rec = RealmEncryptionHelper.initHelper(this, this.getString(R.string.app_name))

        // Initialize Realm
        Realm.init(applicationContext)

        // The flag is written with apply() before the cleanup, so a crash during cleanup still
        // counts this run as the first.
        if (isItFirstRun) {
            Log.d("dvddvd", "Line 95")
            val editor = sharedPref.edit()
            editor.putBoolean("aofpro-welcome", false)
            editor.apply()

            LoginManager.getInstance().logOut()
            auth.signOut()

            // Remove databases left from older schema versions
            val r1 = RealmConfiguration.Builder().name("emegimi_calma.realm").schemaVersion(0).encryptionKey(rec.encryptKey).build()
            // All three configurations point to the same file name; only the schema version
            // differs.
            val r2 = RealmConfiguration.Builder().name("emegimi_calma.realm").schemaVersion(1).encryptionKey(rec.encryptKey).build()
            val r3 = RealmConfiguration.Builder().name("emegimi_calma.realm").schemaVersion(2).encryptionKey(rec.encryptKey).build()

            // Any delete failure is logged and ignored, and the app goes on to open the store.
            try {
                Realm.deleteRealm(r1)
                Realm.deleteRealm(r2)
                Realm.deleteRealm(r3)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("silmehatasi", "Silerken bir hata oldu: $Unit")
            }

            // The old default is cleared before the new one is set, so getDefaultInstance opens
            // the schema 3 file.
            Realm.removeDefaultConfiguration()
            Realm.setDefaultConfiguration(RealmConfiguration.Builder()
                    .name("emegimi_calma.realm")
                    .schemaVersion(3)
                    .deleteRealmIfMigrationNeeded()
                    .encryptionKey(rec.encryptKey)
                    .build())
            realm = Realm.getDefaultInstance()
        } else {
            // Later launches open the same file and version with the migration attached.
            Realm.removeDefaultConfiguration()

            Log.d("dvddvd", "Line 150")

            Realm.setDefaultConfiguration(RealmConfiguration.Builder().encryptionKey(rec.encryptKey).name("emegimi_calma.realm").schemaVersion(3).deleteRealmIfMigrationNeeded().migration(MyMigration()).build())
            realm = Realm.getDefaultInstance()
        }

        Log.d("realmver", "Realm Version is : " + realm.version)

        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        val configSettings = remoteConfigSettings {
            // An interval of 0 fetches on every launch; the result is only logged and nothing here
            // waits for it.
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        val updated = task.result
                        Log.d("Takeoff", "Config params updated: $updated")
                    }
                }

        val mUser = realm.where(User::class.java).findFirst()
        // No User means no local profile yet, so the app creates an anonymous account and seeds
        // the records.
        if (mUser == null) {

            // Signs out first so the anonymous sign-in always starts a new session.
            auth.signOut()
            Log.d("evrensel", "falan filans!")
            auth.signInAnonymously()
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            Log.d("evrensel", "başarılı!")
                            // The masked bits are matched to three cases: YES gives dark ("koyu");
                            // NO and UNDEFINED both give light ("acik").
                            val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                            val deviceTypeFirebaseData = if (isTablet(this)) "tablet" else "telefon"
                            val detailedDeviceTypeFirebaseData = Build.MODEL
                            var screenTypeFirebaseData = ""
                            var isAllowedByGoogle = false
                            when (nightModeFlags) {
                                Configuration.UI_MODE_NIGHT_YES -> {
                                    screenTypeFirebaseData = "koyu"
                                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                                }
                                Configuration.UI_MODE_NIGHT_NO -> {
                                    screenTypeFirebaseData = "acik"
                                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                                }
                                Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                                    screenTypeFirebaseData = "acik"
                                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                                }
                            }
                            // The token is fetched asynchronously; the listener runs later and
                            // sets the notification property to "evet" on success.
                            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                                if (!task.isSuccessful) {
                                    Log.w("D.Takeoff", "Fetching FCM registration token failed", task.exception)
                                    isAllowedByGoogle = false
                                    return@OnCompleteListener
                                }

                                val token = task.result
                                Log.d("D.Takeoff", "Token : $token")
                                isAllowedByGoogle = true
                                firebaseAnalytics.setUserProperty("bildirim_alacakmmi", "evet")
                            })
                            // The returned availability is only logged here and does not change
                            // the flow.
                            checkGooglePlayServices()
                            firebaseAnalytics.setUserProperty("reklam_gosteriliyormu", "evet")
                            firebaseAnalytics.setUserProperty("klasik_sinavmi", "hayir")
                            firebaseAnalytics.setUserProperty("ozet_oku_punto", "15.00")
                            firebaseAnalytics.setUserProperty("premium_mu", "hayir")
                            firebaseAnalytics.setUserProperty("nasil_uye", "bos")
                            firebaseAnalytics.setUserProperty("siralama_tercihi", "default")
                            firebaseAnalytics.setUserProperty("cihaz_tipi", deviceTypeFirebaseData)
                            firebaseAnalytics.setUserProperty("cihaz_detayi", "$detailedDeviceTypeFirebaseData")
                            firebaseAnalytics.setUserProperty("ekran_rengi", screenTypeFirebaseData)

                            if(isAllowedByGoogle){
                                firebaseAnalytics.setUserProperty("bildirim_alacakmmi","evet")
                            }else{
                                firebaseAnalytics.setUserProperty("bildirim_alacakmmi","hayir")
                            }


                            // These defaults match the analytics properties set above; "N/A" as
                            // the program makes decideWhereToGo open Choose0.
                            val uChoice = UserChoice()
                            uChoice.appearance = if (screenTypeFirebaseData == "koyu") "dark" else "light"
                            uChoice.selectedProgram = "N/A"
                            uChoice.selectedSort = "default"
                            uChoice.shouldShowAds = true
                            uChoice.shouldClassic = false
                            uChoice.summaryFontSize = 15.0

                            // A new user starts non-premium with 200 token points and the device
                            // model.
                            val bilgi = User()
                            bilgi.isUserPremium = false
                            bilgi.tokenPoint = 200
                            bilgi.deviceModel = detailedDeviceTypeFirebaseData


                            // Both inserts must be committed before decideWhereToGo, which reads
                            // them back with findFirst.
                            realm.beginTransaction()
                            realm.insert(uChoice)
                            realm.insert(bilgi)
                            realm.commitTransaction()

                            var mainNames: String?

                            val mainNote = ActivityMain()
                            mainNames = "AOFPro"
                            mainNote.mainName = mainNames

                            realm.beginTransaction()
                            realm.insert(mainNote)
                            realm.commitTransaction()

                            // The User now exists, so the non-null assertion in decideWhereToGo
                            // holds.
                            decideWhereToGo()

                        } else {
                            // If sign in fails, display a message to the user.
                            Log.d("evrensel", "${task.exception?.localizedMessage}")
                            // No records are written on failure, so the next launch finds no User
                            // and tries the sign-in again.
                            Toast.makeText(this, "Lütfen internet bağlantınızı kontrol ediniz", Toast.LENGTH_LONG).show()
                        }
                    }
        } else {
            // Existing user: skips sign-in and seeding.
            decideWhereToGo()
        }
    }

    /**
     * Writes two lowercase hex digits per byte, and a negative byte prints as its unsigned value:
     * [0x0A, -1] gives "0aff".
     */
    fun byteArrayToHex(a: ByteArray): String {
        val sb = StringBuilder(a.size * 2)
        for (b in a)
            sb.append(String.format("%02x", b))
        return sb.toString()
    }

    /**
     * Needs a User record, or the non-null assertion throws. It counts each call on uniqueFive,
     * applies the stored theme, and routes by the stored program.
     */
    internal fun decideWhereToGo() {
        // The count is increased inside a write transaction, because Realm objects can only be
        // changed in one.
        realm.beginTransaction()
        val mMain = realm.where(User::class.java).findFirst()
        mMain!!.uniqueFive = mMain.uniqueFive + 1
        realm.commitTransaction()

        val mMain2 = realm.where(UserChoice::class.java).findFirst()
        if (mMain2 != null) {
            val flrstSelectedAppearance = mMain2.appearance
            // Any value other than "dark", including null, gives light mode.
            when (flrstSelectedAppearance) {
                "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }

        val uChoice = realm.where(UserChoice::class.java).findFirst()
        if (uChoice != null) {
            val choice = uChoice.selectedProgram
            when (choice) {
                "N/A" -> {
                    Log.d("bskm", "N/A")
                    // No program chosen yet; the extra tells Choose0 it was opened from this
                    // screen.
                    val chooseActivity = Intent(this, Choose0::class.java)
                    chooseActivity.putExtra("takeoff", "gonderilecekBirVeri")
                    startActivity(chooseActivity)
                    // finish() takes this screen off the back stack, so Back does not return to
                    // it.
                    finish()
                }
                else -> {
                    Log.d("bskm", "Else")
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        } else {
            // Without a UserChoice there is nowhere to route, so the user is told to reinstall and
            // this screen stays open.
            Toast.makeText(this, "Kritik bir hata meydana geldi. Lütfen programı silip tekrar yükleyin", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Decodes this Base64 text (DEFAULT flags) and reads the bytes as UTF-8; text that is not
     * valid Base64 throws IllegalArgumentException.
     */
    fun String.decode(): String {
        val data = android.util.Base64.decode(this, android.util.Base64.DEFAULT)
        val charset = Charset.forName("UTF-8")
        return String(data, charset)
    }

    fun isTablet(context: Context): Boolean {
        // Masks the layout to its size class; size class 4 or LARGE counts as a tablet, and
        // everything else as a phone.
        val xlarge = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == 4
        val large = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_LARGE
        return xlarge || large
    }

    /**
     * Returns true only when the availability result is SUCCESS; any other result is logged and
     * gives false.
     */
    internal fun checkGooglePlayServices(): Boolean {
        val googleAPI = com.google.android.gms.common.GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        if (result != com.google.android.gms.common.ConnectionResult.SUCCESS) {
            Log.e("D.Takeoff", "Error")
            return false
        }

        Log.i("D.Takeoff", "Google Play servisi açık")
        return true
    }
}
