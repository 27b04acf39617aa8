package app.model3;

/**
 * No members; MenuRemoteDish.priceSet() returns it, narrowing MenuRemotePriceSet.
 */
public interface PriceInfo extends MenuRemotePriceSet {
}
