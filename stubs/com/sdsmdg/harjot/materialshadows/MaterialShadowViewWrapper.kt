// Stand-in for MaterialShadowViewWrapper (com.sdsmdg.harjot:materialshadows), which is not served:
// a plain RelativeLayout (no computed shadows).
package com.sdsmdg.harjot.materialshadows

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class MaterialShadowViewWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
