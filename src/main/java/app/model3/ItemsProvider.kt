package app.model3

/**
 * Raw List; ItemInfoProvider and AffectedGroupsProvider build on this shape.
 */
interface ItemsProvider
