package app.checkout.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.order3.NotificationListData
import app.order3.NotificationListV1
import com.apollographql.apollo.api.ApolloResponse

/**
 * The notification list's pages (NotificationViewModel's Pager): each page asks the repository for
 * 50 notifications after the cursor, the id of the previous page's last one; a shorter page is the
 * last. A failed request ends the load with its error.
 */
class NotificationPagingSource(private val repository: NotificationRepository) : PagingSource<String, NotificationListV1>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, NotificationListV1> = try {
        @Suppress("UNCHECKED_CAST")
        val response = repository.fetchNotifications(params.key) as ApolloResponse<NotificationListData>
        val items = response.dataOrThrow().notificationListV1
        LoadResult.Page(items, null, if (items.size < 50) null else items.last().id)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<String, NotificationListV1>): String? = null
}
