// Not built: traceFileStream, Sentry's file output stream factories (SentryFileOutputStream.Factory.create, under its obfuscated static a), merged by R8 into app/ui6/PlaceholderFileUtils.kt; nothing in the app calls them. Moved verbatim; see README "Left out".
package app.ui6

import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
/**
 * Wraps the given stream for the file in a [SentryFileOutputStream], which is monitored
 * by Sentry.
 *
 * @param file The file.
 * @param stream The stream to wrap.
 * @param append Whether the stream appends to the file.
 * @return The monitored stream.
 */
fun traceFileStream(file: File?, stream: FileOutputStream?, append: Boolean): SentryFileOutputStream {
    return SentryFileOutputStream(SentryFileOutputStream.a(file, stream, append))
}

/**
 * Wraps this stream for the file in a [SentryFileOutputStream], which is monitored
 * by Sentry.
 *
 * @param file The file.
 * @return The monitored stream.
 */
fun FileOutputStream?.traceFileStream(file: File?): SentryFileOutputStream {
    // Append is always false for this overload.
    return SentryFileOutputStream(SentryFileOutputStream.a(file, this, false))
}

/**
 * Wraps this stream for the file path in a [SentryFileOutputStream], which is monitored
 * by Sentry.
 *
 * @param filePath The file path.
 * @return The monitored stream.
 */
fun FileOutputStream?.traceFileStream(filePath: String?): SentryFileOutputStream {
    // A null path is passed on as a null File, because File(null) would throw.
    return SentryFileOutputStream(SentryFileOutputStream.a(if (filePath != null) File(filePath) else null, this, false))
}
