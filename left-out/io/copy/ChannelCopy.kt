// Not built: Ktor's logging channel copy and cancellation unwrapping (the real io.ktor.client.utils.unwrapCancellationException serves callers); nothing in the app builds it.
package io.copy

import app.io.BufferDefaults
import com.lorrara.android.common.utils.LogUtils
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException
import com.amap.api.maps.model.Marker
import progress.ProgressLogger

@JvmField
val firstMarker = Marker()

@JvmField
val secondMarker = Marker()

@JvmField
val thirdMarker = Marker()

@JvmField
val fourthMarker = Marker()

@JvmField
val fifthMarker = Marker()

/** Re-emits this channel through a new one, logging how many bytes have been sent. */
fun ByteReadChannel.copyTo(
    context: CoroutineContext,
    limit: Long?,
    listener: ProgressLogger
): ByteReadChannel {
    val src = this
    return GlobalScope.writer(context) {
        val pool = BufferDefaults.byteArrayPool
        val buffer = pool.borrow()
        try {
            var copied = 0L
            // readAvailable may return zero or a negative count, so the closed flag, not the
            // count, ends the loop.
            while (!src.isClosedForRead) {
                val rc = src.readAvailable(buffer, 0, buffer.size)
                if (rc > 0) {
                    channel.writeFully(buffer, 0, rc)
                    copied += rc
                    LogUtils.logString("Sent $copied bytes from $limit")
                }
            }
            // Passing the source's cause makes a failed source fail the returned channel too; null
            // closes it normally.
            val cause = src.closedCause
            channel.close(cause)
            // An empty source still reports its progress once
            if (cause == null && copied == 0L) {
                LogUtils.logString("Sent $copied bytes from $limit")
            }
        } finally {
            // Runs on success, failure and cancellation, so the borrowed buffer always goes back
            // to the pool.
            pool.recycle(buffer)
        }
    }.channel
}

/**
 * Follows CancellationException causes to the first other throwable. A cause pointing to itself,
 * or a chain ending in null, yields the receiver instead.
 */
internal fun Throwable.unwrapCancellationException(): Throwable {
    var wrapper: Throwable? = this
    while (wrapper is CancellationException) {
        if (wrapper == wrapper.cause) return this
        wrapper = wrapper.cause
    }
    return wrapper ?: this
}
