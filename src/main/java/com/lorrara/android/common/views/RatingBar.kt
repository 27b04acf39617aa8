package com.lorrara.android.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import app.card.flip.AnimationEndDispatcher
import app.order2.ClickDispatcher
import com.lorrara.android.R

/**
 * A row of [starCount] star images of which the first [filledCount] show filled. While editable
 * (setmClickable(true)) a tap on a star rates it by its position (ClickDispatcher kind 8), and
 * [offsetListener] hears the new rating. playStarAnimation() fades the row in; at its end the
 * filled stars move to the centre and the empty ones hide (AnimationEndDispatcher).
 */
class RatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField var editable = false
    @JvmField var offsetListener: OffsetListener? = null
    @JvmField var starCount = 0
    @JvmField var filledCount = 0
    /** The width one star takes in the row, in pixels. */
    @JvmField var itemWidth = 32 * resources.displayMetrics.density

    init {
        orientation = HORIZONTAL
        setStarCount(5)
    }

    fun setStarCount(count: Int) {
        starCount = count
        refresh()
    }

    fun setStar(count: Int) {
        filledCount = count.coerceIn(0, starCount)
        for (index in 0 until childCount) {
            (getChildAt(index) as ImageView).setImageResource(
                if (index < filledCount) R.drawable.rating_star_filled else R.drawable.rating_star_empty
            )
        }
    }

    fun setmClickable(clickable: Boolean) {
        editable = clickable
    }

    fun setOnRatingChangeListener(listener: OffsetListener?) {
        offsetListener = listener
    }

    /** Builds the stars anew: all visible, in place, showing the current rating. */
    fun refresh() {
        removeAllViews()
        translationX = 0f
        repeat(starCount) {
            val star = ImageView(context)
            star.setOnClickListener(ClickDispatcher(this, 8))
            addView(star, LayoutParams(itemWidth.toInt(), itemWidth.toInt()))
        }
        setStar(filledCount)
    }

    fun playStarAnimation() {
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 300L
        animation.setAnimationListener(AnimationEndDispatcher(this, 2))
        visibility = View.VISIBLE
        startAnimation(animation)
    }
}
