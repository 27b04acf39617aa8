package app.ui5

/** The cause text that an error state carries for a failure thrown in a checkout flow. */
object ErrorDetails {
    fun fromThrowable(throwable: Throwable): String = throwable.toString()

    fun describe(throwable: Throwable): String = fromThrowable(throwable)

    fun messageOf(throwable: Throwable): String = fromThrowable(throwable)
}
