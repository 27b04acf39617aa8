package app.model3

/**
 * Declares nothing itself; ItemInfoHolder.items() returns it, narrowing the plain ItemsProvider.
 */
interface ItemInfoProvider : ItemsProvider {
    val items: List<*>
}
