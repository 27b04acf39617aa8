package com.lorrara.android.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Timer

/**
 * The overlay over a dish list that shows the dish being pressed; HideDishHandler hides it. While
 * locked, row clicks add nothing. The list rows take their title and subtitle line limits from it.
 * A long press shows it over the pressed row (showAt) with the dish's title, subtitle, price and
 * count in the cart; hide fades it out.
 */
class DishPressedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @JvmField
    var locked = false

    /** True while the fade-out of hide runs. */
    var isAnimating = false

    /** A pending timer that would dismiss the popup; cancelled before it is shown again. */
    var timer: Timer? = null

    /** The line counts of the pressed row's title and subtitle, which the popup copies. */
    var titleLines = 2
    var subTitleLines = 1

    /** Set by the long-press handler once the popup shows a row; hide clears it. */
    var showing = false

    val titleView = TextView(context)
    val subTitleView = TextView(context)
    val priceView = TextView(context)
    val countView = TextView(context)
    val spacerView = View(context)
    val favouriteView = ImageView(context)

    /** The favourite mark and the count, side by side at the row's end. */
    val countLayout = LinearLayout(context)

    init {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.addView(titleView)
        content.addView(subTitleView)
        val bottomRow = LinearLayout(context)
        bottomRow.gravity = Gravity.CENTER_VERTICAL
        bottomRow.addView(priceView)
        bottomRow.addView(spacerView, LinearLayout.LayoutParams(0, 1))
        countLayout.gravity = Gravity.CENTER_VERTICAL
        countLayout.addView(favouriteView)
        countLayout.addView(countView)
        bottomRow.addView(countLayout)
        content.addView(bottomRow)
        addView(content)
    }

    /** Redraws the overlay after the shown dish's count changed. */
    fun refresh() {
        invalidate()
    }

    fun getTitleMaxLines(): Int = 2

    fun getSubtitleMaxLines(): Int = 1

    /** An empty subtitle hides its line. */
    fun setSubTitle(text: CharSequence?) {
        subTitleView.text = text
        subTitleView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Stops a running fade, so the popup can be shown at once. */
    fun prepare() {
        animate().cancel()
        alpha = 1f
        isAnimating = false
    }

    /** Shows the popup at the pressed row's height within the list's parent. */
    fun showAt(row: View) {
        val rowLocation = IntArray(2)
        val ownLocation = IntArray(2)
        row.getLocationInWindow(rowLocation)
        (parent as View).getLocationInWindow(ownLocation)
        translationY = (rowLocation[1] - ownLocation[1]).toFloat()
        visibility = View.VISIBLE
    }

    /** Fades the popup out; a hidden popup stays as it is. */
    fun hide() {
        showing = false
        if (visibility != View.VISIBLE) return
        isAnimating = true
        animate().alpha(0f).setDuration(150L).withEndAction {
            visibility = View.GONE
            alpha = 1f
            isAnimating = false
        }.start()
    }

    // The names TaggedDispatcher's press handler gives the members above.
    fun dismiss() = hide()

    fun reset() = prepare()

    fun showOver(row: View) = showAt(row)

    fun setSubtitle(text: CharSequence?) = setSubTitle(text)

    var dismissTimer: Timer?
        get() = timer
        set(value) { timer = value }

    var titleLineCount: Int
        get() = titleLines
        set(value) { titleLines = value }

    var subtitleLineCount: Int
        get() = subTitleLines
        set(value) { subTitleLines = value }

    val subtitleView: TextView get() = subTitleView

    val favouriteIcon: ImageView get() = favouriteView
}
