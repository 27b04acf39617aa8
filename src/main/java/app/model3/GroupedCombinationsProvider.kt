package app.model3

/**
 * Adds nothing; ItemInfoHolder reaches AffectedGroupsProvider both through this and directly.
 */
interface GroupedCombinationsProvider : AffectedGroupsProvider
