package app.model3;

/**
 * priceSet, stock and level are narrowed by MenuRemoteDish and CartItemFlags.
 */
public interface CartItem {
    MenuRemotePriceSet priceSet();

    MenuRemoteStock stock();

    LevelItem level();

    boolean isOptional();

    int quantity();

    String getId();

    String getName();
}
