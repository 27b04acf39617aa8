package app.cart.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * The multitype item binder the checkout SDK's plain list rows (dividers, spaces) extend: they make
 * and bind their own holders under these names.
 */
abstract class QualificationTypeAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?)

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) = bindViewHolder(holder, item)

    final override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = createViewHolder(inflater, parent)
}
