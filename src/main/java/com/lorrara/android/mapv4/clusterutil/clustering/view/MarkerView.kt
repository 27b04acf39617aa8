/*
 * Makes a text view that is always square: it measures as a normal text view, then sets its height
 * to equal its measured width.
 */
package com.lorrara.android.mapv4.clusterutil.clustering.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarkerView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        // The width comes from the superclass's normal measurement; for example, a measured width
        // of 48px gives a final size of 48x48, whatever height the text itself needed.
        setMeasuredDimension(width, width)
    }

}
