package app.model3;

/**
 * All three overrides narrow CartItem's returns; CartItemFlags narrows stock() again.
 */
public interface MenuRemoteDish extends CartItem {
    PriceInfo priceSet();

    MenuRemoteTag stock();

    LeveledOption level();
}
