/*
 * Wraps a ViewBinding as a RecyclerView holder and passes itself to the block during construction.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.checkout.lambda.TaggedFunction
import androidx.viewbinding.ViewBinding
class BindingViewHolder(@JvmField val binding: ViewBinding, block: TaggedFunction) : RecyclerView.ViewHolder(binding.root) {

    init {
        block.invoke(this)
    }
}
