package app.model3

/**
 * Raw List; its PriceInfo subtype is what MenuRemoteDish.priceSet() returns.
 */
interface MenuRemotePriceSet
