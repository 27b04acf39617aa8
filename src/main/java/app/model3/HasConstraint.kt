/*
 * Declares a non-null count constraint whose type is left as Any.
 */
package app.model3

interface HasConstraint {
    val countConstraint: Any
}
