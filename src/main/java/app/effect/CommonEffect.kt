package app.effect

import app.checkout.ui.ConfirmEvent
import app.checkout.ui.DismissEvent

/**
 * The notification list's effects after a request went through (NotificationUiStateCollector):
 * 15 the list shows its done message and reloads, 16 the unread notice is dismissed.
 */
class CommonEffect(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        15 -> ConfirmEvent.instance
        16 -> DismissEvent.instance
        else -> throw IllegalArgumentException("CommonEffect kind $kind")
    }
}
