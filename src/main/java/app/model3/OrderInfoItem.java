/*
 * Subtype of ExtraInfoItem that adds no methods.
 */
package app.model3;

public interface OrderInfoItem extends ExtraInfoItem {
}
