package app.state

import androidx.paging.compose.LazyPagingItems

/** Retry actions of paged lists ([kind] 26: the order list's failed first page is loaded again). */
class EmailValueUpdater(private val items: Any?, private val refreshing: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        26 -> (items as LazyPagingItems<*>).retry()
        else -> throw IllegalArgumentException("EmailValueUpdater kind $kind")
    }
}
