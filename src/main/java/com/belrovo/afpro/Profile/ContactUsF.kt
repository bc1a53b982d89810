/*
 * Shows a contact screen where the user can reach the team by email, by social links, or through
 * an in-app feedback form stored in a Firebase Realtime Database. onViewCreated logs a screen-view
 * analytics event and builds the progress HUD. It also turns the email address inside a text view
 * into a tappable span that opens a mail chooser, and wires the social icons to view intents. The
 * send button checks the text length, then builds a map of name, email, message and server
 * timestamp. It reads the user's node once to count existing entries and writes the map as the
 * next numbered child. Each completion path dismisses the HUD and shows a toast, and success also
 * notifies MainActivity.
 */
package com.belrovo.afpro.Profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.kaopiz.kprogresshud.KProgressHUD
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Root URL of the database instance that receives feedback; the count read and both writes go to
 * it.
 */
private const val FEEDBACK_DB_URL = "https://app-feedback.example/"

class ContactUsF : Fragment() {

    /**
     * Assigned in onViewCreated; the send handler shows it and every completion callback dismisses
     * it, so it must exist before the button can be tapped.
     */
    private lateinit var theHud: KProgressHUD

    /**
     * Lazy, so the context is requested only on first use, which happens in onViewCreated while
     * the fragment is attached.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    /**
     * Source of uid, name and email for feedback entries; the send path force-unwraps currentUser,
     * so it expects a signed-in user, anonymous ones included.
     */
    internal val auth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_contact_us, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "ContactUs")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ContactUs")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        theHud = KProgressHUD.create(context)

        // The address passed here must appear verbatim in the view's text, because makeLinks finds
        // it with a case-sensitive indexOf.
        val mailH = requireView().findViewById<View>(R.id.contact_us_mail_option_tv) as TextView
        mailH.makeLinks(
                Pair("feedback@app.example",
                        View.OnClickListener { composeEmail() })
        )


        val telegramSG = requireView().findViewById<ImageView>(R.id.telegrambutton)
        val instagramSG = requireView().findViewById<ImageView>(R.id.instagrambutton)
        val facebookSG = requireView().findViewById<ImageView>(R.id.facebookbutton)
        telegramSG.setOnClickListener(){
            getTelegram()
        }
        instagramSG.setOnClickListener(){
            getInstagram()
        }
        // On a device with no app handling the fb scheme, startActivity throws and the catch opens
        // the web page instead.
        facebookSG.setOnClickListener(){
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000")));
            } catch (e:Exception) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/exampleapp")));
            }
        }
        val feedbackET =
                requireView().findViewById<EditText>(R.id.contact_us_edittext) as EditText

        // Hides the keyboard on the Done action and returns false, so the widget still performs
        // its default handling of that action.
        feedbackET.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    this@ContactUsF.hideKeyboard()
                }
                return false
            }

        })
        val feedbackButton = requireView().findViewById<ConstraintLayout>(
                R.id.contact_us_send_feedback_button)
        feedbackButton.setOnClickListener {
            val ettext = requireView().findViewById<EditText>(R.id.contact_us_edittext)
            // Messages shorter than 10 characters get a toast and nothing is sent; for example
            // "hello" (5) is rejected while a 10-character text passes.
            if (ettext.text.toString().length < 10) {
                Toast.makeText(context, getString(R.string.contact_us_feedback_short), Toast.LENGTH_LONG).show()
            } else {
                val ettext = requireView().findViewById<EditText>(R.id.contact_us_edittext)
                if (ettext.text.toString().length >= 10) {
                    theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    // Not cancellable, so the user cannot close the spinner while the write is in
                    // flight; only the database callbacks below dismiss it.
                    theHud.setCancellable(false)
                    theHud.setLabel(getString(R.string.contact_us_sending_feedback))
                    theHud.show()
                    val valuesToSet: HashMap<String, Any?> = HashMap()
                    val fbDB = FirebaseDatabase.getInstance(FEEDBACK_DB_URL)
                    val feedbackrtdb = fbDB.reference
                    // Each user's feedback entries sit under their uid as children keyed 0, 1, 2
                    // and so on.
                    val postrtRef = feedbackrtdb.child(auth.currentUser!!.uid)
                    // Anonymous users get fixed placeholder name and email values; other users get
                    // their profile values, with fixed fallbacks when the provider left them null.
                    if (auth.currentUser!!.isAnonymous) {
                        valuesToSet["gbIsim"] = "\u0130sim Yok"
                        valuesToSet["email"] = "E-mail Yok"
                    } else {
                        if (auth.currentUser!!.displayName == null){
                            valuesToSet["gbIsim"] = "FB \u0130sim FB Soyisim"
                        } else {
                            valuesToSet["gbIsim"] = auth.currentUser!!.displayName!!
                        }
                        if (auth.currentUser!!.email == null){
                            valuesToSet["email"] = "facebookemail@facebookemail.com"
                        } else {
                            valuesToSet["email"] = auth.currentUser!!.email!!
                        }
                    }
                    val ettextnew = requireView().findViewById<EditText>(R.id.contact_us_edittext)
                    valuesToSet["konuIcerigi"] = ettextnew.text.toString()
                    // Server-side placeholder that the database replaces with its own write time
                    // in milliseconds, so the device clock does not affect the stored time.
                    valuesToSet["kayitZamani"] = ServerValue.TIMESTAMP
                    val postListener = object : ValueEventListener {
                        override fun onDataChange(snapshot: DataSnapshot) {
                            if (snapshot.exists()) {
                                // Store the feedback as the next numbered entry under the user's node
                                val toplamFb: Int = snapshot.childrenCount.toInt()
                                val mDB =
                                        FirebaseDatabase.getInstance(FEEDBACK_DB_URL)
                                val mDatabase =
                                        mDB.reference
                                val postRef: DatabaseReference =
                                        mDatabase.child("${auth.currentUser!!.uid}/$toplamFb")

                                // updateChildren merges only the keys in the map into the target
                                // node. On success the HUD closes, a success toast appears, and
                                // the activity cast to MainActivity gets successfulContactUs()
                                // when it is non-null.
                                postRef.updateChildren(valuesToSet).addOnCompleteListener {
                                    task ->
                                    if (task.isSuccessful) {
                                        theHud.dismiss()
                                        Toast.makeText(requireContext(),
                                                getString(R.string.contact_us_sending_feedback_success),
                                                Toast.LENGTH_LONG).show()
                                        (activity as MainActivity?)?.successfulContactUs()

                                    } else {
                                        theHud.dismiss()
                                        Toast.makeText(requireContext(),
                                                getString(R.string.contact_us_sending_feedback_error),
                                                Toast.LENGTH_LONG).show()
                                    }
                                }



                            } else {
                                // A missing node means no earlier feedback, so the first entry is
                                // written at index 0.
                                val mDB =
                                        FirebaseDatabase.getInstance(FEEDBACK_DB_URL)
                                val mDatabase =
                                        mDB.reference
                                val postRef = mDatabase.child("${auth.currentUser!!.uid}/0")
                                postRef.updateChildren(valuesToSet).addOnCompleteListener {
                                    task ->
                                    if (task.isSuccessful) {
                                        theHud.dismiss()
                                        Toast.makeText(requireContext(),
                                                getString(R.string.contact_us_sending_feedback_success),
                                                Toast.LENGTH_LONG).show()
                                        (activity as MainActivity?)?.successfulContactUs()
                                    } else {
                                        theHud.dismiss()
                                        Toast.makeText(requireContext(),
                                                getString(R.string.contact_us_sending_feedback_error),
                                                Toast.LENGTH_LONG).show()
                                    }
                                }
                            }
                        }

                        // The read was refused or failed, so nothing is written; the HUD is closed
                        // and the error toast shown.
                        override fun onCancelled(error: DatabaseError) {
                            theHud.dismiss()
                            Toast.makeText(requireContext(),
                                    getString(R.string.contact_us_sending_feedback_error),
                                    Toast.LENGTH_LONG).show()
                        }

                    }
                    // One-shot read: the listener fires once with the node's current contents and
                    // is then removed, so the writes it triggers do not call it again.
                    postrtRef.addListenerForSingleValueEvent(postListener)

                }
            }
        }
    }

    /**
     * Opens the channel link with a view intent; if no activity can handle it, the exception is
     * caught and only a debug log is written.
     */
    fun getTelegram() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://telegram.me/exampleapp")
            startActivity(intent)
        }catch (e: Exception){
            Log.d("bulunamad", "Bulunamad\u0131")
        }
    }
    /**
     * Same as getTelegram, except that a failure to launch is ignored without logging.
     */
    fun getInstagram() {
        try{
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.instagram.com/example_user/")
            startActivity(intent)
        }catch (e: Exception){

        }
    }



    /**
     * The date format depends on API level. Version 26 and up use java.time with dots
     * (dd.MM.yyyy), and older devices use SimpleDateFormat with slashes and the default locale.
     * The date is placed in the subject, and the message/rfc822 type asks for apps that handle
     * email messages. Nothing happens if the fragment has no activity.
     */
    private fun composeEmail() {
        var dateN: String
        dateN = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var current = LocalDateTime.now()
            current.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        } else {
            val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            formatter.format(Date())
        }

        activity?.let {
            ShareCompat.IntentBuilder.from(it)
                    .setType("message/rfc822")
                    .addEmailTo("feedback@app.example")
                    .setSubject("$dateN tarihli geri bildirim")
                    .setText("")
                    .setChooserTitle("e-mail g\u00f6nder")
                    .startChooser()
        }
    }

    /**
     * Uses the fragment's root view for its window token and does nothing if the view or activity
     * is gone.
     */
    fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }

    /**
     * Falls back to a fresh unattached View when nothing has focus; that view's window token is
     * null.
     */
    fun Activity.hideKeyboard() {
        hideKeyboard(currentFocus ?: View(this))
    }

    /**
     * With flags 0, hideSoftInputFromWindow closes the soft keyboard shown for the window that the
     * view's token identifies.
     */
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(
                Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Wraps the current text in a SpannableString and adds one ClickableSpan per (substring,
     * listener) pair at the substring's first case-sensitive occurrence, searching from index 0.
     * It expects each substring to be present in the text.
     */
    private fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(this.text)
        for (link in links) {
            val clickableSpan = object : ClickableSpan() {
                // Draws the span in the theme's link color with an underline, so it looks like a
                // standard link.
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = textPaint.linkColor
                    textPaint.isUnderlineText = true
                }

                override fun onClick(view: View) {
                    // Collapses the selection to position 0 so the tapped link does not stay
                    // highlighted, redraws, then runs the caller's listener.
                    Selection.setSelection((view as TextView).text as Spannable, 0)
                    view.invalidate()
                    link.second.onClick(view)
                }
            }
            val startIndexOfLink = this.text.toString().indexOf(link.first, 0, false)
            spannableString.setSpan(clickableSpan, startIndexOfLink,
                    startIndexOfLink + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // LinkMovementMethod routes taps to ClickableSpans; without it the spans draw but do not
        // respond. The SPANNABLE buffer type keeps the stored text spannable, so the cast in
        // onClick holds.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }
}
