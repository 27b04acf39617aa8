// Not built: the Sentry file-I/O tracing factory (SentryFileInputStream's, merged by R8 into NoticeBarScreens); it builds obfuscated Sentry internals and no app code calls it. See README "Left out".
package app.ui6

import tracing.FileReadInit
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileNotFoundException

object NoticeBarScreens {
    /**
     * Wraps the stream for Sentry file I/O tracing. A FileNotFoundException from opening the file
     * is passed on to the caller.
     */
    @Throws(FileNotFoundException::class)
    fun openTracedFile(file: File?, `in`: FileInputStream?): io.sentry.instrumentation.file.d_2 {
        return io.sentry.instrumentation.file.d_2(
            io.sentry.instrumentation.file.d_2.a(
                file,
                `in`
            )
        )
    }

    fun openTracedDescriptor(`in`: FileInputStream?, fd: FileDescriptor?): io.sentry.instrumentation.file.d_2 {
        // The parent span comes from one of two sources, chosen by io.sentry.util.f_2.a. It can be
        // null, and then readSpan is null too.
        val span =
            if (io.sentry.util.f_2.a) io.sentry.S0_2.b()
                .y() else io.sentry.S0_2.b().u()
        val readSpan = span?.q("file.read")
        // Only a descriptor is known here, so no File is passed.
        return io.sentry.instrumentation.file.d_2(
            FileReadInit(
                null,
                readSpan,
                `in`,
                io.sentry.S0_2.b().x()
            ), fd
        )
    }

    /**
     * Same as openTracedFile, but a null path becomes a null File instead of failing.
     */
    @Throws(FileNotFoundException::class)
    fun openTracedPath(`in`: FileInputStream?, path: String?): io.sentry.instrumentation.file.d_2 {
        return io.sentry.instrumentation.file.d_2(
            io.sentry.instrumentation.file.d_2.a(
                if ((path != null)) File(path) else null,
                `in`
            )
        )
    }
}
