/*
 * Settings screen fragment that binds switches and a slider to the first UserChoice row in the
 * default Realm and reports each change to Firebase Analytics. onViewCreated first writes the
 * current system night mode into the stored appearance and copies the stored ad, exam and
 * font-size values into the widgets. Only then does it attach the listeners, so restoring values
 * never triggers a save or an event. Each listener calls a helper that updates the row inside its
 * own Realm transaction and then logs an event and a user property. Premium details are read from
 * the first User row.
 */
package com.belrovo.afpro.Profile

import android.content.Context
import android.content.Intent
import android.content.Intent.CATEGORY_DEFAULT
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_UNDEFINED
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.FirebaseAuth
import com.kaopiz.kprogresshud.KProgressHUD
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Date

class Settings1 : Fragment() {
    /**
     * Holds the view returned from onCreateView; the rest of the class reaches widgets through
     * requireView instead.
     */
    var globalView: View? = null
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    private val auth: FirebaseAuth by lazy {
        FirebaseAuth.getInstance()
    }
    /**
     * Opened on first use by the thread that touches it, which here is the main thread. Every read
     * and write below shares this instance, and each change to a managed object is wrapped in
     * begin/commitTransaction as Realm requires.
     */
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }
    /**
     * Sent as the previous value in the font-size change event.
     */
    var summaryValueBeforeChanged = 0.0
    private var theHud: KProgressHUD? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        globalView = inflater.inflate(R.layout.fragment_settings1, container, false)

        return globalView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //START SETUP THE APP APPEARANCE
        when (resources.configuration.uiMode and UI_MODE_NIGHT_MASK) {

            // The current system night mode overwrites the stored appearance, so the saved choice
            // follows the configuration rather than the other way round.
            UI_MODE_NIGHT_YES -> {
                saveThemeToRealm("dark")
                // The switch is set before its listener is attached below, so this does not log an
                // event or call setDefaultNightMode.
                requireView().findViewById<SwitchMaterial>(R.id.switch_dark_theme1)
                    .isChecked = true
            }

            UI_MODE_NIGHT_NO -> {
                saveThemeToRealm("light")
                requireView().findViewById<SwitchMaterial>(R.id.switch_dark_theme1)
                    .isChecked = false
            }


            // An undefined night mode is stored and shown as light.
            UI_MODE_NIGHT_UNDEFINED -> {
                saveThemeToRealm("light")
                requireView().findViewById<SwitchMaterial>(R.id.switch_dark_theme1)
                    .isChecked = false
            }
        }
        //END APP APPEARANCE SETUP
        //START SETUP THE SWITCH_DARK_THEME
        requireView().findViewById<SwitchMaterial>(R.id.switch_dark_theme1)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    //SEND FIREBASE ANALYTIC
                    firebaseAnalytics.logEvent("ekran_rengi_degisti") {
                        // Both params are constants chosen by the branch and are not read from the
                        // stored appearance.
                        param("eski_deger", "acik")
                        param("yeni_deger", "koyu")
                    }
                    firebaseAnalytics.setUserProperty("ekran_rengi", "koyu")
                    // This applies app-wide, and AppCompat recreates activities whose night mode
                    // changes. This view is then rebuilt, and onViewCreated saves the theme again
                    // from the new configuration.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    saveThemeToRealm("dark")
                } else if (!isChecked) {
                    //SEND FIREBASE ANALYTIC
                    firebaseAnalytics.logEvent("ekran_rengi_degisti") {
                        param("eski_deger", "koyu")
                        param("yeni_deger", "acik")
                    }
                    firebaseAnalytics.setUserProperty("ekran_rengi", "acik")
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    saveThemeToRealm("light")
                }

            }
        //END SETUP THE SWITCH_DARK_THEME

        //START SETUP THE SWITCH_APP_NOTIFICATIONS
        requireView().findViewById<SwitchMaterial>(R.id.switch_app_notifications1)
            .setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Opening settings on ACTION_DOWN happens at the start of the touch; returning
                    // false below leaves the event unconsumed for the switch's own handling.
                    openAppNotificationSettings(requireContext())
                }
                false
            }

        //END SETUP THE SWITCH_APP_NOTIFICATIONS

        //START SETUP THE SWITCH_SHOW_ADS
        val
                // Null when no UserChoice row exists. The switch then keeps its layout default,
                // and later saves are skipped as well.
                realmUserChoiceForAds =
            realm.where(
                UserChoice::class.java
            ).findFirst()
        realmUserChoiceForAds?.let {
            requireView().findViewById<SwitchMaterial>(R.id.switch_show_ads1).isChecked =
                realmUserChoiceForAds.shouldShowAds
        }


        // Attached after the restore above so the initial value is not written back or logged.
        requireView().findViewById<SwitchMaterial>(R.id.switch_show_ads1)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    saveShowAds(true)
                } else {
                    saveShowAds(false)
                }

            }
        //END SETUP THE SWITCH_SHOW_ADS

        //START SETUP THE SWITCH_CLASSIC_EXAM
        val
                realmUserChoiceForClassicExam =
            realm.where(
                UserChoice::class.java
            ).findFirst()
        realmUserChoiceForClassicExam?.let {
            requireView().findViewById<SwitchMaterial>(R.id.switch_classic_exam1).isChecked =
                realmUserChoiceForClassicExam.shouldClassic
        }


        // Like the ad switch, it is restored first and listened to afterwards.
        requireView().findViewById<SwitchMaterial>(R.id.switch_classic_exam1)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    saveClassicExam(true)
                } else {
                    saveClassicExam(false)
                }

            }
        //END SETUP THE SWITCH_CLASSIC_EXAM
        //START SETUP THE SUMMARY FONT SIZE SLIDER
        val
                realmUserChoiceForSummaryFontSize =
            realm.where(
                UserChoice::class.java
            ).findFirst()
        realmUserChoiceForSummaryFontSize?.let {
            // Material Slider rejects a value outside its range or off its step size, so the
            // stored size must fit the slider's configuration.
            requireView().findViewById<Slider>(R.id.settings_read_summary_slider1).value =
                it.summaryFontSize.toFloat()
            // The textSize setter works in sp, so a stored 16.0 shows the sample at 16sp.
            requireView().findViewById<TextView>(R.id.settings_sample_slider1)
                .textSize = it.summaryFontSize.toFloat()
        }

        // Fires with the live value during a drag and resizes only the preview; nothing is saved
        // until the touch ends.
        requireView().findViewById<Slider>(R.id.settings_read_summary_slider1)
            .addOnChangeListener { _, value, _ ->
                // Responds to when slider's value is changed
                requireView().findViewById<TextView>(R.id.settings_sample_slider1).textSize =
                    value
            }

        requireView().findViewById<Slider>(R.id.settings_read_summary_slider1)
            .addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    // Responds to when slider's touch event is being started
                }

                // Persists once per drag. The final Float is widened to Double, so 18.0f is stored
                // as 18.0 and logged as the text "18.0".
                override fun onStopTrackingTouch(slider: Slider) {
                    // Responds to when slider's touch event is being stopped
                    //saving the fontsize to data
                    val
                            // Queried again at release time rather than reusing the row read when
                            // the view was created.
                            realmUserChoiceForSummaryFontSize =
                        realm.where(
                            UserChoice::class.java
                        ).findFirst()
                    realmUserChoiceForSummaryFontSize?.let {
                        realm.beginTransaction()
                        it.summaryFontSize = slider.value.toDouble()
                        realm.commitTransaction()

                    }
                    //SEND FIREBASE ANALYTIC
                    firebaseAnalytics.logEvent("ozetoku_punto_degisti") {
                        param("eski_deger", summaryValueBeforeChanged.toString())
                        param("yeni_deger", slider.value.toString())
                    }
                    firebaseAnalytics.setUserProperty(
                        "ozet_oku_punto",
                        slider.value.toString()
                    )
                }
            })
        //END SETUP THE SUMMARY FONT SIZE SLIDER

        //RESTORE BUTTON
        requireView().findViewById<CardView>(R.id.settings_restore_purchases_view1)
            .setOnClickListener {
                // The cast requires the host to be MainActivity; when the fragment is detached,
                // activity is null and the tap does nothing.
                val activity: MainActivity? = (activity as MainActivity?)
                activity?.tryToRestorePurchase()
            }

        // Fills the premium labels from the stored User row each time the view is created.
        showPremiumInfo(1)

        //SEND FIREBASE ANALYTIC CODE
        val bundle = Bundle()
        // screen_view with screen_name and screen_class are the Analytics screen-tracking names,
        // logged on every view creation.
        bundle.putString("screen_name", "Settings")
        bundle.putString("screen_class", "Settings")
        firebaseAnalytics.logEvent("screen_view", bundle)
        //END FIREBASE ANALYTIC CODE


    }

    /**
     * Shows both premium labels with the start date for a premium user and hides them with
     * INVISIBLE otherwise, so the layout keeps their space. With no User row, both labels stay as
     * inflated.
     */
    fun showPremiumInfo(expectedLayout: Int) {
        val realmUser =
            realm.where(
                User::class.java
            ).findFirst()
        realmUser?.let {
            if (it.isUserPremium) {

                //SHOW PREMIUM DETAILS
                val premiumStartDate =
                    it.premiumStartDate
                // premiumStartDate is read as epoch milliseconds; for example, 86400000 formats as
                // 02.01.1970 when the device time zone is UTC.
                val date = Date(premiumStartDate.toLong())
                val dateFormat = "dd.MM.yyyy"

                // Uses the default locale and time zone, so the day shown depends on the device.
                val sdf = SimpleDateFormat(dateFormat)

                val theDate = sdf.format(date)
                requireView().findViewById<TextView>(R.id.premium_text_top_1).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.premium_text_bottom_1).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.premium_text_bottom_1).text =
                    getString(R.string.settings_premium1) + " " + theDate


            } else {
                requireView().findViewById<TextView>(R.id.premium_text_top_1).visibility =
                    View.INVISIBLE
                requireView().findViewById<TextView>(R.id.premium_text_bottom_1).visibility =
                    View.INVISIBLE


            }
        }
    }

    /**
     * startActivity throws ActivityNotFoundException if no activity handles the intent; nothing
     * here catches it.
     */
    fun openAppNotificationSettings(context: Context) {
        val intent: Intent = Intent()
        // API 26 and above passes EXTRA_APP_PACKAGE. API 21 to 25 passes the app_package and
        // app_uid extras. Older versions open the app details screen addressed by a URI such as
        // package:<name>.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        } else {
            intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + context.packageName)
        }

        context.startActivity(intent)
    }

    /**
     * Writes the choice only if a UserChoice row exists but logs the event in every case, even
     * when nothing was saved.
     */
    private fun saveShowAds(expectingBoolean: Boolean) {
        val
                realmForUserChoiceShowAds =
            realm.where(
                UserChoice::class.java
            ).findFirst()
        realmForUserChoiceShowAds?.let {
            realm.beginTransaction()
            it.shouldShowAds = expectingBoolean
            realm.commitTransaction()

        }
        //SEND FIREBASE ANALYTIC
        if (expectingBoolean) {
            // Params are fixed per branch and assume the old state was the opposite of the new
            // one.
            firebaseAnalytics.logEvent("reklam_gosterilme_degisti") {
                param("eski_deger", "gosterilmiyor")
                param("yeni_deger", "gosteriliyor")
            }
            firebaseAnalytics.setUserProperty("reklam_gosteriliyormu", "evet")
        } else {
            firebaseAnalytics.logEvent("reklam_gosterilme_degisti") {
                param("eski_deger", "gosteriliyor")
                param("yeni_deger", "gosterilmiyor")
            }
            firebaseAnalytics.setUserProperty("reklam_gosteriliyormu", "hayir")
        }

    }

    /**
     * Follows the same flow as saveShowAds but for the shouldClassic flag and its own event and
     * user property.
     */
    private fun saveClassicExam(expectingBoolean: Boolean) {
        val
                realmForUserChoiceShowAds =
            realm.where(
                UserChoice::class.java
            ).findFirst()
        realmForUserChoiceShowAds?.let {
            realm.beginTransaction()
            it.shouldClassic = expectingBoolean
            realm.commitTransaction()

        }
        //SEND FIREBASE ANALYTIC
        if (expectingBoolean) {
            firebaseAnalytics.logEvent("klasik_sinav_degisti") {
                param("eski_deger", "hayir")
                param("yeni_deger", "evet")
            }
            firebaseAnalytics.setUserProperty("klasik_sinavmi", "evet")
        } else {
            firebaseAnalytics.logEvent("klasik_sinav_degisti") {
                param("eski_deger", "evet")
                param("yeni_deger", "hayir")
            }
            firebaseAnalytics.setUserProperty("klasik_sinavmi", "hayir")
        }

    }


    /**
     * Does nothing when no UserChoice row exists; called on the main thread from onViewCreated and
     * from the dark-theme listener.
     */
    private fun saveThemeToRealm(themeToSave: String) {
        val realm24Theme = realm.where(UserChoice::class.java).findFirst()
        realm24Theme?.let {
            realm.beginTransaction()
            realm24Theme.appearance = themeToSave
            realm.commitTransaction()
        }


    }
}
