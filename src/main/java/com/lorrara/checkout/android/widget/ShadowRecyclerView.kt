/*
 * Tells two optional callbacks whether a top and a bottom edge indicator should show, based on how
 * far the list can scroll. While the view is attached, each scroll-changed event in its window's
 * view tree reruns updateEdgeState. Assigning either callback runs it once, so a new callback gets
 * the current state right away. The last-item check only applies with a LinearLayoutManager; other
 * layout managers go straight to the scroll checks.
 */
package com.lorrara.checkout.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/*
 * 根据列表的滚动位置通知顶部和底部阴影是否显示，最后一个item完整可见时两者都隐藏
* */
class ShadowRecyclerView : RecyclerView {
  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context, attrs, defStyleAttr
  )

  var topEdgeListener: ((isVisible: Boolean) -> Unit)? = null
    set(value) {
      field = value
      updateEdgeState()
    }
  var bottomEdgeListener: ((isVisible: Boolean) -> Unit)? = null
    set(value) {
      field = value
      updateEdgeState()
    }

  /**
   * If the list cannot scroll up, it is at the top, so top is hidden and bottom is shown; if it
   * cannot scroll down, it is at the bottom; otherwise both show. A list that cannot scroll either
   * way but has its last item cut off takes the first of these branches.
   */
  fun updateEdgeState() {
    if (isLastItemCompletelyVisible()) {
      // The last item is fully shown
      topEdgeListener?.invoke(false)
      bottomEdgeListener?.invoke(false)
    } else {
      if (!canScrollVertically(-1)) {
        topEdgeListener?.invoke(false)
        bottomEdgeListener?.invoke(true)
      } else if (!canScrollVertically(1)) {
        topEdgeListener?.invoke(true)
        bottomEdgeListener?.invoke(false)
      } else {
        topEdgeListener?.invoke(true)
        bottomEdgeListener?.invoke(true)
      }
    }
  }

  private fun isLastItemCompletelyVisible(): Boolean {
    return (layoutManager as? LinearLayoutManager)?.let { llm ->
      val lastCompletelyVisibleItemPosition = llm.findLastCompletelyVisibleItemPosition()
      // With no adapter the target is -2, which never matches; if itemCount is 0 and no item is
      // found, both sides are -1 and this returns true.
      val totalItemCount = adapter?.itemCount ?: RecyclerView.NO_POSITION
      // With 10 items, this is true only when the found position is 9.
      lastCompletelyVisibleItemPosition == totalItemCount - 1
    } ?: false
  }

  /**
   * Held in a field so the same instance added on attach is the one removed on detach.
   */
  private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
    updateEdgeState()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
  }
}
