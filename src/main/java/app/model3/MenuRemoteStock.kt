package app.model3

/**
 * value() is narrowed by MenuRemoteTag and again by ConstraintInfo.
 */
interface MenuRemoteStock {
    val countConstraint: Any
}
