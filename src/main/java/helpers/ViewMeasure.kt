package helpers

import android.view.View

/**
 * The height the view's content needs at its current width (any height allowed). With remeasure
 * false, a view that has been measured already gives its last measured height.
 */
fun View.measureHeight(remeasure: Boolean): Int {
    if (!remeasure && measuredHeight > 0) return measuredHeight
    val widthSpec = if (width > 0) View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
    else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    return measuredHeight
}
