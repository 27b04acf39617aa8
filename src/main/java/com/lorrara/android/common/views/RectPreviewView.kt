/*
 * Draws the outline of one rectangle, supplied through setRectF, as a red anti-aliased stroke 1 dp
 * wide. Each constructor sets up the same paint, and nothing is drawn while the rectangle is
 * empty.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.util3.DisplayUtils

class RectPreviewView : View {
    val paint = Paint()
    val rect = RectF()

    constructor(context: Context) : super(context){
        initPaint()
    }
    
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet){
        initPaint()
    }

    constructor(context: Context, attributeSet: AttributeSet, int: Int) : super(context, attributeSet, int){
        initPaint()
    }

    fun initPaint() {
        paint.color = Color.RED
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DisplayUtils.dpToPx(1F)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // RectF.isEmpty is true when left >= right or top >= bottom, so the initial all-zero rect
        // and any inverted rect draw nothing.
        if(!rect.isEmpty){
            canvas.drawRect(rect, paint)
        }
    }

    fun setRectF(rectF: RectF) {
        // The values are copied into this view's own rect, so later changes to the caller's RectF
        // have no effect until setRectF is called again.
        rect.set(rectF)
        invalidate()
    }
}
