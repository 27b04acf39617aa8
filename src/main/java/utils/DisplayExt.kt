package utils

import app.util3.DisplayUtils

/** This many dp in pixels, by the screen's density (the scan view finder's sizes). */
fun Int.dpToPx(): Float = DisplayUtils.dpToPx(toFloat())
