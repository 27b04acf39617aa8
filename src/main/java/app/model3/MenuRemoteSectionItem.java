package app.model3;

/**
 * Adds itemPrices() to MenuRemoteSubItem; MenuRemoteSubOption extends both types.
 */
public interface MenuRemoteSectionItem extends MenuRemoteSubItem {
    MenuRemoteItemPrices itemPrices();
}
