package app.model3

/**
 * Only CountRange; HasConstraint.identified() returns it, and ConstraintLike narrows it further.
 */
interface IdentifiedItem {
    val id: String
}
