package com.lorrara.android.common.picker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * The wheel of a picker sheet: a list of texts, one of them selected; turning the wheel tells the
 * [OnItemSelectedListener] which item and position now stand in the middle.
 */
class WheelPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {

    fun interface OnItemSelectedListener {
        fun onItemSelected(picker: WheelPicker, data: Any?, position: Int)
    }

    private var data: List<*> = emptyList<Any?>()
    var visibleItemCount = 5
        private set

    init {
        wrapSelectorWheel = false
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    fun setVisibleItemCount(count: Int) {
        visibleItemCount = count
    }

    fun setData(items: List<*>) {
        data = items
        displayedValues = null
        minValue = 0
        maxValue = maxOf(items.size - 1, 0)
        displayedValues = if (items.isEmpty()) arrayOf("") else items.map { it.toString() }.toTypedArray()
    }

    /** Puts the item at [position] in the middle; [animate] is accepted for the callers' form. */
    fun setCurrentItem(position: Int, animate: Boolean) {
        value = position.coerceIn(minValue, maxValue)
    }

    /** The listener hears of the middle item once the wheel comes to rest. */
    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        setOnScrollListener(
            if (listener == null) null else OnScrollListener { _, state ->
                if (state == OnScrollListener.SCROLL_STATE_IDLE) {
                    listener.onItemSelected(this, data.getOrNull(value), value)
                }
            },
        )
    }
}
