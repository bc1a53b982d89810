/*
 * Sets up a segmented button to start on its first segment and sends later segment changes to a
 * listener that reaches the fragment through this object.
 */
package com.belrovo.afpro.Stats

import com.creageek.segmentedbutton.SegmentedButton

internal class ExamFavoriteQuestionsFSegmentInit(val fragment: ExamFavoriteQuestionsF) : Function1<SegmentedButton, Unit> {
    override fun invoke(p1: SegmentedButton) {
        p1.setInitialCheckedIndex(0)
        p1.onSegmentChecked(ExamFavoriteQuestionsFSegmentListener(this))
    }
}
