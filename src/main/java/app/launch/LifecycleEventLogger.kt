/*
 * Writes every lifecycle event it receives to the debug log and ignores which owner sent it.
 */
package app.launch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 生命周期调试 Observer
 */
class LifecycleEventLogger : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        debugLog("event=$event")
    }
}
