/*
 * Copies an InputStream held in a shared ref into a Ktor ByteWriteChannel. Each chunk is added to
 * a shared byte counter, and the copied fraction of totalBytes is reported after every write. The
 * stream is closed by use when copying ends or fails, and the channel is flushed after the last
 * read.
 */
package app.settings

import io.ktor.utils.io.writeFully
import io.ktor.utils.io.ByteWriteChannel
import java.io.Closeable
import java.io.InputStream
import kotlin.jvm.internal.Ref

class StreamCopier(
    private val input: Ref.ObjectRef<Closeable?>,
    private val output: ByteWriteChannel,
    private val bytesCopied: Ref.LongRef,
    private val onProgress: (Double) -> Unit,
    private val totalBytes: Ref.LongRef
) {
    suspend fun copy() {
        input.element.use { closeable ->
            val stream = closeable as InputStream
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var bytesRead = stream.read(buffer)
            while (bytesRead >= 0) {
                output.writeFully(buffer, 0, bytesRead)
                val previous = bytesCopied.element
                bytesCopied.element = previous + bytesRead
                // The fraction counts any bytes already in the shared counter; for example, 4096
                // of 16384 bytes reports 0.25.
                onProgress((bytesCopied.element.toDouble() / totalBytes.element.toDouble()))
                bytesRead = stream.read(buffer)
            }
            output.flush()
        }
    }
}
