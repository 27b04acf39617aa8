/*
 * Throws away everything written to it while adding up the byte count, so a length can be measured
 * without keeping the data.
 */
package app.network3

import okio.Buffer
import okio.Sink
import okio.Timeout

internal class ByteCountingSink : Sink {
    var bytesWritten = 0L

    override fun write(
        source: Buffer,
        byteCount: Long,
    ) {
        // skip consumes the bytes from source, as a Sink's write is expected to.
        source.skip(byteCount)
        bytesWritten += byteCount
    }

    override fun flush() {}

    override fun timeout(): Timeout =
        Timeout.NONE

    override fun close() {}
}
