/*
 * Joins MenuRemoteStock and MenuRemoteTag, restating an inherited countConstraint as non-null Any.
 */
package app.model3

interface ConstraintInfo : MenuRemoteStock, MenuRemoteTag {
    override val countConstraint: Any
}
