/*
 * Throwable carrying a numeric code, 2 by default, that decides in fillInStackTrace whether a
 * stack trace is recorded.
 */
package app.error

public class CodedException(
    reason: String,
    public val code: Int = 2,
) : Throwable(
    message = reason,
) {

    /**
     * Throwable's own constructor calls the override before code is assigned, so it sees 0; this
     * call runs it again with the real code.
     */
    init { fillInStackTrace() }

    // Codes 0 and 1 skip capturing the stack trace.
    override fun fillInStackTrace(): Throwable = when (code) {
        0b000 -> synchronized(this) { this }
        0b001 -> synchronized(this) { this }
        0b010 -> super.fillInStackTrace()
        else -> super.fillInStackTrace()
    }
}
