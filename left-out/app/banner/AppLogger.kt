// Not built: OkHttp's logging-interceptor check whether a body buffer is probably UTF-8 text, over okio's
// Buffer (obfuscated xi.i), as R8 merged it into AppLogger's companion; nothing in the app calls it
// (see README "Left out").
package app.banner

abstract class AppLogger {
    companion object {
        /**
         * Checks whether the first code points of the buffer look like plain text.
         */
        @JvmStatic
        fun isTextBuffer(source: xi.i): Boolean {
            try {
                val prefix = xi.i()
                // max is source.b, capped at 64.
                val max = source.b.coerceAtMost(64L)
                source.m(prefix, 0L, max)
                // At most 16 code points from the first max units are checked, and the loop stops
                // early when the copy runs out.
                for (i in 0 until 16) {
                    if (prefix.h()) break
                    val codePoint: Int = prefix.X()
                    // Whitespace controls such as tab or newline are allowed; any other ISO
                    // control character marks the buffer as not text.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
                }
                return true
            } catch (ignored: EOFException) {
            }
            return false
        }
    }
}
