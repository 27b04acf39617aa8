package recycler

import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder

/** The item binder of a MultiTypeAdapter, for binders whose rows use plain view holders. */
typealias BaseRecyclerAdapter<T> = ItemViewBinder<T, RecyclerView.ViewHolder>
