/*
 * Shows one saved summary and records how far it has been read. On view creation it reads the
 * lesson FR and random nonce from the navigation arguments, finds the matching WSummary in Realm
 * through its Workspace, renders its HTML text and scrolls back to the stored offset. As the user
 * scrolls, it keeps the furthest read percentage and the offset where it was reached. It also logs
 * analytics events and shows a banner ad unless the stored User is premium. On stop it moves or
 * inserts this summary at the head of the recent-activity list in ActivityMain and renumbers every
 * entry's ind to its position.
 */
package com.belrovo.afpro.Work

import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.belrovo.afpro.Classes.ImageGetter
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ActivityMain
import com.belrovo.afpro.RealmClasses.ActivityRelated
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.RealmClasses.WSummary
import com.belrovo.afpro.RealmClasses.Workspace
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.FirebaseAuth
import com.kaopiz.kprogresshud.KProgressHUD
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.where
import kotlin.math.roundToInt

class ReadSummaryF : Fragment() {

    /**
     * Lazy, so requireContext is first called in onViewCreated, after the fragment is attached.
     */
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val auth by lazy { FirebaseAuth.getInstance() }
    val realm: Realm by lazy { Realm.getDefaultInstance() }

    /**
     * Stays null when no Workspace or summary matches, so view code reads it through safe calls.
     */
    var aimedObj: WSummary? = null
    var aimedFR = ""
    var aimedRandomNonce = ""

    private var theHud: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_read_summary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            aimedFR = ReadSummaryFArgs.fromBundle(it).incomingFR
            aimedRandomNonce = ReadSummaryFArgs.fromBundle(it).incomingRandomNonce
        }

        // Two-step lookup: the first Workspace whose lessonFR matches, then the summary in its
        // relatedWSummary list with the matching nonce; a miss at either step leaves aimedObj
        // null.
        aimedObj = realm.where<Workspace>().equalTo("lessonFR", aimedFR).findFirst()
            ?.relatedWSummary?.where()?.equalTo("randomNonce", aimedRandomNonce)?.findFirst()

        //FIREBASE---------------------------------------------------------------------------------
        //SCREEN VIEW
        val screenViewBundle = Bundle()
        screenViewBundle.apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "ReadSummary")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ReadSummary")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, screenViewBundle)

        //ÖZET OKUNUNCA FIREBASE ETKİNLİĞİ AKTARIMI
        firebaseAnalytics.logEvent("cd1o") {
            param("ders_adi", aimedFR)
            param("calisma_tipi", "Özet Oku")
            // If the summary was not found, toString on the null name sends the text "null" as the
            // title.
            param("calisma_basligi", aimedObj?.summaryName.toString())
        }

        //XML BAĞLAMALARI--------------------------------------------------------------------------
        requireView().findViewById<ImageView>(R.id.rs_close_button).setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.rs_lessonFR).text = aimedFR

        val titleTV = requireView().findViewById<TextView>(R.id.rs_summary_title)
        titleTV.text = aimedObj?.summaryName

        val summaryTextTV = requireView().findViewById<TextView>(R.id.rs_summary_text_tv)
        // Requires a UserChoice row to exist; with none, the force unwrap throws here.
        val userChoice = realm.where<UserChoice>().findFirst()!!
        summaryTextTV.textSize = userChoice.summaryFontSize.toFloat()

        //ÖZET METNİNİN HTML OLARAK GÖSTERİLMESİ---------------------------------------------------
        aimedObj?.summaryText?.let { displayHtml(it) }

        //BİR ÖNCEKİ KAYDIRMA POZİSYONUNA GERİ DÖNÜLMESİ
        val scrollView = requireView().findViewById<NestedScrollView>(R.id.rs_scrollview)
        // Posted so the scroll runs after layout, when the text's height is known; otherwise there
        // would be nothing to scroll to yet.
        scrollView.post { scrollView.smoothScrollTo(0, aimedObj?.summaryCompletionAsY ?: 0) }


        //OKUNAN YÜZDENİN VE KAYDIRMA POZİSYONUNUN KAYDEDİLMESİ
        val scrollY = requireView().findViewById<NestedScrollView>(R.id.rs_scrollview)
        scrollY.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { dd, _, scrollY, _, _ ->
            val viewHeight = dd?.getChildAt(0)?.measuredHeight?.toDouble() ?: 0.0
            val myHeight = dd?.measuredHeight?.toDouble() ?: 0.0

            // Fraction of content seen so far, rounded to two decimals: viewport 1000, scrollY 500
            // and content 3000 give 1500 / 3000 = 0.5, and at the very bottom the result is 1.0.
            val scrollYoran = ((myHeight + scrollY) / viewHeight * 100.0).roundToInt() / 100.0

            // Turns the fraction into a whole percentage from 0 to 100, so 0.5 is stored as 50.
            val scrollYoran1000 = (scrollYoran * 100.0).toInt()

            // Only a new maximum is written, so scrolling back up never lowers the saved progress
            // or moves the restore point backwards.
            if (aimedObj?.summaryCompletion ?: 0 < scrollYoran1000) {
                // Realm changes must be made inside a write transaction on this instance.
                realm.beginTransaction()
                aimedObj?.summaryCompletion = scrollYoran1000
                // The offset is saved together with the percentage, so reopening the summary
                // returns to the furthest point read.
                aimedObj?.summaryCompletionAsY = (scrollY.toDouble()).toInt()
                realm.commitTransaction()
            }
        })


        // With no User row, the ad view is left as the layout defines it.
        val user = realm.where<User>().findFirst()

        if (user != null) {

            if (user.isUserPremium) {

                val adView = requireView().findViewById<AdView>(R.id.adView_read_summary)
                adView.visibility = View.GONE

            } else {

                // Ads are initialized only on the non-premium path, before the first request is
                // loaded.
                MobileAds.initialize(view.context)
                val adView = requireView().findViewById<AdView>(R.id.adView_read_summary)
                adView.visibility = View.VISIBLE
                val adRequest = AdRequest.Builder().build()
                requireView().findViewById<AdView>(R.id.adView_read_summary).loadAd(adRequest)

            }
        }
    }

    override fun onStop() {

        super.onStop()

        // Requires an ActivityMain row to exist; with none, the force unwrap throws.
        val activityMainObj = realm.where<ActivityMain>().findFirst()!!
        val relatedActivityMain: RealmList<ActivityRelated> =
            activityMainObj.relatedActivityMain

        // Checks whether this summary already has an entry in the recent-activity list.
        val searchedRelated = relatedActivityMain.where()?.equalTo("randomNonce", aimedObj?.randomNonce)?.findFirst()

        //------EĞER KAYIT LİSTEDE VARSA ÖNE ÇEKEN KOD BLOĞU------
        if (searchedRelated != null) {

            val mainListItemObjV2 =
                relatedActivityMain.where().equalTo("randomNonce", aimedObj!!.randomNonce)
                    .findFirst()!!
            // ind is stored as text and must parse as an integer equal to the entry's position,
            // which the renumbering after every change keeps true.
            val arrivedIndAsText = mainListItemObjV2.ind

            val currentIndex = arrivedIndAsText.toInt()

            realm.beginTransaction()
            // Moves the existing entry to the head of the list: if it sits at index 4, it moves to
            // 0 and entries 0 to 3 shift down by one.
            relatedActivityMain.move(currentIndex, 0)
            realm.commitTransaction()

            //SIRALANAN TÜM İNDEXLERİN TEKRAR TEKRAR İNDEX ATAMASI
            var t1 = 0
            realm.beginTransaction()
            // Rewrites ind as "0", "1", "2" and so on to match the new order after the move.
            for (item in relatedActivityMain) {
                item.ind = (t1++).toString()
            }
            realm.commitTransaction()

            //------EĞER KAYIT LİSTEDE YOKSA YENİ OBJEYİ 0 İNDEXİNE EKLEYEN KOD BLOĞU------
        } else {

            //LİSTENİN BOYUTUNUN BELİRLEN SINIRA ULAŞTIĞI DURUMDA SON İTEMİ (9.İ) SİLEN KOD BLOĞU
            if (relatedActivityMain.size == 10) {
                val itemToDelete = relatedActivityMain[9]!!
                realm.beginTransaction()
                itemToDelete.deleteFromRealm()
                realm.commitTransaction()
            }

            val objForAdd = ActivityRelated()
            objForAdd.ind = "0"
            // "N/A" is stored when the summary was not found.
            objForAdd.randomNonce = aimedObj?.randomNonce ?: "N/A"
            objForAdd.lessonFR = aimedFR
            objForAdd.mainType = "summary"

            realm.beginTransaction()
            // New entries always go to the head, the most recent position.
            relatedActivityMain.add(0, objForAdd)
            realm.commitTransaction()


            //SIRALANAN TÜM İNDEXLERİN TEKRAR TEKRAR İNDEX ATAMASI
            var t1 = 0
            realm.beginTransaction()
            // Renumbers after the insert so the new entry is "0" and every older one moves up by
            // one.
            for (item in relatedActivityMain) {
                item.ind = (t1++).toString()
            }
            realm.commitTransaction()
        }
    }


    //HTML İÇERİĞİ GÖSTEREN YARDIMCI FONKSİYON-------------------------------------------------------
    private fun displayHtml(html: String) {
        // Passed to fromHtml to resolve <img> tags, with the target TextView for it to work with.
        val imageGetter = ImageGetter(resources, requireView().findViewById<TextView>(R.id.rs_summary_text_tv))
        val styledText: Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)
        // Needed so links inside the HTML respond to taps instead of showing as plain styled text.
        requireView().findViewById<TextView>(R.id.rs_summary_text_tv).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.rs_summary_text_tv).text = styledText
    }
}
