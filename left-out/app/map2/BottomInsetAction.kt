// Not built: the role of this R8-merged class that is Sentry's own file-stream write lambda (io.sentry.instrumentation.file: FileIOSpanManager.FileIOCallable over SentryFileOutputStream's private delegate); no app code builds it (see README "Left out").
import io.sentry.instrumentation.file.a_2
import io.sentry.instrumentation.file.e_2
// class BottomInsetAction(...) : AccessibilityViewCommand, a_2, OnApplyWindowInsetsListener {
    override fun call(): Any {
        val c = target as e_2
        c.a.write(value)
        return 1
    }

