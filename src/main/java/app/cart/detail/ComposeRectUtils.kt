package app.cart.detail

import android.content.Context
import androidx.compose.ui.geometry.Rect

/** Check if point is within bounds. */
fun Rect.containsPoint(x: Float, y: Float): Boolean =
    x >= left && x <= right && y >= top && y <= bottom

/** Gets a string resource formatted with the given arguments. */
fun Context.getStringFormatted(resId: Int, vararg args: Any?): String =
    getString(resId, *args)
