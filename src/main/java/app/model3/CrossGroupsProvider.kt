package app.model3

/**
 * Adds crossGroups() beside the inherited groups(); both are raw Lists.
 */
interface CrossGroupsProvider : GroupsProvider
