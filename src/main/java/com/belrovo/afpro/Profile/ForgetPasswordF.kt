/*
 * Lets a user request a password reset email through Firebase Auth. The email field is checked
 * with isValidEmail when it loses focus, with a toast on bad input, and again when the reset
 * button is tapped. Only a valid address sends the request, with a non-cancellable progress HUD
 * shown until Firebase answers with a success or error toast. The HUD is created in onViewCreated
 * before any reset can be requested, and the keyboard helpers hide the soft keyboard when the
 * field's Done action is used.
 */
package com.belrovo.afpro.Profile

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.belrovo.afpro.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.kaopiz.kprogresshud.KProgressHUD
import io.realm.Realm

class ForgetPasswordF : Fragment() {
    // Obtain the FirebaseAnalytics instance.
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    private val auth: FirebaseAuth by lazy {
        FirebaseAuth.getInstance()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_forget_password, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Firebase Analytics: Screen View Event
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "ForgetPassword")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ForgetPassword")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // theHud is lateinit, so it must be built here before the button listener can call
        // tryToRestorePassword.
        theHud = KProgressHUD.create(context)
        requireView().findViewById<EditText>(R.id.forget_password_tf)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Clearing focus fires the focus listener below, so pressing Done also runs
                    // the email check and its toast.
                    requireView().findViewById<EditText>(R.id.forget_password_tf)!!.clearFocus()
                    hideKeyboard()
                }
                // Returning false leaves the action unconsumed, so the default Done handling still
                // runs.
                false
            }

        requireView().findViewById<EditText>(R.id.forget_password_tf)
            .setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!requireView().findViewById<EditText>(R.id.forget_password_tf).text.isValidEmail()) {
                        Toast.makeText(
                            context,
                            getString(R.string.forget_password_check_email),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        requireView().findViewById<ConstraintLayout>(R.id.forget_password_button).setOnClickListener {

            tryToRestorePassword(requireView().findViewById<EditText>(R.id.forget_password_tf).text.toString())
        }
    }
    private lateinit var theHud: KProgressHUD
    /**
     * The email argument is what gets sent, but validity is checked on the field's current text;
     * an invalid address returns without any message or HUD.
     */
    private fun tryToRestorePassword(email: String) {

        if (requireView().findViewById<EditText>(R.id.forget_password_tf).text.isValidEmail()) {

            theHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            theHud.setCancellable(false)
            theHud.setLabel(getString(R.string.please_wait))
            theHud.show()
            auth.sendPasswordResetEmail(email)
                .addOnCompleteListener(OnCompleteListener<Void?> { task ->
                    if (!isAdded) {
                        theHud.dismiss()
                        return@OnCompleteListener
                    }
                    if (task.isSuccessful) {
                        theHud.dismiss()
                        Toast.makeText(
                            context,
                            getString(R.string.forget_password_success),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        theHud.dismiss()
                        Toast.makeText(
                            context,
                            getString(R.string.forget_password_error),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                })
        }
    }

    private fun CharSequence.isValidEmail() = isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

    /**
     * Does nothing when the fragment has no view; otherwise it passes that view to the Context
     * helper so its window token is used.
     */
    fun Fragment.hideKeyboard() {

        view?.let {
            activity?.hideKeyboard(it)
        }
    }
    fun Activity.hideKeyboard() {
        hideKeyboard(currentFocus ?: View(this))
    }

    /**
     * hideSoftInputFromWindow with flag 0 hides the keyboard attached to the window that holds the
     * given view.
     */
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
