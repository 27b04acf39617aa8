package app.model3;

import java.util.List;

/**
 * Raw List; its PriceInfo subtype is what MenuRemoteDish.priceSet() returns.
 */
public interface MenuRemotePriceSet {
    List prices();
}
