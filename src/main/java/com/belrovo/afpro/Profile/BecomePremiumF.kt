/*
 * Shows the premium subscription screen: it logs a screen view, shows the monthly or yearly price
 * taken from the host MainActivity, and starts that activity's matching purchase flow when the buy
 * card is tapped. The two radio buttons and the buy card share the idToBuy field. It starts as the
 * monthly product id, so the monthly price shown at first and a buy tap without touching the
 * radios agree. Prices are read once in onViewCreated and captured by the click listeners, so
 * later taps show those same values. The makeLinks extension turns a phrase of the purchase info
 * text into a tappable link that opens a web page.
 */
package com.belrovo.afpro.Profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.google.firebase.analytics.FirebaseAnalytics

class BecomePremiumF : Fragment() {
    var globalActivity: Activity? = null
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_become_premium, container, false)


        return view
    }

    override fun onResume() {
        super.onResume()



    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Firebase Analytics: Screen View Event
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "BecomePremium")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "BecomePremium")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // The cast throws if the host is another activity class; with no activity at all, both
        // prices are null.
        val activity = activity as MainActivity?
        val priceText = activity?.giveThePrice()
        val priceTextYearly = activity?.giveThePriceYearly()
        Log.d("everysingleday", "priceText: " + priceText + ", priceTextYearly: " + priceTextYearly)

        if (priceText == "N/A") { //Yakalanamadı price check internet connection
        run {
            requireView().findViewById<TextView>(R.id.become_premium_price_tv)
                .text = getString(R.string.check_connectivity)
        }
    }
    else{
            requireView().findViewById<TextView>(R.id.become_premium_price_tv)
                .text = priceText
        }

        requireView().findViewById<RadioButton>(R.id.monthly_rb).setOnClickListener {

            // When the monthly price is "N/A", idToBuy is left as it was, so after an earlier
            // yearly tap the buy card still starts the yearly flow.
            if (priceText == "N/A") { //Yakalanamadı price check internet connection
                requireView().findViewById<TextView>(R.id.become_premium_price_tv)
                    .text = getString(R.string.check_connectivity)
            }
            else{
                requireView().findViewById<TextView>(R.id.become_premium_price_tv)
                    .text = priceText
                idToBuy = "com.belrovo.afpro.premiumuye"
            }
        }

        requireView().findViewById<RadioButton>(R.id.yearly_rb).setOnClickListener {

            if (priceTextYearly == "N/A") { //Yakalanamadı price check internet connection
                requireView().findViewById<TextView>(R.id.become_premium_price_tv)
                    .text = getString(R.string.check_connectivity)
            }
            else{
                requireView().findViewById<TextView>(R.id.become_premium_price_tv)
                    .text = priceTextYearly
                idToBuy = "com.belrovo.afpro.premiumuyeyillik"
            }
        }



        // Any idToBuy other than the two product ids does nothing; the activity is looked up again
        // at tap time rather than reusing the one read above.
        requireView().findViewById<CardView>(R.id.become_premium_become_premium_button).setOnClickListener {

            if (idToBuy == "com.belrovo.afpro.premiumuye"){
                val activity = activity as MainActivity?
                activity?.startPurchaseFlow()
            }else if (idToBuy == "com.belrovo.afpro.premiumuyeyillik"){
                val activity = activity as MainActivity?
                activity?.startPurchaseFlowYearly()
            }


        }
        // The info text must contain the link phrase, otherwise makeLinks gets an index of -1 and
        // setSpan throws.
        requireView().findViewById<TextView>(R.id.become_premium_purchase_info)
            .makeLinks(Pair("tıklayınız", View.OnClickListener {
                // Opens the information page in whichever app handles a VIEW intent for that web
                // address.
                val intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse("https://www.appvendor.example/bilgilendirme-aofpro-android"))
                startActivity(intent)
            }))
    }
    /**
     * Product id of the plan the buy card will purchase; only the radio listeners change it, and
     * only when their price is available.
     */
    var idToBuy = "com.belrovo.afpro.premiumuye"

    /**
     * Links only the first occurrence of each phrase: for the text "see terms here" and the phrase
     * "here", indexOf gives 10 and the span covers 10 to 14, with the end excluded.
     */
    fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(this.text)
        for (link in links) {
            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    // use this to change the link color
                    textPaint.color = textPaint.linkColor
                    // toggle below value to enable/disable
                    // the underline shown below the clickable text
                    textPaint.isUnderlineText = true
                }

                override fun onClick(view: View) {
                   // Setting the selection to 0 clears the highlight left on the tapped link; the
                   // cast holds because the text is set as SPANNABLE below.
                   Selection.setSelection((view as TextView).text as Spannable, 0)
                    view.invalidate()
                    link.second.onClick(view)
                }
            }
            val startIndexOfLink = this.text.toString().indexOf(link.first)
            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

}
