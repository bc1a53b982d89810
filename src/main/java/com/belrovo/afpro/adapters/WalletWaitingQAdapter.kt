package com.belrovo.afpro.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.belrovo.afpro.Profile.WaitingQClass
import com.belrovo.afpro.R

/**
 * Rows for payment requests. Every bind sets all four text views so a recycled row never keeps the
 * other status's text or colour.
 */
class WalletWaitingQAdapter(private val theArray: ArrayList<WaitingQClass>): RecyclerView.Adapter<WalletWaitingQAdapter.WWWQHolder>() {


    class WWWQHolder(view: View) : RecyclerView.ViewHolder(view) {
        var wwwqOuter: CardView = view.findViewById(R.id.trans_outer)
        var wwwqDayValue: TextView = view.findViewById(R.id.trans_date_value)
        var wwwqTransNo: TextView = view.findViewById(R.id.trans_trans_value)
        var wwwqOnHoldOrSent: TextView = view.findViewById(R.id.trans_on_hold_or_sent)
        var wwwqTransValueAsMoney: TextView = view.findViewById(R.id.trans_value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WWWQHolder {
        val inflater = LayoutInflater.from(parent.context)
            .inflate(R.layout.wallet_trans_layout, parent, false)

        return WWWQHolder(inflater)
    }

    override fun onBindViewHolder(holder: WWWQHolder, position: Int) {
        // Only an exact "bekliyor" match counts as waiting. Any other status, including an empty
        // one or a different case, is shown as sent.
        if (theArray[position].status == "bekliyor")
        {
            //The payment request is still waiting and we are putting values into textviews.

            //Text we are putting into textview will be request date!
            holder.wwwqDayValue.text = theArray[position].userReqDate


            //As long as we didn't send papara to the user, we don't have transaction number!
            // So we gotta put else text into there.
            holder.wwwqTransNo.text = "Papara Ödemesi"


            //Text we are putting into textview tells the info about request
            holder.wwwqOnHoldOrSent.text = "Beklemede"

            //Orange for a waiting request
            holder.wwwqOnHoldOrSent.setTextColor(Color.parseColor("#FE9923"))

            //We are gonna put requested money with a "-" in front of it
            holder.wwwqTransValueAsMoney.text = "- ₺" + theArray[position].userReqMoney




        } else {
            //At that time, we sent the papara to the user!

            //Text we are putting into textview will be the date about when papara was sent
            holder.wwwqDayValue.text = theArray[position].sendDate

            //We are putting transactionnumber into textview
            holder.wwwqTransNo.text = "İşlem No: " + theArray[position].transactionNumber


            //Text we are putting into textview tells the info about request
            holder.wwwqOnHoldOrSent.text = "Ödeme Gönderildi"

            //Green for a sent payment
            holder.wwwqOnHoldOrSent.setTextColor(Color.parseColor("#51CA5F"))

            //We are gonna put requested money with a "-" in front of it
            holder.wwwqTransValueAsMoney.text = "- ₺" + theArray[position].userReqMoney



        }

    }

    override fun getItemCount(): Int {
        return theArray.size
    }


}
