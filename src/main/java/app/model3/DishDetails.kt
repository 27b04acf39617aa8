package app.model3

/**
 * No members; MenuRemoteInfo.description() returns it, narrowing DishDescription.
 */
interface DishDetails : DishDescription {
    override val isSideDish: Boolean
}
