/*
 * Empty class; MeasureType keeps one instance of it in its Companion field.
 */
package api.input;

public final class MeasureTypeCompanion {
}
