/*
 * Drives the home screen: it greets the user, shows either ads or the premium state, lists
 * announcements read once from a Realtime Database, lists recent activities stored in Realm, and
 * may ask for an in-app review. Local data comes from a lazily opened default Realm shared by
 * onViewCreated, the helper methods and the click callback, with User and ActivityMain each read
 * as the first stored record. onViewCreated wires the views and calls userWork, decideOnAC,
 * fetchAnnFromFirebase and findLostGoldenIfPossible. The database callbacks fill the announcement
 * list and merge recovered points later, and taps on recent activities return through
 * onActivityListened, which routes by activity type.
 */
package com.belrovo.afpro.Home

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.belrovo.afpro.Classes.AnnClass
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ActivityMain
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.adapters.ActAdapter
import com.belrovo.afpro.adapters.AnnAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.justinnguyenme.base64image.Base64Image

import io.realm.Realm
import io.realm.RealmConfiguration

import java.security.SecureRandom

class HomeF : Fragment(), ActivityListener {

    private lateinit var auth: FirebaseAuth
    /**
     * Kept after inflation so onActivityListened, which gets no clicked view, can still find the
     * navigation controller.
     */
    var globalView: View? = null
    private var storage: FirebaseStorage? = null
    /**
     * This same list is handed to AnnAdapter, so it is cleared before each fetch to keep a
     * re-created view from showing duplicates.
     */
    var annArray = ArrayList<AnnClass>()
    val remoteConfig = Firebase.remoteConfig
    /**
     * Root whose children are each parsed as one announcement.
     */
    private val theRef = FirebaseDatabase.getInstance("https://announcements-db.example/").reference
    /**
     * Holds per-user nodes of points that are to be restored locally.
     */
    private val goldenRef = FirebaseDatabase.getInstance("https://rewards-db.example/").reference
    /**
     * Lazy because requireContext only works once the fragment is attached; the first use is in
     * onViewCreated.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        globalView = inflater.inflate(R.layout.fragment_home, container, false)
        return globalView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Home")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "Home")
        }
        val key = ByteArray(64)
        Log.d("keydegeri", "0: $key")

        SecureRandom().nextBytes(key)
        Log.d("keydegeri", "1: $key")
        RealmConfiguration.Builder().encryptionKey(key).build()



        // Fails with an exception if no ActivityMain record exists; the loop only logs the stored
        // order of the recent activities.
        val relatedMains = realm.where(ActivityMain::class.java).findFirst()!!
        relatedMains.relatedActivityMain.forEachIndexed { index, element ->
            Log.d("mains", "Sıralama\u00a0" + index + ": " + element.mainType + " - " + element.lessonFR)
        }

        auth = FirebaseAuth.getInstance()
        userWork()
        decideOnAC(view)
        requireView().findViewById<CardView>(R.id.card_view_welcome).setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.nvg_profile)
        }

        // Runs asynchronously, so the loading title stays visible until the callback swaps in the
        // list.
        fetchAnnFromFirebase(view)

        val listView = requireView().findViewById<ListView>(R.id.ann_list_view)
        // A null item is ignored; otherwise the AnnClass itself is passed as the navigation
        // argument to the detail screen.
        listView.setOnItemClickListener { parent, view, position, id ->
            val selectedItem = parent.adapter.getItem(position) as AnnClass?
            selectedItem?.let { ann ->
                val action = HomeFDirections.fromHomeToShowAnn(ann)
                Navigation.findNavController(requireView().findViewById(R.id.ann_list_view))
                    .navigate(action)
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.coin_button_home).setOnClickListener {
            val action = HomeFDirections.fromHomeToGetCoin()
            Navigation.findNavController(it).navigate(action)
        }

        // The layout manager is set before the branch below so the list can show its adapter as
        // soon as one is attached.
        requireView().findViewById<RecyclerView>(R.id.la_list_view).apply {
            layoutManager = LinearLayoutManager(this@HomeF.context) // Set a layout manager
        }


        // With at least one recent activity the list is shown and the empty-state title hidden,
        // and the reverse when there are none; the adapter gets this fragment as its click
        // listener.
        if (realm.where(ActivityMain::class.java).findFirst()!!.relatedActivityMain.size > 0) {
            requireView().findViewById<RecyclerView>(R.id.la_list_view).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.home_no_activities_title).visibility =
                View.INVISIBLE

            val theAdapter = ActAdapter(
                realm.where(ActivityMain::class.java).findFirst()!!.relatedActivityMain, this
            )
            requireView().findViewById<RecyclerView>(R.id.la_list_view).adapter = theAdapter
            requireView().findViewById<RecyclerView>(R.id.la_list_view).addItemDecoration(
                DividerItemDecoration(
                    activity,
                    DividerItemDecoration.VERTICAL
                )
            )
        } else {
            requireView().findViewById<RecyclerView>(R.id.la_list_view).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.home_no_activities_title).visibility =
                View.VISIBLE
        }



        // The prompt fires only when the counter is a multiple of three; incrementing it inside a
        // transaction moves it off that multiple, e.g. 3 becomes 4, so the next view does not
        // prompt again unless other code changes the count. A failed review request is only
        // logged.
        if (realm.where(User::class.java).findFirst()!!.uniqueFive % 3 == 0) {
            realm.beginTransaction()
            realm.where(User::class.java).findFirst()!!.uniqueFive++
            realm.commitTransaction()
            val manager = ReviewManagerFactory.create(requireContext())
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    val theRequest = request.result
                    val flow = manager.launchReviewFlow(requireActivity(), theRequest)
                    flow.addOnCompleteListener { _ ->

                    }
                } else {
                    Log.d("reqqq", "failure")
                }
            }
        }

        // Called last so the merge into Realm happens after the screen has been built from the
        // current local values.
        findLostGoldenIfPossible()
    }

    /**
     * Reads the user's node once; a missing signed-in user skips the lookup entirely.
     */
    private fun findLostGoldenIfPossible() {
        val uid = auth.currentUser?.uid
        uid?.let { safeUid ->
            val rootRef = goldenRef.child("kayipaltin/$safeUid")
            rootRef.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                        val depData = snapshot.child("kayipdeger")
                        // A missing or non-integer amount counts as 0, so an existing node with no
                        // value adds nothing but is still removed.
                        val value = depData.getValue(Int::class.java) ?: 0
                        Log.d("lostvalue", "Kayıp değer bulundu: $value")
                        realm.beginTransaction()
                        realm.where(User::class.java).findFirst()!!.goldenPoint += value
                        realm.commitTransaction()
                        // Removing the remote node after the local add keeps the same amount from
                        // being credited again on a later visit.
                        rootRef.removeValue()
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    Log.d("nogolden", "no golden found")
                }
            })
        }
    }

    /**
     * Requires a signed-in Firebase user, since currentUser is force-unwrapped; anonymous accounts
     * get the guest greeting.
     */
    private fun userWork() {
        requireView().findViewById<TextView>(R.id.home_welcome_textview).text =
            if (auth.currentUser!!.isAnonymous) {
                "Merhaba, Misafir"
            } else {
                "Merhaba, ${auth.currentUser!!.displayName}"
            }


        realm.where(User::class.java).findFirst()?.let { user ->
            if (user.userPhoto != "") {
                // The photo is kept as a Base64 string; an empty string skips decoding, and the
                // decoded image is loaded through Glide, circle-cropped with a cross-fade.
                Base64Image.getInstance().decode("${user.userPhoto}") { bmOptions ->
                    if (bmOptions != null) {
                        Glide.with(this)
                            .load(bmOptions)
                            .transform(CircleCrop())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(requireView().findViewById<ImageView>(R.id.imageView2))
                    }
                }
            }
        }

    }

    /**
     * Caches the check for this fragment instance so the Build fields are inspected only once.
     */
    private var sIsProbablyRunningOnEmulator: Boolean? = null
    fun isProbablyRunningOnEmulator(): Boolean {
        val isRunningOnEmulator = sIsProbablyRunningOnEmulator
        if (isRunningOnEmulator != null) {
            return isRunningOnEmulator
        }
        // Since && binds tighter than ||, the six sdk_gphone_ conditions form one alternative,
        // QC_Reference_Phone counts only for non-xiaomi makers, and generic brand needs a generic
        // device too; e.g. a fingerprint starting with "generic" alone returns true.
        val tempIsRunningOnEmulator = (Build.FINGERPRINT.startsWith("google/sdk_gphone_")
                && Build.FINGERPRINT.endsWith(":user/release-keys")
                && Build.MANUFACTURER == "Google" && Build.PRODUCT.startsWith("sdk_gphone_") && Build.BRAND == "google"
                && Build.MODEL.startsWith("sdk_gphone_")
                || Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.BOARD == "QC_Reference_Phone" && !(Build.MANUFACTURER).equals(
            "xiaomi",
            ignoreCase = true
        )
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HOST.startsWith("Build")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk" == Build.PRODUCT
                )
        sIsProbablyRunningOnEmulator = tempIsRunningOnEmulator
        return tempIsRunningOnEmulator
    }

    /**
     * Premium users see neither ads nor the coin button; others get Mobile Ads initialized, a
     * banner loaded and their token count shown. With no User record nothing changes.
     */
    private fun decideOnAC(v: View) {
        realm.where(User::class.java).findFirst()?.let { userObject ->
            if (userObject.isUserPremium) {
                requireView().findViewById<ConstraintLayout>(R.id.coin_button_home).visibility = View.INVISIBLE
                requireView().findViewById<AdView>(R.id.adView).visibility = View.GONE
            } else {
                MobileAds.initialize(view?.context)
                requireView().findViewById<AdView>(R.id.adView).visibility = View.VISIBLE
                val adRequest = AdRequest.Builder().build()
                requireView().findViewById<AdView>(R.id.adView).loadAd(adRequest)
                requireView().findViewById<TextView>(R.id.token_point_home).text = "${userObject.tokenPoint}"
            }
        }
    }

    private fun fetchAnnFromFirebase(v: View) {
        annArray.clear()
        theRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {

                Log.d("Home", "Bir sorun var " + error.toException().localizedMessage)
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                // Each child is mapped to AnnClass and given its database key as numarasi, because
                // the key is not part of the mapped fields.
                for (childSnapshot in snapshot.children) {
                    Log.d("Home", "Key: ${childSnapshot.key}")
                    Log.d(
                        "HomeDeneme",
                        "${childSnapshot.child("duyuruBasligi").getValue(String::class.java)}"
                    )
                    val model = childSnapshot.getValue(AnnClass::class.java)
                    model?.let {
                        it.numarasi = childSnapshot.key
                        annArray.add(it)
                    }
                }
                // Lists of zero or one entry need no ordering; otherwise entries are sorted by
                // their key, largest first.
                if (annArray.size > 1) {
                    annArray.sortByDescending {
                        it.numarasi
                    }
                }
                Log.d("Home", "kaç tane : ${annArray.size}")
                val adapter =
                    AnnAdapter(v.context, R.layout.home_ann_list_layout, R.id.home_ann_title_id, annArray)
                // The callback can arrive after the view is gone, so each update checks the
                // nullable view first, because requireView would throw there.
                if (view?.findViewById<TextView>(R.id.home_ann_loading_title) != null) {
                    requireView().findViewById<TextView>(R.id.home_ann_loading_title).visibility =
                        View.INVISIBLE
                }
                if (view?.findViewById<ListView>(R.id.ann_list_view) != null) {
                    requireView().findViewById<ListView>(R.id.ann_list_view).visibility = View.VISIBLE
                    requireView().findViewById<ListView>(R.id.ann_list_view).adapter = adapter
                    requireView().findViewById<ListView>(R.id.ann_list_view).isNestedScrollingEnabled = true
                }

            }
        })

    }


    /**
     * Called by ActAdapter with the tapped activity's randomNonce; the lookup throws if no
     * activity in the list has that nonce.
     */
    override fun onActivityListened(theRandomNonce: String) {
        firebaseAnalytics.logEvent("son_aktivite_tiklandi", null)
        val thisActivity = realm.where(ActivityMain::class.java).findFirst()!!.relatedActivityMain.where()
            .equalTo("randomNonce", theRandomNonce).findFirst()!!
        val lessonFR = thisActivity.lessonFR
        // Summary and one-question entries open their readers with the lesson; practice and past
        // exams open their details if the stored exam is finished, or resume the exam if not. Any
        // other type does nothing.
        when (thisActivity.mainType) {
            "summary" -> {
                val action = HomeFDirections.fromHometoReadSummary(lessonFR, theRandomNonce)
                Navigation.findNavController(globalView!!).navigate(action)
            }

            "practice" -> {
                if (realm.where(WPracticeExams::class.java).equalTo("randomNonce", theRandomNonce).findFirst()!!
                        .isExamFinished
                ) {
                    val action = HomeFDirections.fromHometoExamDetails(theRandomNonce, "practice")
                    Navigation.findNavController(globalView!!).navigate(action)
                } else {
                    val action = HomeFDirections.fromHometoTheExam(theRandomNonce, "practice")
                    Navigation.findNavController(globalView!!).navigate(action)
                }
            }

            "past" -> {
                if (realm.where(WPastExams::class.java).equalTo("randomNonce", theRandomNonce).findFirst()!!
                        .isExamFinished
                ) {
                    val action = HomeFDirections.fromHometoExamDetails(theRandomNonce, "past")
                    Navigation.findNavController(globalView!!).navigate(action)
                } else {
                    val action = HomeFDirections.fromHometoTheExam(theRandomNonce, "past")
                    Navigation.findNavController(globalView!!).navigate(action)
                }
            }

            "oneqonea" -> {
                val action = HomeFDirections.fromHometoLearnOneQOneA(lessonFR, theRandomNonce)
                Navigation.findNavController(globalView!!).navigate(action)
            }
        }

    }

    /**
     * Opened on first access, which is the ActivityMain query in onViewCreated, and reused by
     * every later query and transaction in this fragment.
     */
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }
}
