// Stand-in for creageek's SegmentedButton (com.creageek:segmentedbutton), which is not served:
// a RadioGroup of the layout's RadioButtons that tells its listener which segment was checked.
package com.creageek.segmentedbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

class SegmentedButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadioGroup(context, attrs) {

    private var segmentChecked: (SegmentedButton.(RadioButton) -> Unit)? = null

    /** Checks the segment at this index (callers set it before they add their listener). */
    var initialCheckedIndex: Int = -1
        @JvmName("initialCheckedIndexValue") get
        @JvmName("initialCheckedIndexAssign") set(value) {
            field = value
            (getChildAt(value) as? RadioButton)?.let { check(it.id) }
        }

    init {
        setOnCheckedChangeListener { _, checkedId ->
            if (checkedId != View.NO_ID) {
                segmentChecked?.invoke(this, findViewById(checkedId))
            }
        }
    }

    // the callers use both the property and this setter
    fun setInitialCheckedIndex(index: Int) {
        initialCheckedIndex = index
    }

    operator fun invoke(setup: SegmentedButton.() -> Unit) = setup()

    fun onSegmentChecked(listener: SegmentedButton.(RadioButton) -> Unit) {
        segmentChecked = listener
    }
}
