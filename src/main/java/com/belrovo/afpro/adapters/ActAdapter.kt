/*
 * Shows a RecyclerView list of ActivityRelated entries, drawing each row from a Realm record that
 * shares the entry's randomNonce, in one of five row layouts. getItemViewType picks a type from 0
 * to 4. It uses the entry's mainType and, for "past" and "practice" entries, the finished and
 * classic flags of the matching WPastExams or WPracticeExams record. onCreateViewHolder inflates
 * the layout for that type, and onBindViewHolder looks the record up again to fill the holder's
 * views. Every bound row sends its randomNonce to the ActivityListener when clicked. The Realm
 * instance and the Context captured during view creation are shared by all binds, so views must be
 * created before they are bound, which is the order RecyclerView follows.
 */
package com.belrovo.afpro.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.belrovo.afpro.Home.ActivityListener
import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.ActivityRelated
import com.belrovo.afpro.RealmClasses.WOneQOneAChapter
import com.belrovo.afpro.RealmClasses.WPastExams
import com.belrovo.afpro.RealmClasses.WPracticeExams
import com.belrovo.afpro.RealmClasses.WSummary
import com.google.android.material.progressindicator.LinearProgressIndicator

import io.realm.Realm
import io.realm.RealmList

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Expects each entry in incomingArray to have a record of the kind its mainType names, with the
 * same randomNonce. Every lookup ends in findFirst()!!, so a missing record throws a
 * NullPointerException while the list is laid out or bound.
 */
class ActAdapter(
    private var incomingArray: RealmList<ActivityRelated>,
    private val actL: ActivityListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder and read with !! when colouring progress rows. It
     * stays null until the first holder is created.
     */
    var globalContext: Context? = null
    /**
     * Starts as the same RealmList object passed to the constructor, and it is the only list used
     * for counts, types and binds.
     */
    var theArray: RealmList<ActivityRelated> = incomingArray
    /**
     * Opened on first use, normally the first getItemViewType call. Realm instances are confined
     * to the thread that opened them, so every call that touches it must stay on that thread.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }
    /**
     * Read once when the adapter is built, so a later locale change does not alter chapter labels.
     * Only the value "tr" switches them to Turkish.
     */
    val currentLang: String = Locale.getDefault().language
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        globalContext = parent.context
        // lateinit lets each branch assign the holder. A viewType outside 0..4 leaves it unset,
        // and the return then throws UninitializedPropertyAccessException.
        lateinit var viewToReturn: RecyclerView.ViewHolder
        // Numbers match getItemViewType. Each number has its own layout and holder class, and
        // onBindViewHolder casts the holder back by the same number.
        when (viewType) {
            0 -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.act_ef, parent, false)
                viewToReturn = ActEfHolder(view)
            }
            1 -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.act_enf, parent, false)
                viewToReturn = ActEnfHolder(view)
            }
            2 -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.act_ec, parent, false)
                viewToReturn = ActEcHolder(view)
            }
            3 -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.act_rs, parent, false)
                viewToReturn = ActRsHolder(view)
            }
            4 -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.act_oqoa, parent, false)
                viewToReturn = ActOqOaHolder(view)
            }
        }
        return viewToReturn
    }

    /**
     * Suppresses the lint warning for concatenated strings given to setText, which several rows
     * build.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch repeats the Realm lookup that getItemViewType already made, because only the
        // type number, not the record, passes between the two calls.
        when (holder.itemViewType) {
            0 -> {
                val holder1 = holder as ActEfHolder
                val theSearchObj = theArray[position]!!
                // The listener is replaced on every bind, so a recycled row reports the nonce of
                // the entry it now shows, not the entry it showed before.
                holder1.oActMain.setOnClickListener { actL.onActivityListened(theSearchObj.randomNonce) }
                // Type 0 is also the fallback for an unknown mainType. Such entries match neither
                // branch here, so only the click listener is updated.
                when (theSearchObj.mainType) {
                    "past" -> {
                        val rPastP =
                            (realm.where(WPastExams::class.java)).equalTo(
                                "randomNonce", theSearchObj.randomNonce
                            ).findFirst()!!
                        //lesson name, exam name, finished date, grade, correct, incorrect, empty set
                        holder1.oActLessonName.text = rPastP.examLessonName
                        // Past exams always go through convertExamTypeToString, which puts the
                        // year before the label.
                        holder1.oActExamType.text = convertExamTypeToString(
                            theSearchObj.mainType,
                            rPastP.examLessonYear,
                            rPastP.examLessonType,
                            rPastP.examID
                        )
                        // Date(long) takes epoch milliseconds, so examLastInteractionDate is read
                        // as a millisecond timestamp. It is shown as day.month.four-digit-year in
                        // the default time zone.
                        val sdf = SimpleDateFormat("dd.MM.yyyy")
                        val theDate = Date(rPastP.examLastInteractionDate.toLong())
                        holder1.oActFinishValue.text = sdf.format(theDate)
                        // Grade and answer counts are written as plain numbers with no formatting.
                        holder1.oActGradeValue.text = (rPastP.examUserGrade).toString()
                        holder1.oActCorrectValue.text = (rPastP.examTrueAnswers).toString()
                        holder1.oActInCorrectValue.text = (rPastP.examFalseAnswers).toString()
                        holder1.oActInEmptyValue.text = (rPastP.examRemainingQuestions).toString()
                    }
                    "practice" -> {
                        val rPraP =
                            (realm.where(WPracticeExams::class.java)).equalTo(
                                "randomNonce", theSearchObj.randomNonce
                            ).findFirst()!!
                        holder1.oActLessonName.text = rPraP.examLessonName
                        // Practice exams whose examLessonYear contains "ÜNİTE" skip
                        // convertExamTypeToString. An examID of 2 gives examLessonYear followed by
                        // " 3", and an examID of 0 or less shows examLessonYear alone.
                        if (rPraP.examLessonYear.contains("ÜNİTE")) {
                            if (rPraP.examID > 0)
                                holder1.oActExamType.text =
                                    (rPraP.examLessonYear) + " " + (rPraP.examID + 1)
                            else
                                holder1.oActExamType.text = rPraP.examLessonYear!!
                        } else
                            holder1.oActExamType.text = convertExamTypeToString(
                                theSearchObj.mainType,
                                rPraP.examLessonYear,
                                rPraP.examLessonType,
                                rPraP.examID
                            )
                        val sdf = SimpleDateFormat("dd.MM.yyyy")
                        val theDate = Date(rPraP.examLastInteractionDate.toLong())
                        holder1.oActFinishValue.text = sdf.format(theDate)
                        holder1.oActGradeValue.text = (rPraP.examUserGrade).toString()
                        holder1.oActCorrectValue.text = (rPraP.examTrueAnswers).toString()
                        holder1.oActInCorrectValue.text = (rPraP.examFalseAnswers).toString()
                        holder1.oActInEmptyValue.text = (rPraP.examRemainingQuestions).toString()
                    }
                }
            }
            1 -> {
                // Type 1 shows remaining time instead of the finish date and grade.
                val holder1 = holder as ActEnfHolder
                val theSearchObj = theArray[position]!!
                holder1.oActMain.setOnClickListener { actL.onActivityListened(theSearchObj.randomNonce) }
                when (theSearchObj.mainType) {
                    "past" -> {
                        val rPastP =
                            (realm.where(WPastExams::class.java)).equalTo(
                                "randomNonce",
                                theSearchObj.randomNonce
                            ).findFirst()!!
                        holder1.oActLessonName.text = rPastP.examLessonName
                        holder1.oActExamType.text = convertExamTypeToString(
                            theSearchObj.mainType, rPastP.examLessonYear,
                            rPastP.examLessonType, rPastP.examID
                        )
                        // Only the minutes left over after whole hours are shown. A value of 4500
                        // gives 4500 % 3600 = 900, then 900 / 60 = 15, so "15 Dakika", and the
                        // hour is dropped.
                        holder1.oActRemainingTimeValue.text =
                            ((rPastP.examRemainingTime % 3600 / 60).toInt()).toString() + " Dakika"
                        holder1.oActCorrectValue.text = (rPastP.examTrueAnswers).toString()
                        holder1.oActIncorrectValue.text = (rPastP.examFalseAnswers).toString()
                        holder1.oActEmptyValue.text = (rPastP.examRemainingQuestions).toString()
                    }
                    "practice" -> {
                        val rPraP =
                            (realm.where(WPracticeExams::class.java)).equalTo(
                                "randomNonce",
                                theSearchObj.randomNonce
                            ).findFirst()!!
                        holder1.oActLessonName.text = rPraP.examLessonName
                        if (rPraP.examLessonYear.contains("ÜNİTE")) {
                            if (rPraP.examID > 0)
                                holder1.oActExamType.text =
                                    (rPraP.examLessonYear) + " " + (rPraP.examID + 1)
                            else
                                holder1.oActExamType.text = rPraP.examLessonYear!!
                        } else
                            holder1.oActExamType.text = convertExamTypeToString(
                                theSearchObj.mainType,
                                rPraP.examLessonYear,
                                rPraP.examLessonType,
                                rPraP.examID
                            )
                        // Uses the same minutes-past-the-hour rule as the past branch: 3599 gives
                        // 59, and 3600 gives 0.
                        holder1.oActRemainingTimeValue.text =
                            ((rPraP.examRemainingTime % 3600 / 60).toInt()).toString() + " Dakika"
                        holder1.oActCorrectValue.text = (rPraP.examTrueAnswers).toString()
                        holder1.oActIncorrectValue.text = (rPraP.examFalseAnswers).toString()
                        holder1.oActEmptyValue.text = (rPraP.examRemainingQuestions).toString()

                    }
                }
            }
            2 -> {
                // Type 2 rows bind only the lesson name, the exam label and the remaining minutes,
                // with no answer counts.
                val holder1 = holder as ActEcHolder
                val theSearchObj = theArray[position]!!
                holder1.oActMain.setOnClickListener { actL.onActivityListened(theSearchObj.randomNonce) }
                when (theSearchObj.mainType) {
                    "past" -> {
                        val rPastP = (realm.where(WPastExams::class.java)).equalTo(
                            "randomNonce", theSearchObj.randomNonce
                        ).findFirst()!!
                        holder1.oActLessonName.text = rPastP.examLessonName
                        holder1.oActExamType.text = convertExamTypeToString(
                            theSearchObj.mainType, rPastP.examLessonYear,
                            rPastP.examLessonType, rPastP.examID
                        )
                        holder1.oActRemainingTimeValue.text =
                            ((rPastP.examRemainingTime % 3600 / 60).toInt()).toString() + " Dakika"
                    }
                    "practice" -> {
                        val rPraP = (realm.where(WPracticeExams::class.java)).equalTo(
                            "randomNonce", theSearchObj.randomNonce
                        ).findFirst()!!
                        holder1.oActLessonName.text = rPraP.examLessonName
                        if (rPraP.examLessonYear.contains("ÜNİTE")) {
                            if (rPraP.examID > 0)
                                holder1.oActExamType.text =
                                    (rPraP.examLessonYear) + " " + (rPraP.examID + 1)
                            else
                                holder1.oActExamType.text = rPraP.examLessonYear!!
                        } else
                            holder1.oActExamType.text = convertExamTypeToString(
                                theSearchObj.mainType,
                                rPraP.examLessonYear,
                                rPraP.examLessonType,
                                rPraP.examID
                            )
                        holder1.oActRemainingTimeValue.text =
                            ((rPraP.examRemainingTime % 3600 / 60).toInt()).toString() + " Dakika"
                    }
                }
            }
            3 -> {
                val holder1 = holder as ActRsHolder
                // setProgress(int, boolean) exists only from API 24 (N). Older devices only log,
                // and the bar keeps whatever progress its recycled view had. Setting 0 without
                // animation first makes the later animated call start from zero rather than from
                // the previous row's value.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N)
                    Log.d("homeTick", "Versiyon düşük")
                else
                    holder1.oActPercValue.setProgress(0, false)
                val theSearchObj = theArray[position]!!
                holder1.oActMain.setOnClickListener { actL.onActivityListened(theSearchObj.randomNonce) }
                // Summary rows read WSummary. summaryCompletion is used directly as the number
                // behind both the label and the bar.
                val rSumr =
                    (realm.where(WSummary::class.java)).equalTo(
                        "randomNonce", theSearchObj.randomNonce
                    ).findFirst()!!
                //objects:lessonname, chaptername, percentage title, percentage value
                holder1.oActLessonName.text = rSumr.lessonName

                // summaryIndex is shown one-based. Index 0 with summaryName "X" reads "Chapter 1:
                // X", or "Ünite 1: X" when the language is "tr".
                holder1.oActChapterName.text =
                    (if (currentLang == "tr") "Ünite " else "Chapter ") + (rSumr.summaryIndex + 1) + ": " + rSumr.summaryName
                // The percent sign comes before the number, so a completion of 40 shows "%40".
                holder1.oActPercTitle.text = "%" + rSumr.summaryCompletion

                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N)
                    Log.d("homeTick", "Versiyon düşük")
                else
                    holder1.oActPercValue.setProgress(rSumr.summaryCompletion, true)

                // Colour bands: 0–24 uses act_color25, 25–49 act_color50, 50–74 act_color75 and 75
                // or more act_color100, so 60 takes act_color75. Text and bar are recoloured on
                // every bind because holders are recycled. A negative value matches no branch, so
                // the earlier colours remain.
                if (rSumr.summaryCompletion !in 0..24) {
                    if (rSumr.summaryCompletion in 25..49) {
                        holder1.oActPercTitle.setTextColor(
                            globalContext!!.getColor(R.color.act_color50)
                        )
                        holder1.oActPercValue.setIndicatorColor(
                            globalContext!!.getColor(R.color.act_color50)
                        )
                    } else if (rSumr.summaryCompletion in 50..74) {
                        holder1.oActPercTitle.setTextColor(
                            globalContext!!.getColor(R.color.act_color75)
                        )
                        holder1.oActPercValue.setIndicatorColor(
                            globalContext!!.getColor(R.color.act_color75)
                        )
                    } else if (rSumr.summaryCompletion >= 75) {
                        holder1.oActPercTitle.setTextColor(
                            globalContext!!.getColor(R.color.act_color100)
                        )
                        holder1.oActPercValue.setIndicatorColor(
                            globalContext!!.getColor(R.color.act_color100)
                        )
                    }
                } else {
                    holder1.oActPercTitle.setTextColor(
                        globalContext!!.getColor(R.color.act_color25)
                    )
                    holder1.oActPercValue.setIndicatorColor(
                        globalContext!!.getColor(R.color.act_color25)
                    )
                }
            }
            4 -> {
                val holder1 = holder as ActOqOaHolder
                // Uses the same API 24 reset to zero as the summary row.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N)
                    Log.d("homeTick", "Versiyon düşük")
                else
                    holder1.oActPercValue.setProgress(0, false)
                val theSearchObj = theArray[position]!!
                holder1.oActMain.setOnClickListener { actL.onActivityListened(theSearchObj.randomNonce) }
                // Progress here is not stored. It is derived from the record's totalViewed and
                // totalQA counts.
                val roQa =
                    (realm.where(WOneQOneAChapter::class.java)).equalTo(
                        "randomNonce", theSearchObj.randomNonce
                    ).findFirst()!!
                holder1.oActLessonName.text = roQa.lessonName

                // Uses "Bölüm: " when the language is "tr" and "Chapter: " otherwise, followed by
                // chapterName with no index.
                holder1.oActChapterName.text =
                    (if (currentLang == "tr") "Bölüm: " else "Chapter: ") + roQa.chapterName
                // A '%' in a DecimalFormat pattern multiplies by 100 and prints the sign where it
                // stands. So 0.375 formats as "%37.5" and 0.5 as "%50", with at most one fraction
                // digit, rounded half-even.
                val df = DecimalFormat("%##.#")
                val doubleValue = ((roQa.totalViewed).toDouble() / roQa.totalQA)
                // Truncated toward zero for the bar and colour bands, so 0.375 becomes 37 while
                // the label shows "%37.5". NaN converts to 0 and Infinity to Int.MAX_VALUE.
                val intValue = ((doubleValue) * 100).toInt()
                holder1.oActPercTitle.text = (df.format(doubleValue))

                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N)
                    Log.d("homeTick", "Versiyon düşük")
                else
                    holder1.oActPercValue.setProgress(intValue, true)

                // Same bands as summary rows, but applied to the truncated intValue. A ratio of
                // 0.749 gives 74, so act_color75 is used even though the label rounds to "%74.9".
                if (intValue !in 0..24) {
                    if (intValue in 25..49) {
                        holder1.oActPercTitle.setTextColor(
                            globalContext!!.getColor(R.color.act_color50)
                        )
                        holder1.oActPercValue.setIndicatorColor(
                            globalContext!!.getColor(R.color.act_color50)
                        )
                    } else if (intValue in 50..74) {
                        holder1.oActPercTitle.setTextColor(
                            globalContext!!.getColor(R.color.act_color75)
                        )
                        holder1.oActPercValue.setIndicatorColor(
                            globalContext!!.getColor(R.color.act_color75)
                        )
                    } else if (intValue >= 75) {
                        holder1.oActPercTitle.setTextColor(
                            globalContext!!.getColor(R.color.act_color100)
                        )
                        holder1.oActPercValue.setIndicatorColor(
                            globalContext!!.getColor(R.color.act_color100)
                        )
                    }
                } else {
                    holder1.oActPercTitle.setTextColor(
                        globalContext!!.getColor(R.color.act_color25)
                    )
                    holder1.oActPercValue.setIndicatorColor(
                        globalContext!!.getColor(R.color.act_color25)
                    )
                }
            }
        }
    }

    /**
     * Counts theArray, which must agree with what the RecyclerView was last notified of.
     */
    override fun getItemCount(): Int = theArray.size

    // 0: finished exam, 1: unfinished exam, 2: unfinished classic exam, 3: summary, 4: one question one answer
    override fun getItemViewType(position: Int): Int {
        // Called whenever RecyclerView needs a type, so exam entries cost a Realm query on each
        // call.
        val randomCode = theArray[position]!!.randomNonce
        val theMainType = theArray[position]!!.mainType
        // "summary" and "oneqonea" map straight to 3 and 4 without a lookup. Any mainType not
        // listed here falls back to 0.
        return when (theMainType) {
            "summary" -> 3
            "oneqonea" -> 4
            "past" -> {
                val rPastP = (realm.where(WPastExams::class.java)).equalTo(
                    "randomNonce", randomCode
                ).findFirst()!!

                // A finished exam is type 0 whatever shouldClassicExam says. Only unfinished exams
                // split, into 2 when classic and 1 otherwise.
                val theFinished: Boolean = rPastP.isExamFinished
                if (rPastP.shouldClassicExam) {
                    if (theFinished)
                        0
                    else
                        2
                } else {
                    if (theFinished)
                        0
                    else
                        1
                }
            }
            "practice" -> {
                // Same decision as for past exams, read from the WPracticeExams record instead.
                val rPraP = (realm.where(WPracticeExams::class.java)).equalTo(
                    "randomNonce", randomCode
                ).findFirst()!!
                val theFinished: Boolean = rPraP.isExamFinished
                if (rPraP.shouldClassicExam) {
                    if (theFinished)
                        0
                    else
                        2
                } else {
                    if (theFinished)
                        0
                    else
                        1
                }
            }
            else -> 0
        }
    }

    /**
     * Builds the Turkish exam label from the entry kind, the year, a short code and examID. For
     * "past" with year "Y", code "DS" and examID 1, the result is "Y Dönem Sonu Sınavı 2".
     */
    private fun convertExamTypeToString(
        isItPastOrPractice: String,
        expectingYear: String,
        exam3LetterCode: String,
        expectingExamID: Int
    ): String {
        var theReturnString = ""
        when (isItPastOrPractice) {
            "past" -> {
                // Past labels start with the year and a space. An unrecognised code leaves only
                // that prefix.
                theReturnString = "$expectingYear "
                theReturnString = when (exam3LetterCode) {
                    "YO" -> {
                        theReturnString + "Yaz Okulu Sınavı "
                    }
                    "DS" -> {
                        theReturnString + "Dönem Sonu Sınavı "
                    }
                    "UD" -> {
                        theReturnString + "Üç Ders Sınavı "
                    }
                    "TD" -> {
                        theReturnString + "Tek Ders Sınavı "
                    }
                    "ARA" -> {
                        theReturnString + "Ara Sınavı "
                    }
                    else -> theReturnString
                }
                // The number is added only for IDs above 0 and is shown one-based: examID 1
                // appends "2", and 0 appends nothing. String += Int appends the number's decimal
                // text.
                if (expectingExamID > 0)
                    theReturnString += expectingExamID + 1
            }
            "practice" -> {
                // Practice labels ignore expectingYear. An unrecognised code keeps the empty
                // string, so the label can be just the number or empty.
                theReturnString = when (exam3LetterCode) {
                    "DS" -> {
                        "Dönem Sonu Deneme Sınavı "
                    }
                    "ARA" -> {
                        "Ara Deneme Sınavı "
                    }
                    "DSPRE" -> {
                        "Dönem Sonu Deneme Sınavı (Benzersiz) "
                    }
                    "ARAPRE" -> {
                        "Ara Deneme Sınavı (Benzersiz) "
                    }
                    else -> theReturnString
                }
                if (expectingExamID > 0)
                    theReturnString += expectingExamID + 1
            }
        }
        // A first argument other than "past" or "practice" returns the empty string.
        return theReturnString
    }

    /**
     * Holder for type 0, inflated from act_ef. Each view is found once at creation, and each as
     * cast throws if its id is missing from the layout or belongs to a view of another class.
     */
    class ActEfHolder(view: View) : RecyclerView.ViewHolder(view) {
        var oActMain: ConstraintLayout =
            view.findViewById(R.id.act_ef_main) as ConstraintLayout
        var oActLessonName: TextView =
            view.findViewById(R.id.act_ef_lesson_name) as TextView
        var oActExamType: TextView =
            view.findViewById(R.id.act_ef_exam_type) as TextView
        var oActFinishTitle: TextView =
            view.findViewById(R.id.act_ef_date_finish_title) as TextView
        var oActFinishValue: TextView =
            view.findViewById(R.id.act_ef_date_finished_value) as TextView
        var oActGradeTitle: TextView =
            view.findViewById(R.id.act_ef_grade_title) as TextView
        var oActGradeValue: TextView =
            view.findViewById(R.id.act_ef_grade_value) as TextView
        var oActCorrectTitle: TextView =
            view.findViewById(R.id.act_ef_correct_title) as TextView
        var oActCorrectValue: TextView =
            view.findViewById(R.id.act_ef_correct_value) as TextView
        var oActInCorrectTitle: TextView =
            view.findViewById(R.id.act_ef_incorrect_title) as TextView
        var oActInCorrectValue: TextView =
            view.findViewById(R.id.act_ef_incorrect_value) as TextView
        var oActInEmptyTitle: TextView =
            view.findViewById(R.id.act_ef_empty_title) as TextView
        var oActInEmptyValue: TextView =
            view.findViewById(R.id.act_ef_empty_value) as TextView
        var oActArrow: ImageView =
            view.findViewById(R.id.act_ef_arrow) as ImageView
    }

    /**
     * Holder for type 1 from act_enf. It follows the same lookup rules as ActEfHolder and adds the
     * remaining-time views.
     */
    class ActEnfHolder(view: View) : RecyclerView.ViewHolder(view) {
        var oActMain: ConstraintLayout =
            view.findViewById(R.id.act_enf_main) as ConstraintLayout
        var oActLessonName: TextView =
            view.findViewById(R.id.act_enf_lesson_name) as TextView
        var oActExamType: TextView =
            view.findViewById(R.id.act_enf_exam_type) as TextView
        var oActRemainingTimeTitle: TextView =
            view.findViewById(R.id.act_enf_remaining_time_title) as TextView
        var oActRemainingTimeValue: TextView =
            view.findViewById(R.id.act_enf_remaining_time_value) as TextView
        var oActCorrectTitle: TextView =
            view.findViewById(R.id.act_enf_correct_title) as TextView
        var oActCorrectValue: TextView =
            view.findViewById(R.id.act_enf_correct_value) as TextView
        var oActIncorrectTitle: TextView =
            view.findViewById(R.id.act_enf_incorrect_title) as TextView
        var oActIncorrectValue: TextView =
            view.findViewById(R.id.act_enf_incorrect_value) as TextView
        var oActEmptyTitle: TextView =
            view.findViewById(R.id.act_enf_empty_title) as TextView
        var oActEmptyValue: TextView =
            view.findViewById(R.id.act_enf_empty_value) as TextView
        var oActArrow: ImageView =
            view.findViewById(R.id.act_enf_arrow) as ImageView
    }

    /**
     * Holder for type 2 from act_ec. Besides the name and exam label, it holds only the
     * remaining-time views.
     */
    class ActEcHolder(view: View) : RecyclerView.ViewHolder(view) {
        var oActMain: ConstraintLayout =
            view.findViewById(R.id.act_ec_main) as ConstraintLayout
        var oActLessonName: TextView =
            view.findViewById(R.id.act_ec_lesson_name) as TextView
        var oActExamType: TextView =
            view.findViewById(R.id.act_ec_exam_type) as TextView
        var oActRemainingTimeTitle: TextView =
            view.findViewById(R.id.act_ec_remaining_time_title) as TextView
        var oActRemainingTimeValue: TextView =
            view.findViewById(R.id.act_ec_remaining_time_value) as TextView
        var oActArrow: ImageView =
            view.findViewById(R.id.act_ec_arrow) as ImageView
    }

    /**
     * Holder for type 3 from act_rs. oActPercValue is a Material LinearProgressIndicator, which
     * provides setIndicatorColor and the animated setProgress used in binding.
     */
    class ActRsHolder(view: View) : RecyclerView.ViewHolder(view) {
        var oActMain: ConstraintLayout =
            view.findViewById(R.id.act_rs_main) as ConstraintLayout
        var oActLessonName: TextView =
            view.findViewById(R.id.act_rs_lesson_name) as TextView
        var oActChapterName: TextView =
            view.findViewById(R.id.act_rs_chapter_name) as TextView
        var oActTypeTitle: TextView =
            view.findViewById(R.id.act_rs_type_title) as TextView
        var oActPercTitle: TextView =
            view.findViewById(R.id.act_rs_perc_text_value) as TextView
        var oActPercValue: LinearProgressIndicator =
            view.findViewById(R.id.act_rs_progress_bar) as LinearProgressIndicator
        var oActArrow: ImageView =
            view.findViewById(R.id.act_rs_arrow) as ImageView
    }

    /**
     * Holder for type 4 from act_oqoa. It has the same set of views as ActRsHolder, and binding
     * colours it by the same bands.
     */
    class ActOqOaHolder(view: View) : RecyclerView.ViewHolder(view) {
        var oActMain: ConstraintLayout =
            view.findViewById(R.id.act_oqoa_main) as ConstraintLayout
        var oActLessonName: TextView =
            view.findViewById(R.id.act_oqoa_lesson_name) as TextView
        var oActChapterName: TextView =
            view.findViewById(R.id.act_oqoa_chapter_name) as TextView
        var oActTypeTitle: TextView =
            view.findViewById(R.id.act_oqoa_type_title) as TextView
        var oActPercTitle: TextView =
            view.findViewById(R.id.act_oqoa_perc_text_value) as TextView
        var oActPercValue: LinearProgressIndicator =
            view.findViewById(R.id.act_oqoa_progress_bar) as LinearProgressIndicator

        var oActArrow: ImageView =
            view.findViewById(R.id.act_oqoa_arrow) as ImageView
    }

}
