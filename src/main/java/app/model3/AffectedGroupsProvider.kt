package app.model3

/**
 * items() is narrowed to ItemInfoProvider in ItemInfoHolder.
 */
interface AffectedGroupsProvider
