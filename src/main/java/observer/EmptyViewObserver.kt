package observer

import androidx.recyclerview.widget.RecyclerView
import com.lorrara.android.common.views.EmptyRecyclerView

/** Keeps an EmptyRecyclerView's empty view in step with its adapter: every data change rechecks it. */
class EmptyViewObserver(private val view: EmptyRecyclerView, private val kind: Int) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() = view.updateEmptyView()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = view.updateEmptyView()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = view.updateEmptyView()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = view.updateEmptyView()

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = view.updateEmptyView()
}
