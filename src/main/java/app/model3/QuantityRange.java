/*
 * Subtype of CountRange that adds no extra methods.
 */
package app.model3;

public interface QuantityRange extends CountRange {
}
