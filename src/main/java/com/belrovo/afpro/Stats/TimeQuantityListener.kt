/*
 * Stores the chosen time item as an Int in the shared ref. toInt throws NumberFormatException if
 * the item is not numeric.
 */
package com.belrovo.afpro.Stats

import com.skydoves.powerspinner.OnSpinnerItemSelectedListener

import kotlin.jvm.internal.Ref

class TimeQuantityListener(private val selectedTimeQuantity: Ref.IntRef) : OnSpinnerItemSelectedListener<String>{
    override fun onItemSelected(oldIndex: Int, oldItem: String?, newIndex: Int, newItem: String) {
        selectedTimeQuantity.element = newItem.toInt()
    }
}
