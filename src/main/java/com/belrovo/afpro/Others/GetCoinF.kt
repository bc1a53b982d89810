/*
 * Fragment screen where the user earns coins by watching ads: an interstitial ad behind the small
 * prize and a rewarded ad behind the big prize, with both amounts read from remote config. Earned
 * coins are added to the first local Realm User's tokenPoint. After a big-prize reward for a
 * signed-in, non-anonymous user, a server timestamp "sonGiris" is written and read back. It is
 * then used to bump a per-day watch counter under "reklamlar" and passed to
 * DecideOnUserInteractionListener, which drives the cooldown through resumeTimer and the shared
 * timer field. Callbacks find views with requireView, so they assume the view still exists.
 */
package com.belrovo.afpro.Others

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.Starters.Takeoff
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import io.realm.Realm
import kotlinx.android.synthetic.main.fragment_get_coin.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class GetCoinF : androidx.fragment.app.Fragment() {

    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * Holds the starting milliseconds given to resumeTimer; each tick then overwrites it with
     * whole seconds remaining.
     */
    private var secondsRemaining: Long = 0
    /**
     * Assigned in onViewCreated, before interListener attaches to it; using it before that throws.
     */
    private lateinit var mInterstitialAd : InterstitialAd
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())

    }

    /**
     * Public so that DecideOnUserInteractionListener can read "kTimeDifference" from the same
     * instance.
     */
    val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    internal val auth: FirebaseAuth by lazy {
        FirebaseAuth.getInstance()
    }

    /**
     * The default Realm is opened on first use, which is the first addRecievedCoin call.
     */
    val realm: Realm by lazy {
        val k = Realm.getDefaultInstance()
        return@lazy k
    }

    /**
     * Only the most recent countdown is kept here; resumeTimer replaces it, and the close button
     * and onDestroyView cancel it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Replaced with a freshly loading ad after every close, so each show uses a new instance.
     */
    lateinit var rewardedAd: RewardedAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * onTick and onFinish call requireView, which throws once the view is gone, so the countdown
     * has to stop first.
     */
    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_get_coin, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //AdMob init
        MobileAds.initialize(view.context)

        // The ad unit id must be set before loadAd is called.
        mInterstitialAd = InterstitialAd(view.context)
        mInterstitialAd.adUnitId = Takeoff().kInterID
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        interListener()


        // The big prize button is only made visible when this load succeeds. With no signed-in
        // user, the cooldown check that follows is skipped and the button keeps its layout state.
        rewardedAd = createAndLoadRewardedAd()
        // The big prize waits out the cooldown since the last reward written under theR/<uid>/info.
        auth.currentUser?.let { FirebaseDatabase.getInstance("https://app-database.example/").reference.child("theR/${it.uid}/info").addListenerForSingleValueEvent(DecideOnUserInteractionListener(this)) }


        get_coin_close_button.setOnClickListener {
            // Stops the countdown before leaving so that it cannot touch the view afterwards.
            this.timer?.cancel()

            this.activity?.onBackPressed()
        }

        smallPrizeButton.setOnClickListener {

            // If the interstitial has not loaded yet, the tap does nothing; coins are credited
            // later in onAdClosed.
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()

            }

        }

        // The remote-config double is truncated, so 25.0 shows "25 Jeton".
        less_coin_textview.text = "${remoteConfig["kSmallPrize"].asDouble().toInt()} Jeton"
        bigPrizeButton.setOnClickListener {
            // The reward, the coin credit and the cooldown are all handled in the callbacks from
            // rewardedActionListener.
            rewardedAd.show(activity, rewardedActionListener())

        }


        val textValue = remoteConfig["kBigPrize"].asDouble().toInt().toString()
        val myText = "$textValue Jeton"

        much_coin_textview.text = myText

        // Logs a screen_view analytics event naming this screen "GetCoin".
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "GetCoin")
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,

            "GetCoin"
        )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

    }

    /**
     * Credits coins to the first User found in Realm. If there is none, nothing is written. The
     * increment runs inside a transaction, so tokenPoint 100 with a prize of 50 becomes 150.
     */
    internal fun addRecievedCoin(expectingPrize: Int) {

        Log.d("GetCoin", "$expectingPrize kazanılacak!")
        //Pulling coin info
        val currentCoin = realm.where(User::class.java)
        val currentCoinStatus = currentCoin.findFirst()
        //Updating coin info
        if (currentCoinStatus != null) {
            realm.beginTransaction()
            currentCoinStatus.tokenPoint += expectingPrize
            realm.commitTransaction()
        }
    }

    /**
     * Creates a new ad and starts loading it, then returns before loading finishes. view?. is used
     * because the fragment's view may already be gone when the load completes. A failed load is
     * only logged, and the button stays in whatever state it was in.
     */
    fun createAndLoadRewardedAd(): RewardedAd {

        val rewardedAd = RewardedAd(
            context,
            Takeoff().kRewardID.toString()
        )

        val adLoadCallback = object : RewardedAdLoadCallback() {
            override fun onRewardedAdLoaded() {
                // Ad successfully loaded.
                Log.d("GetCoin", "Başarıyla yüklendi")
                view?.findViewById<CardView>(R.id.bigPrizeButton)?.visibility = View.VISIBLE

            }

            override fun onRewardedAdFailedToLoad(adError: LoadAdError) {
                // Ad failed to load.
                Log.d("GetCoin", "Olamdı sebebi : ${adError.cause?.message}")
            }
        }
        rewardedAd.loadAd(AdRequest.Builder().build(), adLoadCallback)
        return rewardedAd
    }

    private fun rewardedActionListener(): RewardedAdCallback {
        return object : RewardedAdCallback() {
            /**
             * Hides the button while the ad is on screen so that it cannot be shown again.
             */
            override fun onRewardedAdOpened() {
                // Ad opened.
                this@GetCoinF.requireView().findViewById<CardView>(R.id.bigPrizeButton).visibility = View.INVISIBLE
            }

            /**
             * Reloads on every close, whether or not a reward was earned.
             */
            override fun onRewardedAdClosed() {
                // Ad closed.
                rewardedAd = createAndLoadRewardedAd()
            }

            /**
             * Coins are credited locally for everyone. Only signed-in, non-anonymous users get the
             * server timestamp, the daily count and the cooldown.
             */
            override fun onUserEarnedReward(reward: RewardItem) {
                // User earned reward.
                this@GetCoinF.requireView().findViewById<CardView>(R.id.bigPrizeButton).visibility = View.INVISIBLE


                Toast.makeText(
                    this@GetCoinF.context, "${remoteConfig["kBigPrize"].asDouble().toInt()} ${getString(R.string.get_coin_small_prize_recieved)}",
                    Toast.LENGTH_SHORT
                ).show()

                addRecievedCoin(remoteConfig["kBigPrize"].asDouble().toInt())
                if (auth.currentUser != null && !auth.currentUser!!.isAnonymous) {
                    val uid = auth.currentUser!!.uid

                    val database = FirebaseDatabase.getInstance("https://app-database.example/")
                    val reference = database.reference.child("theR/$uid/info")

                    val childUpdates = HashMap<String, Any>()
                    // The server fills in its own time in milliseconds rather than the device
                    // clock.
                    childUpdates["sonGiris"] = ServerValue.TIMESTAMP

                    reference.updateChildren(

                        childUpdates,
                        DatabaseReference.CompletionListener { firebaseError, firebaseRef ->
                            if (firebaseError == null) {
                                // Reads the node back only after a successful write, so the
                                // snapshot holds the actual timestamp the server stored.
                                firebaseRef.addListenerForSingleValueEvent(object :
                                    ValueEventListener {
                                    override fun onDataChange(snapshot: DataSnapshot) {
                                        // Read as a Double and then truncated to Long, with the
                                        // same fallback default as the listener.
                                        val timeStampG =
                                            snapshot.child("sonGiris").getValue(Double::class.java)
                                                ?: 2124636363.0
                                        val timeStampL = timeStampG.toLong()
                                        val target = Date(timeStampL)
                                        // Splits the timestamp into a two-digit day, a two-digit
                                        // month and a four-digit year in the device's default time
                                        // zone. The same snapshot is then handed to
                                        // DecideOnUserInteractionListener.
                                        val expD = SimpleDateFormat("dd").format(target)
                                        val expM = SimpleDateFormat("MM").format(target)
                                        val expY =
                                            SimpleDateFormat("yyyy").format(target)
                                        addOne(expD, expM, expY)
                                        // The new sonGiris starts the cooldown before the next big prize.
                                        DecideOnUserInteractionListener(this@GetCoinF).onDataChange(snapshot)
                                    }

                                    override fun onCancelled(error: DatabaseError) {
                                        Log.d(
                                            "getcoin",
                                            "snapshot çekilirken bir hata meydana geldi!"
                                        )
                                    }
                                })

                            } else {
                                Log.d("getcoin", "Son giriş yazılırken bir hata oluştu")

                            }
                        })
                }
            }


            override fun onRewardedAdFailedToShow(adError: AdError) {
                // Ad failed to display.
            }
        }
    }

    /**
     * Requires a signed-in user, because currentUser is force-unwrapped. Its only caller is inside
     * the signed-in, non-anonymous branch.
     */
    internal fun addOne(expD: String, expM: String, expY: String) {

        val uid = auth.currentUser!!.uid

        //Pulling the watched-ad count of the day from database
        val database = FirebaseDatabase.getInstance("https://app-database.example/")
        // The key joins year, month and day, in that order, into one string per calendar day.
        val reference = database.reference.child("theR/$uid/reklamlar/${expY + expM + expD}")

        reference.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A missing counter counts as 0, so the first view of the day stores 1.
                val izlenen = snapshot.child("izlenen").getValue(Int::class.java) ?: 0
                val newVal = izlenen + 1

                val childUpdates = HashMap<String, Any>()
                childUpdates["izlenen"] = newVal
                // Stores the day in a dotted day.month.year form next to the count.
                childUpdates["takvimformati"] = "$expD.$expM.$expY"

                reference.updateChildren(
                    childUpdates
                ).addOnCompleteListener { taskx ->
                    if (taskx.isSuccessful) {

                        Log.d("getcoin", "+1 başarılı ile yazıldı")
                    } else {
                        Log.d("getcoin", "+1 yazılırken hata oldu")


                    }
                }
            }

            // When the read is cancelled, the count is written as 1 without reading the previous
            // value.
            override fun onCancelled(error: DatabaseError) {
                val childUpdates = HashMap<String, Any>()
                childUpdates["izlenen"] = 1
                childUpdates["takvimformati"] = "$expD.$expM.$expY"
                reference.updateChildren(
                    childUpdates
                ).addOnCompleteListener { taskx ->
                    if (taskx.isSuccessful) {

                        Log.d("getcoin", "+01 başarılı ile yazıldı")
                    } else {
                        Log.d("getcoin", "+01 yazılırken hata oldu")

                    }
                }
            }
        })
    }

    internal fun resumeTimer(expectingRemainingSeconds: Long) {
        // Counts down the given remaining time (in milliseconds) and re-enables the big prize button at the end
        secondsRemaining = expectingRemainingSeconds
        // Ticks once per second until the given milliseconds run out.
        timer = object : CountDownTimer(secondsRemaining, 1000L) {
            override fun onFinish() {
                // The cooldown is over, so the button and label return to their unlocked state.
                timer?.cancel()
                requireView().findViewById<CardView>(R.id.bigPrizeButton).isEnabled = true
                requireView().findViewById<CardView>(R.id.bigPrizeButton).alpha = 1f
                requireView().findViewById<TextView>(R.id.adCountdownLabel).visibility = View.INVISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                // For example, 3,000,000 ms left shows "00:50:00".
                val countdownText = formatTime(millisUntilFinished)
                secondsRemaining = millisUntilFinished / 1000

                requireView().findViewById<TextView>(R.id.adCountdownLabel).text = countdownText

            }
        }

        timer!!.start()
    }

    /**
     * Hours are not wrapped at 24, so 90,061,000 ms formats as "25:01:01".
     */
    fun formatTime(millis: Long): String {
        val seconds =
            (millis / (1000)) % 60
        val minutes = ((millis / (1000)) / 60) % 60
        val hours = ((millis / (1000)) / 60) / 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    private fun interListener() {
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                view?.findViewById<CardView>(R.id.smallPrizeButton)?.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
            }

            override fun onAdOpened() {
                // Code to be executed when the ad is displayed.
                this@GetCoinF.requireView().findViewById<CardView>(R.id.smallPrizeButton).visibility = View.INVISIBLE

            }

            // Starts loading the next interstitial as soon as the user clicks the ad.
            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                mInterstitialAd.loadAd(AdRequest.Builder().build())

            }

            override fun onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            override fun onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                Log.d("adclosed", "adclosed")
                // Loads the next interstitial so that the small prize can be used again.
                mInterstitialAd.loadAd(AdRequest.Builder().build())

                Toast.makeText(
                    this@GetCoinF.context,
                    "${remoteConfig["kSmallPrize"].asDouble().toInt()} ${getString(R.string.get_coin_small_prize_recieved)}",
                    Toast.LENGTH_SHORT
                ).show()

                // The small prize is credited on every close of the interstitial.
                addRecievedCoin(remoteConfig["kSmallPrize"].asDouble().toInt())


            }
        }
    }
}
