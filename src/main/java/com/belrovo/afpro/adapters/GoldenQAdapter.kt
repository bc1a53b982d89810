/*
 * Feeds a RecyclerView from a list of GoldenClass rows and picks one of three card layouts per row
 * from its theType string. getItemViewType maps "RTD", "UTD" and "NU" to integer codes.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts the
 * holder back by that same code and fills it. Every card passes a tap to the listener with the
 * row's lessonFRCode and theType. Only NU cards show two timestamps, formatted from epoch
 * milliseconds.
 */
package com.belrovo.afpro.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.Golden.GoldenClass
import com.belrovo.afpro.Golden.GoldenQuestionTapListener
import com.belrovo.afpro.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Date

/**
 * getItemCount, getItemViewType and onBindViewHolder all index theArray, so its size sets the row
 * count and each bound index must stay valid.
 */
class GoldenQAdapter (private var theArray : ArrayList<GoldenClass>, private val goldTapL: GoldenQuestionTapListener):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemViewType returns these codes, and onCreateViewHolder and onBindViewHolder compare
     * against them, so they must stay distinct or two layouts would share one holder type.
     */
    var ITEM_TYPE_RTD:Int = 0
    var ITEM_TYPE_UTD:Int = 1
    var ITEM_TYPE_NU:Int = 2
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    var globalContext : Context? = null
    val realm by lazy { Realm.getDefaultInstance() }

    /**
     * Treats the value as milliseconds since the epoch, drops any fraction and formats in the
     * device's default time zone; for example 90061000.0 is 1 day, 1 h, 1 min and 1 s, which gives
     * "02.01.1970 01:01" in UTC.
     */
    private fun convertTimeInvertalToDate(expectingDouble: Double) : String {
        val df = SimpleDateFormat("dd.MM.yyyy HH:mm")
        val df2: String = df.format(Date(expectingDouble.toLong()))
        return df2
    }

    class GoldenQViewHolderRTD(view: View) : RecyclerView.ViewHolder(view) {
        var rtdLessonCode: TextView = view.findViewById(R.id.rtd_lesson_code)
        var rtdLessonName: TextView = view.findViewById(R.id.rtd_lesson_name)
        var rtdCardView: CardView = view.findViewById(R.id.rtd_card_view)
    }

    class GoldenQViewHolderUTD(view: View) : RecyclerView.ViewHolder(view) {
        var utdLessonCode: TextView = view.findViewById(R.id.utd_lesson_code)
        var utdLessonName: TextView = view.findViewById(R.id.utd_lesson_name)
        var utdCardView :CardView = view.findViewById(R.id.utd_card_view)
    }

    class GoldenQViewHolderNU(view: View) : RecyclerView.ViewHolder(view) {
        var nuLessonCode: TextView = view.findViewById(R.id.nu_lesson_code)
        var nuLessonName: TextView = view.findViewById(R.id.nu_lesson_name)
        var nuCardView: CardView = view.findViewById(R.id.nu_card_view)
        var lastUpdateOnServer: TextView = view.findViewById(R.id.nu_last_update_value)
        var lastUpdateOnRealm: TextView = view.findViewById(R.id.nu_download_time_value)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Stays unset for an unknown view type, so returning it throws
        lateinit var view: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        // Kept from the parent so the adapter holds a Context once the first holder exists; it is
        // null until then.
        globalContext = parent.context
        if (viewType == ITEM_TYPE_RTD) {
            val viewLay = inflater.inflate(R.layout.gq1_rtd_layout, parent, false)
            view = GoldenQViewHolderRTD(viewLay)
        } else if (viewType == ITEM_TYPE_UTD) {
            val viewLay = inflater.inflate(R.layout.gq1_utd_layout, parent, false)
            view = GoldenQViewHolderUTD(viewLay)
        } else if (viewType == ITEM_TYPE_NU) {
            val viewLay = inflater.inflate(R.layout.gq1_nu_layout, parent, false)
            view = GoldenQViewHolderNU(viewLay)
        }
        return view
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItemViewType(position)
        // itemViewType is the code getItemViewType gave when this holder was created, so each cast
        // below matches the holder class that onCreateViewHolder built.
        if (holder.itemViewType == ITEM_TYPE_RTD) {
            val rvh: GoldenQViewHolderRTD = holder as GoldenQViewHolderRTD
            rvh.rtdLessonCode.text = theArray[position].lessonTRCode
            rvh.rtdLessonName.text = theArray[position].lessonFullName

            // The lambda captures the bound position and indexes theArray when tapped, so it
            // reports whatever row sits at that index at that moment.
            rvh.rtdCardView.setOnClickListener {
                goldTapL.onLessonTapped(theArray[position].lessonFRCode,theArray[position].theType)
            }
        } else if (holder.itemViewType == ITEM_TYPE_UTD) {
            val rvh: GoldenQViewHolderUTD = holder as GoldenQViewHolderUTD
            rvh.utdLessonCode.text = theArray[position].lessonTRCode
            rvh.utdLessonName.text = theArray[position].lessonFullName

            rvh.utdCardView.setOnClickListener {
                goldTapL.onLessonTapped(theArray[position].lessonFRCode,theArray[position].theType)
            }

        } else if(holder.itemViewType == ITEM_TYPE_NU){
            val rvh: GoldenQViewHolderNU = holder as GoldenQViewHolderNU
            rvh.nuLessonCode.text = theArray[position].lessonTRCode
            rvh.nuLessonName.text = theArray[position].lessonFullName
            // Both fields go through the epoch-millisecond formatter, so a stored 0.0 shows as the
            // epoch start rather than as blank.
            rvh.lastUpdateOnServer.text = convertTimeInvertalToDate(theArray[position].ludOnServer)
            rvh.lastUpdateOnRealm.text = convertTimeInvertalToDate(theArray[position].ludOnLocal)
            rvh.nuCardView.setOnClickListener {
                goldTapL.onLessonTapped(theArray[position].lessonFRCode,theArray[position].theType)
            }
        }
    }

    override fun getItemCount(): Int {
        return theArray.size
    }

    /**
     * Any theType other than the three strings falls to 0, the RTD code, so such rows use the RTD
     * layout; an index outside theArray throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (theArray[position].theType) {
            "UTD" -> {
                ITEM_TYPE_UTD
            }
            "RTD" -> {
                ITEM_TYPE_RTD
            }
            "NU" -> {
                ITEM_TYPE_NU
            }
            else -> 0
        }
    }

}// ENS CLASS
