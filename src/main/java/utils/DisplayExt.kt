package utils

import android.content.res.Resources

/** This many dp in pixels, by the screen's density (the scan view finder's sizes). */
fun Int.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
