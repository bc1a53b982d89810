/*
 * Shows one announcement passed in through navigation arguments. onViewCreated reads the
 * announcement and logs a screen-view event. It then sets up the coin button from the locally
 * stored Realm user and adds one to the view counter in one Firebase Realtime Database. Finally it
 * fetches the HTML detail from another database and renders it, with images and clickable links,
 * into the detail text view. mViewCreated is set in onCreateView and cleared in onDestroyView and
 * onDestroy, so the detail callback only writes to the view while it exists. incomingAnn must be
 * read from the arguments before increaseSeenByOne and the title, date and detail reads.
 */
package com.belrovo.afpro.Home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.belrovo.afpro.Classes.AnnClass
import com.belrovo.afpro.Classes.ImageGetter
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Date

class ShowAnnF: Fragment(){



    /**
     * Lazy, so requireContext is first called in onViewCreated, when the fragment is attached.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }

    /**
     * Read by the asynchronous detail callback; it is true only between onCreateView and
     * onDestroyView, so requireView() is called only while a view exists.
     */
    private var mViewCreated: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val myView: View = inflater.inflate(R.layout.fragment_show_ann, container, false)
        mViewCreated=true
        return myView
    }

    override fun onDestroyView() {
        mViewCreated = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewCreated = false

    }

    /**
     * Opened on first use in decideOnAC and then reused for the rest of the fragment's life.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }
    private val auth : FirebaseAuth by lazy { FirebaseAuth.getInstance() }

    /**
     * Begins as an empty AnnClass; onViewCreated replaces it from the arguments, and it stays
     * empty when the arguments are null.
     */
    var incomingAnn : AnnClass = AnnClass()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = Bundle()

        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "ShowAnn")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ShowAnn")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)


        arguments?.let {

            // fromBundle throws IllegalArgumentException when the bundle has no announcement or
            // holds null.
            incomingAnn = ShowAnnFArgs.fromBundle(it).incomingAnn
        }
        decideOnAC()
        increaseSeenByOne()
        requireView().findViewById<TextView>(R.id.sa_ann_title_tv).text = incomingAnn.duyuruBasligi

        val formatter = SimpleDateFormat("dd.MM.yyyy")
        // The timestamp becomes a Long and is read as milliseconds since the epoch; !! throws when
        // duyuruZamani is null.
        val date = Date(incomingAnn.duyuruZamani!!.toLong())
        requireView().findViewById<TextView>(R.id.sa_ann_date_tv).text = formatter.format(date)

        requireView().findViewById<ConstraintLayout>(R.id.coin_button_sa).setOnClickListener {
            val action = ShowAnnFDirections.fromShowAnnToGetCoin()
            Navigation.findNavController(it).navigate(action)
        }

        // READ DETAILED ANN
        val database = FirebaseDatabase.getInstance("https://detail-db.example/")
        // The detail record is keyed by the announcement number as text; a null numarasi gives the
        // key "null".
        val myRef = database.reference.child(incomingAnn.numarasi.toString())


        // The read is a single one-shot read and its callback runs later. By then the user may
        // have left the screen, so the result is applied only while mViewCreated is true.
        myRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                //get data object
                val data = snapshot.getValue(AnnDetailClass::class.java)

                // No record, or a record with no detailHTML, leaves the detail text view as the
                // layout defines it.
                if (data != null) {
                    // Omit the fact there may be no detail yet
                    data.detailHTML?.let { detailHTML ->
                        //check if view created yet or not before resuming
                        if (mViewCreated) {
                            displayHtml(detailHTML)
                            // The 12 sp font size is applied after the styled text is set.
                            requireView().findViewById<TextView>(R.id.sa_ann_detail_tv).textSize = 12f
                        }
                    }
                }
            }
            override fun onCancelled(databaseError: DatabaseError) {
                // A failed or denied read is only logged, and the detail view stays unchanged.
                Log.d("oncancelled", databaseError.message)
            }
        })


        requireView().findViewById<Button>(R.id.show_ann_read_ann_button2).setOnClickListener {

            // Open Link in Browser
            val url = incomingAnn.duyuruSitesi.toString()
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
            // The click is logged only after startActivity returns.
            firebaseAnalytics.logEvent("duyuru_linki_tiklandi",null)

        }


    }


    /**
     * Reads the first User row in Realm. For a premium user the coin button is hidden, and
     * INVISIBLE keeps its layout space. For a signed-in non-premium user the button shows
     * tokenPoint. With no User row, or no signed-in user, the layout defaults stay. isUserPremium
     * == true treats null as not premium.
     */
    private fun decideOnAC(){
        val realmUser = realm.where(User::class.java).findFirst()

        if (realmUser != null){
            if (realmUser.isUserPremium == true){
                requireView().findViewById<ConstraintLayout>(R.id.coin_button_sa).visibility = View.INVISIBLE
            }else if (auth.currentUser != null) { // Only set AC amounts on button for logged in users
                requireView().findViewById<TextView>(R.id.token_point_sa).text = realmUser.tokenPoint.toString()
            }
        }


    }


    ///////////// INCREASE SEEN BY ONE ///////////////////////////////////

    private fun increaseSeenByOne(){


        // Passed to updateChildren, so the write touches only the goruntulenmeSayisi child and
        // leaves sibling fields as they are.
        val goruntulenmeSayisi = hashMapOf<String, Any>()


        incomingAnn.goruntulenmeSayisi?.let {
            goruntulenmeSayisi["goruntulenmeSayisi"] = it.toInt() + 1
        }


        // With no announcement number, the counter is neither read nor written.
        incomingAnn.numarasi?.let {numarasi ->
            Log.d("numarasi",numarasi.toString())
            val database= FirebaseDatabase.getInstance("https://counter-db.example/")
            val myRef = database.reference.child(numarasi)

            myRef.addListenerForSingleValueEvent(object: ValueEventListener{
                override fun onDataChange(snapshot: DataSnapshot) {

                    // A missing or non-integer value counts as 0, so the first view writes 1. A
                    // stored 41 becomes 42.
                    val mValue : Int = snapshot.child("goruntulenmeSayisi").getValue(Int::class.java) ?: 0

                    val mapValue = mValue + 1
                    goruntulenmeSayisi["goruntulenmeSayisi"] = mapValue


                    myRef.updateChildren(goruntulenmeSayisi)


                }

                override fun onCancelled(error: DatabaseError) {
                    // When the read is cancelled, the counter stays as it was.
                    Log.d("oncancelled","oncancelled")
                }

            })
        }
    }

    /////////////////////// HTML //////////////////////


    @Suppress("DEPRECATION")
    private fun displayHtml(html: String) {
        // Image getter that loads images into the detail text view
        val imageGetter: ImageGetter = ImageGetter(resources, requireView().findViewById<TextView>(R.id.sa_ann_detail_tv))
        // The image getter resolves the img sources, and the null tag handler means unknown tags
        // contribute only their text.
        val styledText: Spanned
        // Flags 0 is the legacy HTML mode, where block elements are separated by blank lines.
        styledText = HtmlCompat.fromHtml(html, 0, imageGetter, null)
        // LinkMovementMethod makes the URL spans from anchor tags respond to taps.
        requireView().findViewById<TextView>(R.id.sa_ann_detail_tv).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.sa_ann_detail_tv).text = styledText
    }
}
