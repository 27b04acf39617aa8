/*
 * Text view that forces its height to equal the width measured by the normal measure pass, so a
 * 120 px wide view becomes 120 × 120.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SquareTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val squareSize = measuredWidth

        setMeasuredDimension(squareSize, squareSize)
    }
}
