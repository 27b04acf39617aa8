/*
 * Holds the notification list as cached paging data and turns screen events into coroutines in
 * viewModelScope. Refresh, read and delete events each launch their own request lambda, which
 * receives this view model. Launches are neither cancelled nor serialised, so repeated events run
 * side by side.
 */
package app.checkout.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.auth4.EmptyResultState
import app.errors.BaseViewModel
import app.errors.Event
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class NotificationViewModel(
    @JvmField val repository: NotificationRepository
) : BaseViewModel<NotificationEvent, NotificationState, Event>() {

    val isRefreshing = mutableStateOf(false)

    /** The notification screen's name for the effects flow (NotificationScreen collects it). */
    val effect get() = eventFlow

    /**
     * Page size 50 is the same count fetchNotifications asks for. An upstream error is swallowed
     * by ErrorSuspendLambda and ends the flow quietly, and cachedIn keeps the loaded pages in
     * viewModelScope.
     */
    val state = Pager(PagingConfig(pageSize = 50)) { NotificationPagingSource(repository) }
        .flow
        .catch(ErrorSuspendLambda(0))
        .cachedIn(viewModelScope)

    override fun handleEvent(event: NotificationEvent) {
        when (event) {
            RefreshEvent.instance -> {
                viewModelScope.launch(block = LoadNotificationsLambda(this))
            }

            is ReadEvent -> {
                val id = event.id
                viewModelScope.launch(block = ReadNotificationLambda(this, id))
            }

            is DeleteEvent -> {
                val id = event.id
                viewModelScope.launch(block = DeleteNotificationLambda(this, id))
            }
        }
    }

    override fun buildState(): NotificationState {
        return NotificationState(
            uiState = EmptyResultState,
            isRefreshing = false
        )
    }
}
