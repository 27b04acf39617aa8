/*
 * Final class that declares no fields, constructors or methods.
 */
package api.input;

public final class VacantPlaceholder {
}
