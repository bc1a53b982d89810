/*
 * Shows a lesson dashboard list in a RecyclerView, in one of three modes chosen by whatType:
 * practice exams, reading summaries, or one-question-one-answer chapters. In practice mode the
 * rows come from theArray. In the other two modes the rows come from the Realm Workspace whose
 * lessonFR equals whatFR, indexed by adapter position. getItemViewType marks each row as a header
 * (0) or a normal row (1), and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * then fills the text, shows a coin price or a premium badge from the stored User and UserChoice
 * records and Firebase Remote Config, and routes card taps to one of the three listeners.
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

import com.belrovo.afpro.R
import com.belrovo.afpro.RealmClasses.User
import com.belrovo.afpro.RealmClasses.UserChoice
import com.belrovo.afpro.RealmClasses.WOneQOneAChapter
import com.belrovo.afpro.RealmClasses.WSummary
import com.belrovo.afpro.RealmClasses.Workspace
import com.belrovo.afpro.Work.OneQListener
import com.belrovo.afpro.Work.PracticeExamClass
import com.belrovo.afpro.Work.PracticeExamClickListener
import com.belrovo.afpro.Work.SummaryListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig

import io.realm.Realm

/**
 * whatType picks the mode and whatFR is the key matched against Workspace.lessonFR. lessonN is
 * only passed on to the practice listener, and incomingArray supplies rows only in practice mode.
 */
class LdOther3Adapter(
    private var incomingArray: ArrayList<PracticeExamClass>,
    private val whatType: String,
    private val whatFR: String,
    private val practiceL: PracticeExamClickListener,
    private val oneQOneAL: OneQListener,
    private val summaryL: SummaryListener,
    private val lessonN: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set to the parent's context every time onCreateViewHolder runs.
     */
    var globalContext: Context? = null
    /**
     * Opened on first use, which is the first getItemCount or bind call. Every query in the
     * adapter goes through this one Realm instance, and Realm instances are bound to the thread
     * that opened them.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }
    /**
     * Values are read at bind time, so a price shown on a row is whatever Remote Config value is
     * active when that row is bound.
     */
    private val remoteConfig = Firebase.remoteConfig
    /**
     * Starts as the same list reference as incomingArray, not a copy, so changes made through
     * either name are seen by the other.
     */
    var theArray: ArrayList<PracticeExamClass> = incomingArray

    /**
     * Holder for a normal row; each child view is looked up once when the holder is created and
     * then reused when the row is recycled.
     */
    class LDOther3Holder(view: View) : RecyclerView.ViewHolder(view) {
        var o3CardView: CardView = view.findViewById(R.id.ld_o3_card_view)
        var o3TextValue: TextView = view.findViewById(R.id.ld_o3_text_value)
        var o3CoinImage: ImageView = view.findViewById(R.id.ld_o3_coin_image)
        var o3CoinValue: TextView = view.findViewById(R.id.ld_o3_coin_value)
        var o3Arrow: ImageView = view.findViewById(R.id.ld_o3_arrow)
        var o3BecomePremium: TextView = view.findViewById(R.id.ld_o3_become_premium)
        var o3ContinueOrFinished: TextView = view.findViewById(R.id.ld_o3_continue_or_finished)
    }
    /**
     * Holder for a header row, which only carries a single text label.
     */
    class LDOther3Header(view: View) : RecyclerView.ViewHolder(view) {
        var o3CardView: CardView = view.findViewById(R.id.practice_header_view)
        var o3HeaderText: TextView = view.findViewById(R.id.header_text)
    }
    /**
     * Maps headerORnormal 0 to view type 0 (header) and any other value to 1. For example, values
     * [0, 1, 1] give types 0, 1, 1. When theArray is empty, every position is type 1, so a
     * Realm-backed mode with no array rows gets only normal rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if(theArray.size > 0){
            if(theArray[position].headerORnormal == 0){
                0
            } else {
                1
            }
        } else {
            1
        }

    }

    /**
     * getItemViewType only returns 0 or 1, so one of the two branches always assigns the lateinit
     * viewToReturn before it is returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        globalContext = parent.context
        lateinit var viewToReturn: RecyclerView.ViewHolder
        when(viewType){
            0 -> {
                // attachToRoot is false because RecyclerView attaches the row itself; the parent
                // is passed only so the layout params resolve.
                val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.ld_other3_header, parent, false)
                viewToReturn = LDOther3Header(inflatedView)
            }
            1 -> {
                val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.ld_other3_layout, parent, false)
                viewToReturn = LDOther3Holder(inflatedView)
            }
        }
        return viewToReturn
    }


    /**
     * Rows are recycled, so each branch sets visibility and text explicitly. Any branch that
     * leaves a view untouched keeps whatever state the previous row gave it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType){
            0 -> {
                // The header text is taken from the same theArray element as its position.
                val headerHolder = holder as LDOther3Header
                headerHolder.o3HeaderText.text = "${theArray[position].text}"
            }
            1 -> {
                val firstHolder = holder as LDOther3Holder
                // Any whatType other than the three listed leaves a normal row as inflated or as
                // last bound.
                when(whatType){
                    "practice" -> {
                        // The continue/finished label is not used in practice mode, so it is
                        // hidden for every practice row.
                        firstHolder.o3ContinueOrFinished.visibility = View.GONE
                        // Rows after the fixed exam entries are per-unit practice exams
                        if(position > 4){
                            firstHolder.o3CoinImage.visibility = View.GONE
                            firstHolder.o3CoinValue.visibility = View.GONE

                            firstHolder.o3TextValue.text = theArray[position].text

                            // The !! requires a User record to exist. Premium users do not see the
                            // become-premium badge on the per-unit exams; other users do.
                            if(realm.where(User::class.java).findFirst()!!.isUserPremium){
                                firstHolder.o3BecomePremium.visibility = View.GONE
                            } else {
                                firstHolder.o3BecomePremium.visibility = View.VISIBLE
                            }

                            firstHolder.o3CardView.setOnClickListener{
                                // Per-unit exams pass true plus the row's unitID and text. The
                                // fixed entries below pass false and "N/A" in those places.
                                practiceL.onPracticeExamClickListener(true, lessonN, whatFR, "N/A", theArray[position].unitID, theArray[position].text)
                            }
                        }
                        else {
                            // Positions 1 to 4 each get a fixed string and an exam code passed to
                            // the listener: "ARA", "DS", "ARAPRE" and "DSPRE" in that order.
                            when(position){
                                // The midterm entry costs coins for non-premium users and never
                                // shows the become-premium badge.
                                1 ->{
                                    firstHolder.o3BecomePremium.visibility = View.GONE
                                    firstHolder.o3TextValue.text = holder.itemView.context.getString((R.string.lesson_dashboard_midterm_exam))

                                    if(realm.where(User::class.java).findFirst()!!.isUserPremium){
                                        firstHolder.o3CoinImage.visibility = View.GONE
                                        firstHolder.o3CoinValue.visibility = View.GONE
                                    } else {
                                        firstHolder.o3CoinImage.visibility = View.VISIBLE
                                        firstHolder.o3CoinValue.visibility = View.VISIBLE

                                        // Picks the price key: shouldShowAds true uses the
                                        // including-ad key, and false or a missing UserChoice uses
                                        // the without-ad key. The value is read as a double and
                                        // truncated by toInt, so 12.9 shows as "12".
                                        val isShowAds = realm.where(UserChoice::class.java).findFirst()
                                        if(isShowAds != null){
                                            if(isShowAds.shouldShowAds){
                                                firstHolder.o3CoinValue.text =remoteConfig["kPracticePriceIncludingAd"].asDouble().toInt().toString()
                                            }
                                            else {
                                                firstHolder.o3CoinValue.text =remoteConfig["kPracticePriceWithoutAd"].asDouble().toInt().toString()
                                            }
                                        }
                                        else {
                                            firstHolder.o3CoinValue.text =remoteConfig["kPracticePriceWithoutAd"].asDouble().toInt().toString()
                                        }
                                    }

                                    firstHolder.o3CardView.setOnClickListener({
                                        practiceL.onPracticeExamClickListener(false , lessonN, whatFR, "ARA", "N/A", "N/A")
                                    })
                                }
                                // Same pricing rules as position 1, with the final exam string and
                                // the code "DS".
                                2 -> {
                                    firstHolder.o3BecomePremium.visibility = View.GONE
                                    firstHolder.o3TextValue.text = firstHolder.itemView.context.getString((R.string.lesson_dashboard_final_exam))

                                    if(realm.where(User::class.java).findFirst()!!.isUserPremium){
                                        firstHolder.o3CoinImage.visibility = View.GONE
                                        firstHolder.o3CoinValue.visibility = View.GONE
                                    } else {
                                        firstHolder.o3CoinImage.visibility = View.VISIBLE
                                        firstHolder.o3CoinValue.visibility = View.VISIBLE
                                        val isShowAds = realm.where(UserChoice::class.java).findFirst()
                                        if(isShowAds != null){
                                            if(isShowAds.shouldShowAds){
                                                firstHolder.o3CoinValue.text =remoteConfig["kPracticePriceIncludingAd"].asDouble().toInt().toString()
                                            }
                                            else {
                                                firstHolder.o3CoinValue.text =remoteConfig["kPracticePriceWithoutAd"].asDouble().toInt().toString()
                                            }
                                        }
                                        else {
                                            firstHolder.o3CoinValue.text =remoteConfig["kPracticePriceWithoutAd"].asDouble().toInt().toString()
                                        }
                                    }

                                    firstHolder.o3CardView.setOnClickListener{
                                        practiceL.onPracticeExamClickListener(false , lessonN, whatFR, "DS", "N/A", "N/A")
                                    }
                                }
                                // The unique midterm never shows a coin price. Non-premium users
                                // see the become-premium badge instead.
                                3 -> {
                                    firstHolder.o3CoinImage.visibility = View.GONE
                                    firstHolder.o3CoinValue.visibility = View.GONE
                                    firstHolder.o3TextValue.text = firstHolder.itemView.context.getString((R.string.lesson_dashboard_unique_midterm))
                                    if(realm.where(User::class.java).findFirst()!!.isUserPremium){
                                        firstHolder.o3BecomePremium.visibility = View.GONE
                                    } else {
                                        firstHolder.o3BecomePremium.visibility = View.VISIBLE
                                    }

                                    firstHolder.o3CardView.setOnClickListener{
                                        practiceL.onPracticeExamClickListener(false , lessonN, whatFR, "ARAPRE", "N/A", "N/A")
                                    }
                                }
                                // Same as position 3, with the unique final string and the code
                                // "DSPRE".
                                4 -> {
                                    firstHolder.o3CoinImage.visibility = View.GONE
                                    firstHolder.o3CoinValue.visibility = View.GONE
                                    firstHolder.o3TextValue.text = firstHolder.itemView.context.getString((R.string.lesson_dashboard_unique_final))
                                    if(realm.where(User::class.java).findFirst()!!.isUserPremium){
                                        firstHolder.o3BecomePremium.visibility = View.GONE
                                    } else {
                                        firstHolder.o3BecomePremium.visibility = View.VISIBLE
                                    }

                                    firstHolder.o3CardView.setOnClickListener{
                                        practiceL.onPracticeExamClickListener(false , lessonN, whatFR, "DSPRE", "N/A", "N/A")
                                    }
                                }
                            }
                        }

                    }
                    "readSummary" -> {
                        // Takes the summary at this position from the matching Workspace. The !!
                        // requires that Workspace to exist. getItemCount counts the same
                        // relatedWSummary list, so position stays within its range.
                        val aimedSummary = realm.where(Workspace::class.java)
                            .equalTo("lessonFR", whatFR)
                            .findFirst()!!
                            .relatedWSummary.get(position)

                        // The listener receives the lesson key and the summary's randomNonce, and
                        // the nonce is read when the card is tapped.
                        firstHolder.o3CardView.setOnClickListener{
                            summaryL.onSummaryClicked(whatFR, aimedSummary!!.randomNonce)
                        }

                        // Summaries are never gated behind the premium badge; only the coin price
                        // applies.
                        firstHolder.o3BecomePremium.visibility = View.GONE

                        // Chapters are numbered from 1, so position 0 shows as chapter 1 followed
                        // by the summary name.
                        firstHolder.o3TextValue.text = "${holder.itemView.context.getString(R.string.lesson_dashboard_chapter)} ${position + 1} : ${aimedSummary?.summaryName}"

                        // A completion of 0 counts as not started: the row shows a coin price to
                        // non-premium users and hides the progress label.
                        if(aimedSummary?.summaryCompletion == 0){
                            firstHolder.o3ContinueOrFinished.visibility = View.GONE

                            // Premium users get not-started summaries with no coin price shown.
                            if(realm.where(User::class.java).findFirst()!!.isUserPremium){
                                firstHolder.o3CoinImage.visibility = View.GONE
                                firstHolder.o3CoinValue.visibility = View.GONE
                            } else {
                                firstHolder.o3CoinImage.visibility = View.VISIBLE
                                firstHolder.o3CoinValue.visibility = View.VISIBLE
                                // Same key choice as the practice prices, using the summary price
                                // keys.
                                val isShowAds = realm.where(UserChoice::class.java).findFirst()
                                if(isShowAds != null){
                                    if(isShowAds.shouldShowAds){
                                        firstHolder.o3CoinValue.text = remoteConfig["kSummaryPriceIncludingAd"].asDouble().toInt().toString()
                                    }
                                    else {
                                        firstHolder.o3CoinValue.text = remoteConfig["kSummaryPriceWithoutAd"].asDouble().toInt().toString()
                                    }
                                }
                                else {
                                    firstHolder.o3CoinValue.text = remoteConfig["kSummaryPriceWithoutAd"].asDouble().toInt().toString()
                                }
                            }
                        } else {
                            // Any non-zero completion hides the price and shows the progress label
                            // instead.
                            firstHolder.o3ContinueOrFinished.visibility = View.VISIBLE
                            firstHolder.o3CoinImage.visibility = View.GONE
                            firstHolder.o3CoinValue.visibility = View.GONE

                            // A completion of 100 shows finished, and 1 to 99 shows continue. Any
                            // other non-zero value leaves the label text from the row's previous
                            // binding.
                            if(aimedSummary?.summaryCompletion == 100){
                                firstHolder.o3ContinueOrFinished.text = holder.itemView.context.getString(R.string.lesson_dashboard_finished)
                            } else if((aimedSummary?.summaryCompletion ?: 0) in 1..99){
                                firstHolder.o3ContinueOrFinished.text = holder.itemView.context.getString(R.string.lesson_dashboard_continue)
                            }
                        }
                    }
                    "oneQoneA" -> {
                        // Same lookup as the summary mode, but on relatedWOneQOneAChapter, which
                        // getItemCount also counts.
                        val aimedChapter = realm.where(Workspace::class.java)
                            .equalTo("lessonFR", whatFR)
                            .findFirst()!!
                            .relatedWOneQOneAChapter.get(position)

                        firstHolder.o3TextValue.text = aimedChapter?.chapterName

                        // The listener receives the lesson key and the chapter's randomNonce.
                        firstHolder.o3CardView.setOnClickListener{
                           oneQOneAL.onOneQClicked(whatFR, aimedChapter!!.randomNonce)
                        }

                        firstHolder.o3BecomePremium.visibility = View.GONE

                        // A totalViewed of 0 counts as not started and gets the same
                        // price-or-nothing handling as summaries, using the one-question price
                        // keys.
                        if(aimedChapter?.totalViewed == 0){
                            firstHolder.o3ContinueOrFinished.visibility = View.GONE

                            if(realm.where(User::class.java).findFirst()!!.isUserPremium){
                                firstHolder.o3CoinImage.visibility = View.GONE
                                firstHolder.o3CoinValue.visibility = View.GONE
                            } else {
                                firstHolder.o3CoinImage.visibility = View.VISIBLE
                                firstHolder.o3CoinValue.visibility = View.VISIBLE

                                // shouldShowAds true selects the including-ad price; false or no
                                // UserChoice record selects the without-ad price.
                                val isShowAds = realm.where(UserChoice::class.java).findFirst()
                                if(isShowAds != null){
                                    if(isShowAds.shouldShowAds){
                                        firstHolder.o3CoinValue.text = remoteConfig["kOneQOneAPriceIncludingAd"].asDouble().toInt().toString()
                                    }
                                    else {
                                        firstHolder.o3CoinValue.text = remoteConfig["kOneQOneAPriceWithoutAd"].asDouble().toInt().toString()
                                    }
                                }
                                else {
                                    firstHolder.o3CoinValue.text = remoteConfig["kOneQOneAPriceWithoutAd"].asDouble().toInt().toString()
                                }
                            }
                        } else {
                            // Once any question has been viewed, the row shows progress instead of
                            // a price.
                            firstHolder.o3ContinueOrFinished.visibility = View.VISIBLE
                            firstHolder.o3CoinImage.visibility = View.GONE
                            firstHolder.o3CoinValue.visibility = View.GONE

                            // When viewed equals totalQA the row shows finished; when fewer have
                            // been viewed, for example 3 of 10, it shows continue. A viewed count
                            // above totalQA leaves the previous text in place.
                            if(aimedChapter?.totalViewed == aimedChapter?.totalQA){
                                firstHolder.o3ContinueOrFinished.text = holder.itemView.context.getString(R.string.lesson_dashboard_finished)
                            } else if((aimedChapter?.totalViewed ?: 0) < (aimedChapter?.totalQA ?: 0)){
                                firstHolder.o3ContinueOrFinished.text = holder.itemView.context.getString(R.string.lesson_dashboard_continue)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Practice mode counts theArray. The other two modes count the matching Workspace's list and
     * give 0 when no Workspace matches whatFR. An unknown whatType gives 0, so no rows are shown.
     */
    override fun getItemCount() = when(whatType){
        "practice" -> theArray.size
        "readSummary" -> realm.where(Workspace::class.java).equalTo("lessonFR", whatFR).findFirst()?.relatedWSummary?.size ?: 0
        "oneQoneA" -> realm.where(Workspace::class.java).equalTo("lessonFR", whatFR).findFirst()?.relatedWOneQOneAChapter?.size ?: 0
        else -> 0
    }

}
