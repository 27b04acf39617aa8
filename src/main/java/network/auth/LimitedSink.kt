/*
 * Okio sink that forwards bytes to a Buffer until its byte budget is spent, then consumes and
 * discards the rest, so writers never fail on oversized input.
 */
package network.auth

import okio.Buffer
import okio.Sink
import okio.Timeout
import kotlin.math.min

/**
 * Writes at most [remaining] bytes into [delegate]; anything beyond the limit is dropped.
 */
class LimitedSink constructor(private val delegate: okio.Buffer, private var remaining: Long) : Sink {

    init {
        require(remaining > 0) { "limit has to be grater than 0" }
    }

    override fun write(source: okio.Buffer, byteCount: Long) {
        if (remaining > 0) {
            // Example: with remaining 10 and byteCount 25, 10 bytes are written, 15 skipped and
            // remaining becomes 0, so later writes are skipped whole.
            val bytes = min(remaining, byteCount)
            delegate.write(source, bytes)
            remaining -= bytes
            source.skip(byteCount - bytes)
        } else {
            source.skip(byteCount)
        }
    }

    override fun flush() = delegate.flush()

    override fun timeout(): okio.Timeout = Timeout.NONE

    override fun close() = delegate.close()
}
