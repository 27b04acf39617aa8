/*
 * Acts on NotificationEffect events only: a toast passes its message and host to
 * CommonUtils.registerHandler, the dismiss event shows the fixed text on host, and a confirm event
 * refreshes the paged items.
 */
package app.checkout.ui

import androidx.paging.compose.LazyPagingItems
import app.errors.Event
import app.ui4.MessageState
import app.util.CommonUtils

class NotificationEventHandler(
    private val host: MessageState,
    private val text: String,
    private val items: LazyPagingItems<*>
) : suspend (Event) -> Unit {

    override suspend fun invoke(event: Event) {
        if (event is NotificationEffect) {
            when (event) {
                is ToastEffect -> CommonUtils.registerHandler(host, event.message)
                DismissEvent.instance -> MessageState.show(host, text)
                is ConfirmEvent -> items.refresh()
            }
        }
    }
}
