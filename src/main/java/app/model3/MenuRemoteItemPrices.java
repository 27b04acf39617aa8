package app.model3;

/**
 * Wraps MenuRemotePriceList; MenuRemoteSectionItem.itemPrices() returns this type.
 */
public interface MenuRemoteItemPrices {
    MenuRemotePriceList prices();
}
