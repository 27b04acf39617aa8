// Not built: androidx.lifecycle's wait for STARTED (its observer adapter resuming a continuation) and ktor's
// charset decode/encode over its byte buffers (obfuscated names), merged by R8 into app/ui5/ViewHelpers.kt;
// nothing in the app calls them. Moved verbatim from that file; see README "Left out".
package app.ui5

import androidx.lifecycle.Lifecycle
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import kotlinx.coroutines.suspendCancellableCoroutine
import lifecycles.LifecycleObserverAdapter

// Suspends until the lifecycle has reached STARTED; the observer is always removed afterwards.
suspend fun Lifecycle.whenStarted() {
    // Returning here registers no observer, so adapter stays null and the finally block removes
    // nothing.
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var adapter: LifecycleObserverAdapter? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val observer = LifecycleObserverAdapter(cont)
            // The observer is kept outside the lambda so the finally block can remove it whether
            // the wait resumes or is cancelled.
            adapter = observer
            addObserver(observer)
        }
    } finally {
        adapter?.let { removeObserver(it) }
    }
}

fun CharsetDecoder.decodeText(
    input: Jh.i
): String {
    // The size hint is capped at Int.MAX_VALUE so toInt cannot wrap negative; for example,
    // 3000000000 becomes 2147483647.
    val estimated = minOf(
        2147483647L,
        input.e().c
    ).toInt()
    val sb = StringBuilder(estimated)
    val charset = charset()
    if (charset == qh.a_2.a) {
        sb.append(
            Jh.j_2.g(input)
        )
    } else {
        // prepareRead runs before the bytes are read; the other branch reads through Jh.j_2.g
        // without it.
        prepareRead(input)
        val bytes = Jh.j_2.f(
            input, -1
        )
        sb.append(
            String(
                bytes,
                charset()
            )
        )
    }
    return sb.toString()
}

fun CharsetEncoder.encodeInto(
    destination: Jh.a_2,
    input: CharSequence,
    fromIndex: Int,
    toIndex: Int
) {
    // Encodes the range chunk by chunk until every character has been written.
    if (fromIndex < toIndex) {
        var index = fromIndex
        do {
            val encoded = encodeRange(
                input, index, toIndex
            )
            destination.I(
                encoded.size,
                encoded
            )
            val size = encoded.size
            if (size < 0) {
                throw IllegalStateException("Check failed.".toString())
            }
            index += size
        } while (index < toIndex)
    }
}

