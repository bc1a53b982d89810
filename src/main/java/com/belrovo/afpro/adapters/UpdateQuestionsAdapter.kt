/*
 * Shows a list of lessons as cards, filling each row from the entry at its position in theArray:
 * the lesson code and name, two check icons, the last update date and, only for non-premium users,
 * a coin price read from Firebase Remote Config. Tapping a card passes that entry's lessonCodeFR
 * to the UpdateQuestionTapListener. The list and the premium flag are fixed when the adapter is
 * built, so changing either one means building a new adapter.
 */
package com.belrovo.afpro.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.Profile.UpdateQuestionTapListener
import com.belrovo.afpro.Profile.UpdateQuestionsClass
import com.belrovo.afpro.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import io.realm.Realm

class UpdateQuestionsAdapter(private var theArray: ArrayList<UpdateQuestionsClass>, private val upquL: UpdateQuestionTapListener, private val isUserPremium: Boolean) :
    RecyclerView.Adapter<UpdateQuestionsAdapter.UpdateQuestionViewHolder>() {
    /**
     * Set to the parent's context each time a row view is inflated, so it stays null until the
     * first row is created.
     */
    var globalContext: Context? = null
    val realm: Realm by lazy { Realm.getDefaultInstance() }
    /**
     * Queried on every bind rather than once, so each row shows the value Remote Config holds at
     * the moment it is bound.
     */
    private val remoteConfig = Firebase.remoteConfig


    /**
     * Looks up the row's views once per inflated layout, and RecyclerView then reuses the holder
     * for other positions.
     */
    class UpdateQuestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var objectCardView: CardView = view.findViewById(R.id.uq_card_view)
        var objectLessonCode: TextView = view.findViewById(R.id.uq_lesson_code)
        var objectLessonName: TextView = view.findViewById(R.id.uq_lesson_name)
        var objectCheck1IV: ImageView = view.findViewById(R.id.uq_check1_iv)
        var objectCheck2IV: ImageView = view.findViewById(R.id.uq_check2_iv)
        var objectLastUpdateValue: TextView = view.findViewById(R.id.uq_last_update_value)
        var objectCoinImage: ImageView = view.findViewById(R.id.ud_coin_image)
        var objectCoinValue: TextView = view.findViewById(R.id.uq_coin_value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdateQuestionViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.uq_tv_layout, parent, false)
        globalContext = parent.context

        return UpdateQuestionViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: UpdateQuestionViewHolder, position: Int) {
        //We are putting values into textviews
        holder.objectLessonCode.text = theArray[position].lessonCodeTR
        holder.objectLessonName.text = theArray[position].lessonName
        //The first check is always shown as completed
        holder.objectCheck1IV.setImageResource(R.drawable.become_premium_green_checkmark)
        // Both branches set the icon because a recycled holder still shows the image from the row
        // it held before.
        if (theArray[position].secondCheck) {
            holder.objectCheck2IV.setImageResource(R.drawable.become_premium_green_checkmark)
        } else {
            holder.objectCheck2IV.setImageResource(R.drawable.become_premium_red_error)
        }
        //Now we wanna put last update's date
        holder.objectLastUpdateValue.text = theArray[position].lastUpdate

        // If user is premium user, we don't need to put price value
        if(!isUserPremium){
        // If user isn't a premium user, we need to look up for price!
            holder.objectCoinValue.visibility = View.VISIBLE
            holder.objectCoinImage.visibility = View.VISIBLE
            // The config value is read as a double and truncated toward zero, so a value of 12.9
            // shows as 12.
            var kUpdateQuestionTokenValue = remoteConfig["kUpdateQuestionTokenValue"].asDouble().toInt()
            holder.objectCoinValue.text = kUpdateQuestionTokenValue.toString()
        } else {
            // User is premium user
            holder.objectCoinValue.visibility = View.GONE
            // Visibility is set in both branches so a recycled row never keeps the coin views from
            // an earlier bind.
            holder.objectCoinImage.visibility = View.GONE
        }



        // The listener is replaced on each bind and sends lessonCodeFR, not the lessonCodeTR shown
        // on screen.
        holder.objectCardView.setOnClickListener {
            upquL.onLessonTapped(theArray[position].lessonCodeFR)
        }

    }

    override fun getItemCount(): Int {
        return theArray.size

    }


}
