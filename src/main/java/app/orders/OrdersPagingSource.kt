package app.orders

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.order3.OrderList

/**
 * The orders list's pages: each page asks for [PAGE_SIZE] orders after the previous page's offset id; a page
 * with no next offset id (or a short one) is the last. A failed request ends the load with its error.
 */
class OrdersPagingSource(private val repository: OrderRepository) : PagingSource<String, OrderList>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, OrderList> = try {
        val page = repository.fetchOrders(params.key, PAGE_SIZE)
        val next = page.offsetId?.takeIf { it.isNotEmpty() && page.list.size >= PAGE_SIZE }
        LoadResult.Page(page.list, null, next)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<String, OrderList>): String? = null
}
