/*
 * Predicate object answering true, with or without one ignored argument.
 */
package app.predicate

object AlwaysTrue : () -> Boolean, (Any) -> Boolean {

    override fun invoke(ignored: Any): Boolean {
        return true
    }

    override fun invoke(): Boolean {
        return true
    }
}
