/*
 * Holds a single-value source that routes subscription errors, plus helpers that shrink a decoded
 * image under a size limit and save it to a temporary file. subscribe passes to subclasses'
 * subscribeActual, and subscribeOn wraps the source for a scheduler. compressBitmap decodes,
 * encodes with falling quality, writes the bytes to filesDir and returns the file Uri with its
 * length. compress runs compressBitmap with a throwing fallback and reports the size to a
 * callback.
 */
package app.ui6

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import io.reactivex.Scheduler as TaskScheduler
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.exceptions.Exceptions
import io.reactivex.internal.operators.single.SingleSubscribeOn as SubscribeOnSingle
import io.reactivex.plugins.RxJavaPlugins
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Objects

abstract class SingleBase : SingleSource<Any?> {
    /**
     * A NullPointerException passes through unchanged. Fatal throwables are rethrown by
     * throwIfFatal. Any other throwable goes to RxJavaPlugins.onError and is then rethrown as the
     * cause of a new NullPointerException.
     */
    override fun subscribe(observer: SingleObserver<in Any?>) {
        try {
            this.subscribeActual(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (th: Throwable) {
            Exceptions.throwIfFatal(th)
            RxJavaPlugins.onError(th)
            val nullPointerException = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            nullPointerException.initCause(th)
            throw nullPointerException
        }
    }

    abstract fun subscribeActual(observer: SingleObserver<in Any?>)

    fun subscribeOn(scheduler: TaskScheduler): SubscribeOnSingle<Any?> {
        Objects.requireNonNull(scheduler, "scheduler is null")
        return SubscribeOnSingle(this, scheduler)
    }

    companion object {
        fun compressBitmap(
            context: Context,
            inputStream: InputStream,
            fileNameWithoutExtension: String,
            maxSizeMb: Int,
            format: Bitmap.CompressFormat,
            fallback: () -> Any?,
        ): Pair<Uri?, Long> {
            val decodeStream = BitmapFactory.decodeStream(inputStream)
            // The stream is closed before the decode result is checked, so the fallback also runs
            // with a closed stream.
            inputStream.close()
            if (decodeStream == null) {
                return fallback.invoke() as Pair<Uri?, Long>
            }
            val byteArrayOutputStream = ByteArrayOutputStream()
            var compressQuality = 85
            decodeStream.compress(format, compressQuality, byteArrayOutputStream)
            var byteArray = byteArrayOutputStream.toByteArray()
            // Any non-PNG format, or a PNG that already fits, takes this branch. The limit is
            // maxSizeMb megabytes, so 2 gives 2,097,152 bytes.
            if (format != Bitmap.CompressFormat.PNG || byteArray.size <= maxSizeMb * 1048576) {
                while (true) {
                    byteArray = byteArrayOutputStream.toByteArray()
                    // Quality drops by 5 from 85 down to 10 at most. If the bytes are still over
                    // the limit at 10, they are written anyway. Android ignores quality for PNG,
                    // so a PNG only reaches here when it already fits and breaks at once.
                    if (byteArray.size <= maxSizeMb * 1048576 || compressQuality <= 10) {
                        break
                    }
                    byteArrayOutputStream.reset()
                    compressQuality -= 5
                    decodeStream.compress(format, compressQuality, byteArrayOutputStream)
                }
                // createTempFile inserts generated characters between prefix and suffix, so
                // repeated names do not collide.
                val createTempFile = File.createTempFile(
                    "compressed_$fileNameWithoutExtension",
                    if (format == Bitmap.CompressFormat.PNG) ".png" else ".jpg",
                    context.filesDir
                )
                SentryFileOutputStream.Factory.create(FileOutputStream(createTempFile), createTempFile).use { fileOutputStream ->
                    fileOutputStream.write(byteArray)
                }
                return Pair<Uri?, Long>(Uri.fromFile(createTempFile), createTempFile.length())
            }
            // An oversized PNG is re-encoded as JPEG so the quality can be lowered
            byteArrayOutputStream.reset()
            // compressQuality is still 85 here, because the PNG branch never lowered it. The
            // output is always a .jpg file whatever format was asked for.
            decodeStream.compress(Bitmap.CompressFormat.JPEG, compressQuality, byteArrayOutputStream)
            var byteArray2 = byteArrayOutputStream.toByteArray()
            while (byteArray2.size > maxSizeMb * 1048576 && compressQuality > 10) {
                byteArrayOutputStream.reset()
                compressQuality -= 5
                decodeStream.compress(Bitmap.CompressFormat.JPEG, compressQuality, byteArrayOutputStream)
                byteArray2 = byteArrayOutputStream.toByteArray()
            }
            val createTempFile2: File = File.createTempFile("compressed_$fileNameWithoutExtension", ".jpg", context.filesDir)
            SentryFileOutputStream.Factory.create(FileOutputStream(createTempFile2), createTempFile2).use { fileOutputStream2 ->
                fileOutputStream2.write(byteArray2)
            }
            return Pair<Uri?, Long>(Uri.fromFile(createTempFile2), createTempFile2.length())
        }

        /**
         * compressBitmap for an upload (PaymentHelper.compressAndUpload): the compressed file and
         * its size, which onCompressed also gets. A stream that can't be decoded throws.
         */
        fun compress(
            context: Context,
            inputStream: InputStream,
            fileNameWithoutExtension: String,
            maxSizeMb: Int,
            format: Bitmap.CompressFormat,
            onCompressed: (Long) -> Unit,
        ): Pair<Uri, Long> {
            // The fallback throws, so compressBitmap either returns a file Uri or throws. That
            // keeps the !! below from meeting null.
            val result = compressBitmap(context, inputStream, fileNameWithoutExtension, maxSizeMb, format) {
                throw IOException("$fileNameWithoutExtension can't be decoded")
            }
            onCompressed(result.second)
            return Pair(result.first!!, result.second)
        }
    }
}
