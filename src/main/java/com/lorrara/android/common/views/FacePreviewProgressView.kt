/*
 * Draws a ring arc starting at the top of the view and advances its sweep each frame by the real
 * time since the previous draw. Callers choose the phase through the public flags, which onDraw
 * checks as growing, easing, retracting, completed, using only the first that applies. Growing
 * stops itself at a full circle, switches to completed and fires PageTransition.start and
 * finishEndDo, which must be assigned by then. Every onDraw calls invalidate(), so drawing never
 * stops on its own.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.lorrara.android.R
import app.face.ui.ScanStepAction
import app.ui5.PageTransition
import app.util3.DisplayUtils

class FacePreviewProgressView : View {
    var growing: Boolean = false
    var retracting: Boolean = false
    var easing: Boolean = false
    var completed: Boolean = false
    var lastFrameTime: Long = 0
    var sweepAngle: Float = 0.toFloat()
    private var strokeWidth: Float = 0.toFloat()
    private val speed = 72f
    private val paint = Paint()
    private val arcRect = RectF()
    private var arcColor: Int = 0
    private var trailColor: Int = 0
    lateinit var finishEndDo: ScanStepAction

    constructor(context: Context) : super(context) {
        setupPaint()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupPaint()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupPaint()
    }

    fun setupPaint() {
        arcColor = ContextCompat.getColor(context, R.color.menmenkt_camera_display)
        trailColor = ContextCompat.getColor(context, R.color.menmenkt_18_8__)
        run {
            paint.color = arcColor
            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE
            strokeWidth = DisplayUtils.dpToPx(1f).toFloat()
            paint.strokeWidth = strokeWidth
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val now = System.currentTimeMillis()
        // dt is 0 while lastFrameTime is 0; otherwise it is the seconds since the last draw, e.g.
        // 16 ms at 72 degrees per second adds about 1.15 degrees.
        val dt = if (lastFrameTime == 0L) 0f else (now - lastFrameTime) / 1000f
        if (growing) {
            sweepAngle += dt * speed
            // The clamp makes the exact 360 test below hit on the frame that overshoots.
            if (sweepAngle >= 360f) sweepAngle = 360f
            drawArc(canvas, sweepAngle, arcColor)
            if (sweepAngle == 360f) {
                growing = false
                retracting = false
                easing = false
                completed = true
                PageTransition.start(context)
                finishEndDo.invoke()

            }
        } else if (easing) {
            var speed = speed
            if (sweepAngle >= 180f) {
                // Past half a turn the speed scales by the square of twice the remaining fraction:
                // 72 at 180 degrees, 18 at 270; easing never reaches completion by itself.
                var factor = 1f - sweepAngle / 360f

                factor *= 2f
                speed = speed * factor * factor
            }
            sweepAngle += dt * speed
            drawArc(canvas, sweepAngle, arcColor)
        } else if (retracting && sweepAngle > 0f) {
            // Runs only while the sweep is positive, and draws in the trail color.
            sweepAngle -= speed * dt
            if (sweepAngle <= -90f) sweepAngle = -90f
            drawArc(canvas, sweepAngle, trailColor)
        } else if (completed) {
            drawArc(canvas, 360.0f, arcColor)
        }

        lastFrameTime = now
        invalidate()
    }

    fun drawArc(canvas: Canvas, sweep: Float, color: Int) {
        // Writes the sweep back, so the completed branch also pins sweepAngle to 360.
        sweepAngle = sweep
        paint.color = color
        canvas.drawArc(arcRect, -90f, sweep, false, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Insets by the stroke width, e.g. a 100 px view with a 3 px stroke gets 3..97 on each
        // axis.
        val rectLeft = 0 + strokeWidth
        val rectTop = 0 + strokeWidth
        val rectRight = right - left - strokeWidth
        val rectBottom = bottom - top - strokeWidth
        arcRect.set(rectLeft, rectTop, rectRight, rectBottom)
    }

}
