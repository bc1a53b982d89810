/*
 * Sets up a segmented button so it starts on its first segment. Each checked segment's label, in
 * Turkish or English, then switches the lesson dashboard to section 0, 1, 2 or 3.
 */
package com.belrovo.afpro.Work

import android.util.Log

import com.creageek.segmentedbutton.SegmentedButton

class SegmentedButtonSetup(val fragment: LessonDashboardF) : (SegmentedButton) -> Unit {
    override fun invoke(button: SegmentedButton) {
       button.setInitialCheckedIndex(0);
        button.onSegmentChecked { radioButton ->
            Log.d("segm","${radioButton.text}")
            // Matching uses the exact label text, so a label outside these eight, or one with a
            // small wording change, leaves the section unchanged.
            when(radioButton.text){
       "Çıkmış Sorular"->{
           fragment.changeSection(0)
       }
        "Past Exams"->{
        fragment.changeSection(0)
        }
            "Deneme Sınavı"->{
                fragment.changeSection(1)
            }
            "Trial Exam"->{
                fragment.changeSection(1)
            }
            "1 Soru 1 Cevap"->{
            fragment.changeSection(2)
        }
            "1 Ques 1 Answ"->{
                fragment.changeSection(2)
            }
            "Özet Oku"-> {
                fragment.changeSection(3)
            }
            "Read Summary"->  {
                fragment.changeSection(3)
            }

        }

        }

    }
}
