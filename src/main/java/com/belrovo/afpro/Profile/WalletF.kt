/*
 * Shows the signed-in user's wallet: two balances, a saved payout account number, and a switchable
 * list of either watched-ad records or withdrawal requests, all read from one Firebase Realtime
 * Database instance under per-user paths keyed by the auth uid. Every read is a single-value
 * listener, and each callback that touches views first checks that the fragment still has a view.
 * onViewCreated creates the progress HUD, wires the segmented control, the account popup and the
 * withdraw button, and then starts the initial loads. The two list arrays are shared state:
 * changeSection clears them, and the fetch callbacks refill them. Every database method uses
 * auth.currentUser!!, so it throws if no user is signed in.
 */
package com.belrovo.afpro.Profile

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.creageek.segmentedbutton.SegmentedButton
import com.belrovo.afpro.R
import com.belrovo.afpro.adapters.WalletWaitingQAdapter
import com.belrovo.afpro.adapters.WalletWatchedAdsAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.kaopiz.kprogresshud.KProgressHUD
import java.text.SimpleDateFormat
import java.util.Date

class WalletF : Fragment() {
    /**
     * Holds the view inflated in onCreateView. The methods below use requireView() instead.
     */
    var globalView : View? = null
    /**
     * Created in onViewCreated and shared by the account save and the withdraw flow, so neither
     * click may run before the view exists.
     */
    lateinit var theHud : KProgressHUD
    private val auth : FirebaseAuth by lazy {
        FirebaseAuth.getInstance()
    }
    private val remoteConfig = Firebase.remoteConfig
    /**
     * The lazy initializer calls requireContext(), so the first access must happen while the
     * fragment is attached. The first access is the screen-view log in onViewCreated.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    /**
     * Refilled by fetchedWatchedAds after changeSection clears it. It becomes the adapter's
     * backing list.
     */
    var watchedAdArray = ArrayList<WatchedAdClass>()
    /**
     * Refilled by fetchWaitingQ after changeSection clears it. It becomes the adapter's backing
     * list.
     */
    var waitingQArray = ArrayList<WaitingQClass>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        globalView = inflater.inflate(R.layout.fragment_wallet, container, false)

        return globalView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before the click listeners below can run, because both the save and
        // withdraw paths call show and dismiss on it.
        theHud = KProgressHUD.create(context)

        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Wallet")
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Wallet")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)

        /*  SEGMENTED BUTTON */
        view.findViewById<SegmentedButton>(R.id.segmented)
            .invoke {
                // Index 0 matches the changeSection(0) call at the end of this method, so the
                // first segment and the watched-ads list start in agreement.
                setInitialCheckedIndex(0)
                onSegmentChecked { segment ->
                    Log.d("segm",segment.text.toString())
                    // Segments are matched by their displayed text in either of two label
                    // variants. A label that matches neither variant changes nothing.
                    if (segment.text == "Toplam izlenen reklam" || segment.text == "Total watched ads") {
                        changeSection(0)
                    } else if (segment.text == "İşlem Geçmişi" || segment.text =="Transactions") {
                        changeSection(1)
                    }
                }
            }

        view.findViewById<ImageView>(R.id.wallet_add_or_edit_button).setOnClickListener {  //ADD PAPARA NUMBER
            /*  POPUP     */
            val inflater =
                activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layout = inflater.inflate(R.layout.papara_popup, null)

            // WRAP_CONTENT sizing lets the popup take its size from the inflated papara_popup
            // layout.
            val theW = PopupWindow(
                layout,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            theW.animationStyle = R.style.myAnimation
            theW.elevation = 10.0F

            // Focusable is needed so the EditText inside the popup can receive keyboard input.
            // SOFT_INPUT_ADJUST_RESIZE below lets the keyboard resize the popup's window instead
            // of covering it.
            theW.isFocusable = true
            val slideIn = Slide()
            slideIn.slideEdge = Gravity.TOP
            theW.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            theW.softInputMode =
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

            // Every way the popup closes passes through here: the close button, a successful save,
            // or an outside touch. This listener undoes the dim foreground and the touch block set
            // just below.
            theW.setOnDismissListener {
                requireView().findViewById<ConstraintLayout>(R.id.wallet_main_view).foreground =
                    null
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
            // The dim foreground and the FLAG_NOT_TOUCHABLE on the activity window together grey
            // out and freeze the screen behind the popup while it is open.
            requireView().findViewById<ConstraintLayout>(R.id.wallet_main_view).foreground =
                activity?.getDrawable(R.drawable.shape_window_dim)

            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )

            val paparaPOPUP_CLOSE_BtnObj = layout.findViewById<ImageView>(R.id.papara_popup_close_button)
            val thePaparaEditText = layout.findViewById<EditText>(R.id.papara_no_tf)
            val paparaPOPUP_SAVE_BtnObj = layout.findViewById<ConstraintLayout>(R.id.papara_popup_save_button)

            // Restores the screen before dismissing. The dismiss listener then runs and clears the
            // same foreground and flag again, which has no further effect.
            paparaPOPUP_CLOSE_BtnObj.setOnClickListener {
                requireView().findViewById<ConstraintLayout>(R.id.wallet_main_view).foreground =
                    null
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                theW.dismiss()
            }

            paparaPOPUP_SAVE_BtnObj.setOnClickListener {
                val thePaparaString = thePaparaEditText.text.toString()
                // Anything shorter than six characters is rejected before any network call. For
                // example, "12345" shows the error toast and "123456" proceeds to the save.
                if (thePaparaString.length < 6){
                    Toast.makeText(context,getString(R.string.wallet_papara_no_incorrect),Toast.LENGTH_LONG).show()
                } else{
                    theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(false)
                        .setLabel(getString(R.string.wallet_papara_no_saving))
                    theHud.show()
                    val fbDatabase: FirebaseDatabase = FirebaseDatabase.getInstance("https://wallet-db.example/")
                    val user = auth.currentUser!!
                    // The path is theR/<uid>/info, the same node that tryToWithdraw and
                    // fetchPaparaNo read paparaNo from.
                    val myRef = fbDatabase.getReference("theR/" + user.uid + "/info")

                    val currentUser = auth.currentUser
                    val theName = currentUser?.displayName ?: "İsim Yok"
                    val theMail = currentUser?.email ?: "user@mail.example"

                    // updateChildren merges only these four keys, so siblings such as aktifpasif
                    // under the same info node are left untouched.
                    val updateMap = HashMap<String, Any>()
                    updateMap["kullaniciTamIsim"] = theName
                    updateMap["kullaniciMail"] = theMail
                    updateMap["paparaNo"] = thePaparaString
                    // ServerValue.TIMESTAMP is a placeholder that the database server replaces
                    // with its own time in milliseconds when it applies the write.
                    updateMap["sonGiris"] = ServerValue.TIMESTAMP
                    myRef.updateChildren(updateMap, object : DatabaseReference.CompletionListener {
                        override fun onComplete(error: DatabaseError?, ref: DatabaseReference) {
                            // The HUD is dismissed before the view check, so it is closed even
                            // when the fragment's view is already gone.
                            theHud.dismiss()
                            if (view == null) return
                            if (error == null) {
                                requireView().findViewById<ConstraintLayout>(R.id.wallet_main_view).foreground =
                                    null
                                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                                theW.dismiss()
                                Toast.makeText(context,getString(R.string.wallet_papara_no_save_successfull),Toast.LENGTH_SHORT).show()
                                // Re-reads the node that was just written, so the shown number
                                // comes from the database rather than from the EditText.
                                fetchPaparaNo()
                            } else {
                                // On failure the popup stays open with the typed number, so the
                                // user can press save again.
                                Toast.makeText(context, error.message, Toast.LENGTH_LONG).show()
                            }
                        }
                    })

                }
            }
            // Asks the wallet_main_view layout to animate its next change, which covers the popup
            // being shown.
            TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.wallet_main_view))
            theW.showAtLocation(requireView().findViewById<ConstraintLayout>(R.id.wallet_main_view), Gravity.CENTER, 0, 0)
        }

        // The HUD is shown here and dismissed inside tryToWithdraw's callbacks. Every exit branch
        // there dismisses it.
        requireView().findViewById<CardView>(R.id.wallet_withdraw_button).setOnClickListener { //PARA ÇEKME TALEBİ
            theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setLabel(getString(R.string.please_wait))
            theHud.show()
            tryToWithdraw()

        }

        // toInt() truncates the remote-config value. For example, 49.9 is displayed as "Minimum
        // ₺49.00", while tryToWithdraw compares against the untruncated 49.9.
        view.findViewById<TextView>(R.id.withdraw_button_text1).text =
            "Minimum ₺${remoteConfig["kMinimumWithdraw"].asDouble().toInt()}.00"

        // These three loads run in parallel, each with its own single-value listener, so they can
        // complete in any order.
        fetchActivePassive()
        fetchPaparaNo()
        changeSection(0)

    }

    /**
     * Creates a withdrawal request as a chain of asynchronous steps. First it reads the aktif
     * balance and checks it against the minimum. Next it reads paparaNo from info. Then it pushes
     * a request under waiting/<uid> for the whole aktif amount. Finally it sets aktif to zero.
     * Each step starts only inside the previous step's success callback.
     */
    private fun tryToWithdraw() {

        val user = auth.currentUser!!
        val theUID = user.uid
        // This value is read again on every attempt, so it follows the currently active remote
        // config and not the value shown in the button text.
        val minimumWithdrawValue = remoteConfig["kMinimumWithdraw"].asDouble()
        val fbDatabase: FirebaseDatabase =
            FirebaseDatabase.getInstance("https://wallet-db.example/")
        val wantToCheckActivePassive = fbDatabase.getReference("theR/$theUID/info/aktifpasif")
        wantToCheckActivePassive.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val activeMoney =
                    dataSnapshot.child("aktif").getValue(Double::class.java) ?: 0.0
                // The comparison is strict. With a minimum of 50.0, an aktif of 50.0 is refused
                // and 50.01 proceeds. A missing aktif becomes 0.0 and is always refused when the
                // minimum is non-negative.
                if (activeMoney > minimumWithdrawValue) {

                    //Buraya Para çekilebilir. Eğer aktif kazanç minimum çekim miktarından büyükse, yukarı uygun.
                    // 1. Giriş deki paparaNo'yu veritabanından çek
                    //2. Tarihi sisteme yolla

                    val fbDataBase: FirebaseDatabase =
                        FirebaseDatabase.getInstance("https://wallet-db.example/")
                    val wantToGetInfo = fbDataBase.getReference("theR/$theUID/info/")
                    wantToGetInfo.addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onDataChange(dataSnapshot: DataSnapshot) {

                            // "N/A" marks a missing paparaNo, and the check below stops the
                            // withdrawal when it is present.
                            val gelenPaparaNo =
                                dataSnapshot.child("paparaNo").getValue(String::class.java)
                                    ?: "N/A"
                            if (gelenPaparaNo == "N/A") {
                                theHud.dismiss()
                                // context ?: return leaves onDataChange without a toast once the
                                // fragment is detached. The HUD has already been dismissed at that
                                // point.
                                Toast.makeText(
                                    context ?: return,
                                    "Papara hesap numaranız eksik/hatalı",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                val currentUser = auth.currentUser
                                val theName = currentUser?.displayName ?: "İsim Yok"
                                val theMail = currentUser?.email ?: "user@mail.example"

                                val addingNode = HashMap<String, Any>()
                                addingNode["kullaniciTamIsim"] = theName
                                addingNode["kullaniciMail"] = theMail
                                addingNode["paparaNo"] = gelenPaparaNo
                                addingNode["talepTarihi"] = ServerValue.TIMESTAMP
                                // Each new request starts with durum "bekliyor". fetchWaitingQ
                                // shows durum as the request status.
                                addingNode["durum"] = "bekliyor"
                                // The requested amount is the full aktif balance at the time of
                                // the first read, not a user-chosen amount.
                                addingNode["talepedilenmiktar"] = activeMoney

                                val fbDataBaseHandler =
                                    FirebaseDatabase.getInstance("https://wallet-db.example/")
                                val ref = fbDataBaseHandler.getReference("waiting/$theUID/")
                                // push() creates a new child with a unique key, so repeated
                                // withdrawals add separate requests instead of overwriting one
                                // another.
                                ref.push().apply {
                                    updateChildren(
                                        addingNode,
                                        object : DatabaseReference.CompletionListener {
                                            override fun onComplete(
                                                error: DatabaseError?,
                                                ref: DatabaseReference
                                            ) {
                                                // The request is written before the balance is
                                                // zeroed. If the request write fails, aktif is never
                                                // changed.
                                                if (error == null) {
                                                    val cancelTheOperation = HashMap<String, Any>()
                                                    // Only aktif is set to zero. pasif and any other
                                                    // children of aktifpasif keep their values.
                                                    cancelTheOperation["aktif"] = 0.00
                                                    wantToCheckActivePassive.updateChildren(
                                                        cancelTheOperation
                                                    ).addOnCompleteListener {
                                                        theHud.dismiss()
                                                        if (it.isSuccessful) {
                                                            Log.d("gozyasi", ("basirili"))
                                                            Toast.makeText(
                                                                context ?: return@addOnCompleteListener,
                                                                "Para çekim talebi başarıyla oluşturuldu",
                                                                Toast.LENGTH_LONG
                                                            ).show()
                                                            // Re-reads aktifpasif so the active balance shown on
                                                            // screen drops to ₺0.0.
                                                            fetchActivePassive()
                                                            //Refreshing money
                                                        } else {
                                                            Log.d("gozyasi", ("hatali"))
                                                            // ref here is the onComplete parameter, which points
                                                            // to the pushed request. Removing it undoes the
                                                            // request when the balance could not be zeroed, so
                                                            // no request is left behind with its balance still
                                                            // in place.
                                                            ref.removeValue()
                                                            Toast.makeText(
                                                                context ?: return@addOnCompleteListener,
                                                                "Para çekimi esnasında bilinmeyen bir hata oluştu. Lütfen tekrar deneyin",
                                                                Toast.LENGTH_LONG
                                                            ).show()
                                                        }
                                                    }
                                                } else {
                                                    theHud.dismiss()
                                                    Toast.makeText(
                                                        context ?: return,
                                                        "Para çekimi esnasında bilinmeyen bir hata oluştu. Lütfen tekrar deneyin",
                                                        Toast.LENGTH_LONG
                                                    ).show()

                                                }
                                            }
                                        })

                                }
                            }
                        }

                        override fun onCancelled(databaseError: DatabaseError) {
                            theHud.dismiss()
                            Toast.makeText(
                                context ?: return,
                                "Papara hesap numarası eksik/yanlış",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    })


                } else {
                    //Eğer aktif kazanç minimum çekim miktarından küçükse, aşağı uygun.
                    theHud.dismiss()
                    Toast.makeText(
                        context ?: return,
                        "Aktif kazancınız minimum çekim miktarı olan ₺$minimumWithdrawValue'den az",
                        Toast.LENGTH_LONG
                    ).show()
                }

            }

            override fun onCancelled(databaseError: DatabaseError) {
                theHud.dismiss()
                Toast.makeText(
                    context ?: return,
                    "Aktif kazancınız minimum çekim miktarı olan ₺$minimumWithdrawValue'den az",
                    Toast.LENGTH_LONG
                ).show()
            }
        })

    }

    /**
     * Shows aktif in wallet_active_money and pasif in wallet_total_money, each prefixed with ₺.
     * Double.toString is used, so 12.5 shows as "₺12.5" and 3.0 as "₺3.0". If the aktifpasif node
     * does not exist, both TextViews keep their previous text.
     */
    fun fetchActivePassive() {

        val user = auth.currentUser!!
        val theUID = user.uid
        val fbDatabase: FirebaseDatabase =
            FirebaseDatabase.getInstance("https://wallet-db.example/")
        val myRef = fbDatabase.getReference("theR/$theUID/info/aktifpasif")

        myRef.addListenerForSingleValueEvent(object : ValueEventListener {

            override fun onCancelled(error: DatabaseError) {
                Log.d("wallet", "fetching error with active passive money")
            }

            override fun onDataChange(theData: DataSnapshot) {
                // view is null once the fragment's view is destroyed. Returning here keeps
                // requireView() from throwing in a late callback.
                if (view == null) return
                if (theData.exists()) {
                    val passiveMoney =
                        theData.child("aktif").getValue(Double::class.java) ?: 0.0
                    val totalMoney =
                        theData.child("pasif").getValue(Double::class.java) ?: 0.0

                    requireView().findViewById<TextView>(R.id.wallet_active_money).text =
                        "₺" + passiveMoney.toString()

                    requireView().findViewById<TextView>(R.id.wallet_total_money).text =
                        "₺" + totalMoney.toString()

                }
            }
        })


    }

    /**
     * Reads the whole info node and shows only paparaNo. It is called at startup and again after a
     * successful save in the popup.
     */
    fun fetchPaparaNo() {
        val user = auth.currentUser!!
        val theUID = user.uid
        val fbDatabase: FirebaseDatabase =
            FirebaseDatabase.getInstance("https://wallet-db.example/")
        val myRef = fbDatabase.getReference("theR/$theUID/info/")

        myRef.addListenerForSingleValueEvent(object : ValueEventListener {

            override fun onCancelled(error: DatabaseError) {
                Log.d("wallet", "fetching error with active passive money")
            }

            override fun onDataChange(theData: DataSnapshot) {
                if (view == null) return
                if (theData.exists()) {
                    val theValue =
                        theData.child("paparaNo").getValue(String::class.java) ?: "-"

                    requireView().findViewById<TextView>(R.id.wallet_papara_no_value).text =
                        theValue
                }
            }
        })

    }

    /**
     * Hides both lists and clears both arrays before loading only the chosen one. The other list
     * stays hidden and empty, and an index other than 0 or 1 leaves both hidden.
     */
    fun changeSection(activeSectionWillBe: Int) { //Active -> 0 : Toplam Reklam izleme, 1: İşlem geçmişi
        /*  WATCHED ADS */
        requireView().findViewById<RecyclerView>(R.id.watchedAdTV).visibility = View.GONE      //GONE READY
        watchedAdArray.clear()

        /*  TRANSACTIONS */
        requireView().findViewById<RecyclerView>(R.id.transTV).visibility = View.GONE   //GONE READY
        waitingQArray.clear()

        when (activeSectionWillBe) {
            0 -> {
                fetchedWatchedAds()

            }

            1 -> {
                fetchWaitingQ()

            }

        }
    }


    /**
     * Loads the last ten reklamlar children. Without an orderBy call, limitToLast orders by key,
     * so these are the ten highest keys. Each child becomes a WatchedAdClass, and its key is kept
     * as theDateWithoutDots.
     */
    private fun fetchedWatchedAds() {

        val user = auth.currentUser!!
        val theUID = user.uid

        val fbDatabaseHandle: FirebaseDatabase =
            FirebaseDatabase.getInstance("https://wallet-db.example/")
        val theRef = fbDatabaseHandle.getReference("theR/$theUID/reklamlar")
        val theQuery = theRef.limitToLast(10)
        theQuery.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A late callback after the view is destroyed is ignored, so the array is not
                // refilled then.
                if (view == null) return
                // The child count lets the loop tell when it has reached the last child, and the
                // adapter is built only then.
                val theChildrenCount = dataSnapshot.childrenCount

                // With no children, this loop never runs, so the list stays hidden from
                // changeSection.
                dataSnapshot.children.forEach {

                    val totalAdW =
                        it.child("izlenen").getValue(Int::class.java) ?: 0
                    val theDate =
                        it.child("takvimformati").getValue(String::class.java) ?: "N/A"
                    val isAdPaid =
                        it.child("isPaid").getValue(Boolean::class.java) ?: false
                    val paidTotal =
                        it.child("kazanilan").getValue(Double::class.java) ?: 0.00

                    val theValues = WatchedAdClass().apply {
                        totalAdWatched = totalAdW.toInt()
                        this.theDate = theDate
                        isAdsPaid = isAdPaid
                        this.paidTotal = paidTotal
                        theDateWithoutDots = it.key ?: "N/A"
                    }

                    watchedAdArray.add(theValues)

                    Log.d(
                        "araara",
                        "theChildrenCount: $theChildrenCount,watchedAdArray.count(): ${watchedAdArray.size} "
                    )

                    // The sizes match only on the last iteration, because changeSection emptied
                    // the array before the fetch. For example, with three children the list is
                    // shown and sorted once, after the third add.
                    if (theChildrenCount == watchedAdArray.size.toLong()) {
                        requireView().findViewById<RecyclerView>(R.id.watchedAdTV).visibility =
                            View.VISIBLE

                        if (watchedAdArray.size > 1) {
                            // Sorts by the key string in descending order. This is a text
                            // comparison, so it matches the key order from the query only when all
                            // keys compare that way as text.
                            watchedAdArray.sortByDescending {
                                it.theDateWithoutDots
                            }
                        }

                        val adpt = WalletWatchedAdsAdapter(watchedAdArray)
                        requireView().findViewById<RecyclerView>(R.id.watchedAdTV).layoutManager =
                            LinearLayoutManager(requireContext())
                        requireView().findViewById<RecyclerView>(R.id.watchedAdTV).adapter = adpt
                    }
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Log.d("wallet", "error fetching watched ads")
            }


        })


    }


    /**
     * Loads every child under waiting/<uid> and turns each into a WaitingQClass. The request time
     * and send time are formatted to text, and the list is shown newest-request-first once the
     * last child is added.
     */
    private fun fetchWaitingQ() {

        val user = auth.currentUser!!
        val theUID = user.uid
        val fbDatabaseHandle: FirebaseDatabase =
            FirebaseDatabase.getInstance("https://wallet-db.example/")
        val theRef = fbDatabaseHandle.getReference("waiting/$theUID/")
        theRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (view == null) return
                val theChildrenCount = dataSnapshot.childrenCount

                dataSnapshot.children.forEach {

                    val sdf = SimpleDateFormat("dd.MM.yyyy")
                    // talepTarihi holds server milliseconds written through ServerValue.TIMESTAMP.
                    // It is read as a Double and truncated to Long. A missing value becomes 0,
                    // which formats as the epoch in the device time zone.
                    val netD = Date(it.child("talepTarihi").getValue(Double::class.java)?.toLong()?: 0L)
                    val theRequestDate = sdf.format(netD)

                    val theReqMoney = it.child("talepedilenmiktar").getValue(Double::class.java)?: 0.00
                    val theStatus = it.child("durum").getValue(String::class.java) ?: "N/A"
                    // "N/A" is shown until the request has an islemnumarasi.
                    val theTransNumber = it.child("islemnumarasi").getValue(String::class.java) ?: "N/A"

                    val sendD = SimpleDateFormat("dd.MM.yyyy HH:mm")
                    // gonderilmezamani is treated the same way as talepTarihi, so a request with
                    // no send time still shows an epoch timestamp here.
                    val netSendD = Date(it.child("gonderilmezamani").getValue(Double::class.java)?.toLong()?: 0L)
                    val theSendDate = sendD.format(netSendD)

                    val theValues = WaitingQClass().apply {
                        userReqDate = theRequestDate
                        userReqMoney = theReqMoney
                        status = theStatus
                        transactionNumber = theTransNumber
                        sendDate = theSendDate
                    }

                    waitingQArray.add(theValues)


                    // This is the same last-child check used for the watched ads, so the adapter
                    // is built once per fetch.
                    if (theChildrenCount == waitingQArray.size.toLong()) {
                        requireView().findViewById<RecyclerView>(R.id.transTV).visibility =
                            View.VISIBLE

                        if (waitingQArray.size > 1) {
                            // Compare as dates, the "dd.MM.yyyy" text does not sort chronologically
                            val reqDateFormat = SimpleDateFormat("dd.MM.yyyy")
                            waitingQArray.sortByDescending {
                                // userReqDate was produced by sdf.format with this same pattern,
                                // so parse always succeeds on it. Requests from the same day
                                // compare equal and keep no defined order between them.
                                reqDateFormat.parse(it.userReqDate)
                            }
                        }

                        // The adapter receives waitingQArray itself. Clearing it in changeSection
                        // changes the data behind any adapter that is still attached.
                        val adpt = WalletWaitingQAdapter(waitingQArray)
                        requireView().findViewById<RecyclerView>(R.id.transTV).layoutManager =
                            LinearLayoutManager(requireContext())
                        requireView().findViewById<RecyclerView>(R.id.transTV).adapter = adpt
                    }
                }

            }

            override fun onCancelled(databaseError: DatabaseError) {
                Log.d("wallet", "Error fet")
            }


        })
        
    }

}
