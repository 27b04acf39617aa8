/*
 * Another ProductData subtype, unrelated to ProductItem even though both share that parent.
 */
package app.model3;

public interface ProductSummary extends ProductData {
}
