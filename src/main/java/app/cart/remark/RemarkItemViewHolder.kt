package app.cart.remark

import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.ApiCache

/** A cart dish's remark row (RemarkAdapter kind 0) and the binding of its views. */
class RemarkItemViewHolder(@JvmField val binding: ApiCache) : RecyclerView.ViewHolder(binding.root)
