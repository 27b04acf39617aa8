/*
 * Intercepts touches on the cart dish list so that a tap on empty space ends edit mode. It
 * hit-tests the children against the touch point and claims the gesture only when no child was hit
 * while the dish adapter is editable.
 */
package com.lorrara.android.cart

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CartTouchListener(val cartFragment: CartDetailFragment) : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        val childCount = recyclerView.childCount
        var childView: View? = null
        // Walks from the last child so that the topmost of overlapping views is found first. The
        // bounds are shifted by translationX and translationY, so rows that are mid-animation are
        // hit where they are drawn.
        for (i in childCount - 1 downTo 0) {
            val view = recyclerView.getChildAt(i)
            val left = view.translationX
            val top = view.translationY
            if (x >= view.left + left && x <= view.right + left && y >= view.top + top && y <= view.bottom + top) {
                childView = view
                break
            }
        }

        var flag = false
        // A touch on empty space while editing resets the action text, and only then is true returned.
        if (childView == null && cartFragment.dishAdapter?.editable == true) {
            val cartFragment = this.cartFragment
            cartFragment.resetActionText()
            flag = true
        }
        return flag
    }

    override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {
    }
}
