package com.belrovo.afpro.Work

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.kaopiz.kprogresshud.KProgressHUD
import eu.quavevik.JSON

class LessonDashboardF : Fragment(), YearExpandListener, PastExamClickListener, PracticeExamClickListener, UploadListener, SummaryListener, OneQListener, FirebaseListener, PlainListener {

    private var globalView : View? = null
    lateinit var theHud: KProgressHUD
    private val remoteConfig = Firebase.remoteConfig




    override fun onPastExamUploadListener(aLessonFR: String, aLessonYear: String, aExamType: String) {

        // Compose the upload e-mail
        val date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy").format(java.time.LocalDateTime.now())} else {java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault()).format(java.util.Date())}
        val applicationContext2 : Context? = activity!!.applicationContext
        val jsonString2 = applicationContext2!!.assets.open("sd3.json").bufferedReader().use{it.readText()}
        val aLessonName = JSON(jsonString2).key("dersler").key(aLessonFR).key("dersAdi").stringValue()
        var typeString = ""
        // Unrecognised exam codes fall back to the generic "Sınavı".
        when(aExamType){
            "DS" -> {typeString = "Dönem Sonu Sınavı"}
            "TD" ->  {typeString = "Tek Ders Sınavı"}
            "UD" ->  {typeString = "Üç Ders Sınavı"}
            "YO" -> {typeString = "Yaz Okulu Sınavı"}
            "ARA" -> {typeString = "Ara Sınavı"}
            else ->  {typeString = "Sınavı"}
        }
        // Anonymous users have no e-mail, so a placeholder is used. With no user at all,
        // toString() on the null email gives "null".
        val userMail : String = if (getAuth().currentUser != null && getAuth().currentUser!!.isAnonymous ) {"Kayıtlı e-mail adresi yok"} else {getAuth().currentUser?.email.toString()}
        activity?.let { ShareCompat.IntentBuilder.from(it as Activity).setType("message/rfc822").addEmailTo("admin@appmaker.example").setSubject(aLessonFR + " için döküman gönderimi").setText(aLessonName + " adlı dersin " + typeString + "nın dökümanını gönderiyorum:" + "\n" +"\n" + "e-Mail : " + userMail + "\n" + "\n" + "Tarih : " + date ).setChooserTitle("e-mail gönder").startChooser() }
    }

    override fun onOneQClicked(aOneQFR: String, aOneQRandomNonce: String) {
        val user = getRealm().where(User::class.java).findFirst()
        var userHasToken = 0
        if (user != null) {userHasToken = user.tokenPoint}
        var oneQPrice = 0
        val premUser = getRealm().where(User::class.java).findFirst()
        // Only non-premium users, or the case with no User row, pay. The ad setting picks which
        // remote config price applies, and asDouble().toInt() truncates, so 2.9 becomes 2.
        if(premUser == null || premUser.isUserPremium == false){
            val adChoice = getRealm().where(UserChoice::class.java).findFirst()
            if (adChoice != null && adChoice.shouldShowAds == true) {
                oneQPrice = remoteConfig["kOneQOneAPriceIncludingAd"].asDouble().toInt()
            }
            else {oneQPrice = remoteConfig["kOneQOneAPriceWithoutAd"].asDouble().toInt()
            }
        }
        // Example: 10 tokens and a price of 3 leave 7. A balance equal to the price leaves 0,
        // which still passes. Premium users pay 0, so their balance stays the same.
        val leftPoint = (userHasToken - oneQPrice)
        if (leftPoint >= 0){
            // The User is queried again inside the transaction before writing. If there is no
            // User, nothing is written but navigation still happens.
            getRealm().beginTransaction()
            val user = getRealm().where(User::class.java).findFirst()
            user?.tokenPoint = (leftPoint)
            getRealm().commitTransaction()
            val action = LessonDashboardFDirections.fromLessonDashboardtoLearnOneQOneA(aOneQFR, aOneQRandomNonce)
            // globalView must be set before any click arrives, or the !! throws.
            Navigation.findNavController(this.globalView!!).navigate(action)
        }
        else {Toast.makeText(context, getString(R.string.lesson_dashboard_insufficent_token), Toast.LENGTH_LONG).show() }

    }

    override fun onSummaryClicked(aSummaryFR: String, aSummaryRandomNonce: String) {
        val user = getRealm().where(User::class.java).findFirst()
        var userHasToken = 0
        if (user != null) {
            userHasToken = user.tokenPoint
        }
        var summaryPrice = 0
        val premUser = getRealm().where(User::class.java).findFirst()
        if(premUser == null || premUser.isUserPremium == false){
            val adChoice = getRealm().where(UserChoice::class.java).findFirst()

            if (adChoice != null && adChoice.shouldShowAds == true) {
                summaryPrice =  remoteConfig["kSummaryPriceIncludingAd"].asDouble().toInt()
            }
            else {
                summaryPrice =  remoteConfig["kSummaryPriceWithoutAd"].asDouble().toInt()
            }
        }

        // The rule is the same as in onOneQClicked, with the summary prices.
        val leftPoint = (userHasToken - summaryPrice)
        if (leftPoint >= 0){
            getRealm().beginTransaction()
            val user = getRealm().where(User::class.java).findFirst()
            user?.tokenPoint = (leftPoint)
            getRealm().commitTransaction()

            val action = LessonDashboardFDirections.fromLessonDashboardtoReadSummary(aSummaryFR, aSummaryRandomNonce)
            Navigation.findNavController(this.globalView!!).navigate(action)
        }
        else {Toast.makeText(context, getString(R.string.lesson_dashboard_insufficent_token), Toast.LENGTH_LONG).show() }


    }

    /**
     * The result has exactly length characters from 62 letters and digits. A length of 0 gives "".
     */
    fun getRandomString(length: Int) : String {
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("")
    }

    /**
     * theHud is lateinit, so it must be assigned before Firebase reports progress.
     */
    override fun onFirebaseListened(aNumber: Int) {theHud.setProgress(aNumber)}
}
