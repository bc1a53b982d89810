/*
 * Shows a fixed four-row statistics menu in a RecyclerView, pairing each row's label string
 * resource with a count text passed in at construction. onCreateViewHolder inflates one card
 * layout per row, and onBindViewHolder picks the label and count by position. A tap on any card
 * hands that row's position back to the StatsTVListener, so the caller decides what each row
 * opens.
 */
package com.belrovo.afpro.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.belrovo.afpro.R
import com.belrovo.afpro.Stats.StatsTVListener

class StatsMainAdapter( private val statsL: StatsTVListener,
                        private var examToContinueValue: String,
                        private var examResultsValue: String,
                        private var favoriteQValue: String,
                        private var falseQValue: String)
    : RecyclerView.Adapter<StatsMainAdapter.StatsMainHolder>() {

    /**
     * Holds the card, label and count views of one row, found once when the row is inflated so
     * that binding needs no further view lookups.
     */
    class StatsMainHolder(view : View) : RecyclerView.ViewHolder(view) {

        var objectCardView        : CardView = view.findViewById(R.id.sm_card_view)
        var objectTextValue       : TextView = view.findViewById(R.id.sm_text_value)
        var objectCountValue      : TextView = view.findViewById(R.id.sm_count_value)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatsMainHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.sm_main_layout, parent, false)

        return StatsMainHolder(view)
    }

    /**
     * Stays at 4 to match the four position branches in onBindViewHolder, one for each count
     * passed to the constructor.
     */
    override fun getItemCount(): Int = 4

    override fun onBindViewHolder(holder: StatsMainHolder, position: Int) {


        when (position) {

            0 -> {

                //EXAM TO BE CONTINUED
                holder.objectTextValue.text  = holder.itemView.context.getString(R.string.stats_tv_exams_to_be_continued)
                holder.objectCountValue.text = examToContinueValue

            }

            1 -> {

                //EXAM RESULTS
                holder.objectTextValue.text  = holder.itemView.context.getString(R.string.stats_tv_exam_results)
                holder.objectCountValue.text = examResultsValue

            }

            2 -> {

                //FAVORITE QUESTIONS
                holder.objectTextValue.text  = holder.itemView.context.getString(R.string.stats_tv_fav_questions)
                holder.objectCountValue.text = favoriteQValue

            }

            3 -> {

                //INCORRECT ANSWERS
                holder.objectTextValue.text  = holder.itemView.context.getString(R.string.stats_tv_incorrect_answers)
                holder.objectCountValue.text = falseQValue

            }

        }

        //Card View OnClick Listener Functions

        holder.objectCardView.setOnClickListener {

            // The listener receives the raw position 0 to 3, so its handling must follow the same
            // order as the when above, for example 3 for incorrect answers.
            statsL.onStatsListened(position)

        }





    }



}
