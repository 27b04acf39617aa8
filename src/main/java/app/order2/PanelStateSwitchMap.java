/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.order2;

public abstract class PanelStateSwitchMap {
}
