/*
 * Subtype of MeasuredItem that declares no further methods.
 */
package app.model3;

public interface MeasuredItemBase extends MeasuredItem {
}
