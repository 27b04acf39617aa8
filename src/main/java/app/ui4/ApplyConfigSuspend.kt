package app.ui4

import app.settings.SuspendRunner
import kotlinx.coroutines.CoroutineScope

/**
 * ApplyConfigSuspend - suspend block: stores the screenshot switch value.
 */
class ApplyConfigSuspend(
    val config: SuspendRunner,
    val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * enabled is passed straight to setScreenshotDisabled, so true means screenshots are disabled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        config.setScreenshotDisabled(enabled)
    }
}
