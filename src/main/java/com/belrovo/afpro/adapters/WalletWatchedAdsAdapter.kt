/*
 * Lists wallet entries for watched ads, with one row per WatchedAdClass showing the date, the
 * number of ads watched, and then either the amount earned or a waiting text depending on
 * isAdsPaid. The adapter keeps no state beyond the list it is given, and every value it shows
 * comes from the entry at the bound position.
 */
package com.belrovo.afpro.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.Profile.WatchedAdClass
import com.belrovo.afpro.R

class WalletWatchedAdsAdapter(private val theArray:ArrayList<WatchedAdClass>) : RecyclerView.Adapter<WalletWatchedAdsAdapter.WWAAHolder>() {
    class WWAAHolder(view: View) : RecyclerView.ViewHolder(view) {
        var wwaaOuter: CardView = view.findViewById(R.id.watched_ads_outer)
        var wwaaDayValue: TextView = view.findViewById(R.id.wa_ads_day_value)
        var wwaaWatchedAdsTextView: TextView = view.findViewById(R.id.wa_watch_ads_textview)
        var wwaaWatchedAdsValue: TextView = view.findViewById(R.id.wa_watch_ads_value)
        var wwaa2448textview: TextView = view.findViewById(R.id.wa_2448_text)
        var wwaaMoneyEarnedValeue: TextView = view.findViewById(R.id.wa_money_earned_value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WWAAHolder {
        val inflater = LayoutInflater.from(parent.context)
            .inflate(R.layout.wallet_watch_ads_layout, parent, false)

        return WWAAHolder(inflater)
    }

    /**
     * Rows are recycled, so each bind must set both the text and the visibility of every view that
     * depends on isAdsPaid.
     */
    override fun onBindViewHolder(holder: WWAAHolder, position: Int) {
        //Total ads watched by user
        holder.wwaaWatchedAdsValue.text = theArray[position].totalAdWatched.toString()
        //Date of the entry
        holder.wwaaDayValue.text = theArray[position].theDate
        //Okay here we wanna check that is ads paid !
        if (theArray[position].isAdsPaid){
            Log.d("devrecheck","isadsppad")
            //Paid: hide the waiting text
            holder.wwaa2448textview.visibility = View.INVISIBLE
            //We are showing user how much did he made!
            holder.wwaaMoneyEarnedValeue.visibility = View.VISIBLE
            // paidTotal is joined to the currency sign by string concatenation, so a value of 40
            // shows as "₺ 40".
            holder.wwaaMoneyEarnedValeue.text = "₺ " + theArray[position].paidTotal
        } else {
            // INVISIBLE rather than GONE keeps the hidden view's space, so paid and unpaid rows
            // keep the same layout.
            holder.wwaa2448textview.visibility = View.VISIBLE
            //Not paid yet: hide the earned money
            holder.wwaaMoneyEarnedValeue.visibility = View.INVISIBLE
        }


    }

    override fun getItemCount(): Int {
        return theArray.size
    }
}
