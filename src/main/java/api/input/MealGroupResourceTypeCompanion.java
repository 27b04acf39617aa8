/*
 * Empty class; its one instance is MealGroupResourceType's Companion field.
 */
package api.input;

public final class MealGroupResourceTypeCompanion {
}
