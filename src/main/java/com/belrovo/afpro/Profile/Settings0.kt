/*
 * Shows a settings screen whose switches and slider take their first state from the first stored
 * UserChoice record, and each change is written back to that record inside a Realm transaction.
 * Most changes also log an analytics event and set a user property for the new value. The theme
 * switch also applies the night mode through AppCompatDelegate. One card opens the system
 * notification settings for the app, and another asks the hosting MainActivity to restore
 * purchases. Stored values are applied before the listeners are attached, so restoring state does
 * not count as a user change, and premium status from the first User record is shown last.
 */
package com.belrovo.afpro.Profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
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

class Settings0 : Fragment() {

    /**
     * Holds the view inflated in onCreateView, while the setup code itself reaches views through
     * requireView().
     */
    var globalView: View? = null
    var summaryValueBeforeChanged = 0.0
    private var theHud: KProgressHUD? = null
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val auth by lazy { FirebaseAuth.getInstance() }
    /**
     * Opened on first access and shared by every read and write in this fragment. Each write must
     * happen between beginTransaction and commitTransaction on this instance.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        globalView = inflater.inflate(R.layout.fragment_settings0, container, false)
        return globalView
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged on each view creation, so returning to the screen or recreating the activity
        // records another screen view.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Settings")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Settings")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // Masking uiMode keeps only the night bits. UNDEFINED is treated like light, and a value
        // outside these three cases leaves both the switch and the stored appearance untouched.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                saveThemeToRealm("dark")
                requireView().findViewById<SwitchMaterial>(R.id.switch_dark_theme0).isChecked = true
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                saveThemeToRealm("light")
                requireView().findViewById<SwitchMaterial>(R.id.switch_dark_theme0).isChecked =
                    false
            }
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                saveThemeToRealm("light")
                requireView().findViewById<SwitchMaterial>(R.id.switch_dark_theme0).isChecked =
                    false
            }
        }

        // The listener is registered only after the checked state has been set from the
        // configuration, so that setup does not log an event or change the night mode.
        requireView().findViewById<SwitchMaterial>(R.id.switch_dark_theme0)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    firebaseAnalytics.logEvent(
                        "ekran_rengi_degisti"
                    ) {
                        param("eski_deger", "acik")
                        param("yeni_deger", "koyu")
                    }
                    firebaseAnalytics.setUserProperty("ekran_rengi", "koyu")
                    // Changing the default night mode can recreate the activity, after which
                    // onViewCreated runs again and re-saves the theme from the new configuration.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    saveThemeToRealm("dark")
                } else if (!isChecked) {
                    firebaseAnalytics.logEvent(
                        "ekran_rengi_degisti"
                    ) {
                        param("eski_deger", "koyu")
                        param("yeni_deger", "acik")
                    }
                    firebaseAnalytics.setUserProperty("ekran_rengi", "acik")
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    saveThemeToRealm("light")
                }
            }

        // The settings page opens as soon as the finger goes down, before any click would be
        // recognised.
        requireView().findViewById<CardView>(R.id.settings_dark_app_notifications_view0)
            .setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    openAppNotificationSettings(requireContext())
                }
                // Returning false leaves the event unconsumed, so the card's own touch handling
                // still runs.
                return@setOnTouchListener false
            }

        // If no UserChoice record exists, the switch keeps its layout default and later toggles
        // only log analytics.
        val userChoice1 = realm.where(UserChoice::class.java).findFirst()
        if (userChoice1 != null) {
            requireView().findViewById<SwitchMaterial>(R.id.switch_show_ads0).isChecked =
                userChoice1.shouldShowAds
        }
        // Attached after the stored value is applied so that restoring it does not call
        // saveShowAds.
        requireView().findViewById<SwitchMaterial>(R.id.switch_show_ads0)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    saveShowAds(true)
                } else {
                    saveShowAds(false)
                }
            }

        val userChoice2 = realm.where(UserChoice::class.java).findFirst()
        if (userChoice2 != null) {
            requireView().findViewById<SwitchMaterial>(R.id.switch_classic_exam0).isChecked =
                userChoice2.shouldClassic
        }
        // Attached after the stored value is applied so that restoring it does not call
        // saveClassicExam.
        requireView().findViewById<SwitchMaterial>(R.id.switch_classic_exam0)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    saveClassicExam(true)
                } else {
                    saveClassicExam(false)
                }
            }

        val userChoice3 = realm.where(UserChoice::class.java).findFirst()
        if (userChoice3 != null) {
            // The stored double is used both as the slider position and as the sample text size.
            // For example, 16.0 places the slider at 16 and sets the sample to 16 sp.
            requireView().findViewById<Slider>(R.id.settings_read_summary_slider0).value =
                userChoice3.summaryFontSize.toFloat()
            requireView().findViewById<TextView>(R.id.settings_sample_slider0)
                .textSize = userChoice3.summaryFontSize.toFloat()
        }
        // Fires on every value step while dragging, so the sample previews the size live without
        // writing to Realm.
        requireView().findViewById<Slider>(R.id.settings_read_summary_slider0)
            .addOnChangeListener { slider, value, fromUser ->
                requireView().findViewById<TextView>(R.id.settings_sample_slider0)
                    .textSize = value
            }
        requireView().findViewById<Slider>(R.id.settings_read_summary_slider0)
            .addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                }

                // The size is persisted only when the drag ends, which gives one transaction per
                // gesture instead of one per step.
                override fun onStopTrackingTouch(slider: Slider) {
                    val userChoice = realm.where(UserChoice::class.java).findFirst()
                    if (userChoice != null) {
                        realm.beginTransaction()
                        // The slider's float is widened to the stored double, so 18.0f is saved as
                        // 18.0.
                        userChoice.summaryFontSize = (slider.value).toDouble()
                        realm.commitTransaction()
                    }

                    firebaseAnalytics.logEvent(
                        "ozetoku_punto_degisti"
                    ) {
                        param("eski_deger", summaryValueBeforeChanged.toString())
                        param("yeni_deger", slider.value.toString())
                    }
                    firebaseAnalytics.setUserProperty("ozet_oku_punto", slider.value.toString())
                }
            })

        // The safe call skips the restore when the fragment has no activity.
        requireView().findViewById<CardView>(R.id.settings_restore_purchases_view0)
            .setOnClickListener {
                (activity as MainActivity?)?.tryToRestorePurchase()
            }

        // Runs last, after every control is wired. The argument is not read by showPremiumInfo.
        showPremiumInfo(0)
    }

    /**
     * Does nothing when no UserChoice record exists, so the theme is then applied but not stored.
     */
    private fun saveThemeToRealm(themeToSave: String) {
        val userInfoChoice = realm.where(UserChoice::class.java).findFirst()
        if (userInfoChoice != null) {
            realm.beginTransaction()
            userInfoChoice.appearance = themeToSave
            realm.commitTransaction()
        }
    }

    /**
     * Picks the intent by API level: 26 and up use the official action with EXTRA_APP_PACKAGE, and
     * 21 to 25 use the same action string with package and uid extras.
     */
    fun openAppNotificationSettings(context: Context) {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context.getPackageName())
            intent.putExtra("app_uid", context.getApplicationInfo().uid)
        } else {
            // Below API 21 there is no per-app notification screen, so the app's details page is
            // opened through a "package:" URI built from the package name.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + context.getPackageName())
        }
        context.startActivity(intent)
    }

    /**
     * Shows the premium texts with the start date when the first User is premium, and hides them
     * otherwise. With no User record, visibility stays as the layout sets it.
     */
    fun showPremiumInfo(expectedLayout: Int) {
        val user = realm.where(User::class.java).findFirst()
        if (user != null) {
            if (user!!.isUserPremium) {
                val premiumStartingDate = user!!.premiumStartDate!!
                val sdf = SimpleDateFormat("dd.MM.yyyy")
                // The stored start date is read as milliseconds since the epoch and formatted as
                // day.month.year in the device's default time zone and locale.
                val dateString = sdf.format(Date(premiumStartingDate.toLong()))

                requireView().findViewById<TextView>(R.id.premium_text_top_0)
                    .visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.premium_text_bottom_0).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.premium_text_bottom_0).text =
                    getString(R.string.settings_premium1) + " $dateString"
            } else {
                // INVISIBLE keeps the space the texts take up, so the layout does not shift
                // between premium and non-premium users.
                requireView().findViewById<TextView>(R.id.premium_text_top_0)
                    .visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.premium_text_bottom_0).visibility =
                    View.INVISIBLE
            }
        }
    }

    /**
     * Writes the ads preference if a UserChoice record exists, then logs the change whether or not
     * anything was written.
     */
    private fun saveShowAds(expectingBoolean: Boolean) {
        val userInfoChoice = realm.where(UserChoice::class.java).findFirst()
        if (userInfoChoice != null) {
            realm.beginTransaction()
            userInfoChoice.shouldShowAds = expectingBoolean
            realm.commitTransaction()
        }
        // In the two branches the event's two params hold swapped values, so the pair records
        // which way the switch moved.
        if (expectingBoolean) {
            firebaseAnalytics.logEvent(
                "reklam_gosterilme_degisti"
            ) {
                param("eski_deger", "gosterilmiyor")
                param("yeni_deger", "gosteriliyor")
            }
            firebaseAnalytics.setUserProperty("reklam_gosteriliyormu", "evet")
        } else {
            firebaseAnalytics.logEvent(
                "reklam_gosterilme_degisti"
            ) {
                param("eski_deger", "gosteriliyor")
                param("yeni_deger", "gosterilmiyor")
            }
            firebaseAnalytics.setUserProperty("reklam_gosteriliyormu", "hayir")
        }
    }

    /**
     * Mirrors saveShowAds for the classic exam preference: an optional Realm write, then an event
     * and a user property for the new value.
     */
    private fun saveClassicExam(expectingBoolean: Boolean) {
        val userInfoChoice = realm.where(UserChoice::class.java).findFirst()
        if (userInfoChoice != null) {
            realm.beginTransaction()
            userInfoChoice.shouldClassic = expectingBoolean
            realm.commitTransaction()
        }
        // Here too the params swap between the branches to record the direction of the change.
        if (expectingBoolean) {
            firebaseAnalytics.logEvent(
                "klasik_sinav_degisti"
            ) {
                param("eski_deger", "hayir")
                param("yeni_deger", "evet")
            }
            firebaseAnalytics.setUserProperty("klasik_sinavmi", "evet")
        } else {
            firebaseAnalytics.logEvent(
                "klasik_sinav_degisti"
            ) {
                param("eski_deger", "evet")
                param("yeni_deger", "hayir")
            }
            firebaseAnalytics.setUserProperty("klasik_sinavmi", "hayir")
        }
    }
}
