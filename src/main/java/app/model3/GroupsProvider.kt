/*
 * Declares no members; CrossGroupsProvider and GroupCollectionProvider build on it.
 */
package app.model3

interface GroupsProvider
