/*
 * Binds rows of a filter list in a recycler adapter, with one adapter per list kind: type 0 shows
 * CorpForFilter items and any other type shows GroupData items. Both kinds show a name or title in
 * a plain text row and route row taps through ClickHandler with a different code for each kind.
 */
package ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrara.android.common.beans.CorpForFilter
import com.lorrara.android.common.beans.GroupData
import app.pay.dialog.MealPlanEntranceDialog
import app.ui.ClickHandler
import com.lorrara.android.R
import recycler.BaseRecyclerAdapter

class FilterItemDelegate(
    val listener: MealPlanEntranceDialog,
    private val type: Int
) : BaseRecyclerAdapter<Any>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return when (type) {
            // Both holders inflate the same layout, and its root must be a TextView because
            // binding casts itemView to one.
            0 -> CorpHolder(inflater.inflate(R.layout.item_list_text, parent, false))
            else -> GroupHolder(inflater.inflate(R.layout.item_list_text, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        when (type) {
            0 -> {
                // These casts throw ClassCastException when the holder or item does not match this
                // adapter's type, so a type-0 adapter must be given only CorpForFilter items.
                holder as CorpHolder
                item as CorpForFilter
                (holder.itemView as TextView).text = item.name
                holder.itemView.setOnClickListener {
                    // The dialog's click handler gets the bound item, not its position.
                    ClickHandler(this, item, 7).onClick(it)
                }
            }

            else -> {
                holder as GroupHolder
                item as GroupData
                (holder.itemView as TextView).text = item.getTitle()
                holder.itemView.setOnClickListener {
                    ClickHandler(this, item, 8).onClick(it)
                }
            }
        }
    }
}
