/*
 * Hosts a registration screen that adds an email/password login to the Firebase user who is
 * already signed in, with an optional avatar photo. onViewCreated sets up per-field warnings, the
 * avatar tap, the Facebook login button and clickable terms links. The register button runs every
 * check, shows a progress HUD and calls startRandomRegister. That method links the credential and
 * sets the display name; when globalUri holds a picked image, it first uploads the image as JPEG
 * to Firebase Storage and uses the download URL as the photo, and also Base64-encodes it into the
 * first local Realm User. On success, control passes to the hosting MainActivity; failures end in
 * toasts.
 */
package com.belrovo.afpro.Profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belrovo.afpro.MainActivity
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.facebook.login.widget.LoginButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.storage.FirebaseStorage
import com.justinnguyenme.base64image.Base64Image
import com.kaopiz.kprogresshud.KProgressHUD

import io.realm.Realm

import java.io.ByteArrayOutputStream

class OtherOptionsF: Fragment() {
/**
 * lateinit, so it must be created in onViewCreated before the register button can run. It is not
 * cancellable, and only the completion listeners in startRandomRegister dismiss it.
 */
private lateinit var theHud: KProgressHUD

    /**
     * Written by AvatarImagePickCallback and meselaBirFonksiyon and read by startRandomRegister,
     * where null or non-null chooses between the plain branch and the photo-upload branch.
     */
    var globalUri : Uri? = null

    /**
     * Created on first use, which here happens in onViewCreated. requireContext would throw if
     * that first use came while the fragment was detached.
     */
    internal val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this.requireContext())
    }

    private val auth: FirebaseAuth by lazy {
        FirebaseAuth.getInstance()
    }

    /**
     * Storage client bound to a fixed bucket; the upload path in startRandomRegister is resolved
     * against the same bucket.
     */
    internal val storage: FirebaseStorage by lazy {
        FirebaseStorage.getInstance("gs://your-project-id.appspot.com")
    }

    /**
     * Default Realm, opened on first access; saveUserPhotoToRealmNormalUser writes through it
     * inside an explicit begin/commit transaction.
     */
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_other_options,container,false)
    }

    /**
     * Has the same effect as a successful AvatarImagePickCallback result: it shows the image in
     * the avatar view and records it as globalUri. requireView throws if the view is gone.
     */
    fun meselaBirFonksiyon(uri: Uri?) {
        Glide.with(this).load(uri).transform(CircleCrop()).into(requireView().findViewById(R.id.other_options_avatar_image))
        globalUri = uri
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs a screen_view event whose screen name and screen class carry the same label.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "OtherOptions")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "OtherOptions")
        this.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,bundle)

        // The HUD is only created here; its style, label and show happen when registration starts.
        theHud = KProgressHUD.create(context)

        // Login man !

        val theMainActivity = this.activity as MainActivity?

        requireView().findViewById<LoginButton>(R.id.login_button).registerCallback(theMainActivity!!.callbackManager,theMainActivity)
        // The callback registered just above routes login results through the host's
        // callbackManager, with the host as the callback. This means the fragment must sit in
        // MainActivity; otherwise the cast or !! throws.
        requireView().findViewById<LoginButton>(R.id.login_button).setPermissions("email","public_profile")

        // The cast throws if the host is not MainActivity.
        requireView().findViewById<ImageView>(R.id.other_options_avatar_image).setOnClickListener {
            val theMain = (activity as MainActivity)
            theMain.falanfilan(41)
        }

        // A warning only: on Next, a name under 3 characters, such as "Al" (2), gets a toast.
        // Returning false leaves the action unconsumed, so focus still moves on. The register
        // button repeats this check and is what actually blocks.
        requireView().findViewById<EditText>(R.id.oo_full_name_tf).setOnEditorActionListener { view, i, _ ->
            if (i == IME_ACTION_NEXT){
                val expectingFullName = requireView().findViewById<EditText>(R.id.oo_full_name_tf).text.toString()
                if (expectingFullName.length < 3){
                    Toast.makeText(context,getString(R.string.other_options_name_error),Toast.LENGTH_LONG).show()
                }
            }
            false
        }

        // Same warning-only pattern for the email, using isValidEmail; returning false keeps the
        // default Next behaviour.
        requireView().findViewById<EditText>(R.id.oo_email_tf).setOnEditorActionListener { view, i, _ ->
            if (i == IME_ACTION_NEXT){
                val expectingEmail = requireView().findViewById<EditText>(R.id.oo_email_tf).text.toString()
                if (!this.isValidEmail(expectingEmail)){
                    Toast.makeText(context,getString(R.string.forget_password_check_email),Toast.LENGTH_LONG).show()
                }
            }
            false
        }


        // On Done, focus is cleared and the keyboard hidden before the two passwords are compared.
        // A mismatch only warns here.
        requireView().findViewById<EditText>(R.id.oo_password_2_tf).setOnEditorActionListener { view, i, _ ->
            if (i == IME_ACTION_DONE){
                requireView().findViewById<EditText>(R.id.oo_password_2_tf).clearFocus()
                hideKeyboard(this)
                val expectingPassword1 = requireView().findViewById<EditText>(R.id.oo_password_1_tf).text.toString()
                val expectingPassword2 = requireView().findViewById<EditText>(R.id.oo_password_2_tf).text.toString()

                if (expectingPassword1 != expectingPassword2){
                    Toast.makeText(context,getString(R.string.other_options_password_match_error),Toast.LENGTH_LONG).show()
                }
            }
            false
        }

        // Checks run in this order and stop at the first failure with a toast and an early return:
        // name of at least 3 characters, valid email, matching passwords, and password of at least
        // 5 characters.
        requireView().findViewById<ConstraintLayout>(R.id.oo_register_button).setOnClickListener {
            val expectingFullName = requireView().findViewById<EditText>(R.id.oo_full_name_tf).text.toString()
            if (expectingFullName.length < 3){
                Toast.makeText(context,getString(R.string.other_options_name_error),Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            val expectingEmail = requireView().findViewById<EditText>(R.id.oo_email_tf).text.toString()
            if (!this.isValidEmail(expectingEmail)){
                Toast.makeText(context,getString(R.string.forget_password_check_email),Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            val expectingPassword1 = requireView().findViewById<EditText>(R.id.oo_password_1_tf).text.toString()
            val expectingPassword2 = requireView().findViewById<EditText>(R.id.oo_password_2_tf).text.toString()
            if (expectingPassword1 != expectingPassword2){
                Toast.makeText(context,getString(R.string.other_options_password_match_error),Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            val expectingPassword = requireView().findViewById<EditText>(R.id.oo_password_1_tf).text.toString()
            // Only the first field is measured, since it already equals the second. For example,
            // "abcd" (4) is rejected and "abcde" (5) is accepted.
            if (expectingPassword.length < 5){
                Toast.makeText(context,getString(R.string.other_options_password_short),Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            // The HUD appears only after every check has passed, so a rejected form never leaves
            // it showing.
            theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setLabel(getString(R.string.other_options_register_loading))
                .show()

            this.startRandomRegister(
                requireView().findViewById<EditText>(R.id.oo_full_name_tf).text.toString(),
                requireView().findViewById<EditText>(R.id.oo_email_tf).text.toString(),
                requireView().findViewById<EditText>(R.id.oo_password_1_tf).text.toString()
            )
        }

        // Each phrase must occur in the view's current text. makeLinks makes its first occurrence
        // clickable, and the listener opens the matching web page through ACTION_VIEW.
        makeLinks(requireView().findViewById(R.id.oo_tou_text_view2),("Kullanıcı Sözleşmesi" to View.OnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.appmaker.example/kullanim-sartlari-aofpro")
            startActivity(intent)
        }),("Gizlilik Politikası" to View.OnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.appmaker.example/gizlilik-sozlesmesi-aofpro")
            startActivity(intent)
        }))

}

    /**
     * Links an email/password credential to auth.currentUser, which must be non-null before this
     * runs. Both branches then set the display name. With a globalUri, the photo branch also
     * uploads the image and sets its download URL as the photo. Completion listeners dismiss the
     * HUD, then either call successfulRegisterOnOtherOptions on the host or show a toast.
     */
    private fun startRandomRegister(expectingFullName: String, expectingEmail: String, expectingPassword: String) {

        val credential = EmailAuthProvider.getCredential(expectingEmail,expectingPassword)

        if (globalUri != null){
            auth.currentUser!!.linkWithCredential(credential).addOnCompleteListener {
                if (it.isSuccessful){

                    val user = it.result?.user

                    // Runs its own Glide load on globalUri, independent of the upload below; its
                    // outcome neither waits for nor changes the upload chain.
                    this.saveUserPhotoToRealmNormalUser()

                    // The object name is the new user's uid, so a later upload for the same uid
                    // writes to the same path.
                    val storageRef = storage.getReferenceFromUrl("gs://your-project-id.appspot.com/profilFotograflari/${user!!.uid}.jpg")

                    // Glide decodes globalUri to a Bitmap asynchronously; the upload starts only
                    // in onResourceReady, and onLoadCleared just logs.
                    Glide.with(this).asBitmap().load(globalUri).into(object : CustomTarget<Bitmap>(){
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val baos = ByteArrayOutputStream()
                            // Quality 100 is the top JPEG setting; the whole encoded image sits in
                            // memory as a byte array before putBytes.
                            resource.compress(Bitmap.CompressFormat.JPEG,100,baos)
                            val data = baos.toByteArray()

                            val uploadTask = storageRef.putBytes(data)
                            uploadTask.addOnFailureListener {
                                Log.d("Upload", "${it.localizedMessage}")
                                // Hata oldu
                                theHud.dismiss()
                                Toast.makeText(context,getString(R.string.other_options_normal_register_unknown_error),Toast.LENGTH_SHORT).show()
                            }.addOnSuccessListener {

                                // The download URL is requested only after the upload succeeds,
                                // because it refers to the stored object. Its failure also ends
                                // with the HUD dismissed and the generic error toast.
                                storageRef.downloadUrl.addOnSuccessListener { downloadUri ->

                                    val profileUpdates = UserProfileChangeRequest.Builder().run {
                                        this.setDisplayName(expectingFullName)
                                        this.setPhotoUri(downloadUri)
                                        this.build()
                                    }
                                    // Name and photo URL go in one profile update. On success, the
                                    // activity lookup may yield null if the fragment has detached,
                                    // and then nothing further happens.
                                    user.updateProfile(profileUpdates).addOnCompleteListener { task ->
                                        if (task.isSuccessful) {
                                            theHud.dismiss()
                                            val theMainActivity = this@OtherOptionsF.activity as MainActivity?
                                            theMainActivity?.successfulRegisterOnOtherOptions()
                                        } else {
                                            theHud.dismiss()
                                            Toast.makeText(context,getString(R.string.other_options_normal_register_unknown_error),Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }.addOnFailureListener {
                                    theHud.dismiss()
                                    Toast.makeText(context,getString(R.string.other_options_normal_register_unknown_error),Toast.LENGTH_SHORT).show()
                                }
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            Log.d("OnLoadCleared","OnLoadCleared!")
                        }

                    })
                }else {
                    // A non-Firebase exception gives a null code and falls to the generic message;
                    // only ERROR_EMAIL_ALREADY_IN_USE gets its own toast.
                    val errorCode = (it.exception as? FirebaseAuthException)?.errorCode
                    theHud.dismiss()
                    when (errorCode){
                        "ERROR_EMAIL_ALREADY_IN_USE"->{
                            Toast.makeText(context,getString(R.string.other_options_email_already_in_use),Toast.LENGTH_SHORT).show()
                        }

                        else->{
                            Toast.makeText(context,getString(R.string.other_options_normal_register_unknown_error),Toast.LENGTH_SHORT).show()
                        }
                    }
                    theHud.dismiss()
                }
            }
        }else{
            // Without a picked image, only the display name is set after linking: no upload and no
            // Realm photo write.
            auth.currentUser!!.linkWithCredential(credential).addOnCompleteListener {
                if (it.isSuccessful){
                    val user = it.result?.user
                    val profileUpdates = UserProfileChangeRequest.Builder().run {
                        this.setDisplayName(expectingFullName)
                        this.build()
                    }
                    user!!.updateProfile(profileUpdates).addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            theHud.dismiss()
                            val theMainActivity = this@OtherOptionsF.activity as MainActivity?
                            theMainActivity?.successfulRegisterOnOtherOptions()
                        } else {
                            theHud.dismiss()
                            Toast.makeText(context,getString(R.string.other_options_normal_register_unknown_error),Toast.LENGTH_SHORT).show()
                        }
                    }
                }else {
                    val errorCode = (it.exception as? FirebaseAuthException)?.errorCode
                    theHud.dismiss()
                    when (errorCode){
                        "ERROR_EMAIL_ALREADY_IN_USE"->{
                            Toast.makeText(context,getString(R.string.other_options_email_already_in_use),Toast.LENGTH_SHORT).show()
                        }

                        else->{
                            Toast.makeText(context,getString(R.string.other_options_normal_register_unknown_error),Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Decodes globalUri to a Bitmap, Base64-encodes it, and stores the text on the first User in
     * Realm. Nothing is written when encoding yields null or no User exists. Only after a write
     * does it set the nasil_uye user property and log a login event, both with the value aofpro.
     */
    internal fun saveUserPhotoToRealmNormalUser(){
        Glide.with(this).asBitmap().load(globalUri).into(object :
            CustomTarget<Bitmap>(){
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                Base64Image.instance.encode(resource) { encoded ->
                    if (encoded != null){
                        val theUser = realm.where(User::class.java).findFirst()
                        if (theUser!=null){
                            // The field change must happen between beginTransaction and
                            // commitTransaction; Realm rejects writes to managed objects outside a
                            // transaction.
                            realm.beginTransaction()
                            theUser.userPhoto = encoded
                            realm.commitTransaction()

                            firebaseAnalytics.setUserProperty("nasil_uye","aofpro")

                            val bundle = Bundle()
                            bundle.putString("login_metodu","aofpro")
                            firebaseAnalytics.logEvent("login",bundle)
                        }
                    }
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                Log.d("OnLoadCleared","Onloadcleared!")
            }
        })
    }


    private fun isValidEmail(input: String): Boolean {
        return if (TextUtils.isEmpty(input)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(input).matches()
        }

    }

    /**
     * Copies the view's current text into a SpannableString and adds one underlined, link-coloured
     * ClickableSpan per pair over the first occurrence of its phrase. For example, in "Read Terms
     * here" the phrase "Terms" has indexOf 5, so the span covers 5 to 10. Each phrase must be
     * present in the text.
     */
    fun makeLinks(textView: TextView, vararg links: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(textView.text)
        for (link in links) {
            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = textPaint.linkColor
                    textPaint.isUnderlineText = true
                }
                override fun onClick(view: View) {
                    // Clears the selection that LinkMovementMethod leaves behind before running
                    // the caller's listener. The cast relies on setText with SPANNABLE below.
                    Selection.setSelection((view as TextView).text as Spannable, 0)
                    view.invalidate()
                    link.second.onClick(view)
                }
            }
            val startIndexOfLink = textView.text.toString().indexOf(link.first)
            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // LinkMovementMethod is what routes touches to the ClickableSpans; without it, the spans
        // would draw but not respond.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)

    }

    /**
     * Uses the fragment's root view for the window token, and does nothing when the view or
     * activity is null.
     */
    fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let { fragment.activity?.hideKeyboard(it) }
    }

    /**
     * Falls back to a new View when nothing in the activity has focus.
     */
    fun Activity.hideKeyboard() {
        hideKeyboard(currentFocus ?: View(this))
    }

    /**
     * Hides the soft keyboard for the window that owns the view's token; flags 0 requests no
     * special hide option.
     */
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
