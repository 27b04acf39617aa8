/*
 * Interface with no members; implementing it adds no methods to a class.
 */
package app.di;

public interface Marker2 {
}
