package app.testing

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Robolectric keeps the main thread between tests and drops the frame callbacks an earlier Compose test left pending:
 * Compose's UI dispatcher is told that none is scheduled (else it waits for them and nothing of a later test resumes).
 */
fun resetUiDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch").forEach {
        AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
}
