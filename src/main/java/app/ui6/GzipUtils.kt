/*
 * Compresses and decompresses whole byte arrays in memory with the JDK gzip streams, copying
 * through a 4096-byte buffer. Every stream is closed in a finally block that swallows close
 * errors. The same object also builds CheckoutRouter instances, either from an activity or,
 * through a member extension, from a fragment.
 */
package app.ui6

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.payment4.CheckoutRouter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

object GzipUtils {
    /**
     * Returns a complete gzip stream even for an empty input, because the header and trailer are
     * written whatever the content. Exceptions from the copy loop propagate, while those from
     * closing do not.
     */
    @Throws(IOException::class)
    fun gzipCompress(input: ByteArray): ByteArray {
        var inStream: ByteArrayInputStream? = null
        var outStream: ByteArrayOutputStream? = null
        var gzipOutStream: GZIPOutputStream? = null
        try {
            inStream = ByteArrayInputStream(input)
            outStream = ByteArrayOutputStream()
            gzipOutStream = GZIPOutputStream(outStream)
            val buffer = ByteArray(4096)
            var read: Int
            while (inStream.read(buffer).also { read = it } != -1) {
                gzipOutStream.write(buffer, 0, read)
            }
            gzipOutStream.flush()
            // finish writes the remaining deflated data and the gzip trailer into outStream.
            // Without it, toByteArray would return a truncated stream that gzipDecompress could
            // not read.
            gzipOutStream.finish()
            return outStream.toByteArray()
        } finally {
            // Failures while closing are ignored
            try {
                inStream?.close()
            } catch (e: Exception) {
            }
            try {
                outStream?.close()
            } catch (e: Exception) {
            }
            try {
                gzipOutStream?.close()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Expects gzip data because the GZIPInputStream constructor reads the header at once. An empty
     * array fails with EOFException and a wrong magic number fails with ZipException, both
     * subtypes of IOException. The loop appends chunks in order until read returns -1.
     */
    @Throws(IOException::class)
    fun gzipDecompress(input: ByteArray): ByteArray {
        var inputStream: ByteArrayInputStream? = null
        var gzipInStream: GZIPInputStream? = null
        var byteArrayOutputStream: ByteArrayOutputStream? = null
        try {
            inputStream = ByteArrayInputStream(input)
            gzipInStream = GZIPInputStream(inputStream)
            val buffer = ByteArray(4096)
            byteArrayOutputStream = ByteArrayOutputStream()
            var read: Int
            while (gzipInStream.read(buffer, 0, buffer.size)
                    .also { read = it } != -1
            ) {
                byteArrayOutputStream.write(buffer, 0, read)
            }
            byteArrayOutputStream.flush()
            return byteArrayOutputStream.toByteArray()
        } finally {
            // Failures while closing are ignored
            try {
                byteArrayOutputStream?.close()
            } catch (e: Exception) {
            }
            try {
                gzipInStream?.close()
            } catch (e: Exception) {
            }
            try {
                inputStream?.close()
            } catch (e: Exception) {
            }
        }
    }

    /** The checkout router of an activity (BalanceActionHandler's refund verification). */
    fun fragmentWrapper(activity: FragmentActivity): CheckoutRouter = CheckoutRouter(activity)

    /**
     * Member extension, callable only where GzipUtils is in scope as a receiver, for example
     * inside with(GzipUtils).
     */
    fun Fragment.fragmentWrapper(): CheckoutRouter {
        return CheckoutRouter(this)
    }
}
