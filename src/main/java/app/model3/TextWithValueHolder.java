/*
 * Subtype of TextWithValue that adds no methods.
 */
package app.model3;

public interface TextWithValueHolder extends TextWithValue {
}
