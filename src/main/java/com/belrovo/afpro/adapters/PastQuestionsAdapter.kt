/*
 * Shows a list of PastExamMainClass year groups as expandable cards, one card per list entry, each
 * with up to four exam rows. A row is shown when the year's relatedChildExams contain its type
 * code: ARA for the midterm row, DS for the final row, TD or UD for the shared threeOrOne row, and
 * YO for the summer row. When a year is open, each row is styled from the default Realm and
 * Firebase Remote Config. A matching WPastExams record changes the text color, UserChoice picks
 * which price key is read, and a premium User hides the price. Clicking the year header only
 * reports the adapter position to YearExpandListener. The adapter never changes isItOpen itself,
 * so the arrow and the bottom panel change only when a rebind happens after that flag is altered
 * elsewhere. Clicking a row calls UploadListener when its exam isNotYet, and PastExamClickListener
 * otherwise.
 */
package com.belrovo.afpro.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.Work.PastExamClickListener
import com.belrovo.afpro.Work.PastExamMainClass
import com.belrovo.afpro.Work.UploadListener
import com.belrovo.afpro.Work.YearExpandListener
import com.google.android.material.card.MaterialCardView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig

import io.realm.Realm

/**
 * theArray is read by index both while binding and later inside the click lambdas, so those
 * lambdas see whatever the list holds at click time. The three listeners are only called, never
 * stored elsewhere or replaced.
 */
class PastQuestionsAdapter (private val theArray : ArrayList<PastExamMainClass>, private val expandL : YearExpandListener,
                            private val examL : PastExamClickListener, private val uploadL : UploadListener
) : RecyclerView.Adapter<PastQuestionsAdapter.PastQuestionsHolder>(){
    /**
     * The default Realm instance is opened on first access, and that happens only while binding an
     * open year that has a child exam of one of the five known types. Realm instances are bound to
     * the thread that opened them, so every later bind must run on that same thread.
     */
    val realm by lazy { Realm.getDefaultInstance() }
    /**
     * Prices are read from the activated Remote Config values with the get operator. asDouble
     * yields 0.0 for a key that has no value, so the row then shows "0".
     */
    val remoteConfig = Firebase.remoteConfig


    /**
     * Caches the view references of one inflated card so that binding does not repeat
     * findViewById. There are four row groups, each with an outer layout, a label, a coin icon, a
     * price text and an upload prompt, plus the year header and the collapsible bottom panel.
     */
    class PastQuestionsHolder(view : View) : RecyclerView.ViewHolder(view){
        lateinit var yearCardView : CardView
        lateinit var yearArrow : ImageView
        lateinit var yearValue : TextView
        lateinit var bottomView : MaterialCardView
        lateinit var midtermOuter : ConstraintLayout
        lateinit var midTermExamText : TextView
        lateinit var midtermCoin : ImageView
        lateinit var midtermCoinValue : TextView
        lateinit var midTermUpload : TextView
        lateinit var finalOuter : ConstraintLayout
        lateinit var finalExamText : TextView
        lateinit var finalCoin : ImageView
        lateinit var finalCoinValue : TextView
        lateinit var finalUpload : TextView
        lateinit var threeOrOneOuter : ConstraintLayout
        lateinit var threeOrOneExamText : TextView
        lateinit var threeOrOneCoin : ImageView
        lateinit var threeOrOneCoinValue : TextView
        lateinit var threeOrOneUpload : TextView
        lateinit var summerOuter : ConstraintLayout
        lateinit var summerExamText : TextView
        lateinit var summerCoin : ImageView
        lateinit var summerCoinValue : TextView
        lateinit var summerUpload : TextView


        /**
         * Every id looked up here must exist in ld_past_exams_layout, the layout inflated in
         * onCreateViewHolder. The lookups run once for each created holder, not for each bind.
         */
        init {
            yearCardView = itemView.findViewById(R.id.ld_past_exam_year_card_view)
            yearArrow = itemView.findViewById(R.id.ld_year_arrow)
            yearValue = itemView.findViewById(R.id.ld_past_exam_year_value)
            bottomView = itemView.findViewById(R.id.ld_exams_outer)
            midtermOuter = itemView.findViewById(R.id.ld_midterm_cons)
            midTermExamText = itemView.findViewById(R.id.ld_midterm_exam_text)
            midtermCoin = itemView.findViewById(R.id.ld_midterm_coin_image)
            midtermCoinValue = itemView.findViewById(R.id.ld_midterm_exam_value)
            midTermUpload = itemView.findViewById(R.id.ld_midterm_upload_text)
            finalOuter = itemView.findViewById(R.id.ld_final_cons)
            finalExamText = itemView.findViewById(R.id.ld_final_exam_text)
            finalCoin = itemView.findViewById(R.id.ld_final_coin_image)
            finalCoinValue = itemView.findViewById(R.id.ld_final_exam_value)
            finalUpload = itemView.findViewById(R.id.ld_final_upload_text)
            threeOrOneOuter = itemView.findViewById(R.id.ld_3_or_one_cons)
            threeOrOneExamText = itemView.findViewById(R.id.ld_3or1_exam_text)
            threeOrOneCoin = itemView.findViewById(R.id.ld_3or1_coin_image)
            threeOrOneCoinValue = itemView.findViewById(R.id.ld_3or1_exam_value)
            threeOrOneUpload = itemView.findViewById(R.id.ld_3or1_upload_text)
            summerOuter = itemView.findViewById(R.id.ld_summer_cons)
            summerExamText = itemView.findViewById(R.id.ld_summer_exam_text)
            summerCoin = itemView.findViewById(R.id.ld_summer_coin_image)
            summerCoinValue = itemView.findViewById(R.id.ld_summer_exam_value)
            summerUpload = itemView.findViewById(R.id.ld_summer_upload_text)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself; passing parent still
     * lets the layout params from the XML apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastQuestionsHolder {
        val inflater : LayoutInflater = LayoutInflater.from(parent.context)
        return PastQuestionsHolder(inflater.inflate(R.layout.ld_past_exams_layout,parent,false))
    }

    /**
     * Holders are recycled between years, so each visibility flag that matters is set in both
     * branches on every bind; otherwise a card would keep the state of the year it showed before.
     */
    override fun onBindViewHolder(holder: PastQuestionsHolder, position: Int) {
        if (theArray[position].isItOpen) holder.yearArrow.setImageResource(
            R.drawable.workmain_up_arrow) else holder.yearArrow.setImageResource(R.drawable.workmain_down_arrow)
        holder.yearValue.text = theArray[position].examYear
        // Each flag only asks whether at least one child has that type, so several children of the
        // same type still produce a single row.
        val isAraIncluded = theArray[position].relatedChildExams.any { it.examType == "ARA" }
        val isDsIncluded = theArray[position].relatedChildExams.any { it.examType == "DS" }
        val isTDIncluded = theArray[position].relatedChildExams.any { it.examType == "TD" }
        val isUDIncluded = theArray[position].relatedChildExams.any { it.examType == "UD" }
        val isYOIncluded = theArray[position].relatedChildExams.any { it.examType == "YO" }
        if (isAraIncluded) holder.midtermOuter.visibility = View.VISIBLE else holder.midtermOuter.visibility = View.GONE
        if (isDsIncluded) holder.finalOuter.visibility = View.VISIBLE else holder.finalOuter.visibility = View.GONE
        // TD and UD share one row. If a year has both, the loop below binds them in list order,
        // and the later child's label, price and upload state overwrite the earlier one's.
        if (isTDIncluded || isUDIncluded) holder.threeOrOneOuter.visibility = View.VISIBLE else holder.threeOrOneOuter.visibility = View.GONE
        if (isYOIncluded) holder.summerOuter.visibility = View.VISIBLE else holder.summerOuter.visibility = View.GONE
        // A collapsed year skips all Realm and Remote Config work. Its rows keep the styling of a
        // previous bind, but they are hidden inside the gone panel.
        if (!theArray[position].isItOpen){
            holder.bottomView.visibility = View.GONE
        }else{
            holder.bottomView.visibility = View.VISIBLE
            // Child types other than the five handled here match no branch of the when, so they
            // are ignored.
            theArray[position].relatedChildExams?.let { children ->
                for (pecc in children){
                    when(pecc.examType){
                        "ARA" -> {
                            // A WPastExams record matching this year's lesson code, type "ARA" and
                            // year turns the label to a fixed color. With no match the label uses
                            // lesson_dashboard_exams_main_color. The same three-field query
                            // appears in every branch, with only the type changed.
                            val isInDatabase = realm.where(WPastExams::class.java).findAll().where().equalTo(WPastExams::examLessonFRCode.name,theArray[position].examLessonCode).and()
                                .equalTo(WPastExams::examLessonType.name, "ARA").and()
                                .equalTo(WPastExams::examLessonYear.name, theArray[position].examYear).findAll()
                            if (isInDatabase.size > 0){
                                holder.midTermExamText.setTextColor(Color.parseColor("#808080"))
                            }else{
                                holder.midTermExamText.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.lesson_dashboard_exams_main_color))
                            }
                            // Only the first UserChoice record is read. With no record, or with
                            // shouldShowAds false, the without-ad price key is used. The double is
                            // truncated, so a value of 12.7 shows as "12".
                            val userChoiceIs = realm.where(UserChoice::class.java).findFirst()
                            if (userChoiceIs != null && userChoiceIs.shouldShowAds){
                                val priceIncluded = remoteConfig["kPastQuestionsPriceIncludingAd"].asDouble().toInt().toString()
                                holder.midtermCoinValue.text = priceIncluded
                            }else{
                                val priceNotIncluded = remoteConfig["kPastQuestionsPriceWithoutAd"].asDouble().toInt().toString()
                                holder.midtermCoinValue.text = priceNotIncluded
                            }
                            // isNotYet swaps the price for the upload prompt, which matches the
                            // click handler sending such exams to UploadListener.
                            if (pecc.isNotYet){
                                holder.midtermCoin.visibility = View.GONE
                                holder.midtermCoinValue.visibility = View.GONE
                                holder.midTermUpload.visibility = View.VISIBLE
                            }else{
                                holder.midtermCoin.visibility = View.VISIBLE
                                holder.midtermCoinValue.visibility = View.VISIBLE
                                holder.midTermUpload.visibility = View.GONE
                            }
                            // This check runs after the isNotYet block, so for a premium user the
                            // coin and price end up hidden whatever the exam state is. The upload
                            // prompt is left as set above; for example, premium with isNotYet
                            // false leaves only the label visible.
                            val user = realm.where(User::class.java).findFirst()!!
                            if (user.isUserPremium){
                                holder.midtermCoin.visibility = View.GONE
                                holder.midtermCoinValue.visibility = View.GONE
                            }
                        }
                        "UD" -> {
                            // Binds into the shared threeOrOne row with the same query, price and
                            // premium rules as the ARA branch. Here the type is "UD".
                            val isInDatabase = realm.where(WPastExams::class.java).findAll().where().equalTo(WPastExams::examLessonFRCode.name,theArray[position].examLessonCode).and()
                                .equalTo(WPastExams::examLessonType.name, "UD").and()
                                .equalTo(WPastExams::examLessonYear.name, theArray[position].examYear).findAll()
                            if (isInDatabase.size > 0){
                                holder.threeOrOneExamText.setTextColor(Color.parseColor("#808080"))
                            }else{
                                holder.threeOrOneExamText.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.lesson_dashboard_exams_main_color))
                            }
                            val userChoiceIs = realm.where(UserChoice::class.java).findFirst()
                            if (userChoiceIs != null && userChoiceIs.shouldShowAds){
                                val priceIncluded = remoteConfig["kPastQuestionsPriceIncludingAd"].asDouble().toInt().toString()
                                holder.threeOrOneCoinValue.text = priceIncluded
                            }else{
                                val priceNotIncluded = remoteConfig["kPastQuestionsPriceWithoutAd"].asDouble().toInt().toString()
                                holder.threeOrOneCoinValue.text = priceNotIncluded
                            }
                            // The label is set on every bind because the row is shared. The TD
                            // branch writes lesson_dashboard_one_lesson_exam into the same view,
                            // and whichever branch runs last decides the text.
                            holder.threeOrOneExamText.text = holder.itemView.context.getString(R.string.lesson_dashboard_3_lesson_exam)
                            if (pecc.isNotYet){
                                holder.threeOrOneCoin.visibility = View.GONE
                                holder.threeOrOneCoinValue.visibility = View.GONE
                                holder.threeOrOneUpload.visibility = View.VISIBLE
                            }else{
                                holder.threeOrOneCoin.visibility = View.VISIBLE
                                holder.threeOrOneCoinValue.visibility = View.VISIBLE
                                holder.threeOrOneUpload.visibility = View.GONE
                            }
                            val user = realm.where(User::class.java).findFirst()!!
                            if (user.isUserPremium){
                                holder.threeOrOneCoin.visibility = View.GONE
                                holder.threeOrOneCoinValue.visibility = View.GONE
                            }
                        }
                        "TD" -> {
                            // Same rules as the UD branch, for type "TD", writing into the same
                            // threeOrOne views.
                            val isInDatabase = realm.where(WPastExams::class.java).findAll().where().equalTo(WPastExams::examLessonFRCode.name,theArray[position].examLessonCode).and()
                                .equalTo(WPastExams::examLessonType.name, "TD").and()
                                .equalTo(WPastExams::examLessonYear.name, theArray[position].examYear).findAll()
                            if (isInDatabase.size > 0){
                                holder.threeOrOneExamText.setTextColor(Color.parseColor("#808080"))
                            }else{
                                holder.threeOrOneExamText.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.lesson_dashboard_exams_main_color))
                            }
                            val userChoiceIs = realm.where(UserChoice::class.java).findFirst()
                            if (userChoiceIs != null && userChoiceIs.shouldShowAds){
                                val priceIncluded = remoteConfig["kPastQuestionsPriceIncludingAd"].asDouble().toInt().toString()
                                holder.threeOrOneCoinValue.text = priceIncluded
                            }else{
                                val priceNotIncluded = remoteConfig["kPastQuestionsPriceWithoutAd"].asDouble().toInt().toString()
                                holder.threeOrOneCoinValue.text = priceNotIncluded
                            }
                            // Overwrites any label that a UD child earlier in the list set during
                            // this bind.
                            holder.threeOrOneExamText.text = holder.itemView.context.getString(R.string.lesson_dashboard_one_lesson_exam)
                            if (pecc.isNotYet){
                                holder.threeOrOneCoin.visibility = View.GONE
                                holder.threeOrOneCoinValue.visibility = View.GONE
                                holder.threeOrOneUpload.visibility = View.VISIBLE
                            }else{
                                holder.threeOrOneCoin.visibility = View.VISIBLE
                                holder.threeOrOneCoinValue.visibility = View.VISIBLE
                                holder.threeOrOneUpload.visibility = View.GONE
                            }
                            val user = realm.where(User::class.java).findFirst()!!
                            if (user.isUserPremium){
                                holder.threeOrOneCoin.visibility = View.GONE
                                holder.threeOrOneCoinValue.visibility = View.GONE
                            }
                        }
                        "DS" -> {
                            // Binds the final row for type "DS" with the same query, price, upload
                            // and premium rules as the ARA branch.
                            val isInDatabase = realm.where(WPastExams::class.java).findAll().where().equalTo(WPastExams::examLessonFRCode.name,theArray[position].examLessonCode).and()
                                .equalTo(WPastExams::examLessonType.name, "DS").and()
                                .equalTo(WPastExams::examLessonYear.name, theArray[position].examYear).findAll()
                            if (isInDatabase.size > 0){
                                holder.finalExamText.setTextColor(Color.parseColor("#808080"))
                            }else{
                                holder.finalExamText.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.lesson_dashboard_exams_main_color))
                            }
                            val userChoiceIs = realm.where(UserChoice::class.java).findFirst()
                            if (userChoiceIs != null && userChoiceIs.shouldShowAds){
                                val priceIncluded = remoteConfig["kPastQuestionsPriceIncludingAd"].asDouble().toInt().toString()
                                holder.finalCoinValue.text = priceIncluded
                            }else{
                                val priceNotIncluded = remoteConfig["kPastQuestionsPriceWithoutAd"].asDouble().toInt().toString()
                                holder.finalCoinValue.text = priceNotIncluded
                            }
                            if (pecc.isNotYet){
                                holder.finalCoin.visibility = View.GONE
                                holder.finalCoinValue.visibility = View.GONE
                                holder.finalUpload.visibility = View.VISIBLE
                            }else{
                                holder.finalCoin.visibility = View.VISIBLE
                                holder.finalCoinValue.visibility = View.VISIBLE
                                holder.finalUpload.visibility = View.GONE
                            }
                            val user = realm.where(User::class.java).findFirst()!!
                            if (user.isUserPremium){
                                holder.finalCoin.visibility = View.GONE
                                holder.finalCoinValue.visibility = View.GONE
                            }
                        }
                        "YO" -> {
                            // Binds the summer row for type "YO" with the same rules as the other
                            // branches.
                            val isInDatabase = realm.where(WPastExams::class.java).findAll().where().equalTo(WPastExams::examLessonFRCode.name,theArray[position].examLessonCode).and()
                                .equalTo(WPastExams::examLessonType.name, "YO").and()
                                .equalTo(WPastExams::examLessonYear.name, theArray[position].examYear).findAll()
                            if (isInDatabase.size > 0){
                                holder.summerExamText.setTextColor(Color.parseColor("#808080"))
                            }else{
                                holder.summerExamText.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.lesson_dashboard_exams_main_color))
                            }
                            val userChoiceIs = realm.where(UserChoice::class.java).findFirst()
                            if (userChoiceIs != null && userChoiceIs.shouldShowAds){
                                val priceIncluded = remoteConfig["kPastQuestionsPriceIncludingAd"].asDouble().toInt().toString()
                                holder.summerCoinValue.text = priceIncluded
                            }else{
                                val priceNotIncluded = remoteConfig["kPastQuestionsPriceWithoutAd"].asDouble().toInt().toString()
                                holder.summerCoinValue.text = priceNotIncluded
                            }
                            if (pecc.isNotYet){
                                holder.summerCoin.visibility = View.GONE
                                holder.summerCoinValue.visibility = View.GONE
                                holder.summerUpload.visibility = View.VISIBLE
                            }else{
                                holder.summerCoin.visibility = View.VISIBLE
                                holder.summerCoinValue.visibility = View.VISIBLE
                                holder.summerUpload.visibility = View.GONE
                            }
                            val user = realm.where(User::class.java).findFirst()!!
                            if (user.isUserPremium){
                                holder.summerCoin.visibility = View.GONE
                                holder.summerCoinValue.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
        // The lambda captures the bind-time position and replaces any listener left from a
        // previous bind of this holder. Expanding or collapsing is left entirely to the listener.
        holder.yearCardView.setOnClickListener {
            expandL.onYearExpandListener(position)
        }
        // Looks up the child at click time. Because this row is visible only when an ARA child
        // exists, a click on it finds one. The first ARA child supplies the type, start number and
        // finish number.
        holder.midtermOuter.setOnClickListener {
            val index : Int = theArray[position].relatedChildExams.indexOfFirst { it.examType == "ARA" }
            val examCode = theArray[position].examLessonCode
            val year = theArray[position].examYear
            val lessonName = theArray[position].relatedChildExams[index].examType
            val startNumber = theArray[position].relatedChildExams[index].examStartNumber
            val endNumber = theArray[position].relatedChildExams[index].examFinishNumber
            if (theArray[position].relatedChildExams[index].isNotYet) {
                uploadL.onPastExamUploadListener(examCode, year, lessonName)
            }else{
                examL.onPastExamClickListener(examCode,year,lessonName,startNumber,endNumber)
            }
        }

        // Same flow as the midterm row, using the first DS child.
        holder.finalOuter.setOnClickListener {
            val index : Int = theArray[position].relatedChildExams.indexOfFirst { it.examType == "DS" }
            val examCode = theArray[position].examLessonCode
            val year = theArray[position].examYear
            val lessonName = theArray[position].relatedChildExams[index].examType
            val startNumber = theArray[position].relatedChildExams[index].examStartNumber
            val endNumber = theArray[position].relatedChildExams[index].examFinishNumber
            if (theArray[position].relatedChildExams[index].isNotYet) {
                uploadL.onPastExamUploadListener(examCode, year, lessonName)
            }else{
                examL.onPastExamClickListener(examCode,year,lessonName,startNumber,endNumber)
            }
        }

        // UD takes priority over TD whatever the list order is. For example, [TD, UD] gives index
        // 1 and the UD child, while [TD] gives -1 from the first lookup, so tdIndex 0 is used.
        holder.threeOrOneOuter.setOnClickListener {
            var index : Int = theArray[position].relatedChildExams.indexOfFirst { it.examType == "UD" }
            val tdIndex : Int = theArray[position].relatedChildExams.indexOfFirst { it.examType == "TD" }
            // fall back to the TD exam when there is no UD exam
            if (index == -1) index = tdIndex
            val examCode = theArray[position].examLessonCode
            val year = theArray[position].examYear
            val lessonName = theArray[position].relatedChildExams[index].examType
            val startNumber = theArray[position].relatedChildExams[index].examStartNumber
            val endNumber = theArray[position].relatedChildExams[index].examFinishNumber
            if (theArray[position].relatedChildExams[index].isNotYet) {
                uploadL.onPastExamUploadListener(examCode, year, lessonName)
            }else{
                examL.onPastExamClickListener(examCode,year,lessonName,startNumber,endNumber)
            }
        }

        // Same flow as the midterm row, using the first YO child.
        holder.summerOuter.setOnClickListener {
            val index : Int = theArray[position].relatedChildExams.indexOfFirst { it.examType == "YO" }
            val examCode = theArray[position].examLessonCode
            val year = theArray[position].examYear
            val lessonName = theArray[position].relatedChildExams[index].examType
            val startNumber = theArray[position].relatedChildExams[index].examStartNumber
            val endNumber = theArray[position].relatedChildExams[index].examFinishNumber
            if (theArray[position].relatedChildExams[index].isNotYet) {
                uploadL.onPastExamUploadListener(examCode, year, lessonName)
            }else{
                examL.onPastExamClickListener(examCode,year,lessonName,startNumber,endNumber)
            }
        }
    }

    /**
     * One card per year group; the exam rows live inside each card rather than being separate
     * items.
     */
    override fun getItemCount(): Int {
        return theArray.size
    }



}
