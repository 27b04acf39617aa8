/*
 * Draws a check-mark stroke that can be revealed part of the way, from nothing to complete. The
 * path is an L shape, 16dp down and then 34dp right, rotated -45 degrees about the view's centre
 * when drawn. setPercentage stores a fraction and invalidates the view. onDraw turns that fraction
 * into a dash offset so only that share of the path appears. In the layout editor the whole mark
 * is shown.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.lorrara.android.R
import com.lorrara.android.common.utils.LogUtils
import app.util3.DisplayUtils

class FaceCompleteView : View {
    private lateinit var stroke: Path
    private lateinit var strokePaint: Paint
    private var pathLength = 0f
    private var progress = 0f
    constructor(context: Context) : super(context) {
        initPaths()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaths()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initPaths()
    }

    private fun initPaths() {
        val lineLength = DisplayUtils.dpToPxInt(34f)
        val angle = DisplayUtils.dpToPxInt(16f)
        val strokeWidth = DisplayUtils.dpToPxInt(4f)
        val marginStart = DisplayUtils.dpToPxInt(10f)
        val marginTop = DisplayUtils.dpToPxInt(14f)
        strokePaint = Paint().apply {
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth.toFloat()
            color = ContextCompat.getColor(context, R.color.primaryColor)
        }
        stroke = Path().apply {
            moveTo(marginStart.toFloat(), marginTop.toFloat())
            lineTo(marginStart.toFloat(), (marginTop + angle).toFloat())
            lineTo((marginStart + lineLength).toFloat(), (marginTop + angle).toFloat())
        }
        // Measured once; the dash intervals and phase in onDraw are built from this length.
        pathLength = PathMeasure(stroke, false).length
        if (isInEditMode) {
            progress = 1f
        }
    }

    override fun onDraw(canvas: Canvas) {
        LogUtils.logObject(progress)
        val f = floatArrayOf(pathLength, pathLength)
        // One dash and one gap, each as long as the path. The phase skips (1 - progress) of the
        // dash, leaving progress × length visible. With a 50dp path and progress 0.25, the phase
        // is 37.5dp and the first 12.5dp is drawn.
        strokePaint.pathEffect = DashPathEffect(f, pathLength - progress * pathLength)
        canvas.save()
        canvas.rotate(-45f, (measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat())
        canvas.drawPath(stroke, strokePaint)
        canvas.restore()
    }

    @Keep
    fun setPercentage(pct: Float) {
        if (pct < 0f || pct > 1f) {
            throw IllegalArgumentException("setPercentage not between 0.0f and 1.0f")
        }
        progress = pct
        invalidate()
    }
}
