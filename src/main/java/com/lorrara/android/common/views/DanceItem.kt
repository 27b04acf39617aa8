package com.lorrara.android.common.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.widget.LinearLayout

/**
 * One bar of [DanceView]: while running it grows from its rest height to its peak and shrinks
 * back, each way taking [step] tenths of a second; [DanceAnimatorListener] chains the two phases.
 */
class DanceItem(context: Context) : View(context) {
    /** The bar's rhythm: each phase lasts step × 100 ms, and the peak is step / 11 of the height. */
    var step: Int = 8

    @JvmField var running = false
    @JvmField var rest = 0f
    @JvmField var peak = 0f
    @JvmField var previous = 0f
    @JvmField var current = 0f
    @JvmField var previousScale = 1f
    @JvmField var scale = 1f
    private var progress = 1f
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF2F80ED.toInt() }
    private val bar = RectF()

    init {
        layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        rest = h * 0.25f
        peak = computePeak(this)
        if (!running) {
            previous = rest
            current = rest
        }
    }

    fun start() {
        if (running) return
        running = true
        previous = rest
        current = computePeak(this)
        previousScale = 1f
        scale = 0.6f
        startGrow()
    }

    fun stop() {
        running = false
        animator?.cancel()
        previous = rest
        current = rest
        progress = 1f
        invalidate()
    }

    fun startGrow() = animate(DanceAnimatorListener(this, 1))

    fun startShrink() = animate(DanceAnimatorListener(this, 0))

    private fun animate(next: DanceAnimatorListener) {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = step * 100L
            addUpdateListener(DanceUpdateListener(this@DanceItem, 0))
            addListener(next)
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val height = previous + (current - previous) * progress
        val widthScale = previousScale + (scale - previousScale) * progress
        val barWidth = width * 0.5f * widthScale
        val left = (width - barWidth) / 2f
        bar.set(left, (this.height - height) / 2f, left + barWidth, (this.height + height) / 2f)
        canvas.drawRoundRect(bar, barWidth / 2f, barWidth / 2f, paint)
    }

    companion object {
        @JvmStatic
        fun updateProgress(item: DanceItem, value: Float) {
            item.progress = value
            item.invalidate()
        }

        @JvmStatic
        fun computePeak(item: DanceItem): Float = item.height * (item.step / 11f).coerceAtMost(1f)
    }
}
