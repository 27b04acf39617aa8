package app.model3

/**
 * isCompact() is primitive; tags() is a raw List whose elements need casts.
 */
interface DishDescription {
    val isSideDish: Boolean
}
