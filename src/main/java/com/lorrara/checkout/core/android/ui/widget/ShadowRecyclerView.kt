/*
 * Tells two optional Boolean callbacks whether the top and bottom edge shadows should show. A
 * scroll listener is added to the ViewTreeObserver on attach and removed on detach. It reruns
 * dispatchEdgeState on each scroll change, and assigning either callback does the same.
 */
package com.lorrara.checkout.core.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ShadowRecyclerView : RecyclerView {

    /**
     * Held as one instance so that the listener removed on detach is the same one added on attach.
     */
    @JvmField
    val scrollListener = ViewTreeObserver.OnScrollChangedListener { dispatchEdgeState() }

    var topEdgeListener: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            dispatchEdgeState()
        }

    var bottomEdgeListener: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            dispatchEdgeState()
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // Tells the listeners whether their edge shadow should be shown.
    fun dispatchEdgeState() {
        // When the last item is fully visible, both callbacks get false, even if earlier items are
        // scrolled off.
        if (isLastItemVisible()){

            topEdgeListener?.invoke(false)
            bottomEdgeListener?.invoke(false)

        }else{


            when {
                // At the top, only the top callback is told false; the bottom callback gets no
                // call in this branch.
                !canScrollVertically(-1) ->topEdgeListener?.invoke(false)
                !canScrollVertically(1) ->bottomEdgeListener?.invoke(false)
                else ->{
                    topEdgeListener?.invoke(true)
                    bottomEdgeListener?.invoke(true)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    fun isLastItemVisible(): Boolean {

        val lastVisibleItemPosition = (layoutManager as? LinearLayoutManager)?.let { linearLayoutManager ->
            linearLayoutManager.findLastCompletelyVisibleItemPosition()
        }
        // Example: with 10 items and last fully visible position 9, this returns true. A
        // non-linear layout manager gives null, which never equals an Int.
        return lastVisibleItemPosition == (adapter?.itemCount?.minus(1) ?: -1)
    }
}
