package app.model3

/**
 * No members; MenuRemoteDish.priceSet() returns it, narrowing MenuRemotePriceSet.
 */
interface PriceInfo : MenuRemotePriceSet
