/*
 * Merges CountRange and MenuRemoteStockValue into one type without adding any methods.
 */
package app.model3;

public interface CountLimitRange extends CountRange, MenuRemoteStockValue {
}
