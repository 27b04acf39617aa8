package order.darkdish

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of one dark dish row: its view is a DarkOrderDishItemView. */
class DarkOrderDishViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
