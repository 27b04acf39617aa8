package app.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util3.DisplayUtils
import me.drakeet.multitype.ItemViewBinder

/**
 * The plain rows of the filter lists, by kind: 26 a gap between groups (an empty 8 dp row), 2 a
 * line of text (the string item itself, such as a section label).
 */
class SimpleItemDelegate<T : Any>(val kind: Int) : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = when (kind) {
            26 -> View(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPxInt(8f))
            }
            else -> TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val padding = DisplayUtils.dpToPxInt(16f)
                setPadding(padding, padding / 2, padding, padding / 2)
            }
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        if (kind != 26) (holder.itemView as TextView).text = item.toString()
    }
}
