/*
 * Draws a dimmed layer over the whole view with a square, rounded-corner window cut out and
 * outlined in white. onLayout sizes the square from the view, stores it and reports its top edge
 * to a listener; draw adds nothing until the first layout has set the rectangle.
 */
package com.lorrara.android.foundation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import utils.dpToPx

class ViewFinderOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val strokePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2.dpToPx()
    }

    private var viewFinderRect: RectF? = null

    private val backgroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, 2131099688)
    }

    private val clearPaint = Paint().apply {
        strokeWidth = strokePaint.strokeWidth
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val cornerRadius = 16.dpToPx()

    lateinit var listener: (Int) -> Unit
    private var viewFinderTop = 0f

    /**
     * The clear paint punches the window out of the background fill, its stroke pass also clears
     * the band straddling the edge, and the white outline goes on last so it stays visible.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val rect = viewFinderRect ?: return
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        clearPaint.style = Paint.Style.FILL
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, clearPaint)
        clearPaint.style = Paint.Style.STROKE
        canvas.drawRoundRect(
            rect, cornerRadius, cornerRadius, clearPaint
        )
        canvas.drawRoundRect(
            rect, cornerRadius, cornerRadius, strokePaint
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()

        // Example: if dpToPx gives 156 for 52, 144 for 48 and 180 for 60, a 1080 by 1920 view gets
        // side 768 and top (1920 - 768 - 144 - 180) / 2 = 414.
        val side = viewWidth - 2 * 52.dpToPx()
        viewFinderTop =
            (viewHeight - side - 48.dpToPx() - 60.dpToPx()) / 2
        if (::listener.isInitialized) {
            listener(viewFinderTop.toInt())
        }

        viewFinderRect = RectF(
            52.dpToPx(), viewFinderTop, 52.dpToPx() + side, viewFinderTop + side
        )
        invalidate()
    }

    /**
     * If a layout has already produced a positive top, the listener is called once now and not
     * kept; otherwise it is stored and called on every later layout.
     */
    fun setLayoutListener(listener: (Int) -> Unit) {
        if (viewFinderTop > 0) {
            listener(viewFinderTop.toInt())
        } else {
            this.listener = listener
        }
    }
}
