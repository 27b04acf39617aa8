/*
 * Adds a blank row of fixed height to a list, with nothing to bind.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.cart.detail.QualificationTypeAdapter
import app.ui5.ThemeHelper

class SpaceItemAdapter(val height: Float) : QualificationTypeAdapter() {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val span = FrameLayout(parent.context)
        // The width of -1 is MATCH_PARENT, and the height is converted from dp, so a height of 12f
        // gives a 12dp gap.
        span.layoutParams = ViewGroup.LayoutParams(
            -1,
            ThemeHelper.dpToPx(
                span.context,
                this.height
            )
        )
        // The holder only wraps the empty frame, which holds no child views.
        return CellBlockViewHolder(span)
    }
}
