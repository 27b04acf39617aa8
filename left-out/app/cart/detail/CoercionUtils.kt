// Not built: Compose material's ripple container lookup (its RippleContainer is internal) and a Firebase logging
// client cache, library code merged by R8 into app.cart.detail.CoercionUtils; nothing in the app calls them. See README "Left out".
package app.cart.detail

import android.view.ViewGroup
import androidx.compose.material.ripple.RippleContainer
import app.cache.ClientCache

object CoercionUtils {
    var clientCache: ClientCache? = null

    /**
     * Reuses the first RippleContainer already among the direct children, so repeated calls add at
     * most one.
     */
    fun findOrCreateRippleContainer(parent: ViewGroup): RippleContainer {
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            if (view is RippleContainer) {
                return view
            }
        }
        val rippleContainer = RippleContainer(parent.context)
        parent.addView(rippleContainer)
        return rippleContainer
    }

    @Synchronized
    fun getLoggingClient(name: String): LoggingClient {
        // Both required properties are always set, so the error path below is never taken
        val flags = (1 or 2).toByte()
        if (flags.toInt() == 3) {
            val options = LoggingOptions(name)
            return synchronized(CoercionUtils::class.java) {
                // The cache is created once on first use and then shared by all names; lookups are
                // keyed by LoggingOptions(name).
                if (clientCache == null) {
                    clientCache = ClientCache(3)
                }
                clientCache!!.get(options) as LoggingClient
            }
        }
        val builder = StringBuilder()
        // Each cleared bit appends the name of its missing property to the error message.
        if ((flags.toInt() and 1) == 0) {
            builder.append(" enableFirelog")
        }
        if ((flags.toInt() and 2) == 0) {
            builder.append(" firelogEventType")
        }
        throw IllegalStateException("Missing required properties:" + builder.toString())
    }
}
