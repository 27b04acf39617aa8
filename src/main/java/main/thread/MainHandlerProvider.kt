/*
 * Supplies Handlers bound to the main Looper, creating a new Handler on each call.
 */
package main.thread

import android.os.Handler
import android.os.Looper

internal class MainHandlerProvider : Function0<Handler> {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())

    companion object {
        @JvmField
        val INSTANCE = MainHandlerProvider()
    }
}
