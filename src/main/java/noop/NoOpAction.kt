package noop

/** A click that does nothing (kind 4): the loading overlay takes the clicks meant for the page under it. */
class NoOpAction(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
