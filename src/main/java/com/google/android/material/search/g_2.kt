package com.google.android.material.search

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.lorrara.android.search.SearchActivity

/**
 * The app's touch listener (an R8-merged class under this name), by kind. Kind 2: the search box; a
 * tap that ends on its clear icon (the end drawable, shown while there is text) empties the box.
 */
class g_2(private val target: Any, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (kind != 2 || event.action != MotionEvent.ACTION_UP) return false
        val input = (target as SearchActivity).searchInput
        val clearIcon = input.compoundDrawables[2] ?: return false
        if (event.x < input.width - input.paddingRight - clearIcon.bounds.width()) return false
        input.setText("")
        return true
    }
}
