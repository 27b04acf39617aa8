package app.ui4

import app.settings.SuspendRunner
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ApplyConfigSuspend - suspend block: stores the screenshot switch value.
 */
class ApplyConfigSuspend(
    val config: SuspendRunner,
    val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /** The compiled form's constructor: [completion] is its continuation slot; a fresh block has none. */
    constructor(config: SuspendRunner, enabled: Boolean, completion: Continuation<*>?) : this(config, enabled)

    /**
     * enabled is passed straight to setScreenshotDisabled, so true means screenshots are disabled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        config.setScreenshotDisabled(enabled)
    }
}
