package app.model3

/**
 * Same shape as MenuRemotePriceSet, but the two types are unrelated.
 */
interface MenuRemotePriceList
