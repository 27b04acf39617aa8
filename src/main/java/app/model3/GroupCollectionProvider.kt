/*
 * Joins GroupsProvider and CrossGroupsProvider, though CrossGroupsProvider already extends
 * GroupsProvider.
 */
package app.model3

interface GroupCollectionProvider : GroupsProvider, CrossGroupsProvider
