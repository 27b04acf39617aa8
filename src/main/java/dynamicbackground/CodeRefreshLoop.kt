package dynamicbackground

import androidx.compose.runtime.MutableState
import com.lorrara.android.ai.code.BrivoRa
import kotlinx.coroutines.delay

suspend fun codeRefreshLoop(
    running: Boolean,
    elapsedProvider: () -> Number,
    onRefresh: (Long) -> Unit,
    refreshLeadSeconds: MutableState<Int>,
    codeState: MutableState<BrivoRa?>,
    autoRefresh: MutableState<Boolean>
) {
    // running is fixed for the call; when true, only cancellation stops the loop.
    while (running) {
        val elapsed = elapsedProvider().toLong()
        val baseThreshold = (30 - refreshLeadSeconds.value) * 1000L
        // Lead 5 gives threshold 25000, so expiration 60000 counts as near from elapsed 30000;
        // with no code every 250 ms tick refreshes.
        val nearExpiration = codeState.value?.let {
            elapsed + refreshLeadSeconds.value * 1000L >= it.expiration - baseThreshold
        } ?: false
        // Skip the refresh only while the current code is near, but not past, its threshold and auto refresh is off
        if (!nearExpiration || (elapsed > (codeState.value?.expiration ?: 0L) - baseThreshold || autoRefresh.value)) {
            onRefresh(elapsed)
        }
        delay(250)
    }
}
