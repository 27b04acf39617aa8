package androidx.recyclerview.widget

import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.lorrara.android.R

/**
 * The legacy lists' row divider (owner: the screen that adds it; kind 1 the cart dish list, kind 2
 * the card map list): a one-pixel line in the light divider colour under every row but the last.
 */
class s_2(val owner: Any, val kind: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.color = ContextCompat.getColor(parent.context, R.color.color_light_deep_gray)
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val y = child.bottom.toFloat()
            canvas.drawRect(child.left.toFloat(), y - 1f, child.right.toFloat(), y, paint)
        }
    }
}
