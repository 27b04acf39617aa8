package app.orders

import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One for the application: an order that was paid or changed raises [flag], which the orders list
 * reads as [refreshed] to reload; [restoreScroll] asks the list to return to its saved position once.
 */
class RefreshOrderFlagRepository {
    val flag = AtomicBoolean(false)

    val refreshed: AtomicBoolean
        get() = flag

    var restoreScroll = false

    /** Emits each time an order is paid, so the home calendar reloads the current week. */
    val refreshOrderFlag = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
}
