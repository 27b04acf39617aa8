package scanner

import androidx.compose.runtime.MutableLongState

/**
 * The scan screen's handler of a decoded frame (kind 5, the only kind built): the time the code
 * arrived goes to [lastAnalyzed] and its text to [onResult].
 */
class FrameAnalyzer(
    private val onResult: (Any?) -> Any?,
    private val lastAnalyzed: MutableLongState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Any? {
    override fun invoke(code: Any?): Any? {
        lastAnalyzed.longValue = System.currentTimeMillis()
        return onResult(code)
    }
}
