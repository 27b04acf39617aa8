/*
 * Subtype of ProductData with no methods of its own.
 */
package app.model3;

public interface ProductItem extends ProductData {
}
