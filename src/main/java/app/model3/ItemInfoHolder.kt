/*
 * Reaches AffectedGroupsProvider directly and through GroupedCombinationsProvider, adding item
 * info and star-projected affected groups.
 */
package app.model3

interface ItemInfoHolder : AffectedGroupsProvider, GroupedCombinationsProvider {
    val itemInfo: ItemInfoProvider
    val affectedGroups: List<*>
}
