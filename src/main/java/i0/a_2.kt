package i0

/** R8 name of Compose foundation layout's precondition helper (InlineClassHelperKt.throwIllegalArgumentException, internal to Kotlin callers; app.layout.LayoutInternals holds its public copy): a throws IllegalArgumentException with the message. */
object a_2 {
    @JvmStatic
    fun a(message: String): Unit = app.layout.LayoutInternals.throwIllegalArgumentException(message)
}
