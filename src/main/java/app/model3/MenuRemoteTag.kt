/*
 * Overrides countConstraint with the same Any type, so it adds nothing to MenuRemoteStock.
 */
package app.model3

interface MenuRemoteTag : MenuRemoteStock {
    override val countConstraint: Any
}
