package app.model3;

/**
 * Only CountRange; MenuRemoteTag narrows it further to CountLimitRange.
 */
public interface MenuRemoteStockValue extends CountRange {
}
