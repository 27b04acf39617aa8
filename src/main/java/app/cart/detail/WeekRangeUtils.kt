/*
 * Builds index page ranges, clamped to maxIndex, and string keys for them.
 */
@file:JvmName("WeekRangeUtils")

package app.cart.detail

import app.order.model.PageRange

fun PageRange.toKeyString(): String = "$start#$end"

/**
 * Indices 0 to 13 share one range. Later indices get their 7-wide block; for example, index 20
 * gives 14 to 20, or 14 to 17 when maxIndex is 17.
 */
fun weekRange(index: Int, maxIndex: Int): PageRange = if (index <= 13) PageRange(0, if (maxIndex > 13) 13 else maxIndex) else {
    val week = index / 7;
    val weekEnd = (week + 1) * 7 - 1;
    PageRange(week * 7, if (weekEnd <= maxIndex) weekEnd else maxIndex)
}
