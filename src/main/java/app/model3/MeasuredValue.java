/*
 * Another MeasuredItem subtype; its value, measure type and name all come from MeasuredItem.
 */
package app.model3;

public interface MeasuredValue extends MeasuredItem {
}
