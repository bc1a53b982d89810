/*
 * Turns the checked radio button's label into a fragment section index of 0, 1 or 2. Either of two
 * language variants is accepted for each label, and a label that matches none of them changes
 * nothing.
 */
package com.belrovo.afpro.Stats

import android.util.Log
import android.widget.RadioButton

import com.creageek.segmentedbutton.SegmentedButton

internal class ExamFavoriteQuestionsFSegmentListener(private val parent: ExamFavoriteQuestionsFSegmentInit) : Function2<SegmentedButton, RadioButton, Unit> {
    override fun invoke(p1: SegmentedButton, p2: RadioButton) {
        Log.d("segm", "${p2.text}")

        if (p2.text == "Derse Göre" || p2.text == "By Lesson Name"){
            parent.fragment.changeSection(0)
        }else if (p2.text == "Tarihe Göre" || p2.text == "By Date") {
            parent.fragment.changeSection(1)
            // Logs after changeSection, so the count shows whatever globalRealmResults holds once
            // the switch is done.
            Log.d("sonraki", parent.fragment.globalRealmResults.size.toString())
        }else if (p2.text == "Sınav Tipine Göre" || p2.text == "By Exam Type") {
            parent.fragment.changeSection(2)
            Log.d("sonraki", parent.fragment.globalRealmResults.size.toString())
        }
    }
}
