package com.lorrara.android.common.utils

import android.view.View

/** Called for each view of a list with its index (PageTransition.forEachView). */
fun interface IndexedViewCallback {
    fun onView(index: Int, view: View)
}
