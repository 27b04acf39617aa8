package app.model3

/**
 * Wraps MenuRemotePriceList; MenuRemoteSectionItem.itemPrices() returns this type.
 */
interface MenuRemoteItemPrices {
    val priceInfo: Any
}
