package app.ui3

/** The compiled-form layouts' argument checks (a weight that is not positive). */
object ComposeErrors {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
