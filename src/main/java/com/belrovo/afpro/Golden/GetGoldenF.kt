/*
 * Shows a store screen with four gold packs: a regular and a premium-priced pack of one and of
 * five. When the view is created, the price labels are filled from MainActivity and the first
 * stored Realm User is read once. Each card starts MainActivity's in-app purchase flow only when
 * it matches the user's premium flag; otherwise it shows a dialog. For non-premium users, that
 * dialog can navigate to the premium screen. The code needs MainActivity as host and at least one
 * User row in Realm.
 */
package com.belrovo.afpro.Golden

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.google.firebase.database.FirebaseDatabase
import com.kaopiz.kprogresshud.KProgressHUD
import io.realm.Realm

class GetGoldenF : Fragment() {


    var globalView: View? = null
    /**
     * Opened on first use in onViewCreated. GoldenValueListener also writes through this instance
     * via its owner.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit private var theHud: KProgressHUD
    private val goldenRef = FirebaseDatabase.getInstance("https://quiz-database.example/").reference


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        globalView = inflater.inflate(R.layout.fragment_get_golden, container, false)
        return globalView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        theHud = KProgressHUD.create(context)
        // Runs here because fetchPrices uses requireView, which throws until onCreateView has
        // returned a view.
        fetchPrices()

        requireView().findViewById<ImageView>(R.id.get_golden_close_button).setOnClickListener {
            activity?.onBackPressed()
        }

        // One non-cancelable builder is shared by all four cards, so a dialog closes only through
        // its buttons. Each click sets the title and message again before create().
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setCancelable(false)

        val userQuery = realm.where(User::class.java)
        // The double-bang throws NullPointerException when no User is stored.
        val user = userQuery.findFirst()!!
        // Read once, so the click handlers keep this value until the view is recreated, even if
        // premium status changes.
        val iup = user.isUserPremium // iup - is user premium

        // A premium user gets an informational dialog here instead of a purchase. Everyone else
        // buys the regular single pack.
        requireView().findViewById<CardView>(R.id.oneGoldenButton).setOnClickListener {


            if (iup) {
                dialogBuilder.setTitle("Premium üyeliğiniz var")
                dialogBuilder.setMessage("Premium üyeliğiniz olduğu için 1 altını daha uygun fiyata alabilirsiniz.")
                dialogBuilder.setNegativeButton("Tamam") { dialog, which ->
                    dialog.cancel()
                    Log.d("dialoggg","Premium üyeliği vardı. Normal 5 altın almak istedi")
                }
                dialogBuilder.create().show()

            } else {
                (activity as MainActivity?)?.startInAppPurchaseFlow("com.example.aofpro.tekaltin")
            }
        }
        // Same rule as the single card, but with the five-pack product ID.
        requireView().findViewById<CardView>(R.id.fiveGoldenButton).setOnClickListener {
            if (iup) {
                dialogBuilder.setTitle("Premium üyeliğiniz var")
                dialogBuilder.setMessage("Premium üyeliğiniz olduğu için 5 altını daha uygun fiyata alabilirsiniz.")
                dialogBuilder.setNegativeButton("Tamam") { dialog, which ->
                    dialog.cancel()
                    Log.d("dialoggg","Premium üyeliği vardı. Normal 5 altın almak istedi")
                }
                dialogBuilder.create().show()
            } else {
                (activity as MainActivity?)?.startInAppPurchaseFlow("com.example.aofpro.altinbesli")
            }
        }
        // Reverses the regular cards' rule: only premium users can buy here. Others are asked
        // whether to open the premium screen.
        requireView().findViewById<CardView>(R.id.oneGoldenPreButton).setOnClickListener {
            if (iup) {
                (activity as MainActivity?)?.startInAppPurchaseFlow("com.example.aofpro.tekaltinpremium")
            } else {
                dialogBuilder.setTitle("Premium üyelik gerekli")
                dialogBuilder.setMessage("Altın Soruları hem daha ucuza almak, hem de birçok avantajdan faydalanmak için Premium üye olmanız gerekiyor. Premium üyelik sayfasına yönlendirilmek ister misiniz?")
                // The nav controller is found from the tapped card view captured as it.
                dialogBuilder.setPositiveButton(getString(R.string.yes)) { _, _ ->
                    Navigation.findNavController(it).navigate(GetGoldenFDirections.fromGetGoldenFtoBecomePremium())
                }
                dialogBuilder.setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.cancel() }
                dialogBuilder.create().show()
            }
        }
        // Premium five-pack; it follows the same branching as the premium single card.
        requireView().findViewById<CardView>(R.id.fiveGoldenPreButton).setOnClickListener {
            if (iup) {
                (activity as MainActivity?)?.startInAppPurchaseFlow("com.example.aofpro.altinbeslipremium")
            } else {
                dialogBuilder.setTitle("Premium üyelik gerekli")
                dialogBuilder.setMessage("Altın Soruları hem daha ucuza almak, hem de birçok avantajdan faydalanmak için Premium üye olmanız gerekiyor. Premium üyelik sayfasına yönlendirilmek ister misiniz?")
                dialogBuilder.setPositiveButton(getString(R.string.yes)) { _, _ ->
                    Navigation.findNavController(it).navigate(GetGoldenFDirections.fromGetGoldenFtoBecomePremium())
                }
                dialogBuilder.setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.cancel() }
                dialogBuilder.create().show()
            }
        }


        // Queries the same first User again and dims the tier the user can't buy. For example, a
        // premium user sees the regular cards at 0.5 alpha and the premium cards at 1.
        val currentUser = realm.where(User::class.java).findFirst()!!
        if (currentUser.isUserPremium) {
            requireView().findViewById<CardView>(R.id.oneGoldenButton).alpha = 0.5f
            requireView().findViewById<CardView>(R.id.fiveGoldenButton).alpha = 0.5f
            requireView().findViewById<CardView>(R.id.oneGoldenPreButton).alpha = 1f
            requireView().findViewById<CardView>(R.id.fiveGoldenPreButton).alpha = 1f

        } else {
            requireView().findViewById<CardView>(R.id.oneGoldenButton).alpha = 1f
            requireView().findViewById<CardView>(R.id.fiveGoldenButton).alpha = 1f
            requireView().findViewById<CardView>(R.id.oneGoldenPreButton).alpha = 0.5f
            requireView().findViewById<CardView>(R.id.fiveGoldenPreButton).alpha = 0.5f

        }
    }

    /**
     * Copies the four price strings from MainActivity into their labels. The non-null cast throws
     * ClassCastException if the host is any other activity.
     */
    fun fetchPrices() {
        requireView().findViewById<TextView>(R.id.gq_one_gold_price_text).text = (activity as MainActivity).giveOneGoldPrice()
        requireView().findViewById<TextView>(R.id.gq_five_gold_price_text).text = (activity as MainActivity).giveFiveGoldPrice()
        requireView().findViewById<TextView>(R.id.gq_one_gold_pre_price_text).text = (activity as MainActivity).giveOneGoldPremiumPrice()
        requireView().findViewById<TextView>(R.id.gq_five_gold_pre_price_text).text = (activity as MainActivity).giveFiveGoldPremiumPrice()
    }
}
